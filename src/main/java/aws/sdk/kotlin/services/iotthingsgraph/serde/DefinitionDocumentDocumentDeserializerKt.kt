/*
 * Reads a DefinitionDocument from a deserializer positioned at a JSON object, filling the language
 * and text fields and skipping any other keys, then builds the result.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionDocument
import aws.sdk.kotlin.services.iotthingsgraph.model.DefinitionLanguage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDefinitionDocumentDocument(deserializer: Deserializer): DefinitionDocument {
    val builder = DefinitionDocument.Builder()

    val LANGUAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("language"))
    val TEXT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(LANGUAGE_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through DefinitionLanguage.fromValue, so this relies on that
                // function's handling of strings outside the known languages.
                LANGUAGE_DESCRIPTOR.index -> builder.language = DefinitionLanguage.fromValue(deserializeString())
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees every field the payload
    // supplied and none that it omitted.
    builder.correctErrors()
    return builder.build()
}
