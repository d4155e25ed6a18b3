/*
 * Runs as a launch task that checks a remote version file and shows an update dialog when one is
 * configured. shouldRun gates on the configured path. execute bridges the update manager's
 * callbacks to a TaskResult through a resume function. A dismissal resumes with Idle. A found
 * update or the check's completion resumes with Success.
 */
package cn.eltetor

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.main.R
import com.dravator.basic.main.launch.task.TaskResult
import com.dravator.basic.main.utils.UpdateAppUtil

class LaunchUpdateTask : LaunchTask {
    /**
     * Ordering value read by the launch pipeline.
     */
    override val priority = 90

    val isEnabled: Boolean = true

    override fun shouldRun(context: Context): Boolean {
        val versionJsonPath = AppThemeInstance.getInstance().versionJsonPath
        // A null or empty path makes this false, so the task is skipped.
        return versionJsonPath?.isNotEmpty() == true
    }

    /**
     * The TaskResult comes from whichever resume path in showUpdateDialog fires.
     */
    override suspend fun execute(context: Context): TaskResult = awaitCallback { resume ->
        showUpdateDialog(context as? FragmentActivity, context, resume)
    }

    private fun showUpdateDialog(
        activity: FragmentActivity?,
        context: Context,
        resume: (TaskResult) -> Unit
    ) {
        // The dialog colour is R.color.color_22 when either isTaskReady or isSolemnHomeMode is
        // set; otherwise it is the configured theme colour.
        UpdateAppManager.Builder().setActivity(activity as Activity)
            .setHttpManager(UpdateAppUtil(activity) { resumeAfterDismiss(resume) })
            .setUpdateUrl(AppThemeInstance.getInstance().versionJsonPath)
            .setThemeColor(
                if (AppThemeInstance.getInstance().isTaskReady || AppThemeInstance.getInstance().isSolemnHomeMode)
                    ContextCompat.getColor(context, R.color.color_22)
                else
                    AppThemeInstance.getInstance().themeColorResource
            )
            .hideDialogOnDownloading()
            .setUpdateDialogFragmentListener { _ -> resumeAfterUpdateFound(resume) }
            .build()
            .checkNewApp(ResumeOnFinishCallback(resume))
    }

    /**
     * Called by UpdateAppUtil's dismiss callback, which ends the task as Idle.
     */
    private fun resumeAfterDismiss(resume: (TaskResult) -> Unit) {
        resume(TaskResult.Idle)
    }

    /**
     * Called when the update dialog listener fires, which treats the found update as Success.
     */
    private fun resumeAfterUpdateFound(resume: (TaskResult) -> Unit) {
        resume(TaskResult.Success)
    }

    private class ResumeOnFinishCallback(
        private val resume: (TaskResult) -> Unit
    ) : UpdateCallback() {
        /**
         * After the check finishes, the task resumes with Success.
         */
        override fun onAfter() {
            super.onAfter()
            resume(TaskResult.Success)
        }
    }
}
