package aws.sdk.kotlin.services.iotthingsgraph.model

/**
 * Response for an upload status query. createdDate, uploadId and uploadStatus are required:
 * construction throws IllegalArgumentException if any is still null in the builder. The other
 * fields may be null.
 */
public class GetUploadStatusResponse private constructor(builder: GetUploadStatusResponse.Builder) {
    /**
     * A date object that specifies the date and time that the namespace was uploaded.
     */
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdDate) { "A non-null value must be provided for createdDate" }

    /**
     * A list of reasons that namespace didn't upload.
     */
    public val failureReason: List<kotlin.String>? = builder.failureReason

    /**
     * The ARN of the namespace.
     */
    public val namespaceArn: kotlin.String? = builder.namespaceArn

    /**
     * The name of the namespace.
     */
    public val namespaceName: kotlin.String? = builder.namespaceName

    /**
     * The version of the user's namespace.
     */
    public val namespaceVersion: kotlin.Long? = builder.namespaceVersion

    /**
     * The ID of the upload.
     */
    public val uploadId: kotlin.String = requireNotNull(builder.uploadId) { "A non-null value must be provided for uploadId" }

    /**
     * The status of the upload.
     */
    public val uploadStatus: UploadStatus = requireNotNull(builder.uploadStatus) { "A non-null value must be provided for uploadStatus" }

    public companion object {
        /**
         * Builds from a DSL block, for example GetUploadStatusResponse { uploadId = "u1"; ... }.
         * It throws if a required field was left unset.
         */
        public operator fun invoke(block: GetUploadStatusResponse.Builder.() -> kotlin.Unit): GetUploadStatusResponse = GetUploadStatusResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetUploadStatusResponse(")
        append("createdDate=$createdDate,")
        append("failureReason=$failureReason,")
        append("namespaceArn=$namespaceArn,")
        append("namespaceName=$namespaceName,")
        append("namespaceVersion=$namespaceVersion,")
        append("uploadId=$uploadId,")
        append("uploadStatus=$uploadStatus")
        append(")")
    }

    /**
     * Uses the same fields as equals so that equal instances hash alike. A null optional field
     * contributes 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdDate.hashCode()
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (namespaceArn?.hashCode() ?: 0)
        result = 31 * result + (namespaceName?.hashCode() ?: 0)
        result = 31 * result + (namespaceVersion?.hashCode() ?: 0)
        result = 31 * result + uploadId.hashCode()
        result = 31 * result + uploadStatus.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals a base instance.
        if (other == null || this::class != other::class) return false

        other as GetUploadStatusResponse

        if (createdDate != other.createdDate) return false
        if (failureReason != other.failureReason) return false
        if (namespaceArn != other.namespaceArn) return false
        if (namespaceName != other.namespaceName) return false
        if (namespaceVersion != other.namespaceVersion) return false
        if (uploadId != other.uploadId) return false
        if (uploadStatus != other.uploadStatus) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only needs to set the fields that change.
     * The result is re-checked by build().
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetUploadStatusResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A date object that specifies the date and time that the namespace was uploaded.
         */
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A list of reasons that namespace didn't upload.
         */
        public var failureReason: List<kotlin.String>? = null

        /**
         * The ARN of the namespace.
         */
        public var namespaceArn: kotlin.String? = null

        /**
         * The name of the namespace.
         */
        public var namespaceName: kotlin.String? = null

        /**
         * The version of the user's namespace.
         */
        public var namespaceVersion: kotlin.Long? = null

        /**
         * The ID of the upload.
         */
        public var uploadId: kotlin.String? = null

        /**
         * The status of the upload.
         */
        public var uploadStatus: UploadStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetUploadStatusResponse) : this() {
            this.createdDate = x.createdDate
            this.failureReason = x.failureReason
            this.namespaceArn = x.namespaceArn
            this.namespaceName = x.namespaceName
            this.namespaceVersion = x.namespaceVersion
            this.uploadId = x.uploadId
            this.uploadStatus = x.uploadStatus
        }

        @PublishedApi
        internal fun build(): GetUploadStatusResponse = GetUploadStatusResponse(this)

        // Fills each missing required field with a placeholder so build() passes its
        // requireNotNull checks. The placeholders are epoch second 0, an empty uploadId and an
        // SdkUnknown status. Optional fields stay null.
        internal fun correctErrors(): Builder {
            if (createdDate == null) createdDate = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (uploadId == null) uploadId = ""
            if (uploadStatus == null) uploadStatus = UploadStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
