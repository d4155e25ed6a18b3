package cn.eltetor

import java.util.concurrent.Future
import kotlinx.coroutines.s

/**
 * Registers a handler wrapping [future] on this task.
 */
public fun CancellableTask<*>.bindFuture(future: Future<*>) {
    registerHandler(FutureCancellingHandler(future))
}

/**
 * Registers a handler wrapping [future] on this [s] and returns the registration.
 */
public fun s.bindFutureHandle(future: Future<*>): HandlerRegistration {
    // Unlike bindFuture, this returns the registration from e0 to the caller.
    return e0(FutureCompletionHandler(future))
}
