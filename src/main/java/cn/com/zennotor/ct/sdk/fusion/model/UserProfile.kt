package cn.com.zennotor.ct.sdk.fusion.model

import androidx.annotation.Keep

/**
 * The host app's signed-in user, as the SDK hands it to the content pages.
 */
@Keep
data class UserProfile(
    val userId: String?,
    val nickName: String?,
    val avatar: String?,
    val phoneNumber: String?
)
