/*
 * Handles both outcomes of a CreateSystemInstance call at the wire level. Failures become
 * exceptions chosen by error code, and successful JSON bodies are read into the builder's summary.
 * On the error path, parsing comes first, then the choice of exception, then metadata attachment;
 * a parse failure skips straight to a generic exception.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemInstanceResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateSystemInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response whose body is the payload already read, so each exception
    // deserializer below gets those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw IotThingsGraphException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val code = errorDetails.code

    // Five codes map to dedicated deserializers; for example, InvalidRequestException goes to
    // InvalidRequestExceptionDeserializer. Any other code becomes a generic
    // IotThingsGraphException with only the parsed message.
    val ex = when (code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotThingsGraphException(errorDetails.message)
    }

    // The wrapped response and the parsed details are attached to whichever exception was built
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeCreateSystemInstanceOperationBody(builder: CreateSystemInstanceResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("summary"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SUMMARY_DESCRIPTOR)
        }

        // Fields are read until findNextFieldIndex returns null. Only summary is kept, decoded by
        // deserializeSystemInstanceSummaryDocument; the values of all other keys are skipped.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeSystemInstanceSummaryDocument(deserializer)
                    null -> break@loop
                    // unknown fields are ignored
                    else -> skipValue()
                }
            }
        }
    }
