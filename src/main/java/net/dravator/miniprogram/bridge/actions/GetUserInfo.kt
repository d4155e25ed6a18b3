/*
 * Answers a mini-program bridge request for the current user. It asks UserManager for user info,
 * optionally with a refresh, and returns an MPGetUserInfoBean through the callback. If no user
 * comes back, login is allowed and no user id is known, it dispatches the GoLogin action. When
 * GoLogin reports true, it runs again with refresh set. Every other path returns an empty bean,
 * never an error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.text.TextUtils

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import net.dravator.miniprogram.beans.MPGetUserInfoBean
import net.dravator.miniprogram.beans.MPJsUserInfoBean
import net.dravator.miniprogram.beans.MPUserInfoBean
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.UserManager

/** 获取用户信息：查询用户中心，映射为 MPGetUserInfoBean */
object GetUserInfo : MiniProgramAction {

    /**
     * Returns an empty bean when userInfo is null or its id is empty. Otherwise it copies the
     * audited avatar and name, the phone and the whole info object.
     */
    fun generateUserInfo(userInfo: MPUserInfoBean?): MPGetUserInfoBean {
        val bean = MPGetUserInfoBean()
        if (userInfo != null && !TextUtils.isEmpty(userInfo.id)) {
            bean.avatar = userInfo.headimgAudited
            bean.id = userInfo.id
            bean.name = userInfo.usernameAudited
            bean.phone = userInfo.phone
            // Changes the caller's object, so the info stored on the bean has phoneNum equal to
            // phone.
            userInfo.phoneNum = userInfo.phone
            bean.info = userInfo
            val jsUser = MPJsUserInfoBean().apply {
                // Uses id when m2oId is empty. The m2ouid field below follows the same rule.
                userid = if (TextUtils.isEmpty(userInfo.m2oId)) userInfo.id else userInfo.m2oId
                picurl = userInfo.headimgAudited
                username = userInfo.usernameAudited
                telephone = userInfo.phone
                real_name = userInfo.realname
                m2ouid = if (TextUtils.isEmpty(userInfo.m2oId)) userInfo.id else userInfo.m2oId
                real_name_certificate = userInfo.verifyState.toString()
                userTokenKey = ""
                user_identification = ""
                sourceId = userInfo.sourceId
            }
            bean.userInfo = jsUser
        }
        return bean
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // With null or missing params, goLogin defaults to true and refresh to false.
        val goLogin = params?.asJsonObject?.get("goLogin")?.asBoolean ?: true
        val refresh = params?.asJsonObject?.get("refresh")?.asBoolean ?: false

        UserManager.fetchUserInfo({ userInfo ->
            if (userInfo != null) {
                callback.success(generateUserInfo(userInfo))
            } else if (goLogin) {
                val userId = UserManager.userProvider?.getUserId()
                // Login is offered only when no user id is known. A known id with no info returns
                // an empty bean.
                if (userId.isNullOrEmpty()) {
                    // 跳转登录然后刷新
                    ActionDispatcher.dispatch(context, "GoLogin", null, object : BridgeCallback {
                        override fun success(data: Any?) {
                            if (data is Boolean && data) {
                                val reloadParams = JsonObject().apply { addProperty("refresh", true) }
                                // Runs again with refresh set to true. These params have no
                                // goLogin, so it falls back to true again.
                                execute(context, reloadParams, callback)
                            } else {
                                // Any GoLogin result other than Boolean true returns an empty
                                // bean.
                                callback.success(generateUserInfo(null))
                            }
                        }
                    })
                } else {
                    callback.success(generateUserInfo(null))
                }
            } else {
                callback.success(generateUserInfo(null))
            }
        }, refresh)
    }
}
