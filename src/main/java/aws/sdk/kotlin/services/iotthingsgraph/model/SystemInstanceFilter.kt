package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * An filter object used to target a query for a set of system instances.
 */
class SystemInstanceFilter private constructor(builder: Builder) {
    /**
     * An object that filters a search for a system instance(s) by the value set for a filter name.
     */
    val name: SystemInstanceFilterName? = builder.name
    /**
     * The value to match that was set for the specified filter name.
     */
    val value: List<String>? = builder.value

    /**
     * Builder for [SystemInstanceFilter]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * An object that filters a search for a system instance(s) by the value set for a filter name.
         */
        var name: SystemInstanceFilterName? = null
        /**
         * The value to match that was set for the specified filter name.
         */
        var value: List<String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Only references are copied, so the value list is shared with the source filter.
         */
        @PublishedApi
        internal constructor(x: SystemInstanceFilter) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): SystemInstanceFilter = SystemInstanceFilter(this)

        /**
         * No checks are made; both fields are nullable, so build succeeds even when nothing is
         * set.
         */
        internal fun correctErrors(): Builder = this
    }

    companion object {
        /**
         * Construct an instance of [SystemInstanceFilter]
         * @param block A builder DSL block used to construct instances of [SystemInstanceFilter]
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SystemInstanceFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SystemInstanceFilter(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    /**
     * A null field contributes 0, so a filter with both fields null hashes to 0; this uses the
     * same two fields as equals.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality compares the filter name and the value list element by element, so the same strings
     * in another order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SystemInstanceFilter

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * The builder is seeded from this instance before block runs, so block overrides only the
     * fields it assigns and this instance stays unchanged.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SystemInstanceFilter {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }
}
