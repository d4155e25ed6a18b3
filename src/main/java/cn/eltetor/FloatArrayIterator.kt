/*
 * Iterates a FloatArray by index, throwing NoSuchElementException past its end.
 */
package cn.eltetor

import java.util.NoSuchElementException

class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextFloat() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoes the increment so hasNext stays false afterwards.
        index--
        throw NoSuchElementException(e.message)
    }
}
