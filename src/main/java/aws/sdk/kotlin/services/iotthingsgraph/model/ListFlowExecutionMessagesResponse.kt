/*
 * Holds one page of results from listing a flow execution's messages: the message list and a token
 * for the next page, both nullable. It is created through Builder via the companion invoke or
 * copy, and build hands the builder to the private constructor. Equality and hashing delegate to
 * the list's and the string's own equals and hashCode.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFlowExecutionMessagesResponse private constructor(builder: Builder) {
    /**
     * A list of objects that contain information about events in the flow execution.
     */
    public val messages: List<FlowExecutionMessage>? = builder.messages
    /**
     *  The string that specifies the next page of results. Use this parameter to
     * retrieve all results for a call to ListFlowExecutionMessages.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListFlowExecutionMessagesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFlowExecutionMessagesResponse(")
        append("messages=$messages,")
        append("nextToken=$nextToken")
        append(")")
    }
    override fun hashCode(): Int {
        // A list's hashCode depends on each element's hashCode in order, so two responses with the
        // same messages in a different order usually hash differently and are never equal.
        var result = messages?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFlowExecutionMessagesResponse

        if (messages != other.messages) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListFlowExecutionMessagesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var messages: List<FlowExecutionMessage>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFlowExecutionMessagesResponse) : this() {
            // The list reference is taken as is, so the copy and its source share the same list
            // object.
            this.messages = x.messages
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFlowExecutionMessagesResponse = ListFlowExecutionMessagesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
