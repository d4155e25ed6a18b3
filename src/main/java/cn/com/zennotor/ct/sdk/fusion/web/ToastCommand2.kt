/*
 * Test command that turns any params value into its string and shows it in a long toast; null
 * params throw, and the callback is never used.
 */
package cn.com.zennotor.ct.sdk.fusion.web

import android.content.Context
import cn.eltetor.JsCommand
import com.sensorsdata.analytics.android.sdk.util.ToastUtil

class ToastCommand2(val context: Context) : JsCommand<String> {
    override fun handle(params: String?, callbackKey: String?, webCallbackFun: ((String, String) -> Unit)?) {
        ToastUtil.showLong(context, params ?: throw Throwable("params should not null!"))
    }

    override fun parseParams(params: Any?): String {
        return params!!.toString()
    }

}
