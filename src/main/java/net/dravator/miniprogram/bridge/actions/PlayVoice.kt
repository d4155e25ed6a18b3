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
            // "//uQ...". It applies only when "//" is not at index 0.
            val i = data.indexOf("//")
            if (i > 0) {
                data = data.substring(i)
            }
            try {
                // A malformed Base64 string throws IllegalArgumentException, which the IOException
                // catch does not handle.
                val decode = Base64.decode(data, Base64.NO_CLOSE)
                // A fixed file name means each call overwrites the previous clip.
                val cacheFile = File(AppContextHolder.getAppContext().cacheDir, "voice.mp3")
                cacheFile.deleteOnExit()
                val fos = FileOutputStream(cacheFile)
                fos.write(decode)
                fos.close()
                val mediaPlayer = MediaPlayer()
                // The input stream and the player are never closed or released here.
                mediaPlayer.setDataSource(FileInputStream(cacheFile).fd)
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
