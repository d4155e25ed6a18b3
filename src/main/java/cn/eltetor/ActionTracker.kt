package cn.eltetor

import android.os.Handler
import android.os.Looper
import com.dravator.basic.common.utils.AppStatisticUtils

/**
 * Records a user's action that counts for points (its points code and the content) for the task
 * pages that follow the progress of a reading task (AppStatisticUtils' task-rate callbacks, the
 * data-run page): a read, praise, comment or share becomes that task's action type (1 visit,
 * 2 praise, 3 comment, 4 share, as the punch-the-clock tasks count them). Other codes are no such
 * action. The pages hear it on the main thread.
 */
object ActionTracker {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun record(code: String, contentId: String?) {
        val actionType = when (code) {
            "read" -> 1
            "praise" -> 2
            "comment" -> 3
            "share" -> 4
            else -> return
        }
        mainHandler.post {
            for (callback in ArrayList(AppStatisticUtils.getInstance().taskRateCallbacks)) {
                callback.onTaskRate(actionType, contentId)
            }
        }
    }
}
