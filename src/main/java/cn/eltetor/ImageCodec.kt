package cn.eltetor

import android.text.TextUtils
import android.util.Base64
import java.io.File

/**
 * A picked image or video handed to a web page inline: the file's bytes as a data URI
 * ("data:<type>;base64,..."), with the media type the picker gave. An empty path or a file that
 * can't be read gives null.
 */
object ImageCodec {

    @JvmStatic
    fun encodeToBase64(path: String?, type: String?): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        return try {
            val bytes = File(path!!).readBytes()
            "data:" + (type ?: "") + ";base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
