/*
 * Holds the immutable input for creating a system template: an optional namespace version and the
 * system definition. It is built through the companion's invoke or through copy, which starts from
 * an existing request's values. equals and hashCode compare both fields by value.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for CreateSystemTemplate.
 */
public class CreateSystemTemplateRequest private constructor(builder: Builder) {
    /**
     * The namespace version in which the workflow is to be created; the latest when unset.
     */
    public val compatibleNamespaceVersion: Long? = builder.compatibleNamespaceVersion
    /**
     * The DefinitionDocument used to create the system.
     */
    public val definition: DefinitionDocument? = builder.definition

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSystemTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSystemTemplateRequest(")
        append("compatibleNamespaceVersion=$compatibleNamespaceVersion,")
        append("definition=$definition")
        append(")")
    }

    /**
     * A null field counts as 0. For example, a request with only a definition hashes to 31 * 0 +
     * definition.hashCode().
     */
    override fun hashCode(): Int {
        var result = compatibleNamespaceVersion?.hashCode() ?: 0
        result = 31 * result + (definition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSystemTemplateRequest

        if (compatibleNamespaceVersion != other.compatibleNamespaceVersion) return false
        if (definition != other.definition) return false

        return true
    }

    /**
     * Builder(this) preloads both fields, so copy { compatibleNamespaceVersion = 2 } keeps the
     * same definition.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateSystemTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var compatibleNamespaceVersion: Long? = null
        public var definition: DefinitionDocument? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSystemTemplateRequest) : this() {
            this.compatibleNamespaceVersion = x.compatibleNamespaceVersion
            this.definition = x.definition
        }

        @PublishedApi
        internal fun build(): CreateSystemTemplateRequest = CreateSystemTemplateRequest(this)

        // Returns the builder untouched, because neither field is required here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
