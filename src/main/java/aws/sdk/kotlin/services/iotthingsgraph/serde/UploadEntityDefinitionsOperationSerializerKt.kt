/*
 * Turns an UploadEntityDefinitionsRequest into the JSON bytes of the request body. Field
 * descriptors map three request properties to JSON keys, the object descriptor groups them, and
 * serializeStruct writes each non-null property under its key.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.UploadEntityDefinitionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUploadEntityDefinitionsOperationBody(context: ExecutionContext, input: UploadEntityDefinitionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each JsonSerialName is the exact key written
    // to the body.
    val DEPRECATEEXISTINGENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deprecateExistingEntities"))
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("document"))
    val SYNCWITHPUBLICNAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("syncWithPublicNamespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DEPRECATEEXISTINGENTITIES_DESCRIPTOR)
            field(DOCUMENT_DESCRIPTOR)
            field(SYNCWITHPUBLICNAMESPACE_DESCRIPTOR)
        }
    // Only fields that are set are written to the JSON body
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deprecateExistingEntities?.let { field(DEPRECATEEXISTINGENTITIES_DESCRIPTOR, it) }
        // The document is a struct kind, so serializeDefinitionDocumentDocument writes it as a
        // nested object. For example, with deprecateExistingEntities null, the body is
        // {"document":{...},"syncWithPublicNamespace":true}.
        input.document?.let { field(DOCUMENT_DESCRIPTOR, it, ::serializeDefinitionDocumentDocument) }
        input.syncWithPublicNamespace?.let { field(SYNCWITHPUBLICNAMESPACE_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
