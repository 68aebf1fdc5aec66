/*
 * Builds a SystemInstanceSummary from one JSON object nested in a larger response. It reads from a
 * deserializer its caller owns, consuming that object through deserializeStruct so the caller's
 * own loop can go on afterwards. Matched keys set fields on a fresh builder, and correctErrors
 * then runs before build produces the result.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.DeploymentTarget
import aws.sdk.kotlin.services.iotthingsgraph.model.SystemInstanceDeploymentStatus
import aws.sdk.kotlin.services.iotthingsgraph.model.SystemInstanceSummary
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
internal fun deserializeSystemInstanceSummaryDocument(deserializer: Deserializer): SystemInstanceSummary {
    val builder = SystemInstanceSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val GREENGRASSGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("greengrassGroupId"))
    val GREENGRASSGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("greengrassGroupName"))
    val GREENGRASSGROUPVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("greengrassGroupVersionId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("target"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // The order of fields here fixes each descriptor's index, which is what the when branches
    // compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(GREENGRASSGROUPID_DESCRIPTOR)
        field(GREENGRASSGROUPNAME_DESCRIPTOR)
        field(GREENGRASSGROUPVERSIONID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. Keys not in
    // OBJ_DESCRIPTOR are skipped with skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are epoch seconds read as a Double; for example, 10.5 becomes 10
                // seconds and 500 milliseconds after the 1970 epoch. The same conversion applies
                // to updatedAt.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeDouble())
                GREENGRASSGROUPID_DESCRIPTOR.index -> builder.greengrassGroupId = deserializeString()
                GREENGRASSGROUPNAME_DESCRIPTOR.index -> builder.greengrassGroupName = deserializeString()
                GREENGRASSGROUPVERSIONID_DESCRIPTOR.index -> builder.greengrassGroupVersionId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // status and target are both read as plain strings and converted with their own
                // enum's fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = SystemInstanceDeploymentStatus.fromValue(deserializeString())
                TARGET_DESCRIPTOR.index -> builder.target = DeploymentTarget.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = Instant.fromEpochSeconds(deserializeDouble())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors must run before build, because build uses whatever the builder holds at that
    // point.
    builder.correctErrors()
    return builder.build()
}
