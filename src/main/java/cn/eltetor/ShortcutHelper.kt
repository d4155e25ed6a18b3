package cn.eltetor

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.dravator.basic.common.shortcut.core.DefaultExecutor

/**
 * Pins a web page's shortcut on the home screen: a shortcut that is pinned already is updated in
 * place, a new one is asked of the launcher, and a launcher that allows no pinning is reported as
 * denied, with the way to its settings.
 */
class ShortcutHelper private constructor() {

    fun requestPinShortcut(context: Context, shortcut: ShortcutInfoCompat, callback: ShortcutCallback) {
        val executor = DefaultExecutor(context)
        val check = checkPermission(context)
        if (check == PERMISSION_DENIED) {
            callback.onPermissionDenied(context, check, executor)
            return
        }
        val pinned = try {
            ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
                .any { it.id == shortcut.id }
        } catch (e: Exception) {
            false
        }
        if (pinned) {
            callback.onUpdatePinShortcut(ShortcutManagerCompat.updateShortcuts(context, listOf(shortcut)))
            return
        }
        callback.onRequestPinShortcut(ShortcutManagerCompat.requestPinShortcut(context, shortcut, null), check, executor)
    }

    /** The settings page where the user allows this app's shortcuts. */
    fun openPermissionSettings(context: Context) {
        DefaultExecutor(context).startAllRequest()
    }

    private fun checkPermission(context: Context): Int {
        return if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) PERMISSION_GRANTED else PERMISSION_DENIED
    }

    companion object {
        const val PERMISSION_GRANTED = 0
        const val PERMISSION_DENIED = -1

        private val helper by lazy { ShortcutHelper() }

        @JvmStatic
        fun getInstance(): ShortcutHelper = helper
    }
}
