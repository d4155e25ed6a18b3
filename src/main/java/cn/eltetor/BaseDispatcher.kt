/*
 * Sealed main-thread dispatcher that supports delays; each subclass supplies an immediate variant.
 */
package cn.eltetor

import kotlinx.coroutines.Delay

sealed class BaseDispatcher : MainThreadDispatcher(), Delay {

    abstract fun getImmediate(): BaseDispatcher
}
