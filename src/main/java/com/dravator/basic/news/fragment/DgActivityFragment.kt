/*
 * A news-list fragment for the channel alias "dgactivity" that adds a clock-in header and drives a
 * sign-in activity flow. onResume and header taps call signIn, which asks the presenter for the
 * activity, first fetching a cloud token if none is stored. The reply arrives in
 * handleSignInActivity with the same action code. That method caches the detail, the rule and a
 * built URL, then either shows a SignInDialog or opens the URL. A logout clears that cache, and
 * shownSignIds limits the automatic dialog to once per phone for this fragment instance.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.eltetor.ClickFilter
import cn.eltetor.loadImage
import cn.eltetor.NewsFragment
import cn.eltetor.O2oTokenRequester
import cn.eltetor.RouteNavigator
import cn.eltetor.SignInDialog
import cn.eltetor.SignInHelper
import cn.eltetor.StatusBarHelper2
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.core.adapter.DgActivityNewsListAdapter
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.news.R
import com.dravator.xinhuasdk.utils.HToast
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 东莞活动
 */
@Route(path = "/news/fragment/DgActivityFragment")
class DgActivityFragment : NewsFragment() {
    /**
     * Built in handleSignInActivity and cleared on logout; while set, a header tap opens it
     * without another request.
     */
    private var signInUrl: String? = null
    /**
     * Action code sent through the presenter and returned to handleSignInActivity; for this code a
     * new activity shows the dialog instead of opening the URL.
     */
    private var clockAction = 0
    /**
     * Action code used for header taps; its reply opens the URL, or shows a toast when no activity
     * is returned.
     */
    private val errorAction = 1
    /**
     * Phones the dialog has already been shown for; onResume skips any phone listed here.
     */
    private var shownSignIds = ArrayList<String>()
    private var activityDetail: ActivityDetail? = null
    private var signInRule: ActivitySignInRuleBean? = null
    private var signInDialog: SignInDialog? = null
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // requestChildChannelList sends this alias as the channel code.
        channel = ChannelBean().apply {
            alias = "dgactivity"
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        initHeader()
    }

    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        // Without a user id (logged out), the cached activity is dropped so the next user fetches
        // their own, and any open dialog is closed.
        if (!UserInfoManager.getInstance().hasId()) {
            // 注销清空
            signInUrl = null
            activityDetail = null
            signInRule = null
            if (signInDialog != null && signInDialog!!.isShowing) {
                signInDialog!!.dismiss()
            }
        }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return DgActivityNewsListAdapter(context)
    }

    override fun getHeaderType(): Int {
        return 20023
    }

    /**
     * Does nothing unless checkLoggedIn passes. It reuses the stored cloudToken; otherwise it
     * fetches one for application "cloud", saves it in the user info, then requests with the same
     * action.
     */
    private fun signIn(action: Int) {
        if (RouteNavigator.checkLoggedIn()) {
            val bean = UserInfoManager.getInstance().getUserInfo()
            if (!TextUtils.isEmpty(bean.cloudToken)) {
                presenter.getSignInActivity(action, bean.cloudToken, "homePage")
            } else {
                val baseParams = O2OBaseParams()
                baseParams.application = "cloud"
                O2oTokenRequester.fetchO2oToken(baseParams) { response: O2oTokenResponse ->
                    // 保存获取到的 token
                    bean.cloudToken = response.token
                    UserInfoManager.getInstance().saveUserInfo(bean)
                    presenter.getSignInActivity(action, response.token, "homePage")
                }
            }
        }
    }

    private fun initHeader() {
        // Inflated without a parent; its layout params are given at addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_dg_activity_header, null)
        StatusBarHelper2.addStatusBarPadding(context, view)
        view.findViewById<ImageView>(R.id.iv_activity)!!.loadImage("icon_dong_guan_activity.png")
        view.findViewById<ImageView>(R.id.iv_clock_in)!!.apply {
            loadImage("icon_dong_guan_clock_in.png")
            onClick {
                // ClickFilter drops rapid repeat taps.
                if (!ClickFilter.isFastClick()) {
                    // With a login and a cached URL the page opens directly; otherwise a request
                    // with errorAction lets the reply open the page or show the toast.
                    if (UserInfoManager.getInstance().hasId() && !TextUtils.isEmpty(signInUrl)) {
                        RouteNavigator.openWebUrlSimple(this@DgActivityFragment.context, signInUrl)
                    } else {
                        signIn(errorAction)
                    }
                }
            }
        }
        // The header goes in at index 0, and the refresh layout is ruled below the view with id
        // cl_header so the list starts under it.
        rootView.addView(view, 0, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val layoutParams = (refreshLayout as SmartRefreshLayout).layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.BELOW, R.id.cl_header)
    }

    override fun onResume() {
        super.onResume()
        // 当前有活动，打开页面可以直接弹框，不需要每次都拉接口
        if (!shownSignIds.contains(UserInfoManager.getInstance().getPhone()) && UserInfoManager.getInstance().hasPhoneAndId()) {
            // A cached activity that is not yet signed (ACTION_NONE) is shown from the cache; in
            // any other case the activity is fetched again with clockAction.
            if (activityDetail != null && signInRule != null && activityDetail != null && activityDetail!!.currentSign == SignInHelper.ACTION_NONE) {
                // 弹框展示
                showSignInDialog(activityDetail, signInRule)
            } else {
                // 需要拉接口
                signIn(clockAction)
            }
        }
    }

    private fun showSignInDialog(activityDetail: ActivityDetail?, ruleBean: ActivitySignInRuleBean?) {
        if (activityDetail != null && ruleBean != null) {
            // The phone is recorded before showing, so later resumes skip the dialog.
            shownSignIds.add(UserInfoManager.getInstance().getPhone())
            // Any earlier dialog is closed so that only one is visible.
            if (signInDialog != null) {
                if (signInDialog!!.isShowing) signInDialog!!.dismiss()
            }
            signInDialog = SignInDialog(context, activityDetail, ruleBean)
            signInDialog!!.show()
        }
    }

    override fun requestChildChannelList() {
        // Runs only on refresh and asks for two lists at once: the channel alias and
        // "dgactivitymedium".
        if (isRefresh) {
            val channelParams = ChannelListParams()
            channelParams.code = channel.alias
            val mediumParams = ChannelListParams()
            mediumParams.code = "dgactivitymedium"
            presenter.requestTwoChildChannelList(channelParams, mediumParams)
        }
    }

    override fun handleSignInActivity(action: Int, response: SignInActivityResponse?, ruleBean: ActivitySignInRuleBean?) {
        // The reply is used only when the response, its obj with a non-empty id, and the rule are
        // all present; otherwise the cache is left unchanged.
        if (response != null && response.obj != null && !TextUtils.isEmpty(response.obj.id) && ruleBean != null) {
            signInRule = ruleBean
            activityDetail = response.obj
            // The flag is 1 when the activity is unsigned (ACTION_NONE) and 0 otherwise. For
            // example, an unsigned activity with id "a1" yields buildActionUrl(1, "a1").
            val currentSign = if (activityDetail != null && activityDetail!!.currentSign == SignInHelper.ACTION_NONE) 1 else 0
            signInUrl = SignInHelper.buildActionUrl(currentSign, activityDetail?.id)
            // A clockAction reply shows the dialog only for an unsigned activity; an errorAction
            // reply always opens the URL.
            if (action == clockAction) {
                if (activityDetail != null && activityDetail!!.currentSign == SignInHelper.ACTION_NONE) {
                    // 弹框展示
                    showSignInDialog(activityDetail, ruleBean)
                }
            } else {
                RouteNavigator.openWebUrlSimple(context, signInUrl)
            }
        } else { // 点进标题按钮生效
            // Only header taps toast; fetches from onResume fail silently.
            if (action == errorAction) HToast.showShortTextDefault("暂无打卡活动")
        }
    }

}
