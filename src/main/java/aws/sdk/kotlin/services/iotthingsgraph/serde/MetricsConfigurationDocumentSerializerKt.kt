/*
 * Writes a MetricsConfiguration as a JSON object, using the same two key names the matching reader
 * expects. It opens the struct with OBJ_DESCRIPTOR, emits the fields, then closes it.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.MetricsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeMetricsConfigurationDocument(serializer: Serializer, input: MetricsConfiguration) {
    val CLOUDMETRICENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cloudMetricEnabled"))
    val METRICRULEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricRuleRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDMETRICENABLED_DESCRIPTOR)
        field(METRICRULEROLEARN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // cloudMetricEnabled is written on every call, while metricRuleRoleArn is written only
            // when non-null, so a null ARN leaves its key out of the object.
            field(CLOUDMETRICENABLED_DESCRIPTOR, input.cloudMetricEnabled)
            input.metricRuleRoleArn?.let { field(METRICRULEROLEARN_DESCRIPTOR, it) }
        }.endStruct()
}
