/*
 * Finishes the screen only when the context is an Activity and then answers success. Any other
 * context gets the error instead.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * Closes the mini program's screen.
 */
object CloseWindow : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (context is Activity) {
            // finish() only asks for the close, so the answer below still goes out.
            context.finish()
            callback.success()
        } else {
            callback.error("上下文环境错误")
        }
    }
}
