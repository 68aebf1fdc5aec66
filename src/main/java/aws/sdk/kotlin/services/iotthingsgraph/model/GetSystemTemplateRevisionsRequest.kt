/*
 * Carries the template ID, page size and page token for one GetSystemTemplateRevisions call. All
 * three are nullable and read-only once built. The Builder sets them, and equals and hashCode take
 * all three into account.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for GetSystemTemplateRevisions.
 */
public class GetSystemTemplateRevisionsRequest private constructor(builder: Builder) {
    /**
     * The ID of the system template.
     */
    public val id: String? = builder.id
    /**
     * The maximum number of results to return in the response.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The string that specifies the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Creates a Builder, applies the block to it and builds, e.g.
         * GetSystemTemplateRevisionsRequest { id = "x"; maxResults = 10 } leaves nextToken null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetSystemTemplateRevisionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSystemTemplateRevisionsRequest(")
        append("id=$id,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folding goes in the order id, maxResults, nextToken, each step multiplying by 31 and
        // adding the next hash, or 0 for null.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSystemTemplateRevisionsRequest

        if (id != other.id) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * To ask for the next page, copy { nextToken = token } keeps id and maxResults and swaps only
     * the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetSystemTemplateRevisionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Takes all three fields from x, as copy needs.
        @PublishedApi
        internal constructor(x: GetSystemTemplateRevisionsRequest) : this() {
            this.id = x.id
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetSystemTemplateRevisionsRequest = GetSystemTemplateRevisionsRequest(this)

        // Returns the same builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
