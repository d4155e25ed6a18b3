/*
 * Extends the advanced web view so that micro-app URLs go through MiniProgramManager, while other
 * URLs load as usual. The manager reports MiniProgramState values to handleState. On BeanLoaded it
 * may show an intro dialog and notifies the page-start listener. On DownloadStart it attaches a
 * loading view, and DownloadProgress updates that view. On Ready it stores the URL and removes the
 * loading view. When the intro dialog is shown, a two-count latch makes a background thread wait
 * for both the dialog's dismissal and the Ready state before it posts the page load back to the
 * view. destroy records the logout for the first micro-app URL seen and detaches the loading view.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dravator.basic.core.widget.web.X5AdvancedWebView
import cn.eltetor.MicroAppPaths
import java.util.concurrent.CountDownLatch

open class X5MiniProgramWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    X5AdvancedWebView(context, attrs, defStyleAttr) {
    /**
     * Holds the first micro-app URL passed to loadUrl. Later micro-app URLs leave it unchanged,
     * and destroy reports it to MiniProgramCounter.
     */
    var miniProgramUrl: String? = null
    /**
     * The final page URL from the Ready state. It may be null and is what loadReadyUrl hands to
     * the parent loadUrl.
     */
    private var readyUrl: String? = null
    private var loadingView: View? = null
    private var infoDialog: MiniProgramInfoDialog? = null
    /**
     * Created only when the intro dialog is shown. While it is null, the Ready state loads the
     * page directly.
     */
    private var pageLatch: CountDownLatch? = null
    private var pageStartListener: ((AppBean) -> Unit)? = null

    override fun destroy() {
        super.destroy()
        MiniProgramCounter.recordLogout(context, miniProgramUrl)
        if (loadingView != null) {
            removeView(loadingView)
            loadingView = null
        }
    }

    override fun loadUrl(url: String) {
        if (MicroAppPaths.isMicroUrl(url)) {
            if (miniProgramUrl.isNullOrEmpty()) {
                miniProgramUrl = url
            }
            MiniProgramManager.openUrl(context, url) { handleState(it) }
        } else {
            super.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun showAppInfo(activity: FragmentActivity, appBean: AppBean) {
        // With no intro text, or an intro already shown for this code, no dialog and no latch are
        // made, so Ready loads the page at once.
        if (TextUtils.isEmpty(appBean.introduction)) {
            return
        }
        if (MicroAppPaths.isIntroShown(appBean.code)) {
            return
        }
        // The page is loaded only after both the dialog is dismissed and the ready URL has arrived
        pageLatch = CountDownLatch(2)
        startLatchWaiter()
        val dialog = MiniProgramInfoDialog()
        val args = Bundle()
        args.putString("INFO_DESCRIPTION", appBean.introduction)
        dialog.arguments = args
        dialog.show(activity.supportFragmentManager, null)
        dialog.onDismissCallback = DialogInterface.OnDismissListener { onInfoDialogDismissed(it) }
        infoDialog = dialog
        MicroAppPaths.setIntroShown(appBean.code, true)
    }

    fun setMiniProgramPageStartListener(callback: (AppBean) -> Unit) {
        pageStartListener = callback
    }

    fun showLoadingView(appBean: AppBean) {
        if (loadingView == null) {
            loadingView = MiniProgramLoadingView2(context, appBean)
        }
        // Added unless still attached from an earlier download start.
        if (loadingView?.parent == null) addView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun startLatchWaiter() {
        val latch = pageLatch ?: return
        // A separate thread blocks on await so the caller is not held up. The load itself is
        // posted back to the view.
        val waiter = Thread {
            awaitPageLatch(latch)
        }
        waiter.start()
    }

    private fun awaitPageLatch(latch: CountDownLatch) {
        try {
            latch.await()
            // Example: the count starts at 2, dismissal leaves 1 and Ready leaves 0, in either
            // order; await then returns and loadReadyUrl runs on the view's queue.
            post { loadReadyUrl() }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun loadReadyUrl() {
        // Calls the parent loadUrl so the ready URL is not sent back through this class's
        // micro-app check.
        super.loadUrl(readyUrl)
    }

    private fun handleState(state: MiniProgramState) {
        when (state) {
            is MiniProgramState.BeanLoaded -> {
                (context as? FragmentActivity)?.let {
                    showAppInfo(it, state.appBean)
                }
                pageStartListener?.invoke(state.appBean)
            }
            is MiniProgramState.DownloadStart -> {
                showLoadingView(state.appBean)
            }
            is MiniProgramState.DownloadProgress -> {
                loadingView?.post {
                    showLoadingProgress(state)
                }
            }
            is MiniProgramState.Ready -> {
                readyUrl = state.url
                // With no latch, or one already counted down, the intro dialog was skipped, so the
                // page loads at once; otherwise this is one of the two countdowns.
                val latch = pageLatch
                if (latch != null && latch.count > 0) latch.countDown() else super.loadUrl(readyUrl)
                // Runs on every Ready, even when the page load is still waiting on the latch.
                loadingView?.let { removeViewInLayout(it) }
            }
        }
    }

    private fun showLoadingProgress(state: MiniProgramState.DownloadProgress) {
        val loadingView = loadingView
        // Only a MiniProgramLoadingView2 takes a progress value; any other view skips the update.
        if (loadingView is MiniProgramLoadingView2) {
            loadingView.setProgress(state.percent)
        }
    }

    private fun onInfoDialogDismissed(
        di: DialogInterface
    ) {
        pageLatch?.countDown()
    }
}
