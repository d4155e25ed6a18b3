/*
 * Forwards every call, with its params and callback unchanged, to whatever action is registered as
 * HandleCustomEvent; if none is, the dispatcher reports a not-found error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 统一处理自定义事件的桥接动作。
 * 此动作会将调用直接转发到 HandleCustomEvent 动作。
 */
object AppHandleEvent : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        ActionDispatcher.dispatch(context, "HandleCustomEvent", params, callback)
    }
}
