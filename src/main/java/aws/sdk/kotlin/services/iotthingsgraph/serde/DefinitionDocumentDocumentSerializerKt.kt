/*
 * Writes a DefinitionDocument as a JSON object with language and text keys at the serializer's
 * current position. These are the same keys the matching deserializer reads.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDefinitionDocumentDocument(serializer: Serializer, input: DefinitionDocument) {
    val LANGUAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("language"))
    val TEXT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(LANGUAGE_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the request body serializer, both fields are written without a null check, and
        // language is written as its string value rather than as the enum itself.
        field(LANGUAGE_DESCRIPTOR, input.language.value)
        field(TEXT_DESCRIPTOR, input.text)
    }
}
