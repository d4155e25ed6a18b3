/*
 * Keeps a single IWXAPI and appId registration for the process and re-registers it whenever the
 * WeChat refresh broadcast arrives. registerApp replaces any earlier registration, registers with
 * the SDK and attaches a non-exported receiver to the application context, while unregisterApp
 * undoes these steps. The application context is taken from ActivityUtils when the object is first
 * accessed.
 */
package net.dravator.pay.wx

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import cn.eltetor.ActivityUtils
import com.tencent.mm.opensdk.openapi.IWXAPI

internal object RegisterAppOnWechatRefreshed {

    private data class Registered(val wxapi: IWXAPI, val appId: String)

    private var registration: Registered? = null

    /**
     * The cast throws if that context is not an Application.
     */
    private val application = ActivityUtils.getContext() as Application

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            registration?.run {
                // Re-registration uses the one-argument registerApp, so the original
                // appSupportContentType is not reapplied.
                wxapi.registerApp(appId)
            }
        }
    }

    fun registerApp(wxapi: IWXAPI, appId: String, appSupportContentType: Long = 0) {
        // The same api instance and appId returns early, even if appSupportContentType differs.
        if (registration?.wxapi == wxapi && registration?.appId == appId)
            return

        unregisterApp()

        wxapi.registerApp(appId, appSupportContentType)

        // Receiver failures are swallowed, so the registration is still recorded without the
        // receiver.
        try {
            application.registerReceiver(
                receiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Throwable) {
        }

        registration = Registered(wxapi, appId)
    }

    fun unregisterApp() {
        registration?.apply {
            // wxapi is non-null by type, so this block runs whenever a registration exists.
            wxapi?.run {
                unregisterApp()
                registration = null

                try {
                    application.unregisterReceiver(receiver)
                } catch (e: Throwable) {
                }
            }
        }
    }
}
