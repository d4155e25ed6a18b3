/*
 * Starts an MP3 recording once microphone permission is granted. The permission request is
 * injected as a function: create builds it from a fragment through PermissionHelper. execute
 * configures the shared RecordManager, asks for permission and then starts recording or reports a
 * refusal. On success the callback is not called here, and the recording result comes from
 * StopRecord's listener.
 */
package net.dravator.miniprogram.bridge.actions

import android.Manifest
import android.content.Context
import com.zlw.main.recorderlib.RecordManager
import com.google.gson.JsonElement
import com.zlw.main.recorderlib.recorder.RecordConfig
import net.dravator.miniprogram.ActivityResultFragment
import net.dravator.miniprogram.AppContextHolder
import net.dravator.miniprogram.PermissionHelper
import net.dravator.miniprogram.beans.MPVoiceBean
import net.dravator.miniprogram.bridge.BridgeCallback

class StartRecord(
    private val permissionRequester: (String, (Boolean) -> Unit) -> Unit
) : MiniProgramAction {

    companion object {
        @JvmStatic
        fun create(fragment: ActivityResultFragment): StartRecord {
            // The first argument of the requester is ignored; only RECORD_AUDIO is requested, and
            // the boolean answer is passed through to onResult.
            return StartRecord { id, onResult ->
                PermissionHelper.requestPermissions(
                    fragment,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    "应用获取您的麦克风权限用于录制音频"
                ) { allow: Boolean ->
                    onResult(allow)
                }
            }
        }
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // The recorder is configured on every call, before the permission prompt, using the
        // application context rather than the passed one.
        RecordManager.getInstance().init(AppContextHolder.getContext(), true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        // Files are written to the app cache directory, which is the path StopRecord later reads
        // from the result File.
        RecordManager.getInstance().changeRecordDir(AppContextHolder.getContext().getCacheDir().getPath())
        permissionRequester("") { allow: Boolean ->
            if (allow) {
                RecordManager.getInstance().start()
            } else {
                // A refusal is reported as a success carrying a bean with a null path and false,
                // not through callback.error.
                val mpVoiceBean = MPVoiceBean(null, false)
                callback.success(mpVoiceBean)
            }
        }
    }
}
