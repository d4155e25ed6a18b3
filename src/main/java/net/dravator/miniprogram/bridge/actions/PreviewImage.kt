/*
 * Starts PhotoDetailActivity to show a list of image URLs, beginning at the one named by current.
 * The parameters are checked in order: params must be an object, urls must be non-null, Gson must
 * read urls as a string list, and the list must be non-empty. Each failed check ends with
 * callback.error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.core.PhotoDetailActivity

object PreviewImage : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        val urlsJson = params.asJsonObject.get("urls")

        if (urlsJson == null || urlsJson.isJsonNull) {
            callback.error("参数'urls'缺失")
            return
        }

        val urls: List<String>
        try {
            val listType = object : TypeToken<List<String>>() {}.getType()
            urls = Gson().fromJson(urlsJson, listType)
        } catch (e: Exception) {
            callback.error("解析'urls'参数失败")
            return
        }

        if (urls.isEmpty()) {
            callback.error("'urls'列表不能为空")
            return
        }

        var url = ""
        if (params.asJsonObject.has("current")) {
            val current = params.asJsonObject.get("current")
            if (current != null && current.isJsonPrimitive) {
                url = current.asString
            }
        }

        // The index stays 0 when current is absent, empty or not in the list. If current appears
        // more than once, the last position wins, so urls [a, b, a] with current a gives 2.
        var index = 0

        urls.forEachIndexed { pos, element ->
            if (!TextUtils.isEmpty(element) && element == url) {
                index = pos
            }
        }

        val intent = Intent(context, PhotoDetailActivity::class.java).apply {
            putExtra("index", index)
            // The list is copied into an ArrayList because this extra requires that type.
            putStringArrayListExtra("urls", ArrayList(urls))
        }
        context.startActivity(intent)
    }
}
