/*
 * A result type with no properties, built by running a DSL block on a Builder. Every instance is
 * interchangeable, since equality and hashing depend only on the runtime class.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeprecateFlowTemplateResponse private constructor(builder: Builder) {


    /**
     * Prints only the class name with empty parentheses, as "DeprecateFlowTemplateResponse()",
     * because there are no properties to list.
     */
    override fun toString(): String = buildString {
        append("DeprecateFlowTemplateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeprecateFlowTemplateResponse

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeprecateFlowTemplateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeprecateFlowTemplateResponse) : this()

        @PublishedApi
        internal fun build(): DeprecateFlowTemplateResponse = DeprecateFlowTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
