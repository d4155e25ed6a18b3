/*
 * Takes JSON requests from web page script, decodes them with Gson and hands each one, on the UI
 * thread, to the action dispatcher with a callback bound to the request's callback name.
 */
package net.dravator.miniprogram

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import net.dravator.miniprogram.beans.MPJsRequest
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.DefaultBridgeCallback

class JsBridge(private val activity: Activity, private val webView: WebView, private val gson: Gson) {

    /**
     * The WebView calls this off the UI thread. A request is dropped when its JSON is malformed,
     * when its action name is missing, or when any other exception is printed.
     */
    @JavascriptInterface
    fun JSCallNative(json: String?) {
        try {
            val request = gson.fromJson(json, MPJsRequest::class.java)
            val actionName = request.actionName ?: return
            activity.runOnUiThread {
                dispatchRequest(request, Ref.ObjectRef<String>().also {
                    it.element = actionName
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dispatchRequest(request: MPJsRequest, name: Ref.ObjectRef<String>) {
        val loggedCallback = DefaultBridgeCallback(
            webView, request.callbackActionName, gson
        )
        // A leading xh prefix is stripped, so xhOpen and Open reach the same action.
        if (name.element.startsWith("xh")) {
            name.element = name.element.substring(2)
        }

        ActionDispatcher.dispatch(
            activity, name.element, request.parameters, loggedCallback
        )
    }
}
