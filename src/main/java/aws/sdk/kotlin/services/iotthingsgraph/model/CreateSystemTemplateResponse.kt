/*
 * Wraps the summary of a newly created system template, built or copied through its builder and
 * compared by that one field.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of CreateSystemTemplate.
 */
public class CreateSystemTemplateResponse private constructor(builder: Builder) {
    /**
     * The summary object that describes the created system.
     */
    public val summary: SystemTemplateSummary? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSystemTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSystemTemplateResponse(")
        append("summary=$summary")
        append(")")
    }

    /**
     * The hash is the summary's hash, or 0 when summary is null.
     */
    override fun hashCode(): Int {
        var result = summary?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSystemTemplateResponse

        if (summary != other.summary) return false

        return true
    }

    /**
     * With an empty block, copy returns an equal instance that shares the same summary object.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateSystemTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var summary: SystemTemplateSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSystemTemplateResponse) : this() {
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): CreateSystemTemplateResponse = CreateSystemTemplateResponse(this)

        // summary is optional, so nothing is filled in and a response without one still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
