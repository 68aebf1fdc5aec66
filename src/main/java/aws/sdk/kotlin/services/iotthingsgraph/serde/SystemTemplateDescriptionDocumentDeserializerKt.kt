/*
 * Builds a SystemTemplateDescription by handing its two nested objects to their own document
 * readers, all on the caller's deserializer. Nesting works because each nested reader consumes
 * only its own object, which returns the stream to this loop. Keys other than summary and
 * definition are skipped.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.SystemTemplateDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the summary and definition through the caller's deserializer; unknown keys are skipped.
 */
internal fun deserializeSystemTemplateDescriptionDocument(deserializer: Deserializer): SystemTemplateDescription {
    val builder = SystemTemplateDescription.Builder()
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("summary"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUMMARY_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Passing the shared deserializer lets the nested reader continue at the summary's
                // value instead of starting a new parse.
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeSystemTemplateSummaryDocument(deserializer)
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeDefinitionDocumentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON are left for correctErrors to handle before build runs.
    builder.correctErrors()
    return builder.build()
}
