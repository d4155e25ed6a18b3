/*
 * Stops the shared RecordManager recording and returns the result as an MPVoiceBean. The result
 * listener is registered first, so the file produced by stop() reaches this call's callback. The
 * file path and a data URI built from the audio are set on the bean. A missing file and recorder
 * errors both yield an empty bean, reported as success.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.google.gson.JsonElement
import net.dravator.miniprogram.FileDataEncoder
import net.dravator.miniprogram.beans.MPVoiceBean
import net.dravator.miniprogram.bridge.BridgeCallback
import java.io.File

/**
 * Action for stopping audio recording.
 */
object StopRecord : MiniProgramAction {
    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        // Must be set before stop(), otherwise the result of this stop could go to an earlier
        // call's listener.
        RecordManager.getInstance().setRecordResultListener(object : RecordResultListener {
            override fun onResult(result: File?) {
                if (result != null) {
                    val filePath = result.path
                    // Reads the whole recorded file into a data URI string, so the caller gets the
                    // audio inline as well as its path.
                    val base64String = FileDataEncoder.encodeAudioToDataUri(filePath);
                    val mpVoiceBean = MPVoiceBean(result.path)
                    mpVoiceBean.data = base64String
                    callback.success(mpVoiceBean)
                } else {
                    callback.success(MPVoiceBean())
                }
            }

            override fun onError(errorMsg: String) {
                // Errors are reported as success with an empty bean, so callers must check the
                // bean fields rather than rely on an error callback.
                callback.success(MPVoiceBean())
            }
        })
        RecordManager.getInstance().stop()
    }
}
