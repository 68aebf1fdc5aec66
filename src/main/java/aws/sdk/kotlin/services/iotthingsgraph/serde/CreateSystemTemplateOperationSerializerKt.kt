/*
 * Writes a CreateSystemTemplateRequest as a JSON object with the keys compatibleNamespaceVersion
 * and definition, and returns the encoded bytes that the request serializer uses as the HTTP body.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateSystemTemplateOperationBody(context: ExecutionContext, input: CreateSystemTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPATIBLENAMESPACEVERSION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("compatibleNamespaceVersion"))
    val DEFINITION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(COMPATIBLENAMESPACEVERSION_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON entirely rather than written as null. For
        // example, a request with only a definition yields an object holding just the definition
        // key.
        input.compatibleNamespaceVersion?.let { field(COMPATIBLENAMESPACEVERSION_DESCRIPTOR, it) }
        // The definition is written as a nested object through
        // serializeDefinitionDocumentDocument, which uses the same serializer.
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it, ::serializeDefinitionDocumentDocument) }
    }
    return serializer.toByteArray()
}
