// Stand-in for the runtime this code was written against: only the members the code calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A point in time, printed in ISO-8601.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant =
            Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        /**
         * Reads epoch seconds with a fraction, keeping the decimal digits as written.
         */
        public fun fromEpochSeconds(seconds: Double): Instant {
            val exact = BigDecimal.valueOf(seconds)
            val whole = exact.setScale(0, RoundingMode.FLOOR)
            return fromEpochSeconds(whole.longValueExact(), exact.subtract(whole).movePointRight(9).toInt())
        }
    }
}
