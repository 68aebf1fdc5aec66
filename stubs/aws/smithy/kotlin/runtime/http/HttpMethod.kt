// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { POST }
