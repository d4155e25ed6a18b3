@file:JvmName("FragmentResultLauncher")

package cn.eltetor

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Starts [intent] from [fragment]'s activity and hands the finished screen's result code and data
 * to [callback] (through GhostActivityLauncher's result fragment).
 */
fun activityResultLauncher(fragment: Fragment, intent: Intent, callback: (ActivityResult) -> Unit) {
    GhostActivityLauncher.startSupportForResult(fragment.activity, intent) { resultCode, data ->
        callback(ActivityResult(resultCode, data))
    }
}

/** The same for a screen started from [activity]. */
fun activityResultLauncher(activity: FragmentActivity, intent: Intent, callback: (ActivityResult) -> Unit) {
    GhostActivityLauncher.startSupportForResult(activity, intent) { resultCode, data ->
        callback(ActivityResult(resultCode, data))
    }
}

/**
 * Starts [intent] from this fragment's activity with [options] (a shared element's transition)
 * and hands the finished screen's result code and data to [callback].
 */
fun Fragment.startActivityForResult(intent: Intent, options: ActivityOptionsCompat?, callback: (ActivityResult) -> Unit) {
    GhostActivityLauncher.startSupportForResult(activity, intent, options) { resultCode, data ->
        callback(ActivityResult(resultCode, data))
    }
}
