package cn.eltetor

import android.content.Context
import com.igexin.sdk.PushManager
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.dao.model.params.user.ThirdLoginParams

/**
 * Turns what a third-party sign-in handed back (the share SDK's user map) into the portal's
 * third-party login request: the platform's open id and tokens, the user's name, sex and head
 * image, and this device's push id.
 */
object ThirdLoginParamsBuilder {

    @JvmStatic
    fun build(context: Context, platform: SHARE_MEDIA, data: Map<String, String>?): ThirdLoginParams {
        val params = ThirdLoginParams()
        val info = data ?: emptyMap()
        params.openid = info["openid"] ?: info["uid"]
        params.type = when (platform) {
            SHARE_MEDIA.WEIXIN -> "1"
            SHARE_MEDIA.QQ -> "2"
            SHARE_MEDIA.SINA -> "3"
            else -> "0"
        }
        params.username = info["name"] ?: info["screen_name"]
        params.sex = when (info["gender"]) {
            "男", "m", "1" -> "1"
            "女", "f", "2" -> "2"
            else -> "0"
        }
        params.headimg = info["iconurl"] ?: info["profile_image_url"]
        params.accessToken = info["accessToken"] ?: info["access_token"]
        params.refreshToken = info["refreshToken"] ?: info["refresh_token"]
        params.deviceToken = PushManager.getInstance().getClientid(context)
        return params
    }
}
