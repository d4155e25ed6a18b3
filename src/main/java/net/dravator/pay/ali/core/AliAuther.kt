package net.dravator.pay.ali.core

import android.app.Activity
import cn.eltetor.ActivityHandler
import com.alipay.sdk.app.AuthTask

/**
 * 登录授权Task: Alipay's sign-in authorisation for the activity, beside its AliPayer.
 */
class AliAuther(activity: Activity) : ActivityHandler {

    private val authTask = AuthTask(activity)

    override fun auth(authInfo: String, withLoading: Boolean): Map<String, String> =
        authTask.authV2(authInfo, withLoading)
}
