/*
 * Turns a failed delete-flow-template response into a thrown exception. The payload is wrapped
 * into the call so each per-error deserializer can read it again. The error code and message are
 * parsed from headers and body, the code selects a specific deserializer, and service error
 * metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws. Maps the error code to a typed IotThingsGraphException, with the base type for
 * codes not listed.
 */
internal fun throwDeleteFlowTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read once, so it is attached to a copied response for the
    // per-error deserializers to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed, the base exception is thrown with the parse failure as its
    // cause and metadata carrying no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw IotThingsGraphException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes must match exactly; for example "ThrottlingException" builds a ThrottlingException,
    // while any unlisted code keeps only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotThingsGraphException(errorDetails.message)
    }

    // Every path through the when gets the response and parsed details attached before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
