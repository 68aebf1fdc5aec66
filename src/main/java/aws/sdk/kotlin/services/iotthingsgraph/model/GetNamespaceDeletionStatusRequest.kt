/*
 * A request with no properties, assembled through a DSL block on its Builder. Since no state is
 * held, toString, hashCode and equals depend only on the class.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNamespaceDeletionStatusRequest private constructor(builder: Builder) {


    override fun toString(): String = buildString {
        append("GetNamespaceDeletionStatusRequest(")
        append(")")
    }

    /**
     * Every instance returns the hash of the class object. This keeps hashCode consistent with
     * equals, which reports any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetNamespaceDeletionStatusRequest

        return true
    }

    public companion object {
        /**
         * Allows GetNamespaceDeletionStatusRequest { } syntax: the block runs against a fresh
         * Builder, and build then returns the new request.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetNamespaceDeletionStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: GetNamespaceDeletionStatusRequest) : this()

        @PublishedApi
        internal fun build(): GetNamespaceDeletionStatusRequest = GetNamespaceDeletionStatusRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
