/*
 * Forwards the loginapp request to the MPZWService resolved through ServiceLocator, passing params
 * and callback as received; a null service means no call and no callback.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ServiceLocator
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPZWService

object Loginapp : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        ServiceLocator.getService(MPZWService::class.java)?.loginapp(context, params, callback)
    }
}
