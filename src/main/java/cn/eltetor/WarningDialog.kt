package cn.eltetor

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A warning the user can only acknowledge: the message and one button, not closed by back or by
 * a tap outside.
 */
class WarningDialog(
    private val context: Context,
    private val message: String,
    private val confirmText: String,
    private val callback: Callback?
) {

    interface Callback {
        fun onCancel()
        fun onConfirm()
    }

    private var dialog: AlertDialog? = null

    fun showDialog() {
        dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(confirmText) { _, _ -> callback?.onConfirm() }
            .show()
    }
}
