// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of the errors that a cloud service answers.
 */
public open class AwsServiceException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
