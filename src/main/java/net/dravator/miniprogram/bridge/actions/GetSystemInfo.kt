/*
 * Returns the common parameters that CommonParamsUtils builds from the context; params are
 * ignored.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.CommonParamsUtils
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 获取系统信息的桥接方法。
 */
object GetSystemInfo : MiniProgramAction {
    override val name: String
        get() = super.name

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        callback.success(CommonParamsUtils.buildCommonParams(context))
    }
}
