// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.awsprotocol

/**
 * The error code and message that an error response carries.
 */
public data class ErrorDetails(val code: String?, val message: String?)
