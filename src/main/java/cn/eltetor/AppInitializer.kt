package cn.eltetor

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.dravator.basic.common.utils.AppStatisticUtils
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure

/**
 * The app's start-up steps.
 */
object AppInitializer {

    /**
     * The app draws its night mode itself, as NightModeHelper's overlay over each window, so the
     * platform's day/night theme is held at day and the system's dark setting doesn't restyle the
     * screens.
     */
    fun applyDayNightTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Whether the user has agreed to the privacy policy (on this install).
     */
    fun isPrivacyAgreed(context: Context): Boolean =
        SpUtils.getBoolean(context, AppConstants.firstInstallPrivacyKey, false)

    fun setPrivacyAgreed(context: Context, agreed: Boolean) {
        SpUtils.putBoolean(context, AppConstants.firstInstallPrivacyKey, agreed)
    }

    /**
     * Whether this is the first start of the install (the guide hasn't been passed yet).
     */
    fun isFirstInstall(context: Context): Boolean =
        !SpUtils.getBoolean(context, AppConstants.firstInstallKey, false)

    fun setFirstInstallDone(context: Context) {
        SpUtils.putBoolean(context, AppConstants.firstInstallKey, true)
    }

    /**
     * Before the consent only Umeng's pre-initialisation may run (it collects nothing).
     */
    fun prepareForPrivacy(context: Context) {
        UMConfigure.preInit(context, ConfigUtils.getMetaData("UMENG_APPKEY"), ConfigUtils.getMetaData("UMENG_CHANNEL"))
    }

    /**
     * After the consent: the outside SDKs that collect data start.
     */
    fun initThirdPartySdk(context: Context) {
        UMConfigure.init(
            context, ConfigUtils.getMetaData("UMENG_APPKEY"), ConfigUtils.getMetaData("UMENG_CHANNEL"),
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        CrashReport.initCrashReport(context.applicationContext, ConfigUtils.getMetaData("BUGLY_APPID"), false, null)
        initCommonServices(context)
    }

    /**
     * The app's own services, which the basic functions use too: statistics.
     */
    fun initCommonServices(context: Context) {
        AppStatisticUtils.getInstance().init(context.applicationContext)
    }

    /**
     * Splash adverts show except to a user of the basic functions.
     */
    fun isSplashAdEnabled(context: Context): Boolean = !AppConfigHelper.isBasicModeSelected(context)

    /**
     * The home screen is in front again.
     */
    fun onAppResume() {
        ForegroundManager.getInstance().onForeground()
    }

    /**
     * Whether an activity of that simple class name is open.
     */
    fun isActivityOpenByName(simpleName: String): Boolean =
        ActivityTracker.getActivities().any { it.javaClass.simpleName == simpleName }
}
