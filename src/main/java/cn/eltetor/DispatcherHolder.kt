/*
 * Exposes shared coroutine dispatchers for main, IO, default and unconfined work. The main
 * dispatcher is read from its provider on each access, while the other three are fixed when the
 * object initializes.
 */
package cn.eltetor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.j
import kotlinx.coroutines.w

object DispatcherHolder {

    //分发Job到主线程中
    @JvmStatic
    val mainDispatcher: MainThreadDispatcher
        get() = MainDispatcherProvider.dispatcher
    //分发Job到IO线程中
    @JvmStatic
    val ioDispatcher: CoroutineDispatcher = IoDispatcher
    //分发Job到默认线程池中
    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher = DefaultScheduler

    //分发Job到原先的线程中
    @JvmStatic
    val unconfinedDispatcher: CoroutineDispatcher = w.c

    /**
     * 关闭所有调度器
     */
    @DelicateApi
    fun shutdownDispatchers() {
        j.i.shutdown()
        DefaultScheduler.closeInternal()
    }
}
