/*
 * Reports mini program logins and logouts to a behavior-log service. recordLogin stores the
 * AppBean with a fresh timestamp under its url, and recordLogout reads that entry back, so a
 * logout is sent only for a url that was logged in first. sendCounter runs each request on the IO
 * dispatcher in the caller's lifecycle scope, and signParams replaces the sign key with a
 * signature before the post.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cn.eltetor.DeviceApi
import cn.eltetor.PasswordUtils
import cn.eltetor.PreferenceStore
import cn.eltetor.UserInfoManager

import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Reports mini program login and logout events with signed parameters.
 */
internal object MiniProgramCounter {
    @get:JvmName("lazyPrefs")
    private val prefs by lazy { createPrefs() }
    /**
     * Created empty on first use and shared by both record calls; it is keyed by page url and
     * lives only in memory.
     */
    private val appBeanCache by lazy { createAppBeanMap() }

    fun getAppBeans(): HashMap<String, AppBean> {
        return appBeanCache
    }

    private fun getPrefs(): PreferenceStore {
        return prefs
    }

    private fun createAppBeanMap(): HashMap<String, AppBean> {
        return hashMapOf()
    }

    private fun createPrefs(): PreferenceStore {
        return PreferenceStore()
    }

    private fun asLifecycleOwner(context: Context): LifecycleOwner? {
        return context as? LifecycleOwner
    }

    private fun getSignKey(): String {
        return "YOUR_SIGN_KEY"
    }

    private fun buildBaseParams(): HashMap<String, Any?> {
        // The device user number is cached per user id, so each user gets their own preference
        // key; an empty string means no number is stored yet.
        val spKeyDevice = "KEY_DEVICE_USER_NO_${UserInfoManager.getInstance().userId.orEmpty()}"
        return hashMapOf(
            "userNo" to getPrefs().getString(spKeyDevice, ""),
            "userId" to (UserInfoManager.getInstance().userId.orEmpty()),
            "userName" to (UserInfoManager.getInstance().userInfo.username.orEmpty()),
            "phone" to UserInfoManager.getInstance().phone.orEmpty()
        )
    }

    private class CounterExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun recordLogin(context: Context, appBean: AppBean, url: String) {
        // The timestamp is set before the params are built, so loginTime equals the stored value
        // that a later logout reports.
        getAppBeans()[url] = appBean.apply { timestamp = System.currentTimeMillis() }
        val params = buildBaseParams().apply {
            this["operateType"] = 1
            this["signKey"] = getSignKey()
            this["loginTime"] = appBean.timestamp
            this["miniAppId"] = appBean.miniAppId
            this["miniVersionId"] = appBean.miniVersionId
        }
        sendCounter(context, params)
    }

    fun recordLogout(context: Context, url: String?) {
        // A null url, or a url never passed to recordLogin, finds no entry, so nothing is sent.
        if (getAppBeans()[url] == null)
            return
        val timestamp = getAppBeans()[url]?.timestamp ?: ""
        val logoutNow = System.currentTimeMillis()
        val params = buildBaseParams().apply {
            this["operateType"] = 2
            this["signKey"] = getSignKey()
            this["loginTime"] = timestamp
            this["logoutTime"] = logoutNow
            this["miniAppId"] = getAppBeans()[url]?.miniAppId.orEmpty()
            this["miniVersionId"] = getAppBeans()[url]?.miniVersionId.orEmpty()
        }
        sendCounter(context, params)
    }

    private fun sendCounter(
        context: Context, params: HashMap<String, Any?>
    ) {
        // Nothing is sent unless the context is a LifecycleOwner, and the request is cancelled
        // along with that lifecycle's scope.
        asLifecycleOwner(context)?.lifecycleScope?.launch(
            Dispatchers.IO + CounterExceptionHandler()
        ) {
            try {
                // fetch and cache the device user number when none is stored yet
                if (params["userNo"].toString().isEmpty()) {
                    // Reached when no device number is stored: the fetched id is saved under the
                    // per-user key and put into params before signing, so later calls skip this
                    // request.
                    val userNoInfo =
                        async {
                            RetrofitManager.getInstance().createService(DeviceApi::class.java)
                                .getDeviceUserNo(BaseParam().map)
                        }.await()
                    getPrefs().putString(
                        "KEY_DEVICE_USER_NO_${UserInfoManager.getInstance().userId.orEmpty()}",
                        userNoInfo?.id.toString()
                    )
                    params["userNo"] = userNoInfo?.id.toString()
                }

                async {
                    RetrofitManager.getInstance().createService(DeviceApi::class.java)
                        .postBehaviorLog(signParams(params) as HashMap<String, Any>)
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sorts the keys and joins their values with &. For a login, the values follow the order
     * loginTime, miniAppId, miniVersionId, operateType, phone, signKey, userId, userName, userNo,
     * and the trailing & is dropped before signing. Null values are still appended but are left
     * out of the result, and signKey is signed yet never sent.
     */
    private fun signParams(params: HashMap<String, Any?>): HashMap<String, Any?> {
        val map = params.keys.toMutableList().apply {
            sort()
        }
        val result = hashMapOf<String, Any?>()
        buildString {
            map.forEach { key ->
                val value = params[key]
                append(value)
                append("&")
                value?.let {
                    if (key != "signKey") {
                        result.put(key, value)
                    }
                }
            }
        }.let {
            result.put("sign", PasswordUtils.sign(it.substring(0, it.length - 1)))
        }
        return result
    }
}
