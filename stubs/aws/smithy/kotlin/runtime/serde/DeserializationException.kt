// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.serde

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
