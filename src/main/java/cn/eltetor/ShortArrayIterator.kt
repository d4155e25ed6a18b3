/*
 * Iterates a short array from first to last element.
 */
package cn.eltetor

class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0
    override fun nextShort(): Short {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment so index stays at the array size.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return index < array.size
    }
}
