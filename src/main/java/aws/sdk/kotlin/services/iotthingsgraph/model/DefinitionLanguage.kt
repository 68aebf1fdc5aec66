/*
 * Maps a definition language's wire string to a type. fromValue turns GRAPHQL into Graphql and
 * keeps any other string inside SdkUnknown instead of rejecting it. values lists only the known
 * languages.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * The language a definition document is written in.
 */
public sealed class DefinitionLanguage {
    public abstract val value: String

    public object Graphql : DefinitionLanguage() {
        override val value: String = "GRAPHQL"
        override fun toString(): String = "Graphql"
    }

    public data class SdkUnknown(override val value: String) : DefinitionLanguage() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<DefinitionLanguage> by lazy { listOf(
            Graphql
        ) }

        /**
         * The match is exact and case-sensitive: "graphql" becomes SdkUnknown("graphql").
         */
        public fun fromValue(value: String): DefinitionLanguage = when (value) {
            "GRAPHQL" -> Graphql
            else -> SdkUnknown(value)
        }

        public fun values(): List<DefinitionLanguage> = values
    }
}
