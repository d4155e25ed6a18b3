/*
 * Checks the page's url parameter and passes a non-empty value to CCMPSDK.open. A wrong params
 * shape, a missing or JSON-null url, or an empty url is reported through callback.error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.CCMPSDK
import net.dravator.miniprogram.bridge.BridgeCallback

object OpenWindow : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误，需要一个包含'url'的JSON对象")
            return
        }
        val url = params.asJsonObject.get("url")
        // A JSON null is treated the same as an absent key.
        if (url != null && !url.isJsonNull) {
            val urlString = url.asString
            if (!urlString.isNullOrEmpty()) {
                CCMPSDK.open(context, urlString)
            } else {
                callback.error("参数'url'不能为空")
            }
        } else {
            callback.error("参数'url'缺失")
        }
    }
}
