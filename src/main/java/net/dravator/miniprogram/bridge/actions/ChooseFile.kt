/*
 * Opens the system content picker for documents, then hands the chosen URIs to UriImporter and
 * replies with an MPChooseFile built from the local URIs it returns. The result handler is
 * assigned to the fragment before the picker is launched. Because the fragment holds only one
 * handler, a later call overwrites the handler set by an earlier one.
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
 * 使用选择器选择文件
 */
class ChooseFile(private val fragment: BaseWebViewFragment2) :
    MiniProgramAction {

    companion object {
        /**
         * Lets Java callers write ChooseFile.create(fragment) without going through Companion.
         */
        @JvmStatic
        fun create(fragment: BaseWebViewFragment2): ChooseFile {
            return ChooseFile(fragment)
        }
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // 1. 从 params 中获取 isMultiple 参数
        val isMultiple =
            if (params != null && params.isJsonObject && params.asJsonObject.has("isMultiple")) {
                // A string "true" also counts as true; a JSON null or a value that is not a
                // primitive throws, and the dispatcher turns that into an error.
                params.asJsonObject.get("isMultiple").asBoolean
            } else {
                false // 默认为单选
            }

        // 2. 使用 Intent.ACTION_GET_CONTENT 选择文件
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // 是否允许选多个由 EXTRA_ALLOW_MULTIPLE 决定
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
            // 设置 MIME 类型，* / * 表示所有类型，系统会显示所有可选的文件应用
            type = "*/*"
            // 限制为特定类型
            val mimeTypes = arrayOf(
                "text/plain",
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                "application/msword", // .doc
                "application/vnd.ms-excel", // .xls
                "application/vnd.ms-powerpoint", // .ppt
            )
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        // 3. 设置回调
        fragment.pickerResultCallback = { result ->
            val data = result.data
            if (data != null) {
                val originalUris = mutableListOf<Uri>()

                // 多选时从 ClipData 中取出所有 Uri，单选时取 data
                val clipData = data.clipData
                // ClipData is read first because multi-select results put every item there;
                // otherwise the single URI sits in data.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        originalUris.add(clipData.getItemAt(i).uri)
                    }
                } else {
                    data.data?.let { originalUris.add(it) }
                }

                // 准备 UriImporter 回调
                // 它会在所有文件处理完成后被调用
                val onCompleteCallback = ListCallback { localUris ->
                    val mpFileData = MPChooseFile(localUris)
                    callback.success(mpFileData)
                }

                // 使用 UriImporter 处理
                if (originalUris.isNotEmpty()) {
                    val importer = UriImporter(context, onCompleteCallback)
                    importer.processUris(originalUris.toTypedArray())
                }
            } else {
                // Reached when the picker returns no intent, as when the user backs out without
                // choosing.
                callback.error("选择文件失败")
            }
        }

        // 4. 启动 Activity
        fragment.pickerLauncher.launch(intent)
    }
}
