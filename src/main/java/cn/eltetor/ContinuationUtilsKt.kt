/*
 * Exposes the coroutine intrinsic that wraps a continuation with its context's interceptor.
 */
package cn.eltetor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

internal fun <T> intercepted(completion: Continuation<T>): Continuation<T> =
    completion.intercepted()
