/*
 * Forces the share platform to ShareTypes.All and hands the request to the dispatcher's "Share"
 * action, which produces the result for the same callback.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * Action for showing share menu.
 */
object ShowShareMenu : MiniProgramAction {
    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        val paramsObj = if (params != null && params.isJsonObject) {
            // The caller's JSON object is changed in place, and any platform value it already held
            // is overwritten.
            params.asJsonObject.apply {
                addProperty("platform", ShareTypes.All.value)
            }
        } else {
            // When the payload is missing or not an object, a new object with only the platform
            // field is sent.
            JsonObject().apply {
                addProperty("platform", ShareTypes.All.value)
            }
        }
        
        // Use ActionDispatcher to delegate the share
        ActionDispatcher.dispatch(context, "Share", paramsObj, callback)
    }
}
