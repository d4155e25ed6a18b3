/*
 * Contract for deciding whether a flow applies and then turning it into continuations.
 */
package cn.eltetor

import kotlin.coroutines.Continuation

abstract class FlowProcessor <F> {
    abstract fun canHandle(flow: F): Boolean
    abstract fun createTasks(flow: F): Array<Continuation<Unit>>
}
