/*
 * Carries a single optional id as an immutable request value. It is assembled through the nested
 * Builder, either from scratch via the companion invoke or from an existing instance via copy. The
 * private constructor reads the builder once, so changing a Builder after build leaves built
 * objects unchanged. Two instances are equal exactly when their ids are equal, including when both
 * are null.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteSystemInstanceRequest private constructor(builder: Builder) {
    /**
     * The ID of the system instance to be deleted.
     */
    val id: kotlin.String? = builder.id

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSystemInstanceRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteSystemInstanceRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is just the id's hash, or 0 when id is null, which keeps it consistent with
        // equals.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSystemInstanceRequest

        if (id != other.id) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSystemInstanceRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSystemInstanceRequest) : this() {
            this.id = x.id
        }

        @PublishedApi internal fun build(): DeleteSystemInstanceRequest = DeleteSystemInstanceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
