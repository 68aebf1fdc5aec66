// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime

/**
 * What is known about a service error, keyed by the names in the companion.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
    }
}
