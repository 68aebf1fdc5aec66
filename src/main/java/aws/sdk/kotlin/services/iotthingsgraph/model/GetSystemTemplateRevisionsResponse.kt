/*
 * Holds one page of system template revision summaries together with the token for the following
 * page, both nullable and set through a Builder.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result page of GetSystemTemplateRevisions. A null nextToken means no further page was returned.
 */
public class GetSystemTemplateRevisionsResponse private constructor(builder: Builder) {
    /**
     * The string that specifies the next page of results.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * An array of objects that contain summary data about the system template revisions.
     */
    public val summaries: List<SystemTemplateSummary>? = builder.summaries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSystemTemplateRevisionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSystemTemplateRevisionsResponse(")
        append("nextToken=$nextToken,")
        append("summaries=$summaries")
        append(")")
    }

    /**
     * The list's own hashCode is used, which depends on its elements and their order; a null list
     * or token adds 0.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (summaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSystemTemplateRevisionsResponse

        if (nextToken != other.nextToken) return false
        // List equality is element by element in order, so the same summaries in another order
        // make the responses unequal.
        if (summaries != other.summaries) return false

        return true
    }

    /**
     * Returns a new response; without a block it has the same nextToken and the same list
     * reference as this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetSystemTemplateRevisionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var summaries: List<SystemTemplateSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSystemTemplateRevisionsResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the list reference, not a copy of its elements.
            this.summaries = x.summaries
        }

        @PublishedApi
        internal fun build(): GetSystemTemplateRevisionsResponse = GetSystemTemplateRevisionsResponse(this)

        // Gives back this builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
