/*
 * A response with no properties, created by applying a block to its Builder and calling build.
 * Equality and hashing are based on the class alone, so any two instances match.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSystemInstanceResponse private constructor(builder: Builder) {


    override fun toString(): String = buildString {
        append("DeleteSystemInstanceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteSystemInstanceResponse

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSystemInstanceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        /**
         * This constructor takes an existing response but finds nothing to copy from it. The
         * result is an empty builder, the same as one from the no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: DeleteSystemInstanceResponse) : this()

        @PublishedApi
        internal fun build(): DeleteSystemInstanceResponse = DeleteSystemInstanceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
