/*
 * Holds one process-wide Handler that posts work onto the main looper.
 */
package cn.eltetor

import android.os.Handler
import android.os.Looper

internal object MainHandler {
    val mainHandler = Handler(Looper.getMainLooper())
}
