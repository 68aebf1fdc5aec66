package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that specifies whether cloud metrics are collected in a deployment and, if so, what role
 * is used to collect metrics.
 */
public class MetricsConfiguration private constructor(builder: Builder) {
    /**
     * Whether cloud metrics are collected; false unless set.
     */
    public val cloudMetricEnabled: Boolean = builder.cloudMetricEnabled
    /**
     * The ARN of the role that is used to collect cloud metrics.
     */
    public val metricRuleRoleArn: String? = builder.metricRuleRoleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MetricsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MetricsConfiguration(")
        append("cloudMetricEnabled=$cloudMetricEnabled,")
        append("metricRuleRoleArn=$metricRuleRoleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cloudMetricEnabled.hashCode()
        result = 31 * result + (metricRuleRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricsConfiguration

        if (cloudMetricEnabled != other.cloudMetricEnabled) return false
        if (metricRuleRoleArn != other.metricRuleRoleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MetricsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudMetricEnabled: Boolean = false
        public var metricRuleRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MetricsConfiguration) : this() {
            this.cloudMetricEnabled = x.cloudMetricEnabled
            this.metricRuleRoleArn = x.metricRuleRoleArn
        }

        @PublishedApi
        internal fun build(): MetricsConfiguration = MetricsConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
