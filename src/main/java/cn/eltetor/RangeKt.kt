/*
 * Provides Kotlin-style helpers that bridge android.util.Range and Kotlin's ClosedRange, and need
 * API 21 for the platform Range class. The intersect and extend wrappers resolve to Range's own
 * member methods, because Kotlin prefers members over extensions.
 */
package cn.eltetor

import android.os.Build
import android.util.Range
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun <T : Comparable<T>> Range<T>.intersect(other: Range<T>): Range<T> = intersect(other)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun <T : Comparable<T>> Range<T>.extend(other: Range<T>): Range<T> = extend(other)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun <T : Comparable<T>> Range<T>.extend(value: T): Range<T> = extend(value)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun <T : Comparable<T>> T.rangeOf(that: T): Range<T> = Range(this, that)

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun <T : Comparable<T>> Range<T>.asClosedRange(): ClosedRange<T> = object : ClosedRange<T> {
    override val start: T
        get() = lower
    override val endInclusive: T
        get() = upper
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun <T : Comparable<T>> ClosedRange<T>.toRange(): Range<T> = Range(start, endInclusive)
