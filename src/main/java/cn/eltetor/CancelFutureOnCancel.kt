/*
 * Cancels the future, without interrupt, when cancellation brings a non-null cause.
 */
package cn.eltetor

import java.util.concurrent.Future

class CancelFutureOnCancel(val future: Future<*>) : CancellationHandler() {
    override fun onCancellation(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }
}
