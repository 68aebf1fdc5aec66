package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * Base exception type for all service exceptions thrown by the ThingsGraph service client.
 */
public open class IotThingsGraphException : aws.sdk.kotlin.runtime.AwsServiceException {

    /**
     * Each constructor forwards directly to AwsServiceException. Subclasses use only the message
     * form.
     */
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)

    public constructor(cause: kotlin.Throwable?) : super(cause)
}
