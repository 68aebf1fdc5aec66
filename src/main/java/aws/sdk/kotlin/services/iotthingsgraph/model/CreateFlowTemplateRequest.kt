/*
 * Holds the immutable input for creating a flow template: an optional namespace version and the
 * workflow definition. Instances come only from the builder, either through the companion's invoke
 * or through copy. copy seeds a Builder from an existing request, so its block changes only what
 * it sets. equals and hashCode compare both fields by value.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for CreateFlowTemplate.
 */
public class CreateFlowTemplateRequest private constructor(builder: Builder) {
    /**
     * The namespace version in which the workflow is to be created; the latest when unset.
     */
    public val compatibleNamespaceVersion: Long? = builder.compatibleNamespaceVersion
    /**
     * The workflow DefinitionDocument.
     */
    public val definition: DefinitionDocument? = builder.definition

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFlowTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFlowTemplateRequest(")
        append("compatibleNamespaceVersion=$compatibleNamespaceVersion,")
        append("definition=$definition")
        append(")")
    }

    /**
     * A null field counts as 0, and each later field is folded in with the factor 31. For example,
     * with both fields null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = compatibleNamespaceVersion?.hashCode() ?: 0
        result = 31 * result + (definition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFlowTemplateRequest

        if (compatibleNamespaceVersion != other.compatibleNamespaceVersion) return false
        if (definition != other.definition) return false

        return true
    }

    /**
     * With no block, copy yields an equal but distinct instance. Field references such as
     * definition are shared with the original, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateFlowTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var compatibleNamespaceVersion: Long? = null
        public var definition: DefinitionDocument? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFlowTemplateRequest) : this() {
            this.compatibleNamespaceVersion = x.compatibleNamespaceVersion
            this.definition = x.definition
        }

        @PublishedApi
        internal fun build(): CreateFlowTemplateRequest = CreateFlowTemplateRequest(this)

        // Returns the builder unchanged, since neither field here is required.
        // DefinitionDocument's builder, by contrast, fills its missing fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
