/*
 * Pairs an optional entity id with an optional revision number in an immutable value built through
 * the nested Builder. The companion invoke and copy both end in build, which passes the builder to
 * the private constructor to read each field once. copy first fills the builder from an existing
 * instance, so a block changes only what it sets. equals and hashCode both use the two fields, so
 * equal objects always have equal hashes.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that specifies a dependency entity revision.
 *
 */
class DependencyRevision private constructor(builder: Builder) {
    /**
     * The dependency entity ID.
     */
    val id: kotlin.String? = builder.id
    /**
     * The dependency entity revision number.
     */
    val revisionNumber: kotlin.Long? = builder.revisionNumber

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DependencyRevision = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DependencyRevision(")
        append("id=$id,")
        append("revisionNumber=$revisionNumber")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        // Mixes the fields as 31 * idHash + revisionHash; with id null and revisionNumber 5L the
        // result is 31 * 0 + 5 = 5.
        result = 31 * result + (revisionNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DependencyRevision

        if (id != other.id) return false
        if (revisionNumber != other.revisionNumber) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DependencyRevision = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var id: kotlin.String? = null
        var revisionNumber: kotlin.Long? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DependencyRevision) : this() {
            this.id = x.id
            this.revisionNumber = x.revisionNumber
        }

        @PublishedApi internal fun build(): DependencyRevision = DependencyRevision(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
