/*
 * Wraps the SystemTemplateDescription answered by GetSystemTemplate; the single nullable property
 * is set through a Builder and drives toString, equals and hashCode.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetSystemTemplate.
 */
public class GetSystemTemplateResponse private constructor(builder: Builder) {
    /**
     * An object that contains summary data about the system.
     */
    public val description: SystemTemplateDescription? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSystemTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSystemTemplateResponse(")
        append("description=$description")
        append(")")
    }

    /**
     * The hash is just the description's hash, or 0 when description is null.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two responses are equal when both are this exact class and their descriptions are equal,
        // including when both are null.
        if (other == null || this::class != other::class) return false

        other as GetSystemTemplateResponse

        if (description != other.description) return false

        return true
    }

    /**
     * Builds a new response from this one's description, or the one the block assigns; this one is
     * not changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetSystemTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: SystemTemplateDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSystemTemplateResponse) : this() {
            this.description = x.description
        }

        @PublishedApi
        internal fun build(): GetSystemTemplateResponse = GetSystemTemplateResponse(this)

        // Makes no change and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
