/*
 * Runs a suspend block as a coroutine whose own instance is both the block's CoroutineScope
 * receiver and its completion, so the block's result completes this object; nothing runs before
 * onStart.
 */
package cn.eltetor

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

public class BuilderCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : StartableCoroutine<T>(parentContext, false) {
    // 先创建未拦截的协程，等 onStart 时再启动
    @JvmField
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCancellableUnit(this)
    }
}
