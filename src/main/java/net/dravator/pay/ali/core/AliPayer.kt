/*
 * Wraps the Alipay SDK PayTask for one activity. It offers a suspending pay, a callback pay
 * launched in a coroutine scope, H5 URL interception and a sandbox switch. Blocking payV2 calls
 * run on the IO dispatcher.
 */
package net.dravator.pay.ali.core

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.eltetor.H5PayResult
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class AliPayer(private val activity: Activity) : AliPayHandler {

    private val scope: CoroutineScope by lazy { createScope() }
    private val payTask: PayTask by lazy { createPayTask() }

    /**
     * Reading version here builds the lazy PayTask during construction, so it is not deferred.
     */
    override val version: String = payTask.version

    private fun createScope(): CoroutineScope {
        // A LifecycleOwner activity lends its lifecycleScope, so payments launched there are
        // cancelled along with it. Any other activity gets a standalone main-thread scope.
        return if (activity is LifecycleOwner) {
            activity.lifecycleScope
        } else {
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
    }

    private fun createPayTask(): PayTask {
        return PayTask(activity)
    }

    /**
     * Results that arrive after the activity is destroyed or finishing are dropped.
     */
    private fun ((H5PayResult) -> Unit).notifyResult(result: H5PayResultModel?) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            invoke(H5PayResult(result?.resultCode, result?.returnUrl))
        }
    }

    /**
     * invokeOnCompletion passes null on normal completion, so only a cancellation reaches the
     * callback, as PayResult(null).
     */
    private fun ((PayResult) -> Unit).onPayCancelled(error: Throwable?) {
        if (error is CancellationException) {
            invoke(PayResult(null))
        }
    }

    override suspend fun pay(orderInfo: String, withLoading: Boolean): PayResult {
        val result = withContext(Dispatchers.IO) {
            payTask.payV2(orderInfo, withLoading)
        }
        return PayResult(result)
    }

    override fun payAsyncWithLoading(orderInfo: String, withLoading: Boolean, output: (PayResult) -> Unit) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                payTask.payV2(orderInfo, withLoading)
            }
            output.invoke(PayResult(result))
        }.invokeOnCompletion { output.onPayCancelled(it) }
    }

    override fun payUrlWithLoading(url: String, withLoading: Boolean, output: (H5PayResult) -> Unit): Boolean {
        return payTask.payInterceptorWithUrl(url, withLoading) {
            output.notifyResult(it)
        }
    }

    /**
     * true selects the global SANDBOX environment and false selects ONLINE.
     */
    override var isEnabled: Boolean
        get() = EnvUtils.isSandBox()
        set(value) {
            EnvUtils.setEnv(
                if (value) EnvUtils.EnvEnum.SANDBOX
                else EnvUtils.EnvEnum.ONLINE
            )
        }
}
