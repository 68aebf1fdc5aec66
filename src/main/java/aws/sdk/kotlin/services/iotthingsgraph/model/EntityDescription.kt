/*
 * Holds one entity's ARN, creation time, definition, ID and type as read-only properties filled
 * from a mutable Builder. The companion invoke creates an instance by running a configuration
 * block on a fresh Builder and calling build. copy also creates one, but first seeds a Builder
 * from an existing instance. equals and hashCode cover the same five properties, so equal
 * instances hash alike.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the properties of an entity.
 */
public class EntityDescription private constructor(builder: Builder) {
    /**
     * The entity ARN.
     */
    public val arn: String? = builder.arn
    /**
     * The time at which the entity was created.
     */
    public val createdAt: Instant? = builder.createdAt
    /**
     * The definition document of the entity.
     */
    public val definition: DefinitionDocument? = builder.definition
    /**
     * The entity ID.
     */
    public val id: String? = builder.id
    /**
     * The entity type.
     */
    public val type: EntityType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityDescription(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("definition=$definition,")
        append("id=$id,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds each property's hash with the factor 31, using 0 for null; with every property null
     * the result is 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (definition?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityDescription

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (definition != other.definition) return false
        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The original is left as is; the new instance gets the old values by reference, except those
     * the block reassigns, e.g. copy { type = EntityType.Device } changes only type.
     */
    public fun copy(block: Builder.() -> Unit = {}): EntityDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var definition: DefinitionDocument? = null
        public var id: String? = null
        public var type: EntityType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityDescription) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.definition = x.definition
            this.id = x.id
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): EntityDescription = EntityDescription(this)

        // Returns the same builder with no change made.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
