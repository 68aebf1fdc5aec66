/*
 * Feeds hand-made HTTP responses straight to operation deserializers, error throwers and a
 * document serializer, with no client or network. The call helper builds an HttpCall from a
 * status, a body and headers. The deserialize helper passes the same body bytes in the response
 * and as the payload argument. The tests cover how error codes map to exception types and metadata
 * and how unknown or unreadable errors fall back to the base exception. They also cover how
 * success bodies treat extra keys, JSON nulls and missing required members.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.InternalFailureException
import aws.sdk.kotlin.services.iotthingsgraph.model.InvalidRequestException
import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import aws.sdk.kotlin.services.iotthingsgraph.model.MetricsConfiguration
import aws.sdk.kotlin.services.iotthingsgraph.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.iotthingsgraph.model.ResourceInUseException
import aws.sdk.kotlin.services.iotthingsgraph.model.SystemInstanceDeploymentStatus
import aws.sdk.kotlin.services.iotthingsgraph.model.UploadStatus
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ResponseDeserializationTest {
    private val context = ExecutionContext()

    private fun call(status: Int, body: String, vararg headers: Pair<String, String>): HttpCall {
        // Headers compares names case-insensitively, so a lower-case x-amzn-errortype still
        // matches the X-Amzn-ErrorType lookup.
        val response = HttpResponse(HttpStatusCode(status), Headers().apply { putAll(headers) }, HttpBody.fromBytes(body.toByteArray()))
        return HttpCall(HttpRequestBuilder(), response)
    }

    /**
     * Taking a function reference lets any operation deserializer's deserialize method be passed
     * in.
     */
    private fun <T> deserialize(deserializer: (ExecutionContext, HttpCall, ByteArray?) -> T, status: Int, body: String, vararg headers: Pair<String, String>): T =
        deserializer(context, call(status, body, *headers), body.toByteArray())

    @Test
    fun typedCodesGiveTypedExceptionsWithErrorTypeAndCode() {
        val exists = assertFailsWith<ResourceAlreadyExistsException> {
            deserialize(CreateSystemInstanceOperationDeserializer()::deserialize, 400,
                """{"__type":"ns#ResourceAlreadyExistsException:http://internal","message":"taken"}""")
        }
        assertEquals("taken", exists.message)
        // The error type is expected to be Client here and Server for InternalFailureException
        // below.
        assertEquals(ErrorType.Client, exists.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        assertEquals("ResourceAlreadyExistsException", exists.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        val failure = assertFailsWith<InternalFailureException> {
            // This body has no code member at all, so the code comes only from the header.
            deserialize(GetSystemTemplateRevisionsOperationDeserializer()::deserialize, 500, """{"message":"down"}""",
                "x-amzn-errortype" to "InternalFailureException")
        }
        assertEquals("down", failure.message)
        assertEquals(ErrorType.Server, failure.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])

        assertFailsWith<ResourceInUseException> {
            // When __type is absent, the code is read from the body's "code" member.
            deserialize(DeleteFlowTemplateOperationDeserializer()::deserialize, 400, """{"code":"ResourceInUseException"}""")
        }
        val fromTemplateError = assertFailsWith<ResourceAlreadyExistsException> {
            // The response body is empty but the payload argument is not, and the code is read
            // from the payload.
            throwCreateSystemTemplateError(context, call(400, ""), """{"__type":"ResourceAlreadyExistsException"}""".toByteArray())
        }
        assertEquals("ResourceAlreadyExistsException", fromTemplateError.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unknownCodeAndUnreadableBodyGiveTheBaseException() {
        val unknown = assertFailsWith<IotThingsGraphException> {
            deserialize(CreateSystemInstanceOperationDeserializer()::deserialize, 400, """{"__type":"SomethingNew","message":"odd"}""")
        }
        // An unlisted code yields exactly the base class, not a subclass, and it keeps the body's
        // message.
        assertEquals(IotThingsGraphException::class, unknown::class)
        assertEquals("odd", unknown.message)

        val unreadable = assertFailsWith<IotThingsGraphException> {
            // The HTML body makes the JSON parse throw. The message is therefore the fixed
            // parse-failure text, and the parser's exception becomes the cause.
            deserialize(GetUploadStatusOperationDeserializer()::deserialize, 502, "<html>Bad Gateway</html>")
        }
        assertEquals("Failed to parse response as 'awsJson1_1' error", unreadable.message)
        assertNotNull(unreadable.cause)
    }

    @Test
    fun successBodySkipsUnknownKeys() {
        // Unknown keys are skipped at the top level and inside summary, including nested arrays,
        // objects and nulls.
        val response = deserialize(CreateSystemInstanceOperationDeserializer()::deserialize, 200,
            """{"extra":{"a":[1,{"b":null}]},"summary":{"id":"i1","new":[true],"status":"DEPLOYED_IN_TARGET","createdAt":1700000000.25}}""")
        val summary = assertNotNull(response.summary)
        assertEquals("i1", summary.id)
        assertEquals(SystemInstanceDeploymentStatus.DeployedInTarget, summary.status)
        // The value 1700000000.25 is epoch seconds with a fraction, so .25 becomes 250_000_000
        // nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), summary.createdAt)
    }

    @Test
    fun nullMembersAreReadAsAbsent() {
        // A JSON null for nextToken and for createdAt is read as absent instead of failing.
        val revisions = deserialize(GetSystemTemplateRevisionsOperationDeserializer()::deserialize, 200,
            """{"nextToken":null,"summaries":[{"id":"a","createdAt":null}]}""")
        assertEquals(listOf("a"), revisions.summaries?.map { it.id })
        assertFailsWith<InvalidRequestException> {
            // A null message still yields the typed exception.
            deserialize(SearchEntitiesOperationDeserializer()::deserialize, 400, """{"__type":"InvalidRequestException","message":null}""")
        }
    }

    @Test
    fun nullSummaryInRevisionsIsRejected() {
        assertFailsWith<DeserializationException> {
            // A null element inside the summaries list, unlike a null member, fails with
            // DeserializationException.
            deserialize(GetSystemTemplateRevisionsOperationDeserializer()::deserialize, 200, """{"summaries":[{"id":"a"},null]}""")
        }
    }

    @Test
    fun missingRequiredUploadStatusFieldsGetPlaceholders() {
        // Only namespaceVersion is present. Each required member that is absent gets a
        // placeholder: an empty uploadId, epoch 0 for createdDate and SdkUnknown("no value
        // provided") for uploadStatus.
        val response = deserialize(GetUploadStatusOperationDeserializer()::deserialize, 200, """{"namespaceVersion":3}""")
        assertEquals("", response.uploadId)
        assertEquals(Instant.fromEpochSeconds(0), response.createdDate)
        assertEquals(UploadStatus.SdkUnknown("no value provided"), response.uploadStatus)
        assertEquals(3L, response.namespaceVersion)
    }

    @Test
    fun metricsFlagIsAlwaysWritten() {
        val serializer = JsonSerializer()
        // An empty MetricsConfiguration still writes cloudMetricEnabled as false, so the flag
        // appears even when unset.
        serializeMetricsConfigurationDocument(serializer, MetricsConfiguration {})
        assertEquals("""{"cloudMetricEnabled":false}""", serializer.toByteArray().decodeToString())
    }
}
