/*
 * Tags share parameters with the WeChat platform value, then forwards them and the caller's
 * callback to the "Share" action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

// 微信朋友
object OnMenuShareWechatSession : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // 当JS调用分享到微信时，我们只是在参数中注入平台信息，并重用'Share'逻辑
        params?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty("platform", ShareTypes.WeiXin.value)
        // Null or non-object params reach Share without the platform tag.
        ActionDispatcher.dispatch(context, "Share", params, callback)
    }
}
