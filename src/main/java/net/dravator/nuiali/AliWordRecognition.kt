/*
 * Builds an AliWordRecognizer for an activity, with a token loader that asks the AnalyticsApi
 * service for a speech token whenever the recognizer needs one. The request runs on the IO
 * scheduler and is observed on the main thread. TokenCallback then turns the SpeechData reply into
 * either a Token or a failure on the recognizer's callback.
 */
package net.dravator.nuiali

import android.app.Activity
import android.util.Log
import cn.eltetor.ActivityViewProvider
import cn.eltetor.AnalyticsApi
import cn.eltetor.Recognizer
import cn.eltetor.TokenCallback as TokenResultCallback
import com.dravator.basic.common.widget.stt.RecognizeInfo
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.config.SpeechData

class AliWordRecognition : ActivityViewProvider {

    override fun getPageView(activity: Activity): Recognizer<RecognizeInfo> {
        return AliWordRecognizer.builder(activity)
            .setTokenLoader { tokenRequestResultBack ->
                requestToken(tokenRequestResultBack)
            }
            .setNeedShare(true)
            .setShowOperatePane(false)
            .setNeedEdit(true)
            .setNeedAi(false)
            .setHoldTime(3000)
            .setTotalRunTime(600)
            .build()
    }

    /**
     * Each call makes a new service instance and a new request. The subscription is not kept, so
     * it cannot be cancelled from here.
     */
    private fun requestToken(tokenRequestResultBack: TokenResultCallback) {
        RetrofitManager.getInstance().createService(AnalyticsApi::class.java)
            .getSpeechToken(BaseParam().map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally({
            })
            .subscribe(TokenCallback(tokenRequestResultBack))
    }


    /**
     * Adapts an RxJava Observer to the recognizer's token callback. Only onNext and onError report
     * anything. onSubscribe keeps no Disposable, and onComplete adds no extra signal.
     */
    class TokenCallback(val tokenRequestResultBack: TokenResultCallback) : Observer<SpeechData> {

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * Only a reply flagged as successful yields a Token. For example, an expireTime of 1800
         * becomes 1800000 in the Token.
         */
        override fun onNext(result: SpeechData) {
            if (result.isSuccess) {
                // 返回token,过期时间转为毫秒
                tokenRequestResultBack.onSuccess(
                    Token(
                        result.appKey,
                        result.token,
                        result.expireTime.toLong() * 1000L
                    )
                )
            } else {
                // A failed response or a thrown error is logged and reported to the requester.
                Log.d("onError", "onError")
                tokenRequestResultBack.onFailure()
            }
        }

        override fun onError(e: Throwable) {
            Log.d("onError", "onError")
            tokenRequestResultBack.onFailure()
        }

        override fun onComplete() {
        }
    }
}
