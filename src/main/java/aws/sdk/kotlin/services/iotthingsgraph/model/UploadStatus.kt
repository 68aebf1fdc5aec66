/*
 * Models the state of an entity upload as three singleton objects with their wire strings, plus
 * SdkUnknown for any other string. fromValue maps a wire string to its object and values() lists
 * only the three known objects. toString gives the Kotlin-style name, so callers sending a status
 * must use value.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * The state of an entity upload.
 */
public sealed class UploadStatus {
    public abstract val value: String

    public object InProgress : UploadStatus() {
        override val value: String = "IN_PROGRESS"
        override fun toString(): String = "InProgress"
    }

    public object Succeeded : UploadStatus() {
        override val value: String = "SUCCEEDED"
        override fun toString(): String = "Succeeded"
    }

    public object Failed : UploadStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    /**
     * Keeps an unfamiliar state string instead of failing; equal strings give equal instances.
     */
    public data class SdkUnknown(override val value: String) : UploadStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<UploadStatus> by lazy { listOf(
            InProgress,
            Succeeded,
            Failed
        ) }

        /**
         * The match is exact, so "Succeeded" becomes SdkUnknown("Succeeded").
         */
        public fun fromValue(value: String): UploadStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<UploadStatus> = values
    }
}
