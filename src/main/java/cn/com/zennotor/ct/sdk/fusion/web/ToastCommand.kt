/*
 * Test command that shows its JSON params in a long toast and, when a callback key and function
 * are both supplied, replies with a fixed payload. parseParams lets only a JSONObject through and
 * throws otherwise, and handle throws on null params.
 */
package cn.com.zennotor.ct.sdk.fusion.web

import android.content.Context
import cn.eltetor.JsCommand
import com.sensorsdata.analytics.android.sdk.util.ToastUtil
import org.json.JSONObject

/**
 * 用于测试的ToastCommand
 *
 */
class ToastCommand(val context: Context) : JsCommand<JSONObject> {
    override fun parseParams(params: Any?): JSONObject {
        if (params is JSONObject) {
            return params
        } else {
            throw Throwable("params not a JSONObject")
        }
    }

    override fun handle(params: JSONObject?, callbackKey: String?, webCallbackFun: ((String, String) -> Unit)?) {
        when (params) {
            is JSONObject -> {
                ToastUtil.showLong(context, params.toString())
                if (callbackKey != null && webCallbackFun != null) {
                    val json_s = "{'data': '1111111111111'}"
                    val by = webCallbackFun(callbackKey, json_s)
                }
            }
            else -> throw Throwable("params should not null!")
        }
    }

}
