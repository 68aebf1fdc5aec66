/*
 * Models a system instance's deployment status as a closed set of singleton objects, each carrying
 * its wire string in value, plus SdkUnknown for any other string. fromValue turns a wire string
 * into its object by exact, case-sensitive match, and values() returns the known objects in
 * declaration order. toString gives the Kotlin-style name rather than the wire string, so code
 * that sends a status must read value.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * The deployment status of a system instance.
 */
public sealed class SystemInstanceDeploymentStatus {
    /**
     * The exact string used on the wire; for every named object x, fromValue(x.value) returns x
     * itself.
     */
    public abstract val value: String

    public object NotDeployed : SystemInstanceDeploymentStatus() {
        override val value: String = "NOT_DEPLOYED"
        override fun toString(): String = "NotDeployed"
    }

    public object Bootstrap : SystemInstanceDeploymentStatus() {
        override val value: String = "BOOTSTRAP"
        override fun toString(): String = "Bootstrap"
    }

    public object DeployInProgress : SystemInstanceDeploymentStatus() {
        override val value: String = "DEPLOY_IN_PROGRESS"
        override fun toString(): String = "DeployInProgress"
    }

    public object DeployedInTarget : SystemInstanceDeploymentStatus() {
        override val value: String = "DEPLOYED_IN_TARGET"
        override fun toString(): String = "DeployedInTarget"
    }

    public object UndeployInProgress : SystemInstanceDeploymentStatus() {
        override val value: String = "UNDEPLOY_IN_PROGRESS"
        override fun toString(): String = "UndeployInProgress"
    }

    public object Failed : SystemInstanceDeploymentStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    public object PendingDelete : SystemInstanceDeploymentStatus() {
        override val value: String = "PENDING_DELETE"
        override fun toString(): String = "PendingDelete"
    }

    public object DeletedInTarget : SystemInstanceDeploymentStatus() {
        override val value: String = "DELETED_IN_TARGET"
        override fun toString(): String = "DeletedInTarget"
    }

    /**
     * Keeps any unmatched string so an unfamiliar status does not fail parsing; as a data class,
     * two SdkUnknown holding the same value are equal.
     */
    public data class SdkUnknown(override val value: String) : SystemInstanceDeploymentStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Built on the first values() call and reused afterwards; SdkUnknown is never part of it.
         */
        private val values: List<SystemInstanceDeploymentStatus> by lazy { listOf(
            NotDeployed,
            Bootstrap,
            DeployInProgress,
            DeployedInTarget,
            UndeployInProgress,
            Failed,
            PendingDelete,
            DeletedInTarget
        ) }

        /**
         * Matching is case-sensitive, so "not_deployed" yields SdkUnknown("not_deployed"), not
         * NotDeployed.
         */
        public fun fromValue(value: String): SystemInstanceDeploymentStatus = when (value) {
            "NOT_DEPLOYED" -> NotDeployed
            "BOOTSTRAP" -> Bootstrap
            "DEPLOY_IN_PROGRESS" -> DeployInProgress
            "DEPLOYED_IN_TARGET" -> DeployedInTarget
            "UNDEPLOY_IN_PROGRESS" -> UndeployInProgress
            "FAILED" -> Failed
            "PENDING_DELETE" -> PendingDelete
            "DELETED_IN_TARGET" -> DeletedInTarget
            else -> SdkUnknown(value)
        }

        public fun values(): List<SystemInstanceDeploymentStatus> = values
    }
}
