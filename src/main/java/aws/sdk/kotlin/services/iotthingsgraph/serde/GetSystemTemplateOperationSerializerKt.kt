/*
 * Encodes a GetSystemTemplateRequest as a JSON object body. The descriptors fix each JSON key and
 * its kind, and the function writes a key only when the matching property is non-null.
 */
@file:JvmName("GetSystemTemplateOperationSerializerKt")

package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.GetSystemTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val REVISIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revisionNumber"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ID_DESCRIPTOR)
    field(REVISIONNUMBER_DESCRIPTOR)
}

internal fun serializeGetSystemTemplateOperationBody(context: ExecutionContext, input: GetSystemTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.revisionNumber?.let { field(REVISIONNUMBER_DESCRIPTOR, it) }
    }
    // The bytes are returned for use as the request body, and they hold no keys other than the two
    // optional ones above, so a request with neither property set encodes as an empty object.
    return serializer.toByteArray()
}
