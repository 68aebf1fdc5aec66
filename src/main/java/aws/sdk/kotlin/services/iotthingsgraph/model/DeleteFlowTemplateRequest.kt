/*
 * Holds the id of the flow template to delete, built through the companion's invoke or copied with
 * copy.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for DeleteFlowTemplate.
 */
public class DeleteFlowTemplateRequest private constructor(builder: Builder) {
    /**
     * The ID of the workflow to be deleted.
     */
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFlowTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFlowTemplateRequest(")
        append("id=$id")
        append(")")
    }

    /**
     * The hash is the id's hash, or 0 when id is null.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFlowTemplateRequest

        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteFlowTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFlowTemplateRequest) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): DeleteFlowTemplateRequest = DeleteFlowTemplateRequest(this)

        // id stays null when it is not set, and the request still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
