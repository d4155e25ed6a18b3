/*
 * Adapts the Alipay SDK's PayTask to PayProvider. It offers a suspend payment and a callback
 * payment, and both run payV2 on the IO dispatcher and wrap its raw result in PayResult. Sandbox
 * switching goes through the SDK's global EnvUtils, and URL payments are intercepted by the same
 * PayTask.
 */
package net.dravator.pay.ali

import android.app.Activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cn.gx.city.UrlPayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import cn.eltetor.Output

import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliPayer(
    private val activity: Activity,
) : PayProvider {
    /**
     * Prefers the activity's lifecycle scope, so a pending callback payment is cancelled along
     * with the activity. Otherwise it uses a main-thread scope that this class never cancels.
     */
    private val scope: CoroutineScope by lazy {
        (activity as? LifecycleOwner)?.lifecycleScope
            ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
    private val payTask: PayTask by lazy { PayTask(activity) }
    /**
     * Reading the version at construction forces the lazy PayTask to be created as soon as
     * AliPayer is.
     */
    private val version: String = payTask.version

    /**
     * payV2 runs in the Dispatchers.IO context, not the caller's.
     */
    override suspend fun pay(orderInfo: String, withLoading: Boolean): PayResult = PayResult(
        withContext(Dispatchers.IO) { payTask.payV2(orderInfo, withLoading) }
    )

    override fun isSandboxMode(): Boolean = EnvUtils.isSandBox()

    override fun getVersion(): String = version

    override fun setSandbox(sandbox: Boolean) {
        EnvUtils.setEnv(if (sandbox) EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE)
    }

    override fun pay(orderInfo: String, withLoading: Boolean, output: Output<PayResult>) {
        // In both possible scopes the output runs on the main thread, so callers can update UI
        // from it.
        scope.launch {
            output(
                PayResult(
                    withContext(Dispatchers.IO) {
                        payTask.payV2(orderInfo, withLoading)
                    }
                )
            )
        }.invokeOnCompletion {
            // 任务被取消时回调空结果
            if (it is CancellationException) {
                output(PayResult(null))
            }
        }
    }

    override fun payWithUrl(url: String, withLoading: Boolean, output: Output<UrlPayResult>): Boolean =
        payTask.payInterceptorWithUrl(url, withLoading) {
            // Results that arrive after the activity is finishing or destroyed are dropped, so
            // output may never be called.
            if (!activity.isDestroyed && !activity.isFinishing) {
                output(UrlPayResult(it?.a(), it?.b()))
            }
        }
}
