/*
 * An RxJava Observer whose only work is done in onComplete: it points the fragment's pmsCallBack
 * at onCallbackResult and launches the microphone permission request. onCallbackResult reports the
 * grant state to JS under callbackActionName and starts recording only if the permission was
 * granted. The finished recording then reaches the listener that VoiceRecordHelper registered
 * earlier.
 */
package com.dravator.client

import android.Manifest
import cn.eltetor.JsCallback
import cn.eltetor.RecorderManager
import io.reactivex.rxjava3.core.Observer
import com.dravator.client.bridge.O2OJsInterface
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import io.reactivex.rxjava3.disposables.Disposable

class VoiceRecordObserver(
    private val callback: O2OJsInterface.BridgeCallback,
    private val baseFragment: AbsBaseFragmentKt,
    private val callbackActionName: String
) : Observer<Int> {

        companion object {
            fun onCallbackResult(
                callback: JsCallback,
                callbackActionName: String,
                result: Map<String, Boolean>
            ) {
                // A missing key counts as denied, just like an explicit false.
                val granted = result[Manifest.permission.RECORD_AUDIO] == true
                callback.apply(
                    callbackActionName,
                    CloudJsVoiceBean(null,null, granted ),
                    Any()
                )
                // Recording starts only after JS has been told the permission state, the same
                // order as on VoiceRecordHelper's already-granted path.
                if (granted) RecorderManager.getInstance().startRecord()
            }
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(o: Int) {}

        override fun onComplete() {
            // The JS side is told whether the microphone permission was granted; if it was,
            // recording starts as on the already-granted path.
            baseFragment.pmsCallBack = { result ->

                onCallbackResult(callback,callbackActionName,result)
            }
            // Only RECORD_AUDIO is requested, so the result map's entry for that key decides the
            // outcome.
            baseFragment.pmsLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }

        override fun onError(e: Throwable) {}
    }
