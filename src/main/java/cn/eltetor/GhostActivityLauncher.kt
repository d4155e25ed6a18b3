/*
 * Starts an Activity from an existing Activity and delivers its result to a lambda through a
 * headless GhostFragment. Each call tags the intent, takes the next value of a shared request
 * counter, hands the request to a new fragment and then adds that fragment. The fragment removes
 * itself after the caller's callback runs. A plain Activity that is not a FragmentActivity only
 * gets a fire-and-forget launch.
 */
package cn.eltetor

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity

object GhostActivityLauncher {

    /**
     * Boolean extra put on every launched intent so the request can be recognised as one made
     * through this launcher.
     */
    private const val REQUEST_FLAG_KEY = "GHOST_REQUEST_FLAG"

    // 达到 Int.MAX_VALUE 时回到 1
    var requestCode = 0
        set(value) {
            // Wraps before overflow: incrementing from Int.MAX_VALUE - 1 stores 1 rather than
            // Int.MAX_VALUE, so codes stay positive.
            field = if (value >= Int.MAX_VALUE) 1 else value
        }

    /**
     * 启动 Activity，并通过回调返回结果
     *
     * @param intent 启动 Activity 的 Intent
     * @param options 启动配置，可为空
     * @param callback 结果回调
     */
    fun startForResult(
        starter: Activity?,
        intent: Intent,
        options: ActivityOptionsCompat? = null,
        callback: (resultCode: Int, data: Intent?) -> Unit
    ) {
        // A null starter makes the call a no-op, and the callback is never invoked.
        val activity = starter ?: return

        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: run {
            // Without a FragmentActivity no result can be delivered, so just launch the activity.
            activity.startActivity(intent, options?.toBundle())
            return
        }

        val fragment = GhostFragment()

        // The extra is only added on the result path; the fallback launch above leaves the intent
        // untouched.
        intent.putExtra(REQUEST_FLAG_KEY, true)

        // Shared across both methods, so consecutive requests get distinct codes until the counter
        // wraps.
        requestCode++

        fragment.startForResult(requestCode, intent, options) { resultCode, data ->

            callback(resultCode, data)

            // Runs after the callback, so the caller sees the result before the fragment is
            // detached.
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        // The fragment is given its request before it is added, under a tag shared by all ghost
        // fragments.
        fragmentManager.beginTransaction()
            .add(fragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * 启动 Activity，并通过回调返回结果
     *
     * @param intent 启动 Activity 的 Intent
     * @param options 启动配置，可为空
     * @param callback 结果回调
     */
    fun startSupportForResult(
        starter: FragmentActivity?,
        intent: Intent,
        options: ActivityOptionsCompat? = null,
        callback: (resultCode: Int, data: Intent?) -> Unit
    ) {
        val activity = starter ?: return

        // Unlike startForResult, there is no fallback launch, because a FragmentActivity always
        // has a fragment manager here.
        val fragmentManager = activity.supportFragmentManager

        val fragment = GhostFragment()

        intent.putExtra(REQUEST_FLAG_KEY, true)

        requestCode++

        fragment.startForResult(requestCode, intent, options) { resultCode, data ->

            callback(resultCode, data)

            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        fragmentManager.beginTransaction()
            .add(fragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }
}
