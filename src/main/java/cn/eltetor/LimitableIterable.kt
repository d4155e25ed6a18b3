/*
 * A Sequence that declares its own take and drop, each limited by count.
 */
package cn.eltetor

interface LimitableIterable<out T> : Sequence<T> {
    fun take(count: Int): Sequence<T>
    fun drop(count: Int): Sequence<T>
}
