/*
 * A Runnable that continues a JS request after a delay. If the user has a phone and an id on
 * record, it relays to XhJsCallback2, taking the load path when the list contains "CITIZEN" and
 * the callback path otherwise. Without them, it answers the JS callback with a JSON object built
 * from a null "data" value.
 */
package com.dravator.basic.core.js

import cn.eltetor.UserInfoManager
import com.dravator.basic.core.widget.web.miniprogram.AppBean
import net.dravator.jssdk.JsCallback2
import org.json.JSONObject

class DelayedLaunchTask(
    private val list: ArrayList<String>,
    private val xhCallback: XhJsCallback2,
    private val jsCallback: JsCallback2,
    private val authorized: Boolean,
    private val name: String,
    private val appBean: AppBean?
) : Runnable {
    override fun run() {
        if (UserInfoManager.getInstance().hasPhoneAndId()) {
            if (list.contains(
                    "CITIZEN"
                )
            ) {
                xhCallback.relayAuthorizedLoad(
                    jsCallback,
                    authorized, name, appBean, list
                )
            } else {
                xhCallback.relayAuthorizedCallback(
                    jsCallback,
                    authorized, name, appBean, list
                )
            }
        } else {
            xhCallback.fragment.evaluateJavascript(
                jsCallback.getCallbackJsAction(
                    JSONObject().apply {
                        // Putting a null value removes the key in Android's org.json, so the JS
                        // side receives an empty object.
                        put("data", null)
                    }
                ))
        }
    }
}
