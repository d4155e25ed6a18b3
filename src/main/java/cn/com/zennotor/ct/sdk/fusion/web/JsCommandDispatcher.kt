/*
 * Routes JSON messages from the web page to commands in CommandRegistry. dispatch calls
 * executeCommand only after checkParams passes; executeCommand reads the command name, its raw
 * params and an optional callback name, then has CommandRegistry execute and post the command,
 * catching and logging any failure.
 */
package cn.com.zennotor.ct.sdk.fusion.web

import android.text.TextUtils
import cn.com.zennotor.ct.sdk.CtSdk
import cn.eltetor.CommandRegistry
import org.json.JSONObject

/**
 * JS 命令分发器
 *
 */
object JsCommandDispatcher {

    /**
     * 校验参数合法性
     * 1. command 不能为空
     *
     * @param params 要校验的参数
     * @return true: params合法
     */
    fun checkParams(params: JSONObject): Boolean {
        // A key that is present but holds an empty string is rejected as well.
        val b = params.has("command") && !TextUtils.isEmpty(params.optString("command"))
        CtSdk.logDebug("checkParams : " + params.has("command") + "--" + !TextUtils.isEmpty(params.optString("command")))
        return b
    }

    fun executeCommand(webView: WebViewX, params: JSONObject) {
        val command = params.optString("command")
        val paramStr = params.opt("params")
        val callbackName: Any? = params.opt("callback")
        val callbackKey = callbackName?.toString()
        // With no "callback" key this stays null; a callback of 7 becomes key "7", and replies go
        // through postCallbackToJs.
        val callBackFunction: ((String, String) -> Unit)? = callbackKey?.run {
            { key: String, data: String -> webView.postCallbackToJs(key, data) }
        }
        if (CommandRegistry.isRegistered(command)) {
            val r = runCatching {
                CommandRegistry.post(webView, command, CommandRegistry.execute(command, paramStr), callbackKey, callBackFunction)
            }
            if (r.isFailure) CtSdk.logDebug("verify Params ERROR!!")
        } else
            CtSdk.logDebug("$command not register yet!")
    }

    /**
     * 执行指令
     *
     * @param params 命令
     */
    fun dispatch(webViewX: WebViewX, params: JSONObject) {
        if (checkParams(params)) {
            executeCommand(webViewX, params)
        }
    }
}
