// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Walks the elements of the list being read.
 */
public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean

    /**
     * False when the next element is null; the null is then consumed.
     */
    public fun nextHasValue(): Boolean
}
