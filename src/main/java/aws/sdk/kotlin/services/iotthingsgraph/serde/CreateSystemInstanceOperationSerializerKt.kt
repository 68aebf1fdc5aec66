/*
 * Writes a create-system-instance request as a JSON object with up to four keys. Each field
 * descriptor pairs a Kotlin field with its JSON key, and the object descriptor groups them for
 * serializeStruct, which writes every non-null field. The nested definition and metrics
 * configuration go through their own document serializers.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.CreateSystemInstanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Unset fields are omitted, not written as null; target goes out as its wire value.
 */
internal fun serializeCreateSystemInstanceOperationBody(context: ExecutionContext, input: CreateSystemInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; the JSON names must match the service's keys exactly,
    // since they become the written keys.
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("target"))
    val GREENGRASSGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("greengrassGroupName"))
    val METRICSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metricsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINITION_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(GREENGRASSGROUPNAME_DESCRIPTOR)
        field(METRICSCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The definition goes through serializeDefinitionDocumentDocument, which writes it as a
        // nested object under "definition".
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it, ::serializeDefinitionDocumentDocument) }
        // An SdkUnknown target still goes out: SdkUnknown("X") is written as "X".
        input.target?.let { field(TARGET_DESCRIPTOR, it.value) }
        input.greengrassGroupName?.let { field(GREENGRASSGROUPNAME_DESCRIPTOR, it) }
        input.metricsConfiguration?.let { field(METRICSCONFIGURATION_DESCRIPTOR, it, ::serializeMetricsConfigurationDocument) }
    }
    // With every field null the result is an empty JSON object.
    return serializer.toByteArray()
}
