/*
 * Lazy mapping sequence: each iterator() call opens a new iterator on the source and applies
 * transformer once per next().
 */
package cn.eltetor

internal class TransformingSequence2<TSource, R>
constructor(
    private val sequence: Sequence<TSource>,
    private val transformer: (TSource) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    /**
     * Maps each transformed element to an iterator and concatenates the results lazily through
     * flatMap.
     */
    internal fun <E> flatten(iterator: (R) -> Iterator<E>): Sequence<E> {
        return flatMap { iterator(it).asSequence() }
    }
}
