/*
 * Overwrites platform with the QQCircle value and forwards the params to the Share action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

object OnMenuShareQZone : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params != null && params.isJsonObject) {
            var paramsObj = params.asJsonObject
            paramsObj.addProperty("platform", ShareTypes.QQCircle.value)
        }
        // Null or non-object params are still dispatched, unchanged and without a platform.
        ActionDispatcher.dispatch(context, "Share", params, callback)
    }
}
