// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Walks the fields of the struct being read.
 */
public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next field's descriptor, [UNKNOWN_FIELD] for a key the descriptor lacks, or
     * null at the end of the struct.
     */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -1
    }
}
