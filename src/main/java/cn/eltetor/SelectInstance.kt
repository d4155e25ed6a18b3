package cn.eltetor

import kotlin.coroutines.CoroutineContext

@InternalApi
interface SelectInstance<in R> {
    val context: CoroutineContext
    fun disposeOnSelect(handle: DisposableHandle)
    fun selectInRegistrationPhase(internalResult: Any?)
    fun trySelect(clauseObject: Any, result: Any?): Boolean
}
