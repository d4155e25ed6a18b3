/*
 * Lazily yields at most count elements of the wrapped sequence, stopping early if the source runs
 * out first.
 */
package cn.eltetor

class TakeSequence<T>(
        private val sequence: Sequence<T>,
        private val count: Int
) : Sequence<T>, LimitableIterable<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun take(n: Int): Sequence<T> {
        // A limit at or above count changes nothing, so this is reused; for example, count 5 with
        // take(8) returns this, while take(2) wraps the source with 2.
        return if (n >= count) this
        else TakeSequence(sequence, n)
    }

    override fun drop(n: Int): Sequence<T> {
        return if (n >= count) emptySequence() else SubSequence(sequence, n, count)
    }

    override fun iterator() = object : Iterator<T> {
        // Each iterator keeps its own remaining count, so the sequence can be iterated again from
        // the start.
        var left = count
        val iterator = sequence.iterator()

        override fun hasNext(): Boolean {
            return left > 0 && iterator.hasNext()
        }

        override fun next(): T {
            // Throws once count elements have been returned, even if the source has more.
            if (left == 0)
                throw NoSuchElementException()
            left--
            return iterator.next()
        }
    }
}
