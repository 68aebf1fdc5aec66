package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A document that defines an entity. language and text are required: construction throws
 * IllegalArgumentException if either is still null in the builder.
 */
public class DefinitionDocument private constructor(builder: Builder) {
    /**
     * The language used to define the entity.
     */
    public val language: DefinitionLanguage = requireNotNull(builder.language) { "A non-null value must be provided for language" }
    /**
     * The GraphQL text that defines the entity.
     */
    public val text: String = requireNotNull(builder.text) { "A non-null value must be provided for text" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DefinitionDocument = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DefinitionDocument(")
        append("language=$language,")
        append("text=$text")
        append(")")
    }

    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DefinitionDocument

        if (language != other.language) return false
        if (text != other.text) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DefinitionDocument = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var language: DefinitionLanguage? = null
        public var text: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DefinitionDocument) : this() {
            this.language = x.language
            this.text = x.text
        }

        @PublishedApi
        internal fun build(): DefinitionDocument = DefinitionDocument(this)

        // Fills each missing required field with a placeholder so build() passes its
        // requireNotNull checks.
        internal fun correctErrors(): Builder {
            if (language == null) language = DefinitionLanguage.SdkUnknown("no value provided")
            if (text == null) text = ""
            return this
        }
    }
}
