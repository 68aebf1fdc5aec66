/*
 * Writes the SearchEntities request as a JSON object for SearchEntitiesOperationSerializer.
 * Descriptors name the three wire keys, serializeStruct emits only the fields that are set, and
 * toByteArray returns the finished bytes.
 */
package aws.sdk.kotlin.services.iotthingsgraph.serde

import aws.sdk.kotlin.services.iotthingsgraph.model.SearchEntitiesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Unset fields are omitted, not written as null; entityTypes goes out as a list of wire values.
 */
internal fun serializeSearchEntitiesOperationBody(context: ExecutionContext, input: SearchEntitiesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entityTypes"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYTYPES_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each enum is written as its value string, keeping the list's order. For example, two
        // entity types become a JSON array of their two value strings, and an empty list is still
        // written as [].
        input.entityTypes?.let { field(ENTITYTYPES_DESCRIPTOR, it.map { el -> el.value }) }
        // maxResults is written as given; no range check is made here.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
