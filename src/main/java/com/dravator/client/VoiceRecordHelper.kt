/*
 * Starts MP3 voice recording for a JS bridge call and sends the finished recording back as a
 * Base64 data URI. startVoiceRecord configures the shared RecorderManager and registers
 * onRecordFinished as its listener. It then either tells JS the permission is granted and records
 * at once, or hands off to VoiceRecordObserver to request the microphone permission. The
 * permission reply goes out under callbackActionName, but the recording result goes out under the
 * static callbackAction.
 */
package com.dravator.client

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Observable
import cn.eltetor.JsCallback
import io.reactivex.rxjava3.schedulers.Schedulers
import cn.eltetor.RecorderManager
import com.dravator.client.bridge.O2OJsInterface
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import com.zlw.main.recorderlib.recorder.RecordConfig
import java.io.File

object VoiceRecordHelper {

    @JvmField
    var callbackAction: String? = null



    @JvmStatic
    fun startVoiceRecord(
        callback: O2OJsInterface.BridgeCallback,
        baseFragmentKt: AbsBaseFragmentKt,
        callbackActionName: String
    ) {
        // When the fragment has no activity or context, nothing is configured and JS gets no
        // reply.
        if (baseFragmentKt.activity != null && baseFragmentKt.context != null) {
            RecorderManager.getInstance()
                .initRecorder(baseFragmentKt.activity?.application, true)
            RecorderManager.getInstance().setFormat(RecordConfig.RecordFormat.MP3)
            RecorderManager.getInstance()
                .setCacheDir(baseFragmentKt.context?.cacheDir?.path)
            // The listener is registered before recording can start, on both the granted and the
            // requested path.
            RecorderManager.getInstance()
                .setRecordListener { file -> onRecordFinished(callback, file) }

            if (ContextCompat.checkSelfPermission(baseFragmentKt.requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                // The third constructor argument carries the grant flag, matching the value
                // VoiceRecordObserver sends after a request.
                callback.apply(callbackActionName,CloudJsVoiceBean(null,null,true),Any())
                RecorderManager.getInstance().startRecord()
            } else {
                // With permission missing, the request goes through an observable so it runs when
                // that stream completes; recording starts once the permission is granted.
                Observable.just(0)
                    .subscribeOn(Schedulers.io())
                    .subscribe(VoiceRecordObserver(callback,baseFragmentKt,callbackActionName))

            }
        }
    }



    @JvmStatic
    fun onRecordFinished(callback: JsCallback, file: File?) {
        // A null file ends the call with no reply to JS.
        if (file == null) return

        val path = file.path
        // audioData is null if the file cannot be read; the bean is still sent with the path and
        // null data.
        val audioData = AudioFileEncoder.toBase64DataUri(path)

        val cloudJsVoiceBean = CloudJsVoiceBean(file.path)
        cloudJsVoiceBean.data = audioData

         callback.apply(
            callbackAction!!,
            cloudJsVoiceBean,
            Any()
        )
    }
}
