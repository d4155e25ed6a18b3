/*
 * Converts values between DurationUnit levels and maps between DurationUnit and
 * java.util.concurrent.TimeUnit. Every function goes through DurationUnit.timeUnit, an internal
 * member that the file-level suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cn.eltetor

import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

/**
 * TimeUnit.convert truncates, so converting one source unit into a finer target gives a count
 * above zero, used as a multiplier. A coarser target gives 0, so the value is divided instead.
 * Example: 1.5 hours to minutes is 1.5 × 60 = 90.0; 90 seconds to minutes is 90 / 60 = 1.5.
 */
@SinceKotlin("1.3") fun convertDoubleDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val targetToSource: Long = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
    if (targetToSource > 0) {
        return value * targetToSource
    } else {
        val sourceToTarget: Long = sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
        return value / sourceToTarget
    }
}

/**
 * TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE on
 * overflow; for example, 90 seconds becomes 1 minute.
 */
@SinceKotlin("1.5") fun convertLongDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

@SinceKotlin("1.5") fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return convertLongDuration(value, sourceUnit, targetUnit)
}

@SinceKotlin("1.8") @WasExperimental(markerClass = [ExperimentalTime::class]) public fun TimeUnit.toDurationUnit(): DurationUnit = when (this) {
    TimeUnit.NANOSECONDS -> DurationUnit.NANOSECONDS
    TimeUnit.MICROSECONDS -> DurationUnit.MICROSECONDS
    TimeUnit.MILLISECONDS -> DurationUnit.MILLISECONDS
    TimeUnit.SECONDS -> DurationUnit.SECONDS
    TimeUnit.MINUTES -> DurationUnit.MINUTES
    TimeUnit.HOURS -> DurationUnit.HOURS
    TimeUnit.DAYS -> DurationUnit.DAYS
}

@SinceKotlin("1.8") @WasExperimental(markerClass = [ExperimentalTime::class]) public fun DurationUnit.toTimeUnit(): TimeUnit = timeUnit
