/*
 * Parses the page's share parameters into a ShareData object with Gson and passes it to a function
 * supplied at construction. The companion's create builds that function for a fragment: it copies
 * image URL, link, title and description into a new MPShareInfo and calls onShareInfoUpdated. A
 * missing payload or a parse failure is reported through callback.error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseWebViewFragment2
import net.dravator.miniprogram.ShareData
import net.dravator.miniprogram.beans.MPShareInfo
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 更新公众号转发好友的分享信息
 */
class UpdateAppMessageShareData(private val onUpdate: (ShareData) -> Unit) : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // A JSON null element is not Kotlin null, so both cases must be checked before Gson sees
        // the payload.
        if (params == null || params.isJsonNull) { callback.error("分享参数不能为空"); return }
        try {
            val data = gson.fromJson(params, ShareData::class.java)
            onUpdate(data)
        } catch (e: Exception) {
            // The try also covers onUpdate, so an exception thrown while applying the data is
            // reported as a format error too.
            callback.error("参数格式错误: ${e.message}")
        }
    }

    companion object {
        private val gson = Gson()

        /** 创建默认实现（需传入 fragment 调用其 onShareInfoUpdated） */
        @JvmStatic
        fun create(fragment: BaseWebViewFragment2): UpdateAppMessageShareData {
            // Field names differ between the two beans, for example imgUrl becomes sharePic and
            // desc becomes shareSummary.
            return UpdateAppMessageShareData { shareData ->
                fragment.onShareInfoUpdated(MPShareInfo().apply {
                    sharePic = shareData.imgUrl
                    shareUrl = shareData.link
                    shareTitle = shareData.title
                    shareSummary = shareData.desc
                })
            }
        }
    }
}
