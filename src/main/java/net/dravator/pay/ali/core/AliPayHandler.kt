/*
 * Declares an Alipay payment contract whose primitives take a callback, with shorter overloads
 * that default to showing loading. The suspending pay wraps the callback-based primitive in a
 * coroutine.
 */
package net.dravator.pay.ali.core

import cn.eltetor.H5PayResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.dravator.pay.ali.AliPayBase

interface AliPayHandler : AliPayBase {

    var isEnabled: Boolean

    fun payUrlWithLoading(url: String, withLoading: Boolean, output: (H5PayResult) -> Unit): Boolean

    fun payUrl(url: String, output: (H5PayResult) -> Unit): Boolean {
        return payUrlWithLoading(url, true, output)
    }

    fun payAsyncWithLoading(orderInfo: String, withLoading: Boolean, output: (PayResult) -> Unit)

    fun payAsync(orderInfo: String, output: (PayResult) -> Unit) {
        payAsyncWithLoading(orderInfo, true, output)
    }

    /**
     * Suspends until payAsyncWithLoading invokes its callback; suspendCoroutine is not
     * cancellable, so if the implementation never calls back, the caller stays suspended.
     */
    suspend fun pay(orderInfo: String, withLoading: Boolean = true): PayResult {
        return suspendCoroutine { continuation ->
            payAsyncWithLoading(orderInfo, withLoading) {
                try {
                    continuation.resume(it)
                } catch (e: Throwable) {
                    // the continuation may already have been resumed
                }
            }
        }
    }
}
