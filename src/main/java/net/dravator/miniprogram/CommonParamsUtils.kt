/*
 * Builds a flat map of device and app details for a page to read. Screen and status bar sizes are
 * converted from pixels to dp.
 */
package net.dravator.miniprogram

import android.content.Context
import android.os.Build

/**
 * What GetSystemInfo tells a page about the device and the app.
 */
object CommonParamsUtils {
    @JvmStatic
    fun buildCommonParams(context: Context): HashMap<String, Any?> {
        val metrics = context.resources.displayMetrics
        // A failed package lookup leaves the version null, and orEmpty turns that into an empty
        // string instead of failing the whole map.
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        // The values are typed Any?, so strings and numbers can share one map.
        return hashMapOf(
            "platform" to "android",
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "system" to Build.VERSION.RELEASE,
            "version" to version.orEmpty(),
            "pixelRatio" to metrics.density,
            "screenWidth" to ActivityUtils.px2dp(context, metrics.widthPixels.toFloat()),
            "screenHeight" to ActivityUtils.px2dp(context, metrics.heightPixels.toFloat()),
            "statusBarHeight" to ActivityUtils.px2dp(context, ActivityUtils.getStatusBarHeight().toFloat()),
            "siteId" to AppHostConfig.appName,
        )
    }
}
