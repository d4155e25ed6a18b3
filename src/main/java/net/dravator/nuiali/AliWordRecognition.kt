package net.dravator.nuiali

import android.app.Activity
import android.util.Log
import cn.eltetor.ActivityViewProvider
import cn.eltetor.AnalyticsApi
import cn.eltetor.PageView
import cn.eltetor.TokenResultCallback
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.config.SpeechData

class AliWordRecognition : ActivityViewProvider {

    /**
     * Builds a fresh page on each call. Whenever the recognizer asks for a token, it is fetched
     * through requestToken.
     */
    override fun getPageView(activity: Activity): PageView<*> {
        return AliWordRecognizer.builder(activity)
            .setTokenRequester { tokenRequestResultBack ->
                requestToken(tokenRequestResultBack)
            }
            .setNeedShare(isNeedShare = true)
            .setShowOperatePane(isShowOperatePane = false)
            .setNeedEdit(isNeedEdit = true)
            .setNeedAi(isNeedAi = false)
            .setHoldTime(holdTime = 3000)
            .setTotalRunTime(totalRunTime = 600)
            .build()
    }

    private fun requestToken(tokenRequestResultBack: TokenResultCallback<Token>) {
        RetrofitManager.getInstance().createService(AnalyticsApi::class.java)
            .getSpeechToken(BaseParam().map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally({
            })
            .subscribe(TokenCallback(tokenRequestResultBack))
    }


    class TokenCallback(val tokenRequestResultBack: TokenResultCallback<Token>) : Observer<SpeechData> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(result: SpeechData) {
            // Only a successful response reaches the requester. expireTime is taken as seconds and
            // turned into milliseconds, so 3600 becomes 3600000.
            if (result.isSuccess) {
                // 返回token,过期时间转为毫秒
                tokenRequestResultBack.onResult(
                    Token(
                        appKey = result.appKey,
                        tokenString = result.token,
                        tokenExpiredTime = result.expireTime * 1000L
                    )
                )
            } else {
                // A failed response or a thrown error never calls the requester back. It is only
                // logged.
                Log.d("onError", "onError")
            }
        }

        override fun onError(e: Throwable) {
            Log.d("onError", "onError")
        }

        override fun onComplete() {
        }
    }
}
