/*
 * A singleton dispatcher built on SchedulerCoroutineDispatcher from the pool-size, keep-alive and
 * name constants; it rejects public close and leaves closeInternal as the way to shut it down.
 */
package cn.eltetor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

internal object DefaultScheduler : SchedulerCoroutineDispatcher(
    corePoolSize = CORE_POOL_SIZE,
    maxPoolSize = MAX_POOL_SIZE,
    idleWorkerKeepAliveNs = IDLE_WORKER_KEEP_ALIVE_NS,
    schedulerName = SCHEDULER_NAME
) {
    @ExperimentalCoroutinesApi
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        // A request at or above CORE_POOL_SIZE returns this dispatcher unwrapped, and anything
        // lower gets the limited view from super.
        if (parallelism >= CORE_POOL_SIZE) return this
        return super.limitedParallelism(parallelism)
    }

    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    /**
     * Skips the throwing override and calls super.close directly.
     */
    fun closeInternal() {
        super.close()
    }

    override fun toString(): String = "Dispatchers.Default"
}
