/*
 * Reads the platform line separator once from system properties and exposes it as a static field.
 */
package cn.eltetor

object LineSeparatorHolder {
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator")!!
}
