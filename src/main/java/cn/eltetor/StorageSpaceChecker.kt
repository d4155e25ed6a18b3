/*
 * Startup task that checks free storage. When space is low, it uses a dialog to ask whether to
 * open the system storage settings. execute suspends through awaitCallback until checkStorage
 * calls resume, and every path in checkStorage reports Success.
 */
package cn.eltetor

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.dravator.basic.main.launch.task.TaskResult

class StorageSpaceChecker : LaunchTask {
    override fun shouldStopOnFailure(): Boolean = false

    override val priority: Int
        get() = 50

    override suspend fun execute(context: Context): TaskResult =
        awaitCallback<TaskResult> {
            checkStorage(context, it)
        }

    override fun shouldRun(context: Context): Boolean = super.shouldRun(context)

    companion object {
        private fun checkStorage(
            context: Context,
            resume: (TaskResult.Success) -> Unit
        ) {
            // The value is treated as megabytes, as the log text states.
            val freeSpace = StorageUtils.getSDFreeSpace()
            Logger2.log("StorageChecker.getSDFreeSpace-可用存储空间: " + freeSpace + " MB")
            // The dialog needs an Activity context. With any other context, or with 500 MB or more
            // free, the task resumes at once. Example: 320 MB with an Application context skips
            // the dialog.
            if (freeSpace < 500 && context is Activity) {
                AlertDialog.Builder(context)
                    .setTitle("存储空间不足")
                    .setMessage("设备存储空间不足，可能导致数据无法保存。是否前往系统设置进行清理？")
                    .setPositiveButton("前往设置") { _, _ ->
                        val intent = Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // A failure to open settings is only logged, and the task still resumes.
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Logger2.error("StorageChecker Failed to start storage settings activity", e)
                        }
                        // The confirm button, the cancel button and a cancel dismissal each call
                        // resume, so execute can finish whichever way the user closes the dialog.
                        resume(TaskResult.Success)
                    }
                    .setNegativeButton("取消") { _, _ ->
                        resume(TaskResult.Success)
                    }
                    .setOnCancelListener {
                        resume(TaskResult.Success)
                    }
                    .show()
            } else {
                resume(TaskResult.Success)
            }
        }
    }
}
