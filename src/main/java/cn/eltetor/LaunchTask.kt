package cn.eltetor

import android.content.Context
import com.dravator.basic.main.launch.task.TaskResult

/**
 * One step of the app's launch flow (LaunchFlowExecutor): the steps run one after the other,
 * highest priority first.
 */
interface LaunchTask {

    val priority: Int

    /**
     * Whether the step runs in this launch; a step that doesn't run counts as neither success nor
     * failure.
     */
    fun shouldRun(context: Context): Boolean = true

    /**
     * Runs the step, suspending until it has a result.
     */
    suspend fun execute(context: Context): TaskResult

    /**
     * Whether a result other than Success ends the launch flow, so that no later step runs.
     */
    fun shouldStopOnFailure(): Boolean = true
}
