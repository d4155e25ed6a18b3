/*
 * Contract for tagged, prioritized logging with a readable and settable level.
 */
package cn.eltetor

interface Logger {
    fun log(tag: String, priority: Int, message: String?, throwable: Throwable?)
    fun getLevel(): Int
    fun setLevel(level: Int)
}
