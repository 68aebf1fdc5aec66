/*
 * Writes a CreateFlowTemplateRequest as a JSON object holding its namespace version and its
 * definition, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateFlowTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateFlowTemplateOperationBody(context: ExecutionContext, input: CreateFlowTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPATIBLENAMESPACEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("compatibleNamespaceVersion"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPATIBLENAMESPACEVERSION_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
    }

    // Null properties are left out rather than written as null. With compatibleNamespaceVersion 3
    // and no definition, only the compatibleNamespaceVersion field is written. The definition is
    // written as a nested object through serializeDefinitionDocumentDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.compatibleNamespaceVersion?.let { field(COMPATIBLENAMESPACEVERSION_DESCRIPTOR, it) }
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it, ::serializeDefinitionDocumentDocument) }
    }

    return serializer.toByteArray()
}
