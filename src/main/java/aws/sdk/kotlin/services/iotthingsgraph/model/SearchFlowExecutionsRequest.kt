package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Input for SearchFlowExecutions. Every field is optional and defaults to null.
 */
public class SearchFlowExecutionsRequest private constructor(builder: Builder) {
    /**
     * The end time of the time period for the search query.
     */
    public val endTime: Instant? = builder.endTime
    /**
     * The ID of the flow execution.
     */
    public val flowExecutionId: String? = builder.flowExecutionId
    /**
     * The maximum total number of results to return in a single page of output.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The string that specifies the next page of results. Use this when you call SearchFlowExecutions to retrieve the next page of results.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The start time of the time period for the search query.
     */
    public val startTime: Instant? = builder.startTime
    /**
     * The ID of the system instance that contains the flow.
     */
    public val systemInstanceId: String? = builder.systemInstanceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchFlowExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchFlowExecutionsRequest(")
        append("endTime=$endTime,")
        append("flowExecutionId=$flowExecutionId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime,")
        append("systemInstanceId=$systemInstanceId")
        append(")")
    }

    /**
     * Field order matters here and must match equals. For example, with only maxResults = 5 set,
     * the steps give 0, 0, 5, 155, 4805 and finally 148955.
     */
    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (flowExecutionId?.hashCode() ?: 0)
        // The Int value serves as its own hash, so null and 0 both add 0. Equals still tells them
        // apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (systemInstanceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchFlowExecutionsRequest

        if (endTime != other.endTime) return false
        if (flowExecutionId != other.flowExecutionId) return false
        // Compares the boxed Int? values by value, not by reference.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false
        if (systemInstanceId != other.systemInstanceId) return false

        return true
    }

    /**
     * Unassigned fields keep this request's values. To clear a field, the block must set it to
     * null explicitly.
     */
    public fun copy(block: Builder.() -> Unit = {}): SearchFlowExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The end time of the time period for the search query.
         */
        public var endTime: Instant? = null
        /**
         * The ID of the flow execution.
         */
        public var flowExecutionId: String? = null
        /**
         * The maximum total number of results to return in a single page of output.
         */
        public var maxResults: Int? = null
        /**
         * The string that specifies the next page of results. Use this when you call SearchFlowExecutions to retrieve the next page of results.
         */
        public var nextToken: String? = null
        /**
         * The start time of the time period for the search query.
         */
        public var startTime: Instant? = null
        /**
         * The ID of the system instance that contains the flow.
         */
        public var systemInstanceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchFlowExecutionsRequest) : this() {
            this.endTime = x.endTime
            this.flowExecutionId = x.flowExecutionId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.startTime = x.startTime
            this.systemInstanceId = x.systemInstanceId
        }

        @PublishedApi
        internal fun build(): SearchFlowExecutionsRequest = SearchFlowExecutionsRequest(this)

        // Makes no changes, because none of the fields are mandatory.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
