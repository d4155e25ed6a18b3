/*
 * A launch task that opens the first-page selection screen once per app version and suspends until
 * that screen returns. shouldRun gates it on a feature switch, a per-version preference flag and
 * the store-check channel. execute then sets that flag, stores the default selection index, and
 * starts the screen through a GhostFragment. ActivityResultCallback resumes the task and removes
 * the fragment.
 */
package cn.eltetor

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.main.launch.task.TaskResult

/**
 * 展示首页选择页面
 */
class ShowSelectFirstPageFlow : LaunchTask {

    override val priority: Int
        get() {
            return 109
        }

    fun isAsync(): Boolean {
        return false
    }

    /**
     * resume is passed to launchSelectPage, and its only caller here is ActivityResultCallback,
     * which always passes TaskResult.Success.
     */
    override suspend fun execute(context: Context): TaskResult {
        return awaitCallback { resume ->
            launchSelectPage(context, resume)
        }
    }

    override fun shouldRun(context: Context): Boolean {
        return shouldShowSelectPage(context)
    }

    private fun launchSelectPage(context: Context, resume: (TaskResult) -> Unit) {
        // The key joins the prefix and the version name, so version 2.1 gives
        // SHOW_FIRST_SELECT_PAGE2.1. The flag is written before the screen opens, so a new version
        // name makes the page eligible again.
        SpUtils.putBoolean(
                context,
                "SHOW_FIRST_SELECT_PAGE" +
                        DensityUtils.getAppVersionName(context),
                true
        )
        SpUtils.putInt(
                context,
                "selectFragmentType",
                AppFeatureSwitches.getSelectHomePageDefaultIndex()
        )
        RouteNavigator.buildPostcardByPath(
                "/main/SelectFirstActivity",
                null
        ).let {
            // The context must be a FragmentActivity; any other context fails the cast with
            // ClassCastException.
            Intent(context, it.destination).let { intent ->
                val fragmentActivity = context as FragmentActivity
                val fragmentManager = fragmentActivity.supportFragmentManager
                GhostFragment().let { ghostFragment ->
                    intent.putExtra("GHOST_REQUEST_FLAG", true)
                    // The shared request code goes up by one before each launch, so every request
                    // started here gets a code not used before.
                    GhostActivityLauncher.requestCode =
                            GhostActivityLauncher.requestCode + 1
                    ghostFragment.startForResult(
                            GhostActivityLauncher.requestCode,
                            intent,
                            null,
                            ActivityResultCallback(fragmentManager, ghostFragment, resume)
                    )
                    // The fragment is added with only a tag and no container, so it has no view of
                    // its own.
                    fragmentManager.beginTransaction()
                            .add(ghostFragment, GhostFragment::class.java.simpleName)
                            .commit()
                }
            }
        }
    }

    fun shouldShowSelectPage(context: Context): Boolean {
        // Returns true only when the switch is on, this version's flag is unset, and the channel
        // is not the store-check one. A missing flag reads as false.
        if (AppFeatureSwitches.shouldShowDefaultHomePage() &&
                !SpUtils.getBoolean(
                        context,
                        "SHOW_FIRST_SELECT_PAGE" + DensityUtils.getAppVersionName(
                                context
                        ), false
                ) &&
                !AppThemeInstance.getInstance().isStoreCheckChannel(context)
        ) {
            return true
        }
        return false
    }

    class ActivityResultCallback(
        private val manager: FragmentManager,
        private val ghostFragment: GhostFragment,
        private val resume: (TaskResult) -> Unit) : (Int, Intent?) -> Unit {
        /**
         * Resumes with Success whatever requestCode or data arrive, then removes the ghost
         * fragment it was given.
         */
        override fun invoke(requestCode: Int, data: Intent?) {
            resume(TaskResult.Success)
            manager.beginTransaction()
                    .remove(ghostFragment)
                    .commit()
        }
    }
}
