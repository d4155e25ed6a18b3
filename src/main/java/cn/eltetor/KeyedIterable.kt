/*
 * Pairs an element iterator with a way to get each element's key.
 */
package cn.eltetor

interface KeyedIterable<T, K> {
    fun keyOf(element: T): K

    fun elementIterator(): Iterator<T>
}
