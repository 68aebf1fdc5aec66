/*
 * Represents a response that carries no properties. Callers create it with the companion invoke,
 * which runs a block on a new Builder and then calls build.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFlowTemplateResponse private constructor(builder: Builder) {


    override fun toString(): String = buildString {
        append("DeleteFlowTemplateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * With no properties to compare, any non-null object of the same runtime class counts as
     * equal. Null or an object of another class yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteFlowTemplateResponse

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFlowTemplateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteFlowTemplateResponse) : this()

        @PublishedApi
        internal fun build(): DeleteFlowTemplateResponse = DeleteFlowTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
