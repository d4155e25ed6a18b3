package cn.eltetor

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends a launch step until the callback it hands out is called; later calls are ignored.
 */
suspend fun <T> awaitCallback(block: (resume: (T) -> Unit) -> Unit): T =
    suspendCancellableCoroutine { continuation ->
        var resumed = false
        block { value ->
            if (!resumed) {
                resumed = true
                continuation.resume(value)
            }
        }
    }
