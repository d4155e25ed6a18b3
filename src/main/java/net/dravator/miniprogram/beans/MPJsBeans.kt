package net.dravator.miniprogram.beans

import com.google.gson.JsonElement

/** A call from the page: the action to run, its parameters and the page function that takes the answer. */
class MPJsRequest(
    val actionName: String? = null,
    val parameters: JsonElement? = null,
    val callbackActionName: String? = null,
)


/** The window's brightness for GetBrightness. */
class MPBright(var brightness: Float = 0f)

/** The files chosen for ChooseFile. */
class MPChooseFile(val files: List<Any?>)

/** A file copied into the app's cache, as the page gets it. */
class MPMediaFile(
    val id: String?,
    val path: String?,
    val url: String?,
    val name: String?,
    val type: String?,
    val size: Long,
)

/** A location for GetLocation. */
class MPJsLocation(
    val latitude: Double,
    val longitude: Double,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
)

/** A recording for StartRecord / StopRecord: its file, whether it was made, and its data URI. */
class MPVoiceBean(val path: String? = null, val success: Boolean = path != null) {
    var data: String? = null
}

/** The user as GetUserInfo answers the page. */
class MPGetUserInfoBean {
    var avatar: String? = null
    var id: String? = null
    var name: String? = null
    var phone: String? = null
    var info: MPUserInfoBean? = null
    var userInfo: MPJsUserInfoBean? = null
}
