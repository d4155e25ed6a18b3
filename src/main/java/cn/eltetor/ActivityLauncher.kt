@file:JvmName("ActivityLauncher")

package cn.eltetor

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

/** Launch the [intent] with [options]; [granted] receives the result. */
public fun AbsBaseFragmentKt.launchWithOptions(
    intent: Intent,
    options: ActivityOptionsCompat,
    granted: (ActivityResult) -> Unit
) {
    // startActivityBack holds a single callback. Launching again before a result arrives replaces
    // the earlier one.
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent, options)
}

/** Launch the [intent]; [granted] receives the result. */
public fun AbsBaseFragmentKt.launchForResult(intent: Intent, granted: (ActivityResult) -> Unit) {
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent)
}

/** Launch the [intent]; [granted] receives the result. */
public fun BaseActivityKt.launchBaseForResult(intent: Intent, granted: (ActivityResult) -> Unit) {
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent)
}
