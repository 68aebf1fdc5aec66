/*
 * Holds the immutable parameters for a paged request that lists a flow execution's messages: an
 * execution id, a page size and a continuation token, all nullable. Instances are made only
 * through Builder, either fresh via the companion invoke or seeded from an existing request via
 * copy. After the block runs, build passes the builder to the private constructor, which reads
 * each field once. Equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFlowExecutionMessagesRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the flow execution.
     */
    public val flowExecutionId: kotlin.String? = builder.flowExecutionId
    /**
     * The maximum number of results to return in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The string that specifies the next page of results. Use this parameter to retrieve all
     * results for a call to ListFlowExecutionMessages.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListFlowExecutionMessagesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFlowExecutionMessagesRequest(")
        append("flowExecutionId=$flowExecutionId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }
    override fun hashCode(): Int {
        var result = flowExecutionId?.hashCode() ?: 0
        // A null maxResults adds 0, the same as a value of 0, so those two requests hash alike but
        // equals still tells them apart. Example: id null, maxResults 5 and token null give
        // 31*(31*0+5)+0 = 155.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFlowExecutionMessagesRequest

        if (flowExecutionId != other.flowExecutionId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListFlowExecutionMessagesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var flowExecutionId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFlowExecutionMessagesRequest) : this() {
            this.flowExecutionId = x.flowExecutionId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFlowExecutionMessagesRequest = ListFlowExecutionMessagesRequest(this)

        // Returns the builder unchanged and fixes nothing. build does not call it, so any unset
        // field stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
