package com.dravator.basic.dao.utils

import android.app.Activity

import cn.eltetor.CommonDialog

/**
 * Only the confirm button acts; cancel and the input text are ignored.
 */
class PermissionDialogCallback(private val activity: Activity) : CommonDialog.CommonDialogListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
        // Opens the shortcut settings for this app.
        ShortcutHelper.openAppSetting(activity)
    }

    override fun onInputChanged(text: String?) {
    }
}
