/*
 * Helpers that act on the calling thread and the coroutine scheduler, each with a fallback when
 * there is no worker or event loop.
 */
package cn.eltetor

import kotlinx.coroutines.scheduling.CoroutineScheduler

fun createEventLoop(): EventLoop = kotlinx.coroutines.b(Thread.currentThread())

/**
 * Any thread that is not a CoroutineScheduler.Worker yields false.
 */
fun Thread.isSchedulerWorker() = (this as? CoroutineScheduler.Worker)?.p() ?: false

inline fun runBlock(block: () -> Unit) = block()

/**
 * Gives Long.MAX_VALUE when no event loop is current on this thread.
 */
fun nextEventTime() = EventLoopHolder.currentOrNull()?.processNextEvent() ?: Long.MAX_VALUE

fun workerIdleTime(): Long {
    val thread = Thread.currentThread()
    // Any other thread fails with IllegalStateException through error.
    return when (thread) {
        is CoroutineScheduler.Worker -> thread.t()
        else -> error("Expected CoroutineScheduler.Worker, but got $thread")
    }
}
