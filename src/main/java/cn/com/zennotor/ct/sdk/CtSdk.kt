/*
 * Keeps SDK-wide state in one singleton: init stores the application, configuration, debug flag
 * and private preferences file, and marks the SDK initialized only when Tracking.init succeeds.
 * The lateinit fields throw if read before init.
 */
package cn.com.zennotor.ct.sdk

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.annotation.Keep
import cn.com.zennotor.ct.sdk.model.CtConf
import cn.com.zennotor.ct.sdk.tracking.Tracking

object CtSdk {
    var debugMode = false
    var initialized = false
    lateinit var app: Application
    lateinit var prefs: SharedPreferences
    lateinit var ctConf: CtConf

    val application: Application
        get() = app

    @JvmStatic
    @Keep
    fun init(appContext: Context, conf: CtConf) {
        // A repeat call after success returns at once, while a failed Tracking.init leaves
        // initialized false, so a later call runs every step again.
        if (initialized) return

        app = appContext.applicationContext as Application
        ctConf = conf
        debugMode = conf.debugMode
        prefs = app.getSharedPreferences("ctsdk", Context.MODE_PRIVATE)
        initialized = Tracking.init(ctConf)
    }

    fun logDebug(content: String) {
        if (debugMode) {
            Log.e("CtSdk", content)
        }
    }
}
