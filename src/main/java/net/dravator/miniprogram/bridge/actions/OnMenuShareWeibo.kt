/*
 * Tags share parameters with the Weibo platform value and hands them, with the caller's callback,
 * to the "Share" action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

// 微博
object OnMenuShareWeibo : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Null or non-object params pass through without the tag.
        params?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty("platform", ShareTypes.WeiBo.value)
        ActionDispatcher.dispatch(context, "Share", params, callback)
    }
}
