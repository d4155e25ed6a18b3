/*
 * A functional interface whose single method runs an action with no result.
 */
package cn.eltetor

fun interface Executable {
    @rle
    fun execute()
}
