package cn.eltetor

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * Picks a file through the system's document picker (the storage access framework) and hands the
 * chosen file's Uri to the callback; nothing is handed on when the user backs out.
 */
class SafFilePicker {

    companion object {

        fun pickImage(activity: FragmentActivity, callback: (Uri) -> Unit) {
            pick(activity, "image/*", callback)
        }

        fun pick(activity: FragmentActivity, mimeType: String, callback: (Uri) -> Unit) {
            var launcher: ActivityResultLauncher<String>? = null
            // A one-shot registration, so the picker can be opened after the activity started.
            launcher = activity.activityResultRegistry.register(
                "saf_pick_" + System.nanoTime(),
                ActivityResultContracts.GetContent()
            ) { uri ->
                launcher?.unregister()
                if (uri != null) {
                    callback(uri)
                }
            }
            launcher.launch(mimeType)
        }
    }
}
