/*
 * A ScopeCoroutine that runs without dispatch and keeps thread-context elements correct across
 * resumes. The constructor adds UndispatchedMarker unless the context already holds it. When the
 * caller has no dispatcher, init saves the old thread-context values in a ThreadLocal. afterResume
 * restores them once, then resumes uCont inside uCont's own thread context. clearThreadLocal tells
 * afterResume whether the caller's values still need restoring.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cn.eltetor

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * 不经调度地运行协程，
 * 并在需要时更新协程上下文中的线程上下文元素。
 */
internal class UndispatchedCoroutine<in T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopeCoroutine<T>(
    context[UndispatchedMarker]?.let { context } ?: (context + UndispatchedMarker),
    uCont
) {
    // 保存线程上下文到此数据的可变字段中

    @Volatile
    private var threadLocalIsSet = false

    // A per-thread pair of a context and the old thread-context value that afterResume must
    // restore.
    val contextHolder = ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        // 调用方上下文中没有调度器时，更新并立即还原线程上下文，同时保存旧值以便恢复时还原
        if (uCont.context[ContinuationInterceptor] !is CoroutineDispatcher) {
            val values = updateThreadContext(context, null)
            restoreThreadContext(context, values)
            saveThreadContext(context, values)
        }
    }

    // Returns false only when a value was saved once but this thread holds none, meaning it was
    // already restored. The entry is removed either way.
    fun clearThreadLocal(): Boolean {
        val bail = threadLocalIsSet && contextHolder.get() == null
        contextHolder.remove()
        return !bail
    }

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        threadLocalIsSet = true
        contextHolder.set(context to oldValue)
    }

    override fun afterResume(state: Any?) {
        // 重置线程上下文但要小心 - 不要多次重置。
        if (threadLocalIsSet) {
            val values = contextHolder.get()
            if (values != null) {
                restoreThreadContext(values.first, values.second)
            }
            contextHolder.remove()
        }
        val result = recoverResult(state, uCont)
        val context = uCont.context
        val oldValue = updateThreadContext(context, null)
        // NO_THREAD_ELEMENTS means there is nothing to update, so newContext stays null.
        val newContext = if (oldValue !== NO_THREAD_ELEMENTS) {
            updateUndispatchedCompletion(uCont, context, oldValue)
        } else null
        try {
            uCont.resumeWith(result)
        } finally {
            // Restores the caller's values unless the completion coroutine's clearThreadLocal
            // reports they were already restored.
            if (newContext == null || newContext.clearThreadLocal()) {
                restoreThreadContext(context, oldValue)
            }
        }
    }
}
