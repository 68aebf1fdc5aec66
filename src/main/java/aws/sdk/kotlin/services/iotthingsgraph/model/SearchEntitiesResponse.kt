package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable result of a SearchEntities call. Instances come only from Builder, and a null field
 * means that value was not set.
 */
public class SearchEntitiesResponse private constructor(builder: Builder) {
    /**
     * An array of descriptions for each entity that matches the search criteria.
     */
    public val descriptions: List<EntityDescription>? = builder.descriptions
    /**
     * The string that specifies the next page of results. Use this when you call SearchEntities to retrieve the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchEntitiesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchEntitiesResponse(")
        append("descriptions=$descriptions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded with multiplier 31 and a null field counts as 0, so with both fields
        // null the hash is 0.
        var result = descriptions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class rather than an is-check, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as SearchEntitiesResponse

        if (descriptions != other.descriptions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a builder seeded with this instance's values, so the block changes only the
     * fields it assigns. The descriptions list reference is shared, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): SearchEntitiesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An array of descriptions for each entity that matches the search criteria.
         */
        public var descriptions: List<EntityDescription>? = null
        /**
         * The string that specifies the next page of results. Use this when you call SearchEntities to retrieve the next page of results.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchEntitiesResponse) : this() {
            this.descriptions = x.descriptions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): SearchEntitiesResponse = SearchEntitiesResponse(this)

        // Returns the builder unchanged, because no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
