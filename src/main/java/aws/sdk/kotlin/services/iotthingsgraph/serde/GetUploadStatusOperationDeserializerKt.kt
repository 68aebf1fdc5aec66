/*
 * Decodes GetUploadStatus responses from raw payload bytes. throwGetUploadStatusError handles
 * failed calls: it reads the error code, has the matching per-type exception deserializer build
 * the exception, attaches response metadata and throws it. deserializeGetUploadStatusOperationBody
 * handles successful calls by filling a builder the caller supplies with the JSON fields. The
 * error path puts the payload back onto the response, so the exception deserializers and the
 * metadata step both see those bytes.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetUploadStatusResponse
import aws.sdk.kotlin.services.iotthingsgraph.model.IotThingsGraphException
import aws.sdk.kotlin.services.iotthingsgraph.model.UploadStatus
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
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Always throws. Maps the error code to a typed IotThingsGraphException, with the base type for
 * codes not listed.
 */
internal fun throwGetUploadStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload pairs the response with the given bytes. wrappedCall carries that response to
    // each exception deserializer, so all of them get the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape cannot be parsed, a base IotThingsGraphException is thrown with the parse
    // failure as its cause. Its metadata gets null details, because no code or message is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw IotThingsGraphException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes match as exact strings; for example, "ThrottlingException" builds a
    // ThrottlingException. Any other code, such as "LimitExceededException", which is not listed
    // here, becomes the base type with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotThingsGraphException(errorDetails.message)
    }

    // This runs after every branch above, so typed and base exceptions alike carry the response
    // and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Missing required fields are left for correctErrors to fill.
 */
internal fun deserializeGetUploadStatusOperationBody(builder: GetUploadStatusResponse.Builder, payload: ByteArray) {
    // Reads the whole payload. The nested list below reads from this same instance, so parsing
    // stays in one stream.
    val deserializer = JsonDeserializer(payload)
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failureReason"))
    val NAMESPACEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespaceArn"))
    val NAMESPACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespaceName"))
    val NAMESPACEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("namespaceVersion"))
    val UPLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadId"))
    val UPLOADSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("uploadStatus"))
    // The order of fields here gives each descriptor the index that findNextFieldIndex returns and
    // the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDDATE_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
        field(NAMESPACEARN_DESCRIPTOR)
        field(NAMESPACENAME_DESCRIPTOR)
        field(NAMESPACEVERSION_DESCRIPTOR)
        field(UPLOADID_DESCRIPTOR)
        field(UPLOADSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. Keys
        // not in OBJ_DESCRIPTOR go to skipValue, so extra response fields do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp comes as epoch seconds and may have a fraction; for example, 1.5
                // becomes an Instant half a second after the 1970 epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = Instant.fromEpochSeconds(deserializeDouble())
                // A JSON null element throws DeserializationException instead of being added. For
                // example, ["a", null] fails at the second element.
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializer.deserializeList(FAILUREREASON_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'failureReason'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NAMESPACEARN_DESCRIPTOR.index -> builder.namespaceArn = deserializeString()
                NAMESPACENAME_DESCRIPTOR.index -> builder.namespaceName = deserializeString()
                NAMESPACEVERSION_DESCRIPTOR.index -> builder.namespaceVersion = deserializeLong()
                UPLOADID_DESCRIPTOR.index -> builder.uploadId = deserializeString()
                // The wire string is converted through UploadStatus.fromValue rather than stored
                // as is.
                UPLOADSTATUS_DESCRIPTOR.index -> builder.uploadStatus = UploadStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
