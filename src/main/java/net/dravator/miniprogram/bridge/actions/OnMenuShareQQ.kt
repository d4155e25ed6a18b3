/*
 * Forces the QQ platform value into the params and forwards them to the Share action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

object OnMenuShareQQ : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params != null && params.isJsonObject) {
            var paramsObj = params.asJsonObject
            paramsObj.addProperty("platform", ShareTypes.QQ.value)
        }
        // Dispatch happens even for null or non-object params, which reach Share without a
        // platform set.
        ActionDispatcher.dispatch(context, "Share", params, callback)
    }
}
