package cn.eltetor

import android.content.Context
import android.net.Uri
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.luck.picture.lib.config.PictureMimeType
import net.dravator.miniprogram.UriUtils
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.Locale

class MediaConvergence {
    companion object {
        /**
         * 自定义的HOST，当需要媒体融合功能时，请保持一致
         */
        private const val HOST = "MediaConvergenceXinhua"
        private const val CHARSET_UTF8 = "utf-8"

        fun buildUrl(context: Context, filePath: String?): String {
            if(filePath == null || filePath.isEmpty()) return ""
            val path =if(!PictureMimeType.isContent(filePath)) filePath else {
                val uri = Uri.parse(filePath)
                UriUtils.getFileFromUri(uri)?.path
            }
            return "https://$HOST$path"
        }

        private fun guessMimeType(file: File): String? {
            // The type is guessed from the file name's extension only, not from the file's bytes.
            val fileNameMap = URLConnection.getFileNameMap()// 内容类型的相关配置信息
            return fileNameMap.getContentTypeFor(file.name)
        }

        private fun guessMimeTypeFromPath(filePath: String?): String? {
            if(filePath == null || filePath.isEmpty()) return null
            val file = File(filePath)
            // A missing file yields null, which makes interceptRequest pass the request through.
            if(!file.exists()) return null
            return guessMimeType(file)
        }


        fun interceptRequest(webViewSource: WebResourceResponse?, schema: String?): WebResourceResponse? {
            if(schema == null || schema.isEmpty()) return webViewSource
            // Cheap substring test before paying for a URI parse; the exact host check follows
            // below.
            if(schema.contains(HOST) || schema.contains(HOST.lowercase(Locale.getDefault()))) {
                // 如果同时需要支持其它的拦截功能
                // 这边可以修改成利用URI返回的是否等于自定义的HOST来拦截

                //此为自定义拦截逻辑
                try {
                    val uri = Uri.parse(schema)
                    // Hosts are compared ignoring case, so a lowercased URL still matches.
                    if(HOST.equals(uri.host, ignoreCase = true)) {
                        //拦截自定义的按URL路径。
                        val path = schema.substring(8+22)

                        //内容类型
                        val contentType = guessMimeTypeFromPath(path)
                        // Types outside image, video and audio, or no guessable type, leave the
                        // original response in place.
                        if(contentType == null || !(contentType.startsWith("image/") || contentType.startsWith("video/") || contentType.startsWith("audio/"))) return webViewSource

                        //文件输入流
                        val inputStream = FileInputStream(path)

                        return WebResourceResponse(contentType, CHARSET_UTF8, inputStream)
                    }
                } catch(ex: Exception) {
                    // Parse errors or an unopenable file are logged, and control falls through to
                    // return the original response.
                    ex.printStackTrace()
                }
            }
            return webViewSource
        }
    }

}
