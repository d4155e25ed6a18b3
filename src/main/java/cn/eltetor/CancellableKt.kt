/*
 * These functions start suspend lambdas, or continuations that already exist, on the dispatcher of
 * their context. Each one creates the coroutine without interception, wraps it with the context's
 * interceptor, and then resumes it with Unit. All of this runs inside runCancellable. If starting
 * throws, resumeWithFailure fails the given completion and also lets the exception reach the
 * caller.
 */
package cn.eltetor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Resumes [completion] with the given failure and rethrows it.
 */
internal fun resumeWithFailure(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    // Rethrowing after the resume means the caller of the starter sees the failure as well as the
    // completion.
    throw e
}

/**
 * Runs [block]; any exception it throws is reported to [completion].
 */
internal inline fun runCancellable(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        resumeWithFailure(completion, e)
    }
}

public fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) =
    runCancellable(fatalCompletion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
    runCancellable(completion) {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = runCancellable(completion) {
    // onCancellation is handed to resumeCancellableWith unchanged, and it may be null.
    createCoroutineUnintercepted(receiver, completion).intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
}
