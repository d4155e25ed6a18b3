/*
 * Returns whatever JSON the injected supplier yields, possibly null, straight to the bridge
 * caller.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import kotlin.jvm.JvmStatic
import net.dravator.miniprogram.BaseWebViewFragment2
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONObject

/**
 * 获取胶囊菜单按钮的位置。
 */
class GetMenuButtonBoundingClientRect(private val onGetInfo: () -> JSONObject?) : MiniProgramAction {
    override val name: String
        get() = super.name

    companion object {
        @JvmStatic
        fun create(fragment: BaseWebViewFragment2): GetMenuButtonBoundingClientRect {
            // The lambda reads fragment.extraData at each execute call, not once at creation, so
            // later changes to it are seen.
            return GetMenuButtonBoundingClientRect(onGetInfo = { fragment.extraData })
        }
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        val result: JSONObject? = this.onGetInfo.invoke()
        callback.success(result)
    }
}
