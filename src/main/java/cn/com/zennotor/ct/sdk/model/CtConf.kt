package cn.com.zennotor.ct.sdk.model

import androidx.annotation.Keep

/**
 * The host app's settings for the content-fusion SDK: its app key and channel at the content
 * server, and whether the SDK logs.
 */
@Keep
class CtConf @JvmOverloads constructor(
    var appKey: String,
    var channel: String = "",
    var debugMode: Boolean = false
)
