/*
 * Defines a flow event message type with no properties; it is built through the companion invoke
 * and a Builder that has nothing to set.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains information about a flow event.
 */
public class FlowExecutionMessage private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("FlowExecutionMessage(")
        append(")")
    }

    /**
     * With no state, every instance hashes to its class's hash, matching equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two instances of this exact class are equal, since no field is compared after this
        // check.
        if (javaClass != other?.javaClass) return false

        other as FlowExecutionMessage

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FlowExecutionMessage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: FlowExecutionMessage) : this()

        @PublishedApi
        internal fun build(): FlowExecutionMessage = FlowExecutionMessage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
