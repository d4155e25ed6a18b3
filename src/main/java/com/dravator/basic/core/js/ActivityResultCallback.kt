/*
 * Handles an activity result delivered through a helper fragment. It ignores both the result code
 * and the data. It schedules a DelayedLaunchTask with the captured arguments on the web view to
 * run 500 ms later, and then removes the helper fragment in a transaction.
 */
package com.dravator.basic.core.js

import android.content.Intent
import androidx.fragment.app.FragmentManager
import cn.eltetor.GhostFragment
import com.dravator.basic.core.widget.web.miniprogram.AppBean
import net.dravator.jssdk.JsCallback2

internal class ActivityResultCallback(
    private val manager: FragmentManager,
    private val fragment: GhostFragment,
    private val xhCallback: XhJsCallback2,
    private val list: ArrayList<String>,
    private val jsCallback: JsCallback2,
    private val authorized: Boolean,
    private val name: String,
    private val appBean: AppBean?
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // The delay is passed straight to postDelayed in milliseconds, so the task runs on the web
        // view's message queue, not inside this call.
        xhCallback.fragment.webView.postDelayed(
            DelayedLaunchTask(list, xhCallback, jsCallback, authorized, name, appBean),
            500
        )
        // drop the helper fragment used to receive the activity result
        manager.beginTransaction().remove(fragment).commit()
    }

}
