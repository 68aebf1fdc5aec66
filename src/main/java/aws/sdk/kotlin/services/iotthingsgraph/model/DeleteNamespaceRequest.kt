/*
 * A request with no properties, built through a DSL block on its Builder. Since it holds no state,
 * all instances print, hash and compare alike.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNamespaceRequest private constructor(builder: Builder) {


    override fun toString(): String = buildString {
        append("DeleteNamespaceRequest(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteNamespaceRequest

        return true
    }

    public companion object {
        /**
         * Lets callers write DeleteNamespaceRequest { }: the block is applied to a fresh Builder,
         * and build then constructs the request. An empty block is enough, because there is
         * nothing to set.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteNamespaceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteNamespaceRequest) : this()

        @PublishedApi
        internal fun build(): DeleteNamespaceRequest = DeleteNamespaceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
