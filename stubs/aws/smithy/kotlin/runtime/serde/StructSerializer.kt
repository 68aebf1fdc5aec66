// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Writes the fields of a struct that was begun, then ends it.
 */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: List<String>)

    /**
     * Writes the field's name, then lets [serializeValue] write the value through the same serializer.
     */
    public fun field(descriptor: SdkFieldDescriptor, serializeValue: (Serializer) -> Unit)
    public fun endStruct()
}

/**
 * Writes a nested struct with its own serialize function.
 */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor) { serializer -> serializeFn(serializer, value) }
}
