package cn.com.zennotor.ct.sdk.tracking

import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.model.CtConf
import java.util.UUID

/**
 * The SDK's reading statistics: [gid] is this installation's id at the content server (made
 * once and kept in the SDK's preferences), sent with each feed request.
 */
object Tracking {
    private const val KEY_GID = "gid"

    var gid: String = ""
        private set

    /** Starts the statistics for an app key; false when the configuration has none. */
    fun init(conf: CtConf): Boolean {
        if (conf.appKey.isBlank()) {
            CtSdk.logDebug("Tracking init: no appKey")
            return false
        }
        val saved = CtSdk.prefs.getString(KEY_GID, null)
        gid = if (saved.isNullOrEmpty()) {
            UUID.randomUUID().toString().also { CtSdk.prefs.edit().putString(KEY_GID, it).apply() }
        } else {
            saved
        }
        return true
    }
}
