// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Something a format knows about a field, such as its name on the wire.
 */
public interface FieldTrait
