/*
 * Reads a MetricsConfiguration from a JSON object by matching the keys cloudMetricEnabled and
 * metricRuleRoleArn to builder fields. Both field descriptors are registered in one object
 * descriptor, and deserializeStruct walks the object, turning each key into a descriptor index
 * that picks which builder field to set.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.MetricsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricsConfigurationDocument(deserializer: Deserializer): MetricsConfiguration {
    val builder = MetricsConfiguration.Builder()
    val CLOUDMETRICENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cloudMetricEnabled"))
    val METRICRULEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricRuleRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDMETRICENABLED_DESCRIPTOR)
        field(METRICRULEROLEARN_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys not in
        // OBJ_DESCRIPTOR go to skipValue, so {"cloudMetricEnabled":true,"extra":1} sets only
        // cloudMetricEnabled.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLOUDMETRICENABLED_DESCRIPTOR.index -> builder.cloudMetricEnabled = deserializeBoolean()
                METRICRULEROLEARN_DESCRIPTOR.index -> builder.metricRuleRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Fields absent from the JSON are never assigned, and correctErrors runs on the builder
        // before build.
        builder.correctErrors()
        builder.build()
    }
}
