/*
 * Holds an immutable pair of optional parts, a system summary and its definition document, that
 * can only be made through the nested Builder. The companion invoke runs a configuration block on
 * a fresh Builder, and copy seeds a Builder from an existing instance before applying the block.
 * equals and hashCode compare both parts by value, so instances built from equal parts are
 * interchangeable as map keys.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains a system's definition document and summary information.
 */
public class SystemTemplateDescription private constructor(builder: Builder) {
    /**
     * An object that contains summary information about a system.
     */
    public val summary: SystemTemplateSummary? = builder.summary
    /**
     * The definition document of a system.
     */
    public val definition: DefinitionDocument? = builder.definition

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SystemTemplateDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SystemTemplateDescription(")
        append("summary=$summary,")
        append("definition=$definition")
        append(")")
    }

    override fun hashCode(): Int {
        // A null part contributes 0, so an instance with both parts null hashes to 0.
        var result = summary?.hashCode() ?: 0
        result = 31 * result + (definition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SystemTemplateDescription

        if (summary != other.summary) return false
        if (definition != other.definition) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance but is a separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): SystemTemplateDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var summary: SystemTemplateSummary? = null
        public var definition: DefinitionDocument? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SystemTemplateDescription) : this() {
            this.summary = x.summary
            this.definition = x.definition
        }

        @PublishedApi
        internal fun build(): SystemTemplateDescription = SystemTemplateDescription(this)

        // Returns the builder unchanged because neither part is required, so build() cannot fail
        // on missing values.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
