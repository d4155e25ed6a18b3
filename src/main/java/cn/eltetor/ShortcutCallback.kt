package cn.eltetor

import android.content.Context

/**
 * What came of asking the launcher to pin a shortcut (ShortcutHelper.requestPinShortcut). check is
 * the permission state the helper found (ShortcutHelper.PERMISSION_*); executor opens the settings
 * where the user can allow shortcuts.
 */
interface ShortcutCallback {

    /** A new shortcut was asked for; requestPinShortcut tells whether the launcher took the request. */
    fun onRequestPinShortcut(requestPinShortcut: Boolean, check: Int, executor: ShortcutExecutor)

    /** The shortcut was already pinned and has been updated in place. */
    fun onUpdatePinShortcut(updatePinShortcut: Boolean)

    /** The launcher doesn't let this app pin shortcuts. */
    fun onPermissionDenied(context: Context, check: Int, executor: ShortcutExecutor)
}
