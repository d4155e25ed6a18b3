/*
 * A singleton dispatcher whose two dispatch overrides both pass the block to as2.i.X with gud.j
 * and differ only in the boolean flag. T returns this dispatcher when parallelism reaches gud.d.
 */
package cn.eltetor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

object PooledDispatcher : CoroutineDispatcher() {
    override fun M(context: CoroutineContext, block: Runnable): Unit =
        as2.i.X(block, gud.j, false)

    @xv5
    override fun P(context: CoroutineContext, block: Runnable): Unit =
        as2.i.X(block, gud.j, true)

    @ht3
    override fun T(parallelism: Int): CoroutineDispatcher {
        lh6.a(parallelism)
        if (parallelism >= gud.d) return this
        return super.T(parallelism)
    }
}
