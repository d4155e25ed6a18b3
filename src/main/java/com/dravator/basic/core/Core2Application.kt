/*
 * Sets up app-wide services when the application process starts and tracks foreground and
 * background switches. onCreate registers activity lifecycle trackers, applies the day/night theme
 * and initialises the Xinhua and mini program SDKs. It then attaches one XinhuaSdk listener whose
 * callbacks pair up: entering the background starts page timing and refreshes the analytics
 * module, and entering the foreground reports the timed duration, clears the module and may post a
 * return-from-settings event or show a hint toast. Memory callbacks are forwarded to
 * AppStatisticUtils before the framework's own handling.
 */
package com.dravator.basic.core

import android.app.Activity

import cn.eltetor.ActivityTracker
import cn.eltetor.AnalyticsTracker
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.AppInitializer
import cn.eltetor.CapabilityHolder
import cn.eltetor.ForegroundManager
import cn.eltetor.MiniProgramActionHandler
import cn.eltetor.NightModeHelper
import cn.eltetor.ToastUtils

import com.dravator.basic.common.base.Base2Application
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.dao.model.events.AppBackFromSystemSettingEvent
import com.dravator.xinhuasdk.base.XinhuaSdk
import com.dravator.basic.core.miniprogram.XYMPUserProvider
import net.dravator.miniprogram.CCMPSDK
import org.greenrobot.eventbus.EventBus

open class Core2Application : Base2Application() {
    override fun onCreate() {
        super.onCreate()
        // ActivityTracker is registered first, so it is already tracking activities when the
        // foreground callback below asks it for the current activity.
        registerActivityLifecycleCallbacks(ActivityTracker)
        AppInitializer.applyDayNightTheme()
        registerActivityLifecycleCallbacks(NightModeHelper())
        XinhuaSdk.init(this)
        // the mini program SDK: the portal's server, this app's user (XYMPUserProvider); the host's
        // own pages (login, share, scan ...) through MiniProgramActionHandler
        CCMPSDK.init(this, "https://portal.example/", "", packageName, XYMPUserProvider, MiniProgramActionHandler)
        XinhuaSdk.getInstance().addActivityListener(object : XinhuaSdk.ActivityListener {
            override fun onEnterForeground(activity: Activity) {
                ForegroundManager.getInstance().onForeground()
                AppStatisticUtils.getInstance().reportPageDuration()
                AnalyticsTracker.getInstance().clearModule(false)
                if (AppFeatureSwitches.isStatisticAppPushControlForCoin()) {
                    // The pending flag is cleared before the event is posted, so one foreground
                    // switch posts at most one AppBackFromSystemSettingEvent per pending request.
                    if (CapabilityHolder.hasPending()) {
                        CapabilityHolder.setPending(false)
                        EventBus.getDefault().post(AppBackFromSystemSettingEvent())
                    }
                }
                // The hint is shown only when the switch is on and a current activity is known,
                // and the app name string is formatted into the hint text.
                if (AppFeatureSwitches.isBackgroundHintEnabled() && ActivityTracker.currentActivity() != null) {
                    ToastUtils.show(
                        getString(
                            com.dravator.xinhuasdk.R.string.background_status_hint,
                            getString(com.dravator.xinhuasdk.R.string.app_name)
                        )
                    )
                }
            }

            override fun onEnterBackground(activity: Activity) {
                ForegroundManager.getInstance().onBackground()
                // Starts the timer that reportPageDuration reads back on the next foreground
                // switch.
                AppStatisticUtils.getInstance().startPageTiming()
                AnalyticsTracker.getInstance().refreshModule()
            }
        })
    }

    override fun onLowMemory() {
        AppStatisticUtils.getInstance().onLowMemory()
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        AppStatisticUtils.getInstance().onTrimMemory(level)
        super.onTrimMemory(level)
    }
}
