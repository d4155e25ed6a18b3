/*
 * Both actions share one flow. execute builds a GET_CONTENT picker for the subclass's MIME type,
 * stores a result handler on the fragment, and then launches the picker through the fragment's
 * launcher. The handler gathers the chosen URIs and answers with an error when there are none.
 * Otherwise it passes them to UriImporter, whose list of files goes back to the page as
 * MPChooseFile.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseWebViewFragment2
import net.dravator.miniprogram.ListCallback
import net.dravator.miniprogram.UriImporter
import net.dravator.miniprogram.beans.MPChooseFile
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * Picks pictures (ChooseImage) or videos (ChooseVideo) with the system picker, copies them into
 * the cache and answers with the files; "isMultiple" allows several.
 */
abstract class ChooseMedia(private val fragment: BaseWebViewFragment2, private val mimeType: String) : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // True only when params is a JSON object that has an isMultiple key holding true. Null
        // params or any other shape pick a single item.
        val isMultiple = params != null && params.isJsonObject && params.asJsonObject.has("isMultiple") &&
                params.asJsonObject.get("isMultiple").asBoolean
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
            type = mimeType
        }
        // Set before the launch so it is in place when the result comes back. Each execute
        // replaces the handler stored before it.
        fragment.pickerResultCallback = { result ->
            val data = result.data
            val uris = mutableListOf<Uri>()
            val clipData = data?.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
            } else {
                data?.data?.let { uris.add(it) }
            }
            if (uris.isEmpty()) {
                callback.error("选择文件失败")
            } else {
                UriImporter(context, ListCallback { files -> callback.success(MPChooseFile(files)) })
                    .processUris(uris.toTypedArray())
            }
        }
        fragment.pickerLauncher.launch(intent)
    }
}

/**
 * Same flow limited to pictures. create gives Java callers a static factory, as ChooseVideo's
 * does.
 */
class ChooseImage(fragment: BaseWebViewFragment2) : ChooseMedia(fragment, "image/*") {
    override val name: String
        get() = "ChooseImage"

    companion object {
        @JvmStatic
        fun create(fragment: BaseWebViewFragment2) = ChooseImage(fragment)
    }
}

class ChooseVideo(fragment: BaseWebViewFragment2) : ChooseMedia(fragment, "video/*") {
    override val name: String
        get() = "ChooseVideo"

    companion object {
        @JvmStatic
        fun create(fragment: BaseWebViewFragment2) = ChooseVideo(fragment)
    }
}
