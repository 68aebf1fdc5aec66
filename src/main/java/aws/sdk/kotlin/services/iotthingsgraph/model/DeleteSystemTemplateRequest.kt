/*
 * Wraps one optional id in an immutable request object. Instances come from the companion invoke,
 * which applies a block to a new Builder, or from copy, which first loads the builder with this
 * instance's id. Because the constructor takes the builder's value at build time, the result does
 * not track later builder edits.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteSystemTemplateRequest private constructor(builder: Builder) {
    /**
     * The ID of the system to delete.
     */
    val id: kotlin.String? = builder.id

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSystemTemplateRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteSystemTemplateRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only the exact same class qualifies, so an object of another type with an equal id still
        // compares unequal.
        if (other == null || this::class != other::class) return false

        other as DeleteSystemTemplateRequest

        if (id != other.id) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSystemTemplateRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSystemTemplateRequest) : this() {
            this.id = x.id
        }

        @PublishedApi internal fun build(): DeleteSystemTemplateRequest = DeleteSystemTemplateRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
