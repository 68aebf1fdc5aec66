/*
 * Builds the JSON body that GetUploadStatusOperationSerializer sends. A descriptor names the
 * single wire key, serializeStruct writes the object, and toByteArray returns the bytes.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetUploadStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Unset fields are omitted, not written as null.
 */
internal fun serializeGetUploadStatusOperationBody(context: ExecutionContext, input: GetUploadStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val UPLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UPLOADID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When uploadId is null the key is left out entirely. The object's braces are still
        // written, so the result is {} rather than {"uploadId":null}.
        input.uploadId?.let { field(UPLOADID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
