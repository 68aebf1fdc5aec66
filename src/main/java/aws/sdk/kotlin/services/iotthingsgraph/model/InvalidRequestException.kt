/*
 * Builds a client-side request error from a nested Builder, with a single optional message. A DSL
 * block passed to the companion invoke fills a new Builder, and build passes it to the private
 * constructor. The copy method starts from a Builder filled with the current message, so the block
 * only overrides what it sets. Equality requires the same exact class and an equal message.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * The request is not valid.
 */
public class InvalidRequestException private constructor(builder: InvalidRequestException.Builder) : IotThingsGraphException(builder.message) {

    init {
        // Executes for each new instance, marking its error metadata with the Client error type.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client 
    }

    public companion object {
        public operator fun invoke(block: InvalidRequestException.Builder.() -> kotlin.Unit): InvalidRequestException = InvalidRequestException.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidRequestException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing classes instead of using an is check keeps equality symmetric, since no
        // subclass instance can match.
        if (other == null || this::class != other::class) return false

        other as InvalidRequestException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidRequestException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidRequestException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidRequestException = InvalidRequestException(this)

        // Nothing needs defaulting, since message is nullable and build accepts it as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
