/*
 * A response with no properties, produced through its companion invoke and Builder. Any two
 * instances compare equal and share a hash code, because equals and hashCode look only at the
 * class.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSystemTemplateResponse private constructor(builder: Builder) {


    override fun toString(): String = buildString {
        append("DeleteSystemTemplateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteSystemTemplateResponse

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSystemTemplateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteSystemTemplateResponse) : this()

        @PublishedApi
        internal fun build(): DeleteSystemTemplateResponse = DeleteSystemTemplateResponse(this)

        /**
         * Returns this builder unchanged. With no properties, there is nothing for it to adjust
         * before build, so calling it or skipping it gives the same result.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
