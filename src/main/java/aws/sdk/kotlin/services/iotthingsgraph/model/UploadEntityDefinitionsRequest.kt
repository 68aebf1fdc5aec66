/*
 * Holds the input for uploading entity definitions: a definition document and two optional flags,
 * all nullable and immutable once built. Instances come from invoke or copy, and both run a
 * configuration block on a Builder and then call build(), which reads each builder field once. A
 * null field means the value was not set; nothing here replaces it with a default, so false and
 * null stay distinct. equals and hashCode compare all three fields by value.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for UploadEntityDefinitions.
 */
public class UploadEntityDefinitionsRequest private constructor(builder: Builder) {
    /**
     * Whether to deprecate all entities in the latest version before uploading the new ones.
     */
    public val deprecateExistingEntities: Boolean? = builder.deprecateExistingEntities
    /**
     * The DefinitionDocument that defines the updated entities.
     */
    public val document: DefinitionDocument? = builder.document
    /**
     * Whether to synchronize with the latest version of the public namespace.
     */
    public val syncWithPublicNamespace: Boolean? = builder.syncWithPublicNamespace

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UploadEntityDefinitionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UploadEntityDefinitionsRequest(")
        append("deprecateExistingEntities=$deprecateExistingEntities,")
        append("document=$document,")
        append("syncWithPublicNamespace=$syncWithPublicNamespace")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes follow Java: true gives 1231; with only deprecateExistingEntities = true,
        // the steps give 1231, then 38161, then 1182991.
        var result = deprecateExistingEntities?.hashCode() ?: 0
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (syncWithPublicNamespace?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps equals symmetric with the hash, which covers the same three
        // fields.
        if (other == null || this::class != other::class) return false

        other as UploadEntityDefinitionsRequest

        if (deprecateExistingEntities != other.deprecateExistingEntities) return false
        if (document != other.document) return false
        if (syncWithPublicNamespace != other.syncWithPublicNamespace) return false

        return true
    }

    /**
     * Leaving a field untouched in the block keeps its current value, null included.
     */
    public fun copy(block: Builder.() -> Unit = {}): UploadEntityDefinitionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // These are read only when build() runs, so changing the builder afterwards does not
        // affect instances already built.
        public var deprecateExistingEntities: Boolean? = null
        public var document: DefinitionDocument? = null
        public var syncWithPublicNamespace: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UploadEntityDefinitionsRequest) : this() {
            this.deprecateExistingEntities = x.deprecateExistingEntities
            this.document = x.document
            this.syncWithPublicNamespace = x.syncWithPublicNamespace
        }

        @PublishedApi
        internal fun build(): UploadEntityDefinitionsRequest = UploadEntityDefinitionsRequest(this)

        // Returns the builder unchanged; no field is required, so build() has nothing to enforce.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
