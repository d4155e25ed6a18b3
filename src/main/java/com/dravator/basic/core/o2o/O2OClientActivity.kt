/*
 * Hosts a ClientUrlFragments web page for a routed URL, reports view and stay-time statistics when
 * the routed page info has a content id, and pushes a page title to AnalyticsTracker. onCreate
 * injects the routed extras before the base class runs, so url and judge are already set when the
 * fragment is built. The title prefers pageInfo's title; otherwise the web title from the fragment
 * is used, and titlePending records that an update fell back so a later web title forces one.
 * onResume and onPause each schedule a delayed title update, with enter true or false.
 */
package com.dravator.basic.core.o2o

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import cn.eltetor.AnalyticsTracker
import cn.eltetor.ClientUrlFragments
import cn.eltetor.ContentParamUtils
import cn.eltetor.DensityUtils3
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.R
import com.dravator.client.ui.activity.AbsClientActivity
import com.dravator.client.ui.listener.OnReceiveWebTitleListener
import com.dravator.module_uar.bean.param.PageInfoBean

@Route(path = "/core/activity/O2OClientActivity")
class O2OClientActivity : AbsClientActivity(), OnReceiveWebTitleListener {

    @JvmField
    @Autowired(name = "KEY_O2O_URL")
    var url: String? = null

    @JvmField
    @Autowired(name = "page_info")
    var pageInfo: PageInfoBean? = null

    @JvmField
    var title: String? = null
    /**
     * Set by updateTitle when pageInfo has no title and never cleared in this class, so once set,
     * each non-empty web title forces an update.
     */
    @JvmField
    var titlePending = false

    @JvmField
    @Autowired(name = "KEY_JUDGE")
    var judge = true

    /**
     * Epoch millis taken in onResume, only when a content id exists, and sent as the start time in
     * onPause.
     */
    @JvmField
    var resumeTime: Long = 0

    override fun addClientFragment() {
        val fragment = ClientUrlFragments.newInstanceWithJudge(url, judge)
        fragment.setOnReceiveWebTitleListener { title ->
            this@O2OClientActivity.title = title
            // A web title triggers an immediate forced update only when no page title exists and
            // an earlier update has already fallen back.
            if (hasNoTitle() && !TextUtils.isEmpty(this@O2OClientActivity.title)) {
                if (titlePending) {
                    updateTitle(true)
                }
            }
        }
        add(fragment)
    }

    /**
     * Runs once, 100 ms after onCreate; registers the content id as visited, which onDestroy
     * undoes, and sends lifecycle-bound, plain and timed page-view reports built from the same
     * page info.
     */
    private fun reportPageView() {
        pageInfo?.let { mPageInfo ->
            if (!TextUtils.isEmpty(pageInfo!!.contentId)) {
                AppStatisticUtils.getInstance().addVisitNewsId(pageInfo!!.contentId)
                AppStatisticUtils.getInstance().reportWithLifecycle(this, this, ContentParamUtils.buildPageInfoParams(mPageInfo))
                val params = ContentParamUtils.buildPageInfoParams(mPageInfo)
                AppStatisticUtils.getInstance().reportPageView(params)
                AppStatisticUtils.getInstance().reportWithOwnerTimed(this, this, params)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageInfo?.let { mPageInfo ->
            if (!TextUtils.isEmpty(mPageInfo.contentId)) {
                AppStatisticUtils.getInstance().removeVisitNewsId(mPageInfo.contentId)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pageInfo?.let { mPageInfo ->
            if (!TextUtils.isEmpty(mPageInfo.contentId)) {
                AppStatisticUtils.getInstance().reportEnterTime(
                    resumeTime,
                    ContentParamUtils.buildPageInfoParams(mPageInfo)
                )
            }
        }
        scheduleTitleUpdate(false)
    }

    override fun onResume() {
        super.onResume()
        pageInfo?.let { mPageInfo ->
            if (!TextUtils.isEmpty(mPageInfo.contentId)) {
                resumeTime = System.currentTimeMillis()
                AppStatisticUtils.getInstance().reportPageView(
                    ContentParamUtils.buildPageInfoParams(mPageInfo)
                )
            }
        }
        scheduleTitleUpdate(true)
    }

    override fun getUrl(): String? = url

    override fun setTitleBar() {
        super.setTitleBar()
        ivBack?.let { ivBack ->
            ivBack.setImageResource(R.drawable.ic_left_back_black)
            val padding = DensityUtils3.dp2px(5f)
            ivBack.setPadding(2 * padding, padding, padding, padding)
        }
    }

    /**
     * If neither a page title nor a web title exists, nothing is applied but titlePending is still
     * set, so the next web title fills in.
     */
    private fun updateTitle(force: Boolean) {
        if (pageInfo != null && !TextUtils.isEmpty(pageInfo!!.title)) {
            val title = pageInfo!!.title
            AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(title, force)
        } else {
            titlePending = true
            if (!TextUtils.isEmpty(title)) {
                AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(title, force)
            }
        }
    }

    /**
     * After 100 ms on the main looper, asks AnalyticsTracker for an association of the current URL
     * and applies it; a null result or an empty URL falls back to updateTitle. A new Handler is
     * made on each call.
     */
    fun scheduleTitleUpdate(enter: Boolean) {
        val mHandler = Handler(mainLooper)
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                val curr = currentUrl()
                if (!TextUtils.isEmpty(curr)) {
                    AnalyticsTracker.getInstance().queryAssociation(curr) { info ->
                        if (info == null) {
                            updateTitle(enter)
                        } else {
                            AnalyticsTracker.getInstance().applyAssociation(
                                info,
                                enter
                            )
                        }
                    }
                } else {
                    updateTitle(enter)
                }
            }
        }, 100L)
    }

    private fun currentUrl(): String? = url

    fun hasNoTitle(): Boolean {
        return pageInfo == null || TextUtils.isEmpty(pageInfo!!.title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the routed fields are filled before the
        // base class's onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // No page view is reported here if flTitleBar is null.
        flTitleBar?.postDelayed({ reportPageView() }, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         super.onActivityResult(requestCode, resultCode, data)
         // The result goes to UMShareAPI, then on to the hosted fragment when it is a
         // ClientUrlFragments.
         UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        fragment?.apply {
           if (this is ClientUrlFragments) {
                this.onActivityResult(requestCode ,resultCode,data)
            }

        }
    }
}
