/*
 * Answers requests for mini program configuration in two ways. With a "code" parameter it fetches
 * that app's config JSON in the background and parses it with a shared Gson. Otherwise it returns
 * the hosting fragment's own config synchronously.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.dravator.miniprogram.AppPathUtils
import net.dravator.miniprogram.BaseWebViewFragment2
import net.dravator.miniprogram.FetchWithFallbackTask
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 获取当前小程序的配置信息。
 */
class GetMiniProgramInfo(private val onGetInfo: () -> MPAppBean?) : MiniProgramAction {
    override val name: String
        get() = super.name

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun create(fragment: BaseWebViewFragment2): GetMiniProgramInfo {
            // A config of any type other than MPAppBean becomes null, and that null is still
            // passed to success.
            return GetMiniProgramInfo(onGetInfo = {
                fragment.config as? MPAppBean
            })
        }
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        //获取某个小程序的配置信息
        if (params != null && params.isJsonObject && params.asJsonObject.has("code")) {
            // The raw code goes through AppPathUtils.parseAppCode, and the parsed code is what the
            // fetch and any error message use.
            val rawCode = params.asJsonObject["code"].asString
            val code = AppPathUtils.parseAppCode(rawCode)
            // Runs when the task delivers JSON; a parse exception is printed and treated like a
            // null result, so both end in callback.error.
            val onSuccess: (String) -> Unit = { json ->
            //获取到配置 JSON 后回调
                val appBean = try {
                    gson.fromJson(json, MPAppBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null // 解析失败也算作失败
                }
                if (appBean != null) {
                    callback.success(appBean)
                } else {
                    callback.error("Failed to get or parse MiniProgram info for code: $code")
                }
            }

            // 构建并启动后台任务
            CoroutineScope(SupervisorJob()).launch(
                block = FetchWithFallbackTask(
                    context = context,
                    appCode = code,
                    onSuccess = onSuccess
                )
            )
        } else {
            val result: MPAppBean? = this.onGetInfo.invoke()
            callback.success(result)
        }
    }
}
