/*
 * Models a service exception whose instances are created only through the nested Builder. The
 * companion invoke applies a DSL block to a fresh Builder and calls build, which hands the builder
 * to the private constructor. The copy method instead seeds a Builder from an existing instance,
 * so unchanged fields carry over. Equality and hashing depend only on the message.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

public class InternalFailureException private constructor(builder: InternalFailureException.Builder) : IotThingsGraphException(builder.message) {

    init {
        // Runs on every construction, so each instance reports the Server error type in its error
        // metadata.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server 
    }

    public companion object {
        public operator fun invoke(block: InternalFailureException.Builder.() -> kotlin.Unit): InternalFailureException = InternalFailureException.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalFailureException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as InternalFailureException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InternalFailureException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalFailureException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalFailureException = InternalFailureException(this)

        // Returns the builder unchanged, because message may stay null and the constructor reads
        // it without a non-null check.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
