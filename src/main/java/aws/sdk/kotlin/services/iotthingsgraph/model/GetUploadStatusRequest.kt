/*
 * Carries the upload ID for a GetUploadStatus call as a single nullable property set through a
 * Builder.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for GetUploadStatus.
 */
public class GetUploadStatusRequest private constructor(builder: Builder) {
    /**
     * The ID of the upload, as UploadEntityDefinitions answered it.
     */
    public val uploadId: String? = builder.uploadId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetUploadStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetUploadStatusRequest(")
        append("uploadId=$uploadId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash equals the uploadId hash, or 0 when uploadId is null.
        var result = uploadId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal only to another instance of this exact class with an equal uploadId, which covers
        // two null IDs.
        if (other == null || this::class != other::class) return false

        other as GetUploadStatusRequest

        if (uploadId != other.uploadId) return false

        return true
    }

    /**
     * copy { uploadId = other } yields a new request with the other ID; with no block it builds an
     * equal one.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetUploadStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var uploadId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetUploadStatusRequest) : this() {
            // Carries x's uploadId over for copy.
            this.uploadId = x.uploadId
        }

        @PublishedApi
        internal fun build(): GetUploadStatusRequest = GetUploadStatusRequest(this)

        // Returns this builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
