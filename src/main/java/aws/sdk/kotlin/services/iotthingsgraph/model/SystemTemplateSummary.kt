/*
 * Holds optional summary data for a system (ARN, creation time, ID and revision number) as an
 * immutable value built only through the nested Builder. invoke configures a fresh Builder, while
 * copy starts from this instance's values so a block can change just some of them. equals and
 * hashCode compare all four fields by value, which keeps the two consistent for use in sets and
 * maps.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An object that contains summary information about a system.
 */
public class SystemTemplateSummary private constructor(builder: Builder) {
    /**
     * The ARN of the system.
     */
    public val arn: String? = builder.arn
    /**
     * The date when the system was created.
     */
    public val createdAt: Instant? = builder.createdAt
    /**
     * The ID of the system.
     */
    public val id: String? = builder.id
    /**
     * The revision number of the system.
     */
    public val revisionNumber: Long? = builder.revisionNumber

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SystemTemplateSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SystemTemplateSummary(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("id=$id,")
        append("revisionNumber=$revisionNumber")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        // Each step multiplies by 31 before adding the next field, with 0 for null; with only
        // revisionNumber = 5 set, the result is 5, because every earlier step adds 0.
        result = 31 * result + (revisionNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any object that is not exactly this class.
        if (other == null || this::class != other::class) return false

        other as SystemTemplateSummary

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (revisionNumber != other.revisionNumber) return false

        return true
    }

    /**
     * Unchanged fields carry over from this instance; the block only needs to set what differs.
     */
    public fun copy(block: Builder.() -> Unit = {}): SystemTemplateSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var id: String? = null
        public var revisionNumber: Long? = null

        @PublishedApi
        internal constructor()

        // Assigns each field of the source to the builder, so build() without changes gives an
        // equal instance.
        @PublishedApi
        internal constructor(x: SystemTemplateSummary) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.id = x.id
            this.revisionNumber = x.revisionNumber
        }

        @PublishedApi
        internal fun build(): SystemTemplateSummary = SystemTemplateSummary(this)

        // Returns the builder unchanged since no field is required, so build() never throws for
        // missing values.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
