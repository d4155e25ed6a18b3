/*
 * Base fragment that registers three activity-result launchers up front and forwards each result
 * to a matching nullable callback field. A caller sets the callback before launching, and a result
 * that arrives while its callback is null is dropped. Coroutines started in this fragment run on
 * the main thread. The resumed flag turns true at a resume and back to false when the view is
 * destroyed.
 */
package net.dravator.miniprogram

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class ActivityResultFragment : Fragment(), CoroutineScope by MainScope() {

    val permissionsLauncher: ActivityResultLauncher<Array<String>>

    val activityResultLauncher: ActivityResultLauncher<Intent>

    val pickerLauncher: ActivityResultLauncher<Intent>
    var permissionsCallback: ((Map<String, Boolean>) -> Unit)? = null
    var activityResultCallback: ((ActivityResult) -> Unit)? = null
    var pickerResultCallback: ((ActivityResult) -> Unit)? = null
    var resumed = false

    /**
     * Registration happens during construction because the Activity Result API accepts it only
     * before the fragment is started.
     */
    init {
                // 动态申请权限
                permissionsLauncher =
                    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                        onPermissionsResult(it)
                    }

                activityResultLauncher =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        onActivityResult(it)
                    }

                pickerLauncher =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        onPickerResult(it)
                    }
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        permissionsCallback?.invoke(permissions)
    }

    private fun onActivityResult(result: ActivityResult) {
        activityResultCallback?.invoke(result)
    }

    private fun onPickerResult(result: ActivityResult) {
        pickerResultCallback?.invoke(result)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in this fragment's scope.
        cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        // Pausing does not clear the flag; only onDestroyView does.
        if (resumed.not()) {
            resumed = true
        }
    }
}
