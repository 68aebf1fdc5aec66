/*
 * Turns a failed CreateFlowTemplate HTTP response into a thrown exception, and reads the JSON body
 * of a successful one into a response builder. The error path parses the error code and message
 * first, then picks an exception deserializer by code. The body path walks the top-level JSON
 * object and fills only the summary field.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateResponse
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

internal fun throwCreateFlowTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, and this rebuilt
    // response is what the per-code deserializers and the error metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape itself cannot be parsed, a generic service exception wrapping the cause
    // is thrown at once, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw IotThingsGraphException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val code = errorDetails.code

    // For example, the code ThrottlingException goes to ThrottlingExceptionDeserializer. A code
    // that matches none of the five names yields a plain IotThingsGraphException that carries only
    // the parsed message.
    val ex = when (code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotThingsGraphException(errorDetails.message)
    }

    // The parsed details and the wrapped response are attached whichever branch built the
    // exception, and only then is it thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeCreateFlowTemplateOperationBody(builder: CreateFlowTemplateResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("summary"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SUMMARY_DESCRIPTOR)
        }

        // findNextFieldIndex returns the matching descriptor index, or null at the end of the
        // object. For {"summary": {...}, "other": 1}, summary is set and the value of other is
        // skipped.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeFlowTemplateSummaryDocument(deserializer)
                    null -> break@loop
                    // unknown fields are ignored
                    else -> skipValue()
                }
            }
        }
    }
