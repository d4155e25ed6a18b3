/*
 * Sends timeline share requests on to the "Share" action through ActionDispatcher, first tagging
 * an object payload with the WXCircle platform value.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 更新朋友圈的分享信息（转发为 WXCircle 类型）
 */
object UpdateTimelineShareData : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Null or non-object params go on unchanged, and addProperty replaces any platform the
        // page already set.
        params?.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?.addProperty("platform", ShareTypes.WXCircle.value)
        ActionDispatcher.dispatch(context, "Share", params, callback)
    }
}
