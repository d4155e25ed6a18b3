/*
 * Translates the page's platform name to a ShareTypes value and forwards the request to the Share
 * action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

object OnMenuSharePlatform : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params != null && params.isJsonObject) {
            var paramsObj = params.asJsonObject
            // A missing or non-primitive platform becomes null and then falls to the WeiXin
            // default.
            var platform = paramsObj.get("platform")?.let {
                if (it.isJsonPrimitive) {
                    it.asString
                } else
                    null
            }
            val platformStr = platform?.let {
                // Unknown names also map to WeiXin; for example, Qzone becomes the QQCircle value.
                when (it) {
                    "Wechat" -> ShareTypes.WeiXin.value
                    "WechatTimeLine" -> ShareTypes.WXCircle.value
                    "QQ" -> ShareTypes.QQ.value
                    "Qzone" -> ShareTypes.QQCircle.value
                    "Sina" -> ShareTypes.WeiBo.value
                    else -> ShareTypes.WeiXin.value
                }
            } ?: ShareTypes.WeiXin.value
            // paramsObj is the params object itself, so the rewritten platform is what Share
            // receives; non-object params dispatch nothing and leave the callback unanswered.
            paramsObj.addProperty("platform", platformStr)
            ActionDispatcher.dispatch(context, "Share", params, callback)
        }
    }
}
