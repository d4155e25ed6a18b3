package cn.eltetor

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the underlying [sequence]
 */
class TransformingSequence<T, R>
constructor(private val sequence: Sequence<T>, private val transformer: (Int, T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        var index = 0

        override fun next(): R {
            val current = index++
            // the running index turns negative once it passes Int.MAX_VALUE
            if (current < 0) throw ArithmeticException("Index overflow has happened.")
            return transformer(current, iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
