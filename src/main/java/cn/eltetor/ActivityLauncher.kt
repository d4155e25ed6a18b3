package cn.eltetor

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.dravator.basic.core.base.BaseActivityKt

/** Launch the [intent] with [options]; [granted] receives the result. */
public fun ChooserFragment.launchWithOptions(
    intent: Intent,
    options: ActivityLaunchOptions,
    granted: (ActivityResult) -> Unit
) {
    // startActivityBack holds a single callback. Launching again before a result arrives replaces
    // the earlier one.
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent, options)
}

/** Launch the [intent]; [granted] receives the result. */
public fun ChooserFragment.launchForResult(intent: Intent, granted: (ActivityResult) -> Unit) {
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent)
}

/** Launch the [intent]; [granted] receives the result. */
public fun BaseActivityKt.launchBaseForResult(intent: Intent, granted: (ActivityResult) -> Unit) {
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent)
}
