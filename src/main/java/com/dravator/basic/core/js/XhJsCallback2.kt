package com.dravator.basic.core.js

import androidx.fragment.app.Fragment
import cn.eltetor.UserInfoManager
import com.tencent.smtt.sdk.WebView
import net.dravator.jssdk.JsCallback2
import org.json.JSONObject

/**
 * Answers of the app to a web page's calls: the result goes back to the page through the call's
 * callback (window.xhAppJSBridge.nativeCallJS).
 */
class XhJsCallback2 {

    companion object {

        /**
         * The signed-in user's cloud token ("" when nobody is signed in), as {"cloudToken": ...}.
         */
        @JvmStatic
        fun cloudGetToken(webView: WebView?, params: JSONObject?, callback: JsCallback2) {
            val token = UserInfoManager.getInstance().userInfo?.cloudToken ?: ""
            answer(webView, callback, mapOf("cloudToken" to token))
        }

        /**
         * The signed-in user (null when nobody is signed in).
         */
        @JvmStatic
        fun getUserInfo(fragment: Fragment, webView: WebView?, params: JSONObject?, callback: JsCallback2) {
            val user = if (UserInfoManager.getInstance().hasId()) UserInfoManager.getInstance().userInfo else null
            answer(webView, callback, user)
        }

        private fun answer(webView: WebView?, callback: JsCallback2, data: Any?) {
            webView?.evaluateJavascript(callback.getCallbackJsAction(data), null)
        }
    }
}
