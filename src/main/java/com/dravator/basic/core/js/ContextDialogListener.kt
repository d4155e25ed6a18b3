/*
 * A dialog listener that acts only on confirm, where it opens the permission settings for the
 * given context; a null context makes confirm do nothing.
 */
package com.dravator.basic.core.js

import android.content.Context
import cn.eltetor.CommonDialog
import cn.eltetor.ShortcutHelper

class ContextDialogListener(
    private val context: Context?
) : CommonDialog.CommonDialogListener {
    override fun onInputChanged(text: String?) {
    }

    override fun onCancel() {
    }

    override fun onConfirm() {
        context?.let { ShortcutHelper.getInstance().openPermissionSettings(it) }
    }
}
