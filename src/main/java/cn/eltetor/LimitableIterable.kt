package cn.eltetor

/**
 * take and drop return a new sequence rather than a LimitableIterable, so they cannot be chained.
 */
interface LimitableIterable<out T> : ValueSequence<T> {
    fun take(count: Int): ValueSequence<T>
    fun drop(count: Int): ValueSequence<T>
}
