package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.media.MediaPlayer
import android.util.Base64
import com.google.gson.JsonElement
import net.dravator.miniprogram.AppContextHolder
import net.dravator.miniprogram.bridge.BridgeCallback
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object PlayVoice : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params != null && params.isJsonObject && params.asJsonObject.has("data")) {
            var data = params.asJsonObject.get("data").asString ?: ""
            // This keeps the text from "//" onward, for example "data:x;base64,//uQ..." becomes
            // "//uQ...". It applies only to data URIs and when "//" is not at index 0.
            val i = data.indexOf("//")
            if (i > 0 && data.startsWith("data:")) {
                data = data.substring(i)
            }
            try {
                // A malformed Base64 string throws IllegalArgumentException, which the dispatcher
                // reports to the page as an error.
                val decode = Base64.decode(data, Base64.NO_CLOSE)
                // A fixed file name means each call overwrites the previous clip.
                val cacheFile = File(AppContextHolder.getAppContext().cacheDir, "voice.mp3")
                cacheFile.deleteOnExit()
                val fos = FileOutputStream(cacheFile)
                fos.write(decode)
                fos.close()
                val mediaPlayer = MediaPlayer()
                // The input stream is closed once the source is set; the player is released when
                // playback completes or fails.
                mediaPlayer.setOnCompletionListener { it.release() }
                mediaPlayer.setOnErrorListener { mp, _, _ ->
                    mp.release()
                    true
                }
                FileInputStream(cacheFile).use { mediaPlayer.setDataSource(it.fd) }
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: IOException) {
                e.toString()
                e.printStackTrace()
            }
        } else {
            callback.error("参数格式错误")
        }
    }
}
