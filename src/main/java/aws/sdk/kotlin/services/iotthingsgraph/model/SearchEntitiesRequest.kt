/*
 * Carries the entity types to search for, a page size and a page token for one SearchEntities
 * call, as nullable read-only properties set through a Builder. equals and hashCode cover all
 * three.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for SearchEntities.
 */
public class SearchEntitiesRequest private constructor(builder: Builder) {
    /**
     * The entity types for which to search.
     */
    public val entityTypes: List<EntityType>? = builder.entityTypes
    /**
     * The maximum number of results to return in the response.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * The string that specifies the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchEntitiesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchEntitiesRequest(")
        append("entityTypes=$entityTypes,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash depends on element order, so [Device, Service] and [Service, Device]
        // usually hash differently and, by the check below, are unequal.
        var result = entityTypes?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchEntitiesRequest

        // List equality is ordered, so reordering the same entity types gives an unequal request.
        if (entityTypes != other.entityTypes) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * For the next page, copy { nextToken = token } keeps entityTypes and maxResults.
     */
    public fun copy(block: Builder.() -> Unit = {}): SearchEntitiesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entityTypes: List<EntityType>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchEntitiesRequest) : this() {
            // Assigns x's list reference; the elements are not duplicated.
            this.entityTypes = x.entityTypes
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): SearchEntitiesRequest = SearchEntitiesRequest(this)

        // Returns the same builder with no change.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
