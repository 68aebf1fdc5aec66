/*
 * Writes a delete-flow-template request as a JSON object whose only possible key is "id", using
 * one field descriptor registered in the object descriptor that serializeStruct reads.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.DeleteFlowTemplateRequest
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
internal fun serializeDeleteFlowTemplateOperationBody(context: ExecutionContext, input: DeleteFlowTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is skipped, so the body becomes an empty JSON object.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
    // Returns the bytes accumulated by the serializer once the struct is closed.
    return serializer.toByteArray()
}
