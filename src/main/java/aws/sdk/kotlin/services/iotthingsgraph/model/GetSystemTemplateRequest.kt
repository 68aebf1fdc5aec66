/*
 * Carries the system ID and optional revision number for a GetSystemTemplate call as read-only
 * properties set through a Builder, with value-based equals and hashCode over both.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for GetSystemTemplate.
 */
public class GetSystemTemplateRequest private constructor(builder: Builder) {
    /**
     * The ID of the system to get.
     */
    public val id: String? = builder.id
    /**
     * The number that specifies the revision of the system to get.
     */
    public val revisionNumber: Long? = builder.revisionNumber

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSystemTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSystemTemplateRequest(")
        append("id=$id,")
        append("revisionNumber=$revisionNumber")
        append(")")
    }

    override fun hashCode(): Int {
        // With id null and revisionNumber 2, the result is 31 * 0 + 2 = 2, since a null property
        // adds 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (revisionNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSystemTemplateRequest

        if (id != other.id) return false
        if (revisionNumber != other.revisionNumber) return false

        return true
    }

    /**
     * Copying with copy { revisionNumber = 5 } keeps id and changes only the revision; unset
     * properties stay null, since build checks nothing.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetSystemTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var revisionNumber: Long? = null

        @PublishedApi
        internal constructor()

        // Seeds both fields from x for copy.
        @PublishedApi
        internal constructor(x: GetSystemTemplateRequest) : this() {
            this.id = x.id
            this.revisionNumber = x.revisionNumber
        }

        @PublishedApi
        internal fun build(): GetSystemTemplateRequest = GetSystemTemplateRequest(this)

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
