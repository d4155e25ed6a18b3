/*
 * Adapts a Kotlin lambda into a dialog cancel listener that forwards the dialog.
 */
package cn.eltetor

import android.content.DialogInterface

class CancelListenerWrapper(@JvmField val function: (DialogInterface)->Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = function(dialog)
}
