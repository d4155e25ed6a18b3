/*
 * Iterates an array from front to back; calling next() past the end restores the index and throws
 * NoSuchElementException.
 */
package cn.eltetor

import java.util.NoSuchElementException

class ArrayIterator<T>(
    val array: Array<T>) : Iterator<T>{
    private var index:Int = 0
    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
