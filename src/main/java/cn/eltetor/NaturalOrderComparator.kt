/*
 * Orders values by their own compareTo; reversed() hands back the JDK reverse-order comparator
 * rather than wrapping this one.
 */
package cn.eltetor

import java.util.Collections
import java.util.Comparator

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = Collections.reverseOrder()
}
