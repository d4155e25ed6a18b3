/*
 * Answers a bridge call with the brightness set on the host Activity's window, wrapped in
 * MPBright.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.beans.MPBright
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 获取屏幕亮度的桥接方法。
 */
object GetBrightness : MiniProgramAction {
    override val name: String
        get() = super.name

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        val mpBright = MPBright()
        val window = (context as Activity).window
        // This is the window's own override, from 0 to 1, or negative when the window follows the
        // system setting; the cast above requires an Activity.
        mpBright.brightness = window.attributes.screenBrightness
        callback.success(mpBright)
    }
}
