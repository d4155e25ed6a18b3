/*
 * Extends HAdvancedWebView so that mini-program URLs are resolved through MiniProgramLoader
 * instead of loaded directly, with a download progress overlay shown while the package is fetched.
 * Loader states arrive in handleState: BeanLoaded may show a one-time intro dialog and fires the
 * page-start callback, and AppUrlResult supplies the real page URL. When the intro dialog shows, a
 * two-count latch holds the page load until the dialog is dismissed and the URL is known, then a
 * waiting thread posts the load back to the UI thread. On destroy it reports a session with login
 * and logout times for the remembered mini-program URL.
 */
package net.dravator.miniprogram.core

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import java.util.concurrent.CountDownLatch
import net.dravator.miniprogram.ActivityUtils
import net.dravator.miniprogram.AppPathUtils
import net.dravator.miniprogram.AppUrlResult
import net.dravator.miniprogram.BeanLoaded
import net.dravator.miniprogram.CCMPSDK
import net.dravator.miniprogram.DownloadProgress
import net.dravator.miniprogram.DownloadStart
import net.dravator.miniprogram.InfoDialogFragment
import net.dravator.miniprogram.LoadState
import net.dravator.miniprogram.LoadingProgressView
import net.dravator.miniprogram.MiniProgramLoader
import net.dravator.miniprogram.PrefsHolder
import net.dravator.miniprogram.UserInfoUtils
import net.dravator.miniprogram.beans.MPAppBean

class MiniProgramWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HAdvancedWebView(context, attrs, defStyleAttr) {

    /**
     * Holds the first mini-program URL passed to loadUrl; destroy uses it as the key to find the
     * bean for the session report.
     */
    var miniProgramUrl: String? = null
    private var loadingView: LoadingProgressView? = null
    /**
     * Latest URL from an AppUrlResult, loaded by loadPendingUrl once the latch opens.
     */
    private var loadedUrl: String? = null
    /**
     * Created only when the intro dialog is about to show; while null, URLs load without waiting.
     */
    private var readyLatch: CountDownLatch? = null
    private var pageStartCallback: ((MPAppBean) -> Unit)? = null

    init {
        // Appends the status bar height in dp to the default user agent, so loaded pages can read
        // it from the user agent string.
        val baseUa = settings.userAgentString
        val statusBarHeight = ActivityUtils.px2dp(context, ActivityUtils.getStatusBarHeight() * 1.0f)
        val addUa = " statusBarHeight/$statusBarHeight MediaConvergenceXinhua"
        settings.userAgentString = "$baseUa$addUa"
    }

    override fun loadUrl(url: String) {
        if (AppPathUtils.isRedesignMicro(url)) {
            // Later mini-program URLs do not replace the first one, so the session report stays
            // tied to the page this view opened with.
            if (miniProgramUrl.isNullOrEmpty()) miniProgramUrl = url
            MiniProgramLoader.openUrl(context, url) { item -> handleState(item) }
        } else {
            // Other URLs bypass the loader and load normally.
            super.loadUrl(url)
        }
    }

    override fun destroy() {
        super.destroy()
        (UserInfoUtils.mapLazy.value[miniProgramUrl] as MPAppBean?)?.let { bean ->
            val loginTime = bean.timestamp
            // loginTime comes from the bean's timestamp and logoutTime is now; the report is sent
            // only when mapLazy holds a bean under miniProgramUrl.
            val logoutTime = System.currentTimeMillis()
            UserInfoUtils.getUserInfoMap(context).apply {
                put("operateType", 2)
                // 调试与正式环境使用同一个签名 key
                CCMPSDK.isDebug()
                put("signKey", "YOUR_SIGN_KEY")
                put("loginTime", loginTime)
                put("logoutTime", logoutTime)
                put("miniAppId", bean.miniAppId.orEmpty())
                put("miniVersionId", bean.miniVersionId.orEmpty())
            }.also {
                UserInfoUtils.postUserInfoToPage(context, it)
            }
        }
        // Removes the overlay and clears the reference after the view is destroyed.
        loadingView?.let { removeView(it); loadingView = null }
    }

    /**
     * 设置mini-program 全新方式加载后,Page Start 的回调
     */
    fun setMiniProgramPageStartListener(callback: (MPAppBean) -> Unit) {
        pageStartCallback = callback
    }

    /**
     * 在子线程等待 readyLatch 归零后,回到主线程加载已获取的地址
     */
    fun awaitLatchAndLoad() {
        // Does nothing when no latch exists. The wait runs on a new thread because await blocks.
        readyLatch?.let { Thread { waitAndLoad(it) }.start() }
    }

    private fun waitAndLoad(latch: CountDownLatch) {
        try {
            // Blocks this background thread until both counts arrive; post then runs
            // loadPendingUrl on the UI thread, where WebView calls must be made.
            latch.await()
            post { loadPendingUrl() }
        } catch (e: InterruptedException) {
            // An interrupt ends the wait without loading the page.
            e.printStackTrace()
        }
    }

    private fun loadPendingUrl() {
        loadedUrl?.let {
            // Calls super so the URL is not routed back through the mini-program check in loadUrl.
            super.loadUrl(it)
        }
    }

    private fun handleState(state: LoadState) {
        when (state) {
            is DownloadStart -> state.apply {
                // The overlay is built once per view and reused for later downloads.
                if (loadingView == null) loadingView = LoadingProgressView(context, bean)
                addView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            is DownloadProgress -> loadingView?.post {
                loadingView?.run { updateProgress(progressBar, percentText, state.percent) }
            }
            is BeanLoaded -> {
                // The intro dialog is only offered when the context is a FragmentActivity; the
                // page-start callback fires either way.
                val bean = state.bean
                (context as? FragmentActivity)?.let { showIntroDialog(it, bean) }
                pageStartCallback?.invoke(bean)
            }
            is AppUrlResult -> {
                loadedUrl = state.url
                // With a latch that is not yet spent this counts down and leaves the load to the
                // waiting thread. Otherwise the URL loads right away.
                readyLatch?.takeIf { it.count > 0 }?.apply { countDown() } ?: loadedUrl?.let { super.loadUrl(it) }
                // removeViewInLayout detaches the overlay without requesting a new layout pass.
                loadingView?.let { removeViewInLayout(it) }
            }
        }
    }

    private fun updateProgress(pb: ProgressBar?, tv: TextView, progress: Double) {
        if (pb != null) {
            // Truncates rather than rounds, so 42.9 shows as 42%; nothing changes when the
            // progress bar is null.
            val percent = progress.toInt()
            pb.progress = percent
            tv.text = String.format(Locale.US, "%d%%", percent)
        }
    }

    private fun showIntroDialog(activity: FragmentActivity, bean: MPAppBean) {
        // A bean without an introduction, or whose intro flag is already stored for its code,
        // skips the dialog and the latch entirely.
        if (!TextUtils.isEmpty(bean.introduction)) {
            val introKey = AppPathUtils.getIntroKey(bean.code)
            // Preferences are initialised lazily on first use.
            if (PrefsHolder.preferences == null) PrefsHolder.init(activity)
            val shouldShow = PrefsHolder.preferences!!.getBoolean(introKey, false).not()
            if (shouldShow) {
                // 需等待两次计数:介绍弹窗关闭、地址获取完成
                readyLatch = CountDownLatch(2)
                awaitLatchAndLoad()
                InfoDialogFragment().apply {
                    arguments = Bundle().apply { putString("INFO_DESCRIPTION", bean.introduction) }
                }.also { dialog ->
                    dialog.show(activity.supportFragmentManager, null)
                    // Dismissal supplies one count; the AppUrlResult branch of handleState
                    // supplies the other.
                    dialog.onDismissCallback = DialogInterface.OnDismissListener { readyLatch?.apply { countDown() } }
                    // The flag is written as soon as the dialog shows, so it appears at most once
                    // per app code even if it is never dismissed.
                    PrefsHolder.putFlag(activity, AppPathUtils.getIntroKey(bean.code))
                }
            }
        }
    }

}
