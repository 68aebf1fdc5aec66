/*
 * A response with no properties, created by the companion invoke, which applies a block to a new
 * Builder and builds it. All instances compare equal and hash alike.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DissociateEntityFromThingResponse private constructor(builder: Builder) {


    override fun toString(): String = buildString {
        append("DissociateEntityFromThingResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DissociateEntityFromThingResponse

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DissociateEntityFromThingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DissociateEntityFromThingResponse) : this()

        /**
         * Passes the builder to the private primary constructor. Because that constructor is
         * private, this call is the only way to create an instance outside the class.
         */
        @PublishedApi
        internal fun build(): DissociateEntityFromThingResponse = DissociateEntityFromThingResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
