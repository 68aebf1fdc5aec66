/*
 * Wraps the summary returned for a newly created flow template, with value equality, a readable
 * toString, and construction and copying through the builder.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of CreateFlowTemplate.
 */
public class CreateFlowTemplateResponse private constructor(builder: Builder) {
    /**
     * The summary object that describes the created workflow.
     */
    public val summary: FlowTemplateSummary? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFlowTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFlowTemplateResponse(")
        append("summary=$summary")
        append(")")
    }

    /**
     * With a single field, the hash is just the summary's hash, or 0 when summary is null.
     */
    override fun hashCode(): Int {
        var result = summary?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFlowTemplateResponse

        if (summary != other.summary) return false

        return true
    }

    /**
     * copy { summary = null } gives a response equal to one built with no fields set.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateFlowTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var summary: FlowTemplateSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFlowTemplateResponse) : this() {
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): CreateFlowTemplateResponse = CreateFlowTemplateResponse(this)

        // There is nothing to correct: summary is optional, so a response without it still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
