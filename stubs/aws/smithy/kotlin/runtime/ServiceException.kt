// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime

/**
 * An error answered by a service, with the metadata recorded about it.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /**
     * Who is at fault: the caller (Client) or the service (Server).
     */
    public enum class ErrorType { Client, Server }
}
