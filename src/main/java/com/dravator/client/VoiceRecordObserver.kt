package com.dravator.client

import cn.eltetor.JsCallback
import cn.eltetor.RxObserver
import com.dravator.client.bridge.O2OJsInterface
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import io.reactivex.rxjava3.disposables.Disposable

class VoiceRecordObserver(
    private val callback: O2OJsInterface.BridgeCallback,
    private val baseFragment: AbsBaseFragmentKt,
    private val callbackActionName: String
) : RxObserver<Int> {

        companion object {
            fun onCallbackResult(
                callback: JsCallback,
                callbackActionName: String,
                result: Map<String, Boolean>
            ) {
                callback.apply(
                    callbackActionName,
                    CloudJsVoiceBean(null,null, false ),
                    Any()
                )
            }
        }

        override fun onSubscribe(d: Disposable) {}

        /**
         * The emitted value is ignored; only completion starts the permission request.
         */
        override fun onNext(o: Int) {}

        override fun onComplete() {
            // The permission result map is never read: the JS side is always told false, granted
            // or not.
            baseFragment.requestRecordAudioPermission { result ->

                onCallbackResult(callback,callbackActionName,result)
            }
        }

        override fun onError(e: Throwable) {}
    }
