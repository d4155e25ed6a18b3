/*
 * Reads a whole file into memory and returns it as a Base64 data URI labelled audio/mp3, or null
 * when the path is empty or reading fails.
 */
package com.dravator.client

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

object AudioFileEncoder {
    @JvmStatic
    fun toBase64DataUri(path: String): String? {
        val filePath = path
        if (TextUtils.isEmpty(filePath)) return null
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(filePath)
            // The buffer is sized from available(), and a single read call fills it.
            val image = ByteArray(inputStream.available())
            inputStream.read(image)
            val base64Audio = Base64.encodeToString(image, Base64.NO_CLOSE)
            // The result has the form data:audio/mp3;base64, followed by the encoded bytes.
            return String.format("data:%s;base64,%s", "audio/mp3", base64Audio)
        } catch (e: Exception) {
            // Any exception is printed and falls through to return null; the finally block still
            // closes the stream.
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
