/*
 * Holds the immutable parameters for a paged request that lists the tags on a resource identified
 * by ARN, with an optional page size and continuation token. Builder is the only way in: the
 * companion invoke starts empty, copy starts from an existing request, and build passes the
 * builder to the private constructor once the block has run. toString, hashCode and equals all
 * cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return per page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     *  The string that specifies the next page of results. Use this parameter to
     * retrieve all results for a call to the API.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The ARN of the resource.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceArn=$resourceArn")
        append(")")
    }
    override fun hashCode(): Int {
        // The Int seeds the hash directly, with null counting as 0. The later steps multiply by 31
        // and may overflow, which simply wraps. Example: maxResults 2 with both strings null gives
        // 31*(31*2+0)+0 = 1922.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // All three fields must match, so two requests that differ only in nextToken are unequal.
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
