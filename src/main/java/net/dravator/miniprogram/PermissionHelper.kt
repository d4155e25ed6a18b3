/*
 * Requests runtime permissions through an ActivityResultFragment's launcher, first showing an
 * explanatory dialog if any permission is not yet granted. A shared reference holds the dialog so
 * the result callback can dismiss it before reporting the outcome.
 */
package net.dravator.miniprogram

import android.app.Dialog
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

/**
 * 动态权限帮助类
 */
object PermissionHelper {

    /**
     * 申请权限
     *
     * @param fragment [ActivityResultFragment] 实例
     * @param permissions 权限数组
     * @param dialogMessage 权限描述 Dialog 文案
     * @param onResult 权限申请结果回调
     */
    @JvmStatic
    fun requestPermissions(
        fragment: ActivityResultFragment,
        permissions: Array<String>,
        dialogMessage: String,
        onResult: (Boolean) -> Unit
    ) {
        // 如果有权限没有申请，显示引导 Dialog
        val descDialog = Ref.ObjectRef<Dialog?>()
        // At most one dialog is shown, because the loop stops at the first missing permission.
        for (per in permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), per) != PackageManager.PERMISSION_GRANTED) {
                descDialog.element = PermissionDescDialog(fragment.requireContext(), dialogMessage)
                descDialog.element!!.show()
                break
            }
        }

        // 通过 ActivityResultFragment 发起权限请求，结果经回调返回
        fragment.permissionsCallback = { permissionResult ->
            handlePermissionResult(descDialog, onResult, permissionResult)
        }
        // The callback is assigned before launching so that the result reaches this call's dialog
        // and onResult.
        fragment.permissionsLauncher.launch(permissions)
    }

    private fun handlePermissionResult(
        descDialog: Ref.ObjectRef<Dialog?>,
        onResult: (Boolean) -> Unit,
        permissionResult: Map<String, Boolean>,
    ) {
        // 关闭引导 Dialog
        descDialog.element?.dismiss()
        // True only when nothing was denied, so an empty result map counts as granted.
        onResult.invoke(!permissionResult.containsValue(false))
    }

}
