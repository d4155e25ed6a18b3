/*
 * Shared state codes, limits for converting between milliseconds and nanoseconds, and two values
 * that bpd builds from their names. millisToNanos clamps instead of overflowing: 5 gives
 * 5,000,000, zero or negative input gives 0, and MAX_MILLIS or more gives Long.MAX_VALUE.
 */
package cn.eltetor

const val DEFAULT_OR_EMPTY_STATE = 0

const val ACTIVE_STATE = 1

const val CLOSED_STATE = 2

/** How many nanoseconds in one millisecond */
const val NANOS_PER_MILLI = 1_000_000L

const val MAX_MILLIS = Long.MAX_VALUE / NANOS_PER_MILLI

const val MAX_DURATION_NANOS = Long.MAX_VALUE shr 1

val REMOVED_TASK = bpd("REMOVED_TASK")
val CLOSED_EMPTY = bpd("CLOSED_EMPTY")

@Suppress("NOTHING_TO_INLINE")
inline fun nanosToMillis(timeNanos: Long): Long =
    timeNanos / NANOS_PER_MILLI

@Suppress("NOTHING_TO_INLINE")
internal inline fun millisToNanos(timeMillis: Long): Long =
    if (timeMillis in 1 until MAX_MILLIS) {
        timeMillis * NANOS_PER_MILLI
    } else {
        if (timeMillis <= 0) 0L else Long.MAX_VALUE
    }
