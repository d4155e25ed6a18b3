/*
 * Forwards the ticket request unchanged to the MPZWService found through ServiceLocator, which is
 * left to answer the callback.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ServiceLocator
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPZWService

/**
 * 获取 Ticket 的桥接方法。
 * 此方法代理到服务层。
 */
object GetTicket : MiniProgramAction {
    override val name: String
        get() = super.name

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // 从服务定位器获取服务
        val zwService = ServiceLocator.getService(MPZWService::class.java)
        // If no service is registered, the safe call skips it and the callback is never invoked.
        zwService?.getTicket(context, params, callback)
    }
}
