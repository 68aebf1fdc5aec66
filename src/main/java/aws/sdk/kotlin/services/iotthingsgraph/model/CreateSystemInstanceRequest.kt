/*
 * Carries the input for creating a system instance: the deployment definition, the target, an
 * optional Greengrass group name and an optional metrics configuration. All four fields are
 * nullable and are not checked against each other. A Greengrass target with no group name
 * therefore still builds. Construction, copying, equality and hashing all go through the builder,
 * and fields are handled in their declared order.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for CreateSystemInstance.
 */
public class CreateSystemInstanceRequest private constructor(builder: Builder) {
    /**
     * A document that defines an entity.
     */
    public val definition: DefinitionDocument? = builder.definition
    /**
     * The target type of the deployment.
     */
    public val target: DeploymentTarget? = builder.target
    /**
     * The name of the Greengrass group where the system instance will be deployed; required for a GREENGRASS target.
     */
    public val greengrassGroupName: String? = builder.greengrassGroupName
    /**
     * Whether cloud metrics are collected, and the role that collects them.
     */
    public val metricsConfiguration: MetricsConfiguration? = builder.metricsConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSystemInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSystemInstanceRequest(")
        append("definition=$definition,")
        append("target=$target,")
        append("greengrassGroupName=$greengrassGroupName,")
        append("metricsConfiguration=$metricsConfiguration")
        append(")")
    }

    /**
     * Fields are folded in declaration order, so the same values placed in different fields
     * usually hash differently. With every field null, each step gives 0.
     */
    override fun hashCode(): Int {
        var result = definition?.hashCode() ?: 0
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (greengrassGroupName?.hashCode() ?: 0)
        result = 31 * result + (metricsConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSystemInstanceRequest

        if (definition != other.definition) return false
        if (target != other.target) return false
        if (greengrassGroupName != other.greengrassGroupName) return false
        if (metricsConfiguration != other.metricsConfiguration) return false

        return true
    }

    /**
     * Example.kt uses copy to keep target and metricsConfiguration from an existing request while
     * it swaps the definition and clears greengrassGroupName.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateSystemInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var definition: DefinitionDocument? = null
        public var target: DeploymentTarget? = null
        public var greengrassGroupName: String? = null
        public var metricsConfiguration: MetricsConfiguration? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields, so a block passed to copy needs to name only the fields it
        // changes.
        @PublishedApi
        internal constructor(x: CreateSystemInstanceRequest) : this() {
            this.definition = x.definition
            this.target = x.target
            this.greengrassGroupName = x.greengrassGroupName
            this.metricsConfiguration = x.metricsConfiguration
        }

        @PublishedApi
        internal fun build(): CreateSystemInstanceRequest = CreateSystemInstanceRequest(this)

        // Leaves every field as it is, nulls included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
