package cn.eltetor

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager

/**
 * What the custom touch handling of the carousels and horizontal refresh layouts asks of the
 * device: whether it has a touch screen, and whether its screen is on and interactive (known
 * once a touch support check has given the app context).
 */
object DeviceState {
    private var appContext: Context? = null

    @JvmStatic
    fun isTouchSupported(context: Context): Boolean {
        appContext = context.applicationContext
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
    }

    @JvmStatic
    fun isScreenInteractive(): Boolean {
        val powerManager = appContext?.getSystemService(Context.POWER_SERVICE) as? PowerManager
        return powerManager?.isInteractive ?: false
    }

    /**
     * The class name of the home page now shown (the home variant of this site).
     */
    @JvmStatic
    var currentPage: String? = null
        private set

    @JvmStatic
    fun recordPage(pageName: String) {
        currentPage = pageName
    }
}
