/*
 * Defines a flow execution summary type with no properties, created through the companion invoke
 * and a Builder that holds nothing.
 */
package aws.sdk.kotlin.services.iotthingsgraph.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains summary information about a flow execution.
 */
public class FlowExecutionSummary private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("FlowExecutionSummary(")
        append(")")
    }

    /**
     * Every instance gives the same hash, the hash of its class, which agrees with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Past this class check nothing else is compared, so all instances of this type are equal
        // to each other.
        if (javaClass != other?.javaClass) return false

        other as FlowExecutionSummary

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FlowExecutionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: FlowExecutionSummary) : this()

        @PublishedApi
        internal fun build(): FlowExecutionSummary = FlowExecutionSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
