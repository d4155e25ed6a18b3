/*
 * Turns each success or error into one JSON message and runs it as script in the page. success
 * always sends code 200 with msg "success". error sends the caller's code and message with null
 * parameters.
 */
package net.dravator.miniprogram.bridge

import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers the page: the result goes to its callbackActionName through
 * window.xhAppJSBridge.nativeCallJS, on the web view's thread.
 */
class DefaultBridgeCallback(
    private val webView: WebView,
    private val callbackActionName: String?,
    private val gson: Gson,
) : BridgeCallback {

    override fun success(data: Any?) {
        send(200, "success", data)
    }

    override fun error(errorMessage: String, errorCode: Int) {
        send(errorCode, errorMessage, null)
    }

    private fun send(code: Int, msg: String, data: Any?) {
        // a page that named no callback wants no answer
        if (callbackActionName.isNullOrEmpty()) return
        val answer = JsonObject().apply {
            addProperty("actionName", callbackActionName)
            addProperty("code", code)
            addProperty("msg", msg)
            add("parameters", toJson(data))
        }
        // For example, success(mapOf("a" to 1)) with callback "cb" runs
        // nativeCallJS({"actionName":"cb","code":200,"msg":"success","parameters":{"a":1}}).
        val script = "javascript:window.xhAppJSBridge.nativeCallJS($answer)"
        // evaluateJavascript must run on the web view's thread, so posting lets success and error
        // be called from any thread.
        webView.post { webView.evaluateJavascript(script, null) }
    }

    /**
     * org.json values are parsed again from their own JSON text, so they go out as that same JSON.
     * Anything else goes through Gson, and null becomes JSON null, so parameters is always
     * present.
     */
    private fun toJson(data: Any?): JsonElement = when (data) {
        null -> JsonNull.INSTANCE
        is JSONObject, is JSONArray -> JsonParser.parseString(data.toString())
        else -> gson.toJsonTree(data)
    }
}
