/*
 * Models entity types as ten singleton objects plus an SdkUnknown wrapper for any other string.
 * fromValue turns a service string into a case and value turns it back. values lists only the ten
 * known cases, in declaration order.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * The type of an entity.
 */
public sealed class EntityType {
    /**
     * The string sent to and read from the service, which differs from toString: DeviceModel has
     * value "DEVICE_MODEL" but prints as "DeviceModel".
     */
    public abstract val value: String

    public object Device : EntityType() {
        override val value: String = "DEVICE"
        override fun toString(): String = "Device"
    }

    public object Service : EntityType() {
        override val value: String = "SERVICE"
        override fun toString(): String = "Service"
    }

    public object DeviceModel : EntityType() {
        override val value: String = "DEVICE_MODEL"
        override fun toString(): String = "DeviceModel"
    }

    public object Capability : EntityType() {
        override val value: String = "CAPABILITY"
        override fun toString(): String = "Capability"
    }

    public object State : EntityType() {
        override val value: String = "STATE"
        override fun toString(): String = "State"
    }

    public object Action : EntityType() {
        override val value: String = "ACTION"
        override fun toString(): String = "Action"
    }

    public object Event : EntityType() {
        override val value: String = "EVENT"
        override fun toString(): String = "Event"
    }

    public object Property : EntityType() {
        override val value: String = "PROPERTY"
        override fun toString(): String = "Property"
    }

    public object Mapping : EntityType() {
        override val value: String = "MAPPING"
        override fun toString(): String = "Mapping"
    }

    public object Enum : EntityType() {
        override val value: String = "ENUM"
        override fun toString(): String = "Enum"
    }

    /**
     * A data class, so two SdkUnknown wrappers holding the same string are equal, while each known
     * case is a single object.
     */
    public data class SdkUnknown(override val value: String) : EntityType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Built on the first call of values() and then reused; SdkUnknown never appears in it.
         */
        private val values: List<EntityType> by lazy { listOf(
            Device,
            Service,
            DeviceModel,
            Capability,
            State,
            Action,
            Event,
            Property,
            Mapping,
            Enum
        ) }

        /**
         * Exact, case-sensitive match; a string with no case, such as "device", comes back as
         * SdkUnknown("device"), so its value is kept for re-encoding.
         */
        public fun fromValue(value: String): EntityType = when (value) {
            "DEVICE" -> Device
            "SERVICE" -> Service
            "DEVICE_MODEL" -> DeviceModel
            "CAPABILITY" -> Capability
            "STATE" -> State
            "ACTION" -> Action
            "EVENT" -> Event
            "PROPERTY" -> Property
            "MAPPING" -> Mapping
            "ENUM" -> Enum
            else -> SdkUnknown(value)
        }

        public fun values(): List<EntityType> = values
    }
}
