/*
 * Iterates the values, not the keys, of a SparseBooleanArray in index order.
 */
package cn.eltetor

import android.util.SparseBooleanArray
import java.util.ConcurrentModificationException

internal class SparseBooleanArrayIterable(private val sparseArray: SparseBooleanArray) :
    Sequence<Boolean> {
    override fun iterator(): Iterator<Boolean> = SparseBooleanArrayIterator()

    private inner class SparseBooleanArrayIterator : Iterator<Boolean> {

        private var position = 0
        // The size is captured when the iterator is created. hasNext uses it as the bound, and
        // next throws ConcurrentModificationException once the live size differs. Example: keys 3
        // and 7 give size 2, so next returns valueAt(0), then valueAt(1), then hasNext is false.
        private val expectedSize = sparseArray.size()

        override fun hasNext(): Boolean = expectedSize > position

        override fun next(): Boolean {
            if (sparseArray.size() != expectedSize) {
                throw ConcurrentModificationException()
            }
            return sparseArray.valueAt(position++)
        }
    }
}
