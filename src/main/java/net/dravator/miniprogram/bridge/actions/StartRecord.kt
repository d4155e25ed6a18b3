package net.dravator.miniprogram.bridge.actions

import android.Manifest
import android.content.Context
import cn.eltetor.tdb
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
        tdb.d().h(AppContextHolder.getContext(), true)
        tdb.d().a(RecordConfig.RecordFormat.MP3)
        tdb.d().c(AppContextHolder.getContext().getCacheDir().getPath())
        permissionRequester("") { allow: Boolean ->
            if (allow) {
                tdb.d().r()
            } else {
                val mpVoiceBean = MPVoiceBean(null, false)
                callback.success(mpVoiceBean)
            }
        }
    }
}
