/*
 * Runs tasks on an underlying dispatcher while letting at most parallelism of them run at once.
 * dispatch and dispatchYield queue each task and start a Worker only when a slot is free. Each
 * Worker keeps draining the queue, so extra tasks wait for a running worker. runningWorkers is the
 * slot counter, updated atomically and changed under lock. Delay calls go to the underlying
 * dispatcher when it implements Delay, otherwise to DefaultDelay.
 */
package cn.eltetor

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.checkParallelism

internal class LimitedDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val parallelism: Int
) : CoroutineDispatcher(), Delay {

    @Volatile
    private var runningWorkers = 0
    private val queue = LockFreeQueue<Runnable>(false)
    private val lock = Any()
    private val delegate = dispatcher as? Delay ?: DefaultDelay

    override fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: CancellableContinuation<Unit>
    ) = delegate.scheduleResumeAfterDelay(timeMillis, continuation)

    @Deprecated(
        message = "Deprecated without replacement as an internal method never intended for public use",
        level = DeprecationLevel.ERROR
    )
    @Suppress("DEPRECATION_ERROR")
    override suspend fun delay(time: Long) {
        delegate.delay(time)
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delegate.invokeOnTimeout(timeMillis, block, context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        startWorkerIfNeeded(block) { dispatcher.dispatch(this, it) }
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        startWorkerIfNeeded(block) { dispatcher.dispatchYield(this, it) }
    }

    @ExperimentalCoroutinesApi
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        // A limit at or above this one narrows nothing, so the same dispatcher is returned; lower
        // limits go to the base implementation.
        if (parallelism >= this.parallelism) return this
        return super.limitedParallelism(parallelism)
    }

    private inline fun startWorkerIfNeeded(
        block: Runnable,
        startWorker: (Worker) -> Unit
    ) {
        queue.addLast(block)
        // Skips the lock when every slot is taken; the task already queued will be picked up by a
        // running worker.
        if (RUNNING_WORKERS_UPDATER.get(this) >= parallelism) return
        if (!tryAcquireWorker()) return
        // If another worker took the queued task first, pollTask has already given the slot back,
        // so nothing starts.
        val task = pollTask() ?: return

        startWorker(Worker(task))
    }

    private fun pollTask(): Runnable? {
        while (true) {
            val task = queue.removeFirstOrNull()
            if (task != null) return task
            // Releasing the slot and rechecking the queue under one lock means a task queued just
            // after removeFirstOrNull failed is still seen. The worker then retakes its slot and
            // loops rather than leaving that task stranded.
            synchronized(lock) {
                RUNNING_WORKERS_UPDATER.decrementAndGet(this)
                if (queue.size == 0) return null
                RUNNING_WORKERS_UPDATER.incrementAndGet(this)
            }
        }
    }

    private fun tryAcquireWorker(): Boolean {
        synchronized(lock) {
            if (RUNNING_WORKERS_UPDATER.get(this) >= parallelism) return false
            RUNNING_WORKERS_UPDATER.incrementAndGet(this)
            return true
        }
    }

    private inner class Worker(private var currentTask: Runnable) : Runnable {
        override fun run() {
            var fairnessCounter = 0
            while (true) {
                try {
                    currentTask.run()
                } catch (e: Throwable) {
                    // A failing task is reported and the worker moves on to the next one.
                    handleCoroutineException(EmptyCoroutineContext, e)
                }
                currentTask = pollTask() ?: return

                // 16 is our out-of-thin-air constant to emulate fairness
                if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded(this@LimitedDispatcher)) {
                    // Do "yield" to let other views execute their runnables as well
                    // Note that we do not decrement 'runningWorkers' as we still committed to do our part of work
                    dispatcher.dispatch(this@LimitedDispatcher, this)
                    return
                }
            }
        }
    }

    companion object {
        @JvmStatic
        private val RUNNING_WORKERS_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher::class.java, "runningWorkers")
    }
}
