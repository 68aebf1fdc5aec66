package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of UploadEntityDefinitions. uploadId is required: construction throws
 * IllegalArgumentException if it is still null in the builder.
 */
public class UploadEntityDefinitionsResponse private constructor(builder: Builder) {
    /**
     * The ID that specifies the upload action; pass it to GetUploadStatus.
     */
    public val uploadId: String = requireNotNull(builder.uploadId) { "A non-null value must be provided for uploadId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UploadEntityDefinitionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UploadEntityDefinitionsResponse(")
        append("uploadId=$uploadId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = uploadId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UploadEntityDefinitionsResponse

        if (uploadId != other.uploadId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UploadEntityDefinitionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var uploadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UploadEntityDefinitionsResponse) : this() {
            this.uploadId = x.uploadId
        }

        @PublishedApi
        internal fun build(): UploadEntityDefinitionsResponse = UploadEntityDefinitionsResponse(this)

        // Fills each missing required field with a placeholder so build() passes its
        // requireNotNull checks.
        internal fun correctErrors(): Builder {
            if (uploadId == null) uploadId = ""
            return this
        }
    }
}
