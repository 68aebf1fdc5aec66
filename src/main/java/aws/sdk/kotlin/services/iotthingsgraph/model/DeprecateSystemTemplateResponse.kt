/*
 * A response with no properties, built through its companion invoke and Builder. Any instance
 * equals any other, and all instances share the hash code of the class object.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeprecateSystemTemplateResponse private constructor(builder: Builder) {


    override fun toString(): String = buildString {
        append("DeprecateSystemTemplateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects null and objects of any other class before the cast
        // that follows. As a result, that cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DeprecateSystemTemplateResponse

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeprecateSystemTemplateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeprecateSystemTemplateResponse) : this()

        @PublishedApi
        internal fun build(): DeprecateSystemTemplateResponse = DeprecateSystemTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
