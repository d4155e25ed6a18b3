package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.beans.MPBaseParam
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * Gives the page the common request parameters (site, app, user, time, sign, platform) so that it
 * can call the server itself.
 */
object GetApiUnParams : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        callback.success(MPBaseParam().map)
    }
}
