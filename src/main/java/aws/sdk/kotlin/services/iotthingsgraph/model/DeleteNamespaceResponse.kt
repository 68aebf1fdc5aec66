/*
 * Holds an optional namespace ARN and name as an immutable value that can only be created through
 * the nested Builder. The companion invoke runs a caller's block on a fresh Builder, and build
 * hands that Builder to the private constructor, which reads each field once, so later builder
 * edits do not reach the built object. copy seeds a Builder from an existing instance so a block
 * can override chosen fields. equals, hashCode and toString cover both fields, and null counts as
 * an ordinary value.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteNamespaceResponse private constructor(builder: Builder) {
    /**
     * The ARN of the namespace to delete.
     */
    val namespaceArn: kotlin.String? = builder.namespaceArn
    /**
     * The name of the namespace to delete.
     */
    val namespaceName: kotlin.String? = builder.namespaceName

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteNamespaceResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteNamespaceResponse(")
        append("namespaceArn=$namespaceArn,")
        append("namespaceName=$namespaceName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0, so with both fields null the result is 31 * 0 + 0 = 0.
        var result = namespaceArn?.hashCode() ?: 0
        result = 31 * result + (namespaceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteNamespaceResponse

        if (namespaceArn != other.namespaceArn) return false
        if (namespaceName != other.namespaceName) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteNamespaceResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var namespaceArn: kotlin.String? = null
        var namespaceName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteNamespaceResponse) : this() {
            this.namespaceArn = x.namespaceArn
            this.namespaceName = x.namespaceName
        }

        @PublishedApi internal fun build(): DeleteNamespaceResponse = DeleteNamespaceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
