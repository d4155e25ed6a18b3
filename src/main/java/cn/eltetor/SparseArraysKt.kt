/*
 * Adds Sequence views over Android sparse arrays and index-loop helpers for Arrays, including
 * reversed forms that go from lastIndex down to 0.
 */
package cn.eltetor

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray

fun <T> SparseArray<T>.asSequence() : Sequence<T> {
    return SparseArrayIterable(this)
}

fun <T> SparseBooleanArray.asBooleanSequence() : Sequence<Boolean> {
    return SparseBooleanArrayIterable(this)
}
fun <T> SparseIntArray.asIntSequence() : Sequence<Int> {
    return SparseIntArrayIterable(this)
}

@Deprecated(
        message = "Use the native Kotlin version",
        replaceWith = ReplaceWith("forEach(f)")
)
inline fun <T> Array<T>.forEachElement(f : (T) -> Unit) {
    for(i in 0..lastIndex) {
        f(get(i))
    }
}

/**
 * On an empty array lastIndex is -1, so downTo(0) yields no index and f is never called.
 */
inline fun <T> Array<T>.forEachReversed(f : (T) -> Unit) {
    for(i in lastIndex.downTo(0)) {
        f(get(i))
    }
}

/**
 * Passes each element's original index; for example, the array [a, b, c] gives (2, c), (1, b),
 * then (0, a).
 */
inline fun <T> Array<T>.forEachIndexedReversed(f : (Int, T) -> Unit) {
    for(i in lastIndex.downTo(0)) {
        f(i, get(i))
    }
}

@Deprecated(
        message = "Use the native Kotlin version",
        replaceWith = ReplaceWith("forEachIndexed(f)")
)
inline fun <T> Array<T>.forEachIndexedElement(f : (Int, T) -> Unit) {
    for(i in 0..lastIndex) {
        f(i, get(i))
    }
}
