/*
 * Small concurrency helpers: identity-compared sets, an attempt to make a
 * ScheduledThreadPoolExecutor drop cancelled tasks through a method looked up by reflection, and a
 * lock-scoped block runner.
 */
package cn.eltetor

import java.lang.reflect.Method
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.locks.ReentrantLock

// Looked up by reflection; null when the method is not available.
private val removeOnCancelPolicyMethod: Method? = try {
    // Resolved once, when this file's top-level properties are first initialized; any lookup
    // failure leaves it null.
    ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", java.lang.Boolean.TYPE)
} catch (e: Throwable) {
    null
}

fun init() {
    // no-op
}

/**
 * Elements are compared by reference, not equals; expectedSize only sizes the backing
 * IdentityHashMap.
 */
inline fun <E> newIdentitySet(expectedSize: Int): MutableSet<E> =
    Collections.newSetFromMap(IdentityHashMap<E, Boolean>(expectedSize))

/**
 * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found and
 * the call succeeded; every other case, including an exception from invoke, yields false.
 */
fun setRemoveOnCancelPolicy(executor: Executor): Boolean {
    try {
        if (executor !is ScheduledThreadPoolExecutor) {
            return false
        }
        removeOnCancelPolicyMethod ?: return false

        removeOnCancelPolicyMethod.invoke(executor, true)
        return true
    } catch (e: Throwable) {
        return false
    }
}

// Runs [action] while holding this lock.
inline fun <T> ReentrantLock.withLock(action: () -> T): T {
    // Locking happens before the try, so unlock in finally runs only once the lock is held.
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}
