package cn.eltetor

import android.app.Activity
import android.content.Intent
import java.io.Serializable

/**
 * The scan screen's settings and result: the settings go to it under KEY_CONFIG, the scanned text
 * comes back under KEY_RESULT.
 */
object ScanHelper {

    const val KEY_CONFIG = "KEY_CONFIG"
    const val KEY_RESULT = "SCAN_RESULT"

    @JvmStatic
    fun with(activity: Activity): Builder = Builder(activity)

    /**
     * The scanned text in the scan screen's result, or null when it returned none.
     */
    @JvmStatic
    fun parseResult(data: Intent?): String? = data?.getStringExtra(KEY_RESULT)

    class Builder(val activity: Activity) {
        fun config(): ScanConfig = ScanConfig()
    }

    /**
     * Settings of one scan: whether the camera's pictures are analysed for a code.
     */
    class ScanConfig : Serializable {
        var isEnabled: Boolean = false
            private set

        fun setEnabled(enabled: Boolean): ScanConfig {
            isEnabled = enabled
            return this
        }
    }
}
