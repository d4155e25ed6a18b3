/*
 * Test command whose parseParams ignores its input and returns Unit; handle shows the text of that
 * Unit value in a long toast and throws on null.
 */
package cn.com.zennotor.ct.sdk.fusion.web

import android.content.Context
import cn.eltetor.JsCommand
import com.sensorsdata.analytics.android.sdk.util.ToastUtil

class ToastCommand3(val context: Context) : JsCommand<Unit> {
    override fun handle(params: Unit?, callbackKey: String?, webCallbackFun: ((String, String) -> Unit)?) {
        if (params != null) {
            ToastUtil.showLong(context, params.toString())
        } else throw Throwable("params should not null!")
    }

    override fun parseParams(params: Any?) {
    }
}
