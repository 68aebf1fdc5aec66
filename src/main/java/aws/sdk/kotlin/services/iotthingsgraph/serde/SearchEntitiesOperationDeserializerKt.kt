/*
 * Decodes SearchEntities responses. throwSearchEntitiesError turns an error response into the
 * matching typed exception and throws it. deserializeSearchEntitiesOperationBody fills a response
 * builder with the entity descriptions and nextToken. It hands each description object to
 * deserializeEntityDescriptionDocument on the same deserializer, so the list and its elements are
 * read from one stream.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.EntityDescription
import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import aws.sdk.kotlin.services.iotthingsgraph.model.SearchEntitiesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * Always throws. Maps the error code to a typed IotThingsGraphException, with the base type for
 * codes not listed.
 */
internal fun throwSearchEntitiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes, so the typed deserializers (which get
    // wrappedCall) and the metadata step read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A parse failure here becomes a base IotThingsGraphException carrying the cause, with
        // null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw IotThingsGraphException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only three codes map to typed exceptions for this operation. "ResourceNotFoundException",
    // which the GetUploadStatus error path maps, falls to the base type here.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotThingsGraphException(errorDetails.message)
    }

    // Metadata is set on whichever exception the when produced, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * A null element in descriptions is rejected rather than stored.
 */
internal fun deserializeSearchEntitiesOperationBody(builder: SearchEntitiesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("descriptions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each element is parsed from the shared deserializer by
                // deserializeEntityDescriptionDocument. For example, [{...}, null] builds the
                // first description and then throws DeserializationException on the second.
                DESCRIPTIONS_DESCRIPTOR.index -> builder.descriptions = deserializer.deserializeList(DESCRIPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<EntityDescription>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeEntityDescriptionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'descriptions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // If nextToken is absent, builder.nextToken keeps its prior value.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // null marks the end of the object; keys that are not described take the else
                // branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
