/*
 * Decodes a get-system-template response. throwGetSystemTemplateError handles failed calls: it
 * parses the error code, maps it to a typed exception, attaches service metadata and throws.
 * deserializeGetSystemTemplateOperationBody handles successful ones, reading the "description" key
 * into the response builder and delegating the nested object to
 * deserializeSystemTemplateDescriptionDocument. The error path must run instead of the body path,
 * since it never returns.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. Maps the error code to a typed IotThingsGraphException, with the base type for
 * codes not listed.
 */
internal fun throwGetSystemTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the payload that has already been read into a copied call so the per-error
    // deserializers can read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body or headers that cannot be parsed lead to the base exception with the parse failure as
    // its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw IotThingsGraphException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code is matched exactly against four names; for example a
    // "ResourceNotFoundException" code yields that typed exception, while any other code gives a
    // base exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotThingsGraphException(errorDetails.message)
    }

    // Response and parsed details are attached to the exception chosen above, whatever branch
    // produced it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only "description" is read, and a body without it leaves the builder unchanged.
 */
internal fun deserializeGetSystemTemplateOperationBody(builder: GetSystemTemplateResponse.Builder, payload: ByteArray) {
    // A new JSON deserializer is created over the full payload; nested readers share it, so they
    // continue from its current position.
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested description is read from the same deserializer, which leaves it
                // positioned after that object for the next findNextFieldIndex.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeSystemTemplateDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
