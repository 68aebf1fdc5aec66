/*
 * Models the deployment target as a closed set of singleton objects plus an SdkUnknown wrapper, so
 * a string from the service decodes through fromValue and encodes back through value without loss.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * Where a system instance is deployed.
 */
public sealed class DeploymentTarget {
    public abstract val value: String

    public object Greengrass : DeploymentTarget() {
        override val value: String = "GREENGRASS"
        override fun toString(): String = "Greengrass"
    }

    public object Cloud : DeploymentTarget() {
        override val value: String = "CLOUD"
        override fun toString(): String = "Cloud"
    }

    public data class SdkUnknown(override val value: String) : DeploymentTarget() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<DeploymentTarget> by lazy { listOf(
            Greengrass,
            Cloud
        ) }

        /**
         * Matching is exact and case-sensitive: "CLOUD" gives Cloud, while "cloud" gives
         * SdkUnknown("cloud").
         */
        public fun fromValue(value: String): DeploymentTarget = when (value) {
            "GREENGRASS" -> Greengrass
            "CLOUD" -> Cloud
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeploymentTarget> = values
    }
}
