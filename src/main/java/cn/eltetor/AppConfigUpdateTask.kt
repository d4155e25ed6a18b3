package cn.eltetor

import android.content.Context
import com.dravator.basic.main.launch.task.TaskResult

/**
 * The launch step that refreshes the app config: it hands over to the screen's update (which
 * requests the config when the theme asks for it) and goes on whatever that does.
 */
class AppConfigUpdateTask(private val update: () -> Unit) : LaunchTask {

    override val priority: Int
        get() = 80

    override suspend fun execute(context: Context): TaskResult {
        update()
        return TaskResult.Success
    }

    override fun shouldStopOnFailure(): Boolean = false
}
