/*
 * Converts filter names between their wire strings and typed values: fromValue turns a string into
 * one of three singleton objects, or wraps any other string in SdkUnknown, and value gives the
 * string back, so round trips keep unrecognized names intact.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * The name of the property to filter.
 */
sealed class SystemInstanceFilterName {
    abstract val value: kotlin.String

    object GreengrassGroupName : SystemInstanceFilterName() {
        override val value: kotlin.String = "GREENGRASS_GROUP_NAME"
        override fun toString(): kotlin.String = "GreengrassGroupName"
    }

    object Status : SystemInstanceFilterName() {
        override val value: kotlin.String = "STATUS"
        override fun toString(): kotlin.String = "Status"
    }

    object SystemTemplateId : SystemInstanceFilterName() {
        override val value: kotlin.String = "SYSTEM_TEMPLATE_ID"
        override fun toString(): kotlin.String = "SystemTemplateId"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : SystemInstanceFilterName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Lists only the three known objects and never includes SdkUnknown.
         */
        private val values: List<SystemInstanceFilterName> by lazy { listOf(
            GreengrassGroupName,
            Status,
            SystemTemplateId
        ) }

        /**
         * Matching is exact and case-sensitive, so "status" yields SdkUnknown("status") rather
         * than Status.
         */
        fun fromValue(value: kotlin.String): SystemInstanceFilterName = when (value) {
            "GREENGRASS_GROUP_NAME" -> GreengrassGroupName
            "STATUS" -> Status
            "SYSTEM_TEMPLATE_ID" -> SystemTemplateId
            else -> SdkUnknown(value)
        }

        fun values(): List<SystemInstanceFilterName> = values
    }
}
