/*
 * Parses GetSystemTemplateRevisions responses from JSON. For an error response, the error code
 * read from the headers and body selects which service exception to throw, and each exception is
 * tagged with error metadata from the response. For a successful response, the body is read field
 * by field into the response builder. The deserializer class calls the error function for
 * non-success statuses and the body function otherwise.
 */
@file:JvmName("GetSystemTemplateRevisionsOperationDeserializerKt")

package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRevisionsResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import aws.sdk.kotlin.services.iotthingsgraph.model.SystemTemplateSummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetSystemTemplateRevisionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rebuilt around the payload that was already read, so the exception
    // deserializers below get a response whose body is this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic service exception wraps the parse
    // failure and is given null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotThingsGraphException(
            "Failed to parse response as 'awsJson1_1' error",
            ex
        ).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // An unknown code falls through to a generic service exception that carries the parsed
    // message; every branch throws, which satisfies the Nothing return type.
    when (errorDetails.code) {
        "InternalFailureException" -> throw InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ThrottlingException" -> throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> throw IotThingsGraphException(
            errorDetails.message
        ).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val SUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("summaries"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(SUMMARIES_DESCRIPTOR)
}

internal fun deserializeGetSystemTemplateRevisionsOperationBody(builder: GetSystemTemplateRevisionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive until findNextFieldIndex returns null at
        // the end of the object, and unknown keys are skipped so that extra server fields do not
        // break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list replaces any earlier value of builder.summaries, and an empty JSON
                // array yields an empty list.
                SUMMARIES_DESCRIPTOR.index -> builder.summaries = deserializer.deserializeList(SUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<SystemTemplateSummary>()
                    while (hasNextElement()) {
                        // A null element inside summaries is rejected with a
                        // DeserializationException instead of being added to the list.
                        val el0 = if (nextHasValue()) {
                            deserializeSystemTemplateSummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'summaries'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
