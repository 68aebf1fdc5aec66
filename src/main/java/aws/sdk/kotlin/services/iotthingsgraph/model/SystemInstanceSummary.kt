package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * An object that contains summary information about a system instance.
 */
class SystemInstanceSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the system instance.
     */
    val arn: String? = builder.arn
    /**
     * The date and time when the system instance was created.
     */
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * The ID of the Greengrass group where the system instance is deployed.
     */
    val greengrassGroupId: String? = builder.greengrassGroupId
    /**
     * The name of the Greengrass group where the system instance is deployed.
     */
    val greengrassGroupName: String? = builder.greengrassGroupName
    /**
     * The version ID of the Greengrass group for the system instance.
     */
    val greengrassGroupVersionId: String? = builder.greengrassGroupVersionId
    /**
     * The ID of the system instance.
     */
    val id: String? = builder.id
    /**
     * The status of the system instance.
     */
    val status: SystemInstanceDeploymentStatus? = builder.status
    /**
     * The target type of the deployment.
     */
    val target: DeploymentTarget? = builder.target
    /**
     * The date and time that the system instance was updated or modified.
     */
    val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    /**
     * Builder for [SystemInstanceSummary]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the system instance.
         */
        var arn: String? = null
        /**
         * The date and time when the system instance was created.
         */
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The ID of the Greengrass group where the system instance is deployed.
         */
        var greengrassGroupId: String? = null
        /**
         * The name of the Greengrass group where the system instance is deployed.
         */
        var greengrassGroupName: String? = null
        /**
         * The version ID of the Greengrass group for the system instance.
         */
        var greengrassGroupVersionId: String? = null
        /**
         * The ID of the system instance.
         */
        var id: String? = null
        /**
         * The status of the system instance.
         */
        var status: SystemInstanceDeploymentStatus? = null
        /**
         * The target type of the deployment.
         */
        var target: DeploymentTarget? = null
        /**
         * The date and time that the system instance was updated or modified.
         */
        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * Each field reference is copied as is, and copy relies on this to start from the current
         * values.
         */
        @PublishedApi
        internal constructor(x: SystemInstanceSummary) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.greengrassGroupId = x.greengrassGroupId
            this.greengrassGroupName = x.greengrassGroupName
            this.greengrassGroupVersionId = x.greengrassGroupVersionId
            this.id = x.id
            this.status = x.status
            this.target = x.target
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): SystemInstanceSummary = SystemInstanceSummary(this)

        /**
         * No checks are made; every field is nullable, so build succeeds even with nothing set.
         */
        internal fun correctErrors(): Builder = this
    }

    companion object {
        /**
         * Construct an instance of [SystemInstanceSummary]
         * @param block A builder DSL block used to construct instances of [SystemInstanceSummary]
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SystemInstanceSummary = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and unset ones appear as "null".
     */
    override fun toString(): String = buildString {
        append("SystemInstanceSummary(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("greengrassGroupId=$greengrassGroupId,")
        append("greengrassGroupName=$greengrassGroupName,")
        append("greengrassGroupVersionId=$greengrassGroupVersionId,")
        append("id=$id,")
        append("status=$status,")
        append("target=$target,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Each field is folded in as result = 31 * result + hash, with null counted as 0. Keep the
     * field set the same as in equals, or equal summaries could hash differently.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (greengrassGroupId?.hashCode() ?: 0)
        result = 31 * result + (greengrassGroupName?.hashCode() ?: 0)
        result = 31 * result + (greengrassGroupVersionId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * All nine fields must match. The class check rejects null and other types before the cast
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SystemInstanceSummary

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (greengrassGroupId != other.greengrassGroupId) return false
        if (greengrassGroupName != other.greengrassGroupName) return false
        if (greengrassGroupVersionId != other.greengrassGroupVersionId) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (target != other.target) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Fields not assigned in block keep this summary's values. For example, copy { status = ... }
     * keeps arn, id and both timestamps.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SystemInstanceSummary {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }
}
