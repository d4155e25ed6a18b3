/*
 * Sets the current window's screen brightness from the "brightness" field, and reports an error
 * when the field or the object is missing.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * Action for setting screen brightness.
 */
object SetBrightness : MiniProgramAction {
    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        if (params != null && params.isJsonObject && params.asJsonObject.has("brightness")) {
            // Per WindowManager.LayoutParams, 0 to 1 sets the level and a negative value returns
            // to the user's preferred brightness.
            val brightness = params.asJsonObject["brightness"].asFloat
            // The context must be an Activity, otherwise the cast throws.
            val window = (context as Activity).window
            val layoutParams = window.attributes
            layoutParams.screenBrightness = brightness
            // Reassigning the attributes is what makes the window apply the new brightness.
            window.attributes = layoutParams
        } else {
            callback.error("参数格式错误")
        }
    }
}
