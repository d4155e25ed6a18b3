package com.dravator.basic.core.js

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.eltetor.ShareManager
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.TtsService
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.widget.web.miniprogram.AppBean
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.jsbridge.XhJsShareData
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import net.dravator.jssdk.JsCallback2
import net.dravator.miniprogram.ApiFactory
import net.dravator.miniprogram.AuthorizationCallback
import net.dravator.miniprogram.MiniProgramApi
import net.dravator.miniprogram.PrefsHolder
import net.dravator.miniprogram.UserAuthorizationDialog
import net.dravator.miniprogram.beans.MPBaseParam
import net.dravator.miniprogram.beans.UserAuthorizedResponse
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONObject

/**
 * Answers of the app to a web page's calls: the result goes back to the page through the call's
 * callback (window.xhAppJSBridge.nativeCallJS). One instance serves the page of one web fragment
 * (its "xhAppJSBridge", JsBridge2, hands it the page's calls).
 */
class XhJsCallback2(val fragment: BaseWebViewFragment) {

    /** The channel of the article that the page shows, for the page's reports. */
    var channelId: String? = null

    val context: Context
        get() = fragment.requireContext()

    /**
     * A call of the page: the action it names, with its parameters; the answer goes to callback.
     */
    fun onJsCall(actionName: String, params: JSONObject?, callback: JsCallback2) {
        if (!fragment.isAdded) {
            return
        }
        when (actionName) {
            "cloudGetToken" -> cloudGetToken(fragment.webView, params, callback)
            "getUserInfo" -> getUserInfo(fragment, fragment.webView, params, callback)
            "share" -> share(params)
            "shareNeedPoster" -> fragment.jsBridgeShareNeedPoster { need -> answer(fragment.webView, callback, need); Unit }
            "readNewsDetailByVoice" -> fragment.jsBridgeReadNewsDetailByVoice { state -> answer(fragment.webView, callback, state); Unit }
            "updateVisitCount" -> fragment.jsBridgeUpdateVisitCount(params?.optString("contentId") ?: "", params?.optInt("visitCount") ?: 0)
            else -> {}
        }
    }

    /**
     * The page's share buttons (XhJsShareData): its poster, one platform's share, or the share
     * panel.
     */
    private fun share(params: JSONObject?) {
        val data = Gson().fromJson(params?.toString() ?: "{}", XhJsShareData::class.java)
        if (data.isSharePoster) {
            fragment.jsBridgeSharePoster()
            return
        }
        val info = ShareInfo().apply {
            shareTitle = data.title
            shareSummary = data.desc
            shareUrl = data.url
            sharePic = data.imageUrl ?: data.coverImageUrl
            id = data.contentId
            type = data.contentType
        }
        val platform = SHARE_MEDIA.values().firstOrNull { it.name == data.platform }
        if (platform == null) {
            ShareManager.getInstance().share(fragment.requireActivity(), info)
        } else {
            fragment.jsBridgeSingleShare(info, platform)
        }
    }

    /**
     * The page leaves: a reading-out that is going on stops.
     */
    fun stopTtsIfPlaying() {
        val tts = ARouter.getInstance().navigation(TtsService::class.java)
        if (tts != null && tts.getState() == 1) {
            tts.stop()
        }
    }

    /**
     * A mini program asks for the user's data including the citizen (real-name) scope: the user
     * must be verified first (the real-name page opens when not), then the authorization goes on.
     */
    fun relayAuthorizedLoad(
        jsCallback: JsCallback2,
        authorized: Boolean,
        name: String,
        appBean: AppBean?,
        list: ArrayList<String>
    ) {
        if (UserInfoManager.getInstance().userInfo?.verifyState == 1) {
            relayAuthorizedCallback(jsCallback, authorized, name, appBean, list)
            return
        }
        ActionDispatcher.dispatch(context, "GoRealNameAuth", null, object : BridgeCallback {
            override fun success(data: Any?) {
                if (data == true && UserInfoManager.getInstance().userInfo?.verifyState == 1) {
                    relayAuthorizedCallback(jsCallback, authorized, name, appBean, list)
                } else {
                    answerNoData(jsCallback)
                }
            }

            override fun error(errorMessage: String, errorCode: Int) {
                answerNoData(jsCallback)
            }
        })
    }

    /**
     * The user's data in the scopes list goes to the mini program once the user has agreed: at
     * once when agreed before (authorized), else after the authorization dialog, which remembers
     * the agreement under name. Refusing answers no data.
     */
    fun relayAuthorizedCallback(
        jsCallback: JsCallback2,
        authorized: Boolean,
        name: String,
        appBean: AppBean?,
        list: ArrayList<String>
    ) {
        if (appBean == null) {
            answerNoData(jsCallback)
            return
        }
        if (authorized) {
            answerOpenInfo(jsCallback, appBean.miniAppId, list)
            return
        }
        val dialog = UserAuthorizationDialog()
        dialog.arguments = Bundle().apply {
            putString("name", appBean.appName)
            putStringArrayList("range", list)
            putString("userId", UserInfoManager.getInstance().userInfo?.id)
        }
        dialog.authorizationCallback = object : AuthorizationCallback {
            override fun onAuthorization() {
                PrefsHolder.putFlag(context, name)
                answerOpenInfo(jsCallback, appBean.miniAppId, list)
            }

            override fun cancelAuthorization() {
                answerNoData(jsCallback)
            }
        }
        dialog.show(fragment.childFragmentManager, UserAuthorizationDialog::class.java.simpleName)
    }

    private fun answerOpenInfo(jsCallback: JsCallback2, miniAppId: String?, range: List<String>) {
        val param = MPBaseParam()
        val request = HashMap<String, Any>().apply {
            putAll(param.map)
            put("appId", miniAppId ?: "")
            put("deviceId", param.appId ?: "")
            put("range", range)
        }
        ApiFactory.getRetrofit().create(MiniProgramApi::class.java).getUserOpenInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserAuthorizedResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserAuthorizedResponse) {
                    fragment.evaluateJavascript(jsCallback.getCallbackJsAction(t))
                }

                override fun onError(e: Throwable) {
                    answerNoData(jsCallback)
                }

                override fun onComplete() {}
            })
    }

    private fun answerNoData(jsCallback: JsCallback2) {
        fragment.evaluateJavascript(jsCallback.getCallbackJsAction(JSONObject().apply {
            put("data", JSONObject.NULL)
        }))
    }

    companion object {

        /**
         * The signed-in user's cloud token ("" when nobody is signed in), as {"cloudToken": ...}.
         */
        @JvmStatic
        fun cloudGetToken(webView: WebView?, params: JSONObject?, callback: JsCallback2) {
            val token = UserInfoManager.getInstance().userInfo?.cloudToken ?: ""
            answer(webView, callback, mapOf("cloudToken" to token))
        }

        /**
         * The signed-in user (null when nobody is signed in).
         */
        @JvmStatic
        fun getUserInfo(fragment: Fragment, webView: WebView?, params: JSONObject?, callback: JsCallback2) {
            val user = if (UserInfoManager.getInstance().hasId()) UserInfoManager.getInstance().userInfo else null
            answer(webView, callback, user)
        }

        private fun answer(webView: WebView?, callback: JsCallback2, data: Any?) {
            webView?.evaluateJavascript(callback.getCallbackJsAction(data), null)
        }
    }
}
