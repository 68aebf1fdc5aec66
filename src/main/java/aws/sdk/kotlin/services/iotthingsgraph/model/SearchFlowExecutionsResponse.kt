package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result page of SearchFlowExecutions. A null nextToken means no further page was returned.
 */
public class SearchFlowExecutionsResponse private constructor(builder: Builder) {
    /**
     * The string that specifies the next page of results. Use this when you call SearchFlowExecutions to retrieve the next page of results.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The summary objects that contain flow execution metadata.
     */
    public val summaries: List<FlowExecutionSummary>? = builder.summaries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchFlowExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchFlowExecutionsResponse(")
        append("nextToken=$nextToken,")
        append("summaries=$summaries")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from nextToken, so the field order here must match the order of the
        // checks in equals.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (summaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchFlowExecutionsResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements in order, so two pages with the same summaries in a
        // different order are unequal.
        if (summaries != other.summaries) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SearchFlowExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The string that specifies the next page of results. Use this when you call SearchFlowExecutions to retrieve the next page of results.
         */
        public var nextToken: String? = null
        /**
         * The summary objects that contain flow execution metadata.
         */
        public var summaries: List<FlowExecutionSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchFlowExecutionsResponse) : this() {
            this.nextToken = x.nextToken
            this.summaries = x.summaries
        }

        @PublishedApi
        internal fun build(): SearchFlowExecutionsResponse = SearchFlowExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
