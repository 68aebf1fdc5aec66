/*
 * Models an operation result with no properties, created through the companion's invoke and its
 * Builder. Because it holds no state, every instance is equal to every other, and toString,
 * hashCode and equals depend only on the class.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateEntityToThingResponse private constructor(builder: Builder) {


    override fun toString(): String = buildString {
        append("AssociateEntityToThingResponse(")
        append(")")
    }

    /**
     * Hashing the class object gives every instance the same hash code. This matches equals, which
     * treats all instances of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssociateEntityToThingResponse

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociateEntityToThingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: AssociateEntityToThingResponse) : this()

        @PublishedApi
        internal fun build(): AssociateEntityToThingResponse = AssociateEntityToThingResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
