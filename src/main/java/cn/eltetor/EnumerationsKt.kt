/*
 * Adapts an Enumeration to a Kotlin Iterator by forwarding each call.
 */
package cn.eltetor

import java.util.Enumeration

fun <T> Enumeration<T>.asIterator(): Iterator<T> = object : Iterator<T> {
    override fun hasNext(): Boolean = hasMoreElements()

    override fun next(): T = nextElement()
}
