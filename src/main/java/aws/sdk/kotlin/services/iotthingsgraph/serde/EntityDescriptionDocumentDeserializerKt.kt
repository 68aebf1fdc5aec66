/*
 * Reads one entity description object from a deserializer that the caller has already positioned.
 * Descriptors map each JSON key to a builder field; the loop asks for the next known field index,
 * reads that value into the builder, and skips unknown keys until the object ends. The builder is
 * then corrected and built, so missing keys just leave fields unset.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.EntityDescription
import aws.sdk.kotlin.services.iotthingsgraph.model.EntityType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one entity description, its definition through the same deserializer.
 */
internal fun deserializeEntityDescriptionDocument(deserializer: Deserializer): EntityDescription {
    val builder = EntityDescription.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // The descriptors must list every key that is read; a key not registered in OBJ_DESCRIPTOR is
    // passed to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp arrives as epoch seconds with a fraction; 1.5 becomes one and a
                // half seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeDouble())
                // The nested definition is read from the same deserializer, so its object is
                // consumed here and the loop resumes after it.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeDefinitionDocumentDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The raw string goes through EntityType.fromValue, so the wire form decides which
                // type is stored.
                TYPE_DESCRIPTOR.index -> builder.type = EntityType.fromValue(deserializeString())
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build() so the builder holds whatever build() requires.
    builder.correctErrors()
    return builder.build()
}
