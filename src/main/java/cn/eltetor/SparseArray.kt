/*
 * Adds map-style lookups, iteration, merging and indexing syntax to android.util.SparseArray.
 * Every helper works through index calls such as indexOfKey, keyAt and valueAt, so entries come
 * out in the array's ascending key order.
 */
package cn.eltetor

import android.util.SparseArray

inline fun <T> SparseArray<T>.containsKey(key: Int): Boolean = indexOfKey(key) >= 0
inline fun <T> SparseArray<T>.hasKey(key: Int): Boolean = indexOfKey(key) >= 0
inline fun <T> SparseArray<T>.containsValue(value: T): Boolean = indexOfValue(value) >= 0
inline fun <T> SparseArray<T>.forEach(action: (key: Int, value: T) -> Unit) {
    var i = 0
    val s = size()
    while (i < s) {
        action(keyAt(i), valueAt(i))
        i++
    }
}

/**
 * A stored null also counts as absent, so the default is returned for it too.
 */
inline fun <T> SparseArray<T>.getOrDefault(key: Int, defaultValue: T): T = get(key) ?: defaultValue
inline fun <T> SparseArray<T>.getOrElse(key: Int, defaultValue: () -> T): T = get(key) ?: defaultValue()
inline val <T> SparseArray<T>.size: Int
    get() = size()

inline val <T> SparseArray<T>.isEmpty: Boolean
    get() = size() == 0

inline val <T> SparseArray<T>.isNotEmpty: Boolean
    get() = size() != 0

/**
 * hasNext rereads size() on each call, so the iterator follows the array as it is at each step
 * rather than a snapshot.
 */
inline fun <T> SparseArray<T>.keyIterator(): IntIterator {
    return (object : IntIterator() {
        var index = 0
        override fun nextInt(): Int = keyAt(index++)
        override fun hasNext(): Boolean = index < size()
    })
}
inline fun <T> SparseArray<T>.valueIterator(): Iterator<T> {
    return (object : Iterator<T> {
        var index = 0
        override fun hasNext(): Boolean = index < size()
        override fun next(): T = valueAt(index++)
    })
}

/**
 * Right-hand entries win on duplicate keys, so {1:a} + {1:b} gives {1:b}. Capacity is preset to
 * the combined size.
 */
inline operator fun <T> SparseArray<T>.plus(other: SparseArray<T>): SparseArray<T> {
    val array = SparseArray<T>(size() + other.size())
    array.putAll(this)
    array.putAll(other)
    return array
}

inline fun <T> SparseArray<T>.putAll(other: SparseArray<T>) {
    for (i in 0 until other.size()) {
        put(other.keyAt(i), other.valueAt(i))
    }
}

/**
 * Removes only when both key and value match under ==. For example, remove2(3, y) on {3:x} returns
 * false and keeps the entry.
 */
inline fun <T> SparseArray<T>.remove2(key: Int, value: T): Boolean {
    val index = indexOfKey(key)
    return if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        true
    } else {
        false
    }
}

inline operator fun <T> SparseArray<T>.set(key: Int, value: T) {
    put(key, value)
}
