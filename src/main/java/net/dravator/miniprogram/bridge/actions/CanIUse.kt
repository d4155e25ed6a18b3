/*
 * Answers whether an action name is registered in the dispatcher, replying with 1 or 0 rather than
 * a boolean and never through the error path.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 判断 API 在当前的版本是否可用。
 */
object CanIUse : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params != null && params.isJsonObject && params.asJsonObject.has("name")) {
            try {
                var actionName = params.asJsonObject.get("name").asString
                // A leading "xh" is dropped before lookup, so "xhChooseFile" is checked as
                // "ChooseFile".
                if (actionName.startsWith("xh")) {
                    actionName = actionName.substring(2)
                }
                val isAvailable = ActionDispatcher.actions.containsKey(actionName)
                callback.success(if (isAvailable) 1 else 0)
            } catch (e: Exception) {
                // A name that is not a string, such as a JSON null or an object, throws on
                // asString and is reported as unavailable.
                callback.success(0)
            }
        } else {
            callback.success(0)
        }
    }
}
