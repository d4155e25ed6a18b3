/*
 * Answers a bridge request for the user's profile. It reads a required "range" array, then finds
 * the mini program's description, either by fetching it for a given "code" or from preferences
 * keyed by the current page. It then runs login, phone binding, real-name verification and a
 * consent dialog as the range demands, and finally asks the server for the open info. Each step
 * passes control to the next through callbacks, so the chain runs asynchronously. Both the
 * descriptions and the per-user consent flags live in PrefsHolder preferences, which are
 * initialised lazily before each read. Once a description is found, cancels and request failures
 * report success with null "data" rather than an error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.dravator.miniprogram.ApiFactory
import net.dravator.miniprogram.AppPathUtils
import net.dravator.miniprogram.BaseWebViewFragment2
import net.dravator.miniprogram.FetchWithFallbackTask
import net.dravator.miniprogram.MiniProgramApi
import net.dravator.miniprogram.PrefsHolder
import net.dravator.miniprogram.UserManager
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPBaseParam
import net.dravator.miniprogram.beans.UserAuthorizedResponse
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.UserAuthorizationDialog
import net.dravator.miniprogram.AuthorizationCallback
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * The intercept function supplies the URL of the current mini program page. It is consulted only
 * when the request has no "code".
 */
class GetUserProfile(
    private val intercept: () -> String?
) : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {

        // Only a JSON object becomes a JSONObject. Any other input, or a parse failure, leaves
        // json null, so the request is rejected by the "range" check below.
        val json = try {
            if (params != null && params.isJsonObject) {
                JSONObject(params.toString())
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (json == null || json.has("range").not()) {
            callback.error("Missing 'range' parameter.")
            return
        }

        if (json.has("code")) {
            val appCode = json.optString("code")
            val tableName = AppPathUtils.parseAppCode(appCode)
            // This is the continuation that receives the fetched description text, parses it and
            // carries on with the same request object.
            val onAppJson = { appJson: String ->
                val appBean = try {
                    Gson().fromJson(appJson, MPAppBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.error("Failed to parse app data.")
                    null
                }
                if (appBean != null) {
                    executeAuthDialog(context, appBean, json, callback)
                } else {
                    callback.error("MiniProgram information not found.")
                }
            }
            // The launch uses a new standalone Job rather than a lifecycle-bound scope. The task
            // gets onAppJson as the way to hand back its result.
            CoroutineScope(Job()).launch(block = FetchWithFallbackTask(context, tableName, onAppJson))
        } else {
            val miniAppUrl = intercept.invoke()
            if (miniAppUrl.isNullOrEmpty()) {
                callback.error("Cannot get current MiniProgram information.")
                return
            }
            // The current page is either a JSON description or a path whose first segment is the app code
            val tableName = if (miniAppUrl.isEmpty()) {
                ""
            } else if (AppPathUtils.isMicroCodeJson(miniAppUrl)) {
                // For a preview JSON page, the key comes from that JSON's own "code" field.
                AppPathUtils.getPreviewJsonKey(JSONObject(miniAppUrl).optString("code"))
            } else {
                val appCodeWithIndex = AppPathUtils.getAppCodeFromUrl(miniAppUrl)
                // Only the part before the first slash is used. For example, "shop/index" is
                // reduced to "shop" before being turned into a key.
                AppPathUtils.getJsonKey(
                    if (appCodeWithIndex.contains("/")) appCodeWithIndex.split("/")[0] else appCodeWithIndex
                )
            }

            if (PrefsHolder.preferences == null) PrefsHolder.init(context)
            // A missing entry yields an empty string, and Gson turns an empty string into null.
            // That leads to the local-storage error below.
            val appBeanStr = PrefsHolder.preferences.getString(tableName, "")

            val appBean = try {
                Gson().fromJson(appBeanStr, MPAppBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (appBean != null) {
                executeAuthDialog(context, appBean, json, callback)
            } else {
                callback.error("Failed to retrieve user profile from local storage.")
            }
        }
    }

    private fun executeAuthDialog(
        context: Context,
        appBean: MPAppBean?,
        parameter: JSONObject,
        callback: BridgeCallback
    ) {
        if (appBean != null) {
            // "range" must be a JSON array; getJSONArray throws a JSONException for anything else.
            // Its order is kept, which matters for the keys built from it.
            val range = parameter.getJSONArray("range")
            val rangeList = arrayListOf<String>()
            for (i in 0 until range.length()) rangeList.add(range.getString(i))

            // If no user is available, the login flow runs instead.
            UserManager.fetchUserInfo({ userInfo ->
                if (userInfo != null) {
                    // Authorization is remembered per user, mini program and requested range
                    val authKey = "${userInfo.id ?: ""}${appBean.miniAppId}$rangeList"

                    // The key joins the user id, the mini program id and the list's toString. For
                    // example, id "42", app "m1" and range [ACCOUNT, MOBILE] give "42m1[ACCOUNT,
                    // MOBILE]". The same scopes listed in another order therefore need a fresh
                    // consent.
                    if (PrefsHolder.preferences == null) PrefsHolder.init(context)
                    val authState = PrefsHolder.preferences.getBoolean(authKey, false)
                    if (authState) {
                        openInfo(callback, appBean.miniAppId, rangeList)
                    } else {
                        judgeUserInfoByRange(context, callback, appBean, rangeList)
                    }
                } else {
                    // A successful login re-runs this whole method with the original parameter.
                    // Any other result ends the request with null data.
                    ActionDispatcher.dispatch(context, "GoLogin",
                        null, object : BridgeCallback {
                            override fun success(data: Any?) {
                                if (data is Boolean && data) executeAuthDialog(context,
                                    appBean, parameter, callback)
                                else callback.success(JSONObject().apply {
                                    put("data", null)
                                })
                            }
                        })
                }
            }, false)
        } else {
            callback.error("MiniProgram information not found.")
        }
    }

    private fun judgeUserInfoByRange(
        context: Context,
        callback: BridgeCallback,
        appBean: MPAppBean,
        range: ArrayList<String>
    ) {
        val userInfo = UserManager.userInfo
        // This is built exactly like the key checked in executeAuthDialog. It is carried through
        // to goAuthorization, where consent is stored under it.
        val userCode = "${userInfo?.id ?: ""}${appBean.miniAppId}$range"

        if (PrefsHolder.preferences == null) PrefsHolder.init(context)
        val isAuthorized = PrefsHolder.preferences.getBoolean(userCode, false)

        // A request for ACCOUNT alone skips the phone and real-name checks and goes straight to
        // consent.
        if (range.size == 1 && range.contains("ACCOUNT")) {
            goAuthorization(context, callback, isAuthorized, userCode, appBean, range)
            return
        }

        // MOBILE needs a bound phone number. After binding, the user info is refreshed and the
        // flow resumes with the CITIZEN check or consent. It reuses the key and consent state
        // computed before binding.
        if (range.contains("MOBILE") && UserManager.userInfo?.phone.isNullOrEmpty()) {
            ActionDispatcher.dispatch(context, "GoBindPhoneNum",
                null, object : BridgeCallback {
                    override fun success(data: Any?) {
                        if (data is Boolean && data) {
                            UserManager.fetchUserInfo({ newInfo ->
                                if (newInfo != null) {
                                    if (range.contains("CITIZEN"))
                                        checkVerifyAndCallback(context, callback, isAuthorized, userCode,
                                            appBean, range)
                                    else
                                        goAuthorization(context, callback, isAuthorized, userCode,
                                            appBean, range)
                                } else {
                                    callback.success(JSONObject().apply { put("data", null) })
                                }
                            }, true)
                        } else {
                            callback.success(JSONObject().apply { put("data", null) })
                        }
                    }
                })
            return
        }

        // CITIZEN requires the real-name check before consent.
        if (range.contains("CITIZEN")) {
            checkVerifyAndCallback(context, callback, isAuthorized, userCode, appBean, range)
            return
        }

        goAuthorization(context, callback, isAuthorized, userCode, appBean, range)
    }

    private fun checkVerifyAndCallback(
        context: Context,
        callback: BridgeCallback,
        isAuthorized: Boolean,
        key: String,
        appBean: MPAppBean,
        range: ArrayList<String>
    ) {
        val userInfo = UserManager.userInfo
        // Only a verifyState of 1 counts as verified here. A missing user or any other state
        // starts the real-name flow.
        if (userInfo == null || userInfo.verifyState != 1) {
            ActionDispatcher.dispatch(context, "GoRealNameAuth",
                null, object : BridgeCallback {
                    override fun success(data: Any?) {
                        if (data is Boolean && data) {
                            // After the refresh, verifyState is read again from
                            // UserManager.userInfo, not from info. The request continues only if
                            // it is now 1.
                            UserManager.fetchUserInfo(callback@ { info ->
                                if (info == null || UserManager.userInfo?.verifyState != 1) {
                                    callback.success(JSONObject().apply { put("data", null) })
                                    return@callback
                                }
                                goAuthorization(context, callback, isAuthorized, key, appBean, range)
                            }, true)
                        } else {
                            callback.success(JSONObject().apply { put("data", null) })
                        }
                    }
                })
            return
        }
        goAuthorization(context, callback, isAuthorized, key, appBean, range)
    }

    private fun goAuthorization(
        context: Context,
        callback: BridgeCallback,
        isAuthorized: Boolean,
        key: String,
        appBean: MPAppBean,
        range: ArrayList<String>
    ) {
        // A stored consent for this key skips the dialog entirely.
        if (isAuthorized) {
            openInfo(callback, appBean.miniAppId, range)
            return
        }
        val dialog = UserAuthorizationDialog()
        val bundle = Bundle()
        bundle.putString("name", appBean.appName)
        bundle.putStringArrayList("range", range)
        bundle.putString("userId", UserManager.userInfo?.id)
        dialog.arguments = bundle

        dialog.authorizationCallback = object : AuthorizationCallback {
            override fun cancelAuthorization() {
                callback.success(JSONObject().apply { put("data", null) })
            }
            override fun onAuthorization() {
                // Storing the flag under key means a later request with the same user, app and
                // range order reaches openInfo without the dialog.
                PrefsHolder.putFlag(context, key)
                openInfo(callback, appBean.miniAppId, range)
            }
        }
        // The context must be an AppCompatActivity to get a fragment manager; any other context
        // makes this cast throw.
        dialog.show((context as AppCompatActivity).supportFragmentManager,
            UserAuthorizationDialog::class.java.simpleName)
    }

    /**
     * The request map starts from MPBaseParam's map. "appId" is then overwritten with the mini
     * program id, while the base param's appId goes out as "deviceId". The call runs on the io
     * scheduler and delivers on the main thread. A network error is reported as success with null
     * data.
     */
    private fun openInfo(callback: BridgeCallback, miniAppId: String, range: List<String>) {
        val param = MPBaseParam()
        val pr = HashMap<String, Any>().apply {
            putAll(param.map)
            put("appId", miniAppId)
            put("deviceId", param.appId)
            put("range", range)
        }
        ApiFactory.getRetrofit().create(MiniProgramApi::class.java).getUserOpenInfo(pr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserAuthorizedResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: UserAuthorizedResponse) {
                    callback.success(t)
                }
                override fun onError(e: Throwable) {
                    callback.success(JSONObject().apply { put("data", null) })
                }
                override fun onComplete() {}
            })
    }

    companion object {
        /**
         * The lambda reads webView.miniProgramUrl each time it is invoked, so it reflects the page
         * current at the time of the request, not at creation.
         */
        @JvmStatic
        fun create(fragment: BaseWebViewFragment2) = GetUserProfile { fragment.webView.miniProgramUrl }
    }
}
