package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import cn.eltetor.MicroAppPaths

import com.dravator.basic.common.widget.empty.XYProgressCallback
import com.dravator.basic.core.R
import com.dravator.basic.core.widget.web.miniprogram.X5MiniProgramWebView

open class X5MicroAppWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : X5MiniProgramWebView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    /**
     *  1. Loading with a "url"
     *     -> whether it is microApp url
     *     Y -> download the microApp when it is microApp url and then load it again.
     *
     *  2. show loadingView when the download starts and hide it once the download is ready.
     */
    override fun loadUrl(url: String) {
        if (MicroAppPaths.isMicroUrl(url)) {
            // Micro app urls are not loaded directly; loading waits for the download to report its
            // status.
            MicroAppManager.loadMicroApp(context, url) { status ->
                onDownloadStatus(url, status)
            }
        } else {
            super.loadUrl(url)
        }
    }

    private fun onDownloadStatus(entryUrl: String, status: DownloadState) {
        when (status) {
            is DownloadState.DownloadStart -> showEmptyView()
            is DownloadState.DownloadProgress -> Unit
            is DownloadState.DownloadReady -> {
                // A ready download may carry no url; the entry url is loaded instead, and the
                // loading view is removed after the load call.
                super.loadUrl(status.url ?: entryUrl).also { hideEmptyView() }
            }
        }
    }

    private fun showEmptyView() {
        // The progress view is built once and reused for later downloads.
        if (emptyView == null) {
            emptyView = XYProgressCallback().setCallback(null, context, null).getRootView()?.apply {
                // Hides the loading text so only the progress indicator shows.
                findViewById<View>(R.id.tvEmptyLoading)?.visibility = View.GONE
            }
        }
        // Added on a download start unless already attached; hideEmptyView removes it without
        // requesting a layout pass.
        if (emptyView?.parent != null) return
        addView(
            emptyView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun hideEmptyView() {
        emptyView?.let { removeViewInLayout(it) }
    }
}
