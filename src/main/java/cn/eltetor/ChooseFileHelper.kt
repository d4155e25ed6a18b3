package cn.eltetor

import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Lets the user choose any file through the system's document picker.
 */
class ChooseFileHelper {

    fun chooseFile(activity: FragmentActivity, callback: (Uri) -> Unit) {
        SafFilePicker.pick(activity, "*/*", callback)
    }

    companion object {
        @JvmField
        val instance = ChooseFileHelper()
    }
}
