/*
 * Walks positions from zero up to size through subclass callbacks, adjusting position and size on
 * removal.
 */
package cn.eltetor

abstract class IndexBasedIterator<T>(startingSize: Int) : MutableIterator<T> {
    private var index = 0
    private var size = startingSize
    private var canRemove = false

    override fun hasNext(): Boolean {
        return index < size
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = elementAt(index)
        index++
        canRemove = true
        return result
    }

    override fun remove() {
        check(canRemove) { "Call next() before removing an element." }
        // Steps back so the element shifted into this slot comes next; e.g. after removing index
        // 2, index stays 2.
        removeAt(--index)
        size--
        canRemove = false
    }

    abstract fun elementAt(index: Int): T

    abstract fun removeAt(index: Int)
}
