/*
 * Builds a SystemTemplateSummary from one JSON object read through the caller's deserializer, such
 * as the summary value that deserializeSystemTemplateDescriptionDocument passes in. Matched keys
 * set the builder, unknown keys are skipped, and correctErrors runs once the object is fully read.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.SystemTemplateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one summary object from the caller's deserializer; unknown keys are skipped.
 */
internal fun deserializeSystemTemplateSummaryDocument(deserializer: Deserializer): SystemTemplateSummary {
    val builder = SystemTemplateSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val REVISIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revisionNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(REVISIONNUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // createdAt is epoch seconds as a Double; for example, 0.0 maps to the start of
                // 1970 UTC.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeDouble())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // revisionNumber is read as a Long, so values beyond the Int range are kept.
                REVISIONNUMBER_DESCRIPTOR.index -> builder.revisionNumber = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object is read, so a field that appears later in the
    // JSON is never treated as missing.
    builder.correctErrors()
    return builder.build()
}
