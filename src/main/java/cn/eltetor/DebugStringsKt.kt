/*
 * Builds debug labels for continuations and any object, appending a hex identity hash unless the
 * continuation is a DispatchedContinuation.
 */
package cn.eltetor

import kotlin.coroutines.Continuation

fun Continuation<*>.toDebugString(): String {
  return when (this) {
        is DispatchedContinuation<*> -> toString()
        else -> runCatching { "${toString()}@${hexAddress}" }
        .getOrElse { "${javaClass.name}@${hexAddress}" }
    }
}

public inline val Any.classSimpleName: String get() = javaClass.simpleName

public val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))
