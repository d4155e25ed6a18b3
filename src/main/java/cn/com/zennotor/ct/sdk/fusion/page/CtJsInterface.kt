/*
 * Exposes native actions to page JavaScript through the WebView bridge; CtWebActivity registers it
 * under the name "ctsdkHost". Calls that touch views or the activity are posted to the UI thread
 * with runOnUiThread, because bridge calls arrive on a WebView background thread. Methods that
 * return a value answer JavaScript synchronously from that thread. logger also carries the bottom
 * hot-zone height reported by the page and makes the activity re-run onWebSetup.
 */
package cn.com.zennotor.ct.sdk.fusion.page

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.web.WebViewX

/**
 * WebView 内置 JS 调用接口
 */
class CtJsInterface(
    private val activity: CtWebBaseActivity,
    private val webView: WebViewX,
) {

    /**
     * Hands the URL to any app that handles ACTION_VIEW; a launch failure, such as no matching
     * app, is logged instead of being thrown back into JavaScript.
     */
    @Keep
    @JavascriptInterface
    fun openBrowser(url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        runCatching { activity.startActivity(intent) }.onFailure {
            Log.e("From Js", "openBrowser error: $it")
        }
    }

    @Keep
    @JavascriptInterface
    fun phoneModel(): String? = Build.MODEL.trim()

    @Keep
    @JavascriptInterface
    fun toast(message: String?) {
        // A null message shows nothing; the toast callback always runs on the UI thread.
        activity.runOnUiThread {
            message?.also { FusionAgent.fusionInf.onToast(it) }
        }
    }

    @Keep
    @JavascriptInterface
    fun getUserInfo(): String? {
        // The token from FusionAgent is returned to JavaScript as is.
        return FusionAgent.buildUserProfileToken()
    }

    /**
     * JS 日志输出，纯数字时为页面回传的底部热区高度
     */
    @Keep
    @JavascriptInterface
    fun logger(message: String?) {
        Log.e("From Js", "message: $message")
        // 收到高度后重新计算触摸边界
        if (message != null && TextUtils.isDigitsOnly(message)) {
            activity.runOnUiThread {
                activity.onWebSetup()
            }
        }
    }

    /**
     * 关闭H5页面
     * 返回上一页
     */
    @JavascriptInterface
    @Keep
    fun goBack() {
        // Goes through onBackPressed, so the activity's own back handling decides whether the page
        // closes.
        activity.runOnUiThread {
            activity.onBackPressed()
        }
    }

    @Keep
    @JavascriptInterface
    fun openUrl(url: String) {
        activity.runOnUiThread {
            // The first argument of handleOpenUrl is always null when the call comes from
            // JavaScript.
            activity.handleOpenUrl(null, url)
        }
    }

    @Keep
    @JavascriptInterface
    fun downloadFile(json: String?) {
        activity.runOnUiThread {
            json?.also { activity.handleDownload(it) }
        }
    }

    /**
     * Returns whatever getStatusBarHScale computes; the units follow that method.
     */
    @Keep
    @JavascriptInterface
    fun statusBarHeight(): Int = activity.getStatusBarHScale()

}
