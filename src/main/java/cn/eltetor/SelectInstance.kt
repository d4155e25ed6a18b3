/*
 * Internal coroutines interface exposing a coroutine context, handle disposal, a
 * registration-phase result, and trySelect returning a Boolean.
 */
package cn.eltetor

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

@InternalCoroutinesApi
interface SelectInstance<in R> {
    val context: CoroutineContext
    fun disposeOnSelect(handle: DisposableHandle)
    fun selectInRegistrationPhase(internalResult: Any?)
    fun trySelect(clauseObject: Any, result: Any?): Boolean
}
