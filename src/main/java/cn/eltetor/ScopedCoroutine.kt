/*
 * Coroutine that builds its body from block up front, using itself as receiver and completion, and
 * runs it only from onStart.
 */
package cn.eltetor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class ScopedCoroutine(
    parentContext: CoroutineContext,
    block: suspend LaunchScope.() -> Unit
) : BaseStandaloneCoroutine(parentContext, false) {
    private val body = block.createCoroutineUnintercepted(this, this)
    override fun onStart() {
        body.startCancellableUnit(this)
    }
}
