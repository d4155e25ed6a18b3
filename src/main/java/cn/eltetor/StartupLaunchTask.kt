/*
 * Launch task that shows a StartupPrompt and suspends until the prompt reports back. Success and
 * error both resume with TaskResult.Success, while skip resumes with TaskResult.Idle.
 */
package cn.eltetor

import android.app.Activity
import android.content.Context
import com.dravator.basic.main.launch.task.TaskResult

class StartupLaunchTask : LaunchTask {
    override val priority: Int
        get() = 100

    override fun isEnabled() = true

    /**
     * The context must be an Activity; any other Context makes the cast throw ClassCastException.
     */
    override suspend fun executeTask(context: Context) =
        awaitResult<TaskResult> { resume ->
            val launcher = StartupPrompt(
                context as Activity,
                onSuccess = {
                    resume(TaskResult.Success)
                },
                onError = {
                    resume(TaskResult.Success)
                },
                onSkip = {
                    resume(TaskResult.Idle)
                },
            )
            launcher.show()
        }

    override fun shouldRun(context: Context) = super.shouldRun(context)
}
