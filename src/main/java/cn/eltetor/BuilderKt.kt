/*
 * Declares buildWith, an inline function taking a lambda whose receiver is Builder.
 */
package cn.eltetor

inline fun buildWith(builder: Builder.() -> Unit) {
}
