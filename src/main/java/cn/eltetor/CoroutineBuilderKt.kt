/*
 * Returns its suspend lambda unchanged, so a lambda literal gets a suspend type.
 */
package cn.eltetor

@SinceKotlin(version = "1.2")
public inline fun <R> asSuspend(noinline block: suspend () -> R): suspend () -> R = block
