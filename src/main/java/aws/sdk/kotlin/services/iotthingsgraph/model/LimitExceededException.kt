/*
 * Defines an immutable client error for an exceeded limit that carries only an optional message.
 * Instances come from a nested Builder. The companion invoke or copy runs a configuration block,
 * then build passes the builder to the private constructor. Equality and hashing look only at the
 * message.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A limit was exceeded; reported as a client error.
 */
public class LimitExceededException private constructor(builder: Builder) : IotThingsGraphException(builder.message) {
    init {
        // Runs on every construction, copies included, so each instance reports the client error
        // type. This metadata plays no part in equals or hashCode.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LimitExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LimitExceededException(")
        append("message=$message")
        append(")")
    }
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LimitExceededException

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, the result has the same message and is equal to the source.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LimitExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
