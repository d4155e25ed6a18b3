/*
 * Shows the personal centre page and keeps it in step with the stored user and the server.
 * initWidget binds the views, fills the ARouter arguments, makes the presenter and builds the
 * function list. onResume and the EventBus handlers call refreshUserUi, which draws from
 * UserInfoManager and, at most once per 10 seconds, asks the presenter for points, user details
 * and the sign-in activity. The presenter answers through the handle methods, and handleUserInfo
 * saves the user and calls refreshUserUi again. binding, loginPresenter and lastRefreshTime are
 * the state these paths share.
 */
package com.dravator.basic.me.fragment

import android.content.res.TypedArray
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import cn.eltetor.ClickFilter
import cn.eltetor.ImageLoader4
import cn.eltetor.O2oTokenRequester
import cn.eltetor.OtherFunctionAdapter
import cn.eltetor.RouteNavigator
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.RecyclerViewItemDivider
import com.dravator.basic.core.base.BaseFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.FragmentMeBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The personal centre's default page (the "我的" tab): the signed-in user's head image, name and
 * points with the collection, comment, message and history entries and the list of further
 * functions; signed out, a prompt to sign in in their place.
 */
@Route(path = "/me/meFragment")
class MeFragment : BaseFragment(), LoginWrapper.View {
    /**
     * Set either by setPresenter or in initWidget, and cleared in onDestroy; every call goes
     * through ?. so calls made after destruction do nothing.
     */
    var loginPresenter: LoginWrapper.Presenter? = null
    /**
     * Assigned in initWidget; the handle methods use it without checking, while refreshUserUi
     * checks isInitialized first.
     */
    lateinit var binding: FragmentMeBinding

    /**
     * When the signed-in user's details were last asked for; they are asked for at most once
     * every 10 seconds.
     */
    var lastRefreshTime: Long = 0L

    /**
     * Filled by ARouter from the "FROM_ACTIVITY" argument: shown in its own activity rather than
     * as a tab, the page has a back button.
     */
    @JvmField
    @Autowired(name = "FROM_ACTIVITY")
    var fromActivity = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        binding = FragmentMeBinding.bind(rootView)
        // Must run before fromActivity is read on the back-button line, or the injected argument
        // would not yet be set.
        ARouter.getInstance().inject(this)
        // A presenter handed in through setPresenter before this point is kept rather than
        // replaced.
        if (loginPresenter == null) {
            loginPresenter = LoginPresenter(context, this)
        }
        binding.ivBack.visibility = if (fromActivity) View.VISIBLE else View.GONE
        binding.ivModifyInfo.visibility = View.GONE
        binding.ivUserLogo.setOnClickListener { onViewClick(it) }
        binding.tvUsername.setOnClickListener { onViewClick(it) }
        binding.barrierLlCollect.setOnClickListener { onViewClick(it) }
        binding.llComment.setOnClickListener { onViewClick(it) }
        binding.llSubscribe.setOnClickListener { onViewClick(it) }
        binding.rlReadHistory.setOnClickListener { onViewClick(it) }
        binding.systemSettings.setOnClickListener { onViewClick(it) }
        binding.tvScoreDetail.setOnClickListener { onViewClick(it) }
        binding.ivBack.setOnClickListener { onViewClick(it) }
        // A missing config falls back to a newly built PersonalCenterConfig, so
        // setupOtherFunctions always gets a non-null one.
        setupOtherFunctions(AppThemeInstance.getInstance().getPersonalCenterConfig() ?: PersonalCenterConfig())
    }

    /**
     * The further functions come from two parallel arrays, icon i going with text i; the promotion
     * and invite code items only when the personal centre's config turns them on.
     */
    private fun setupOtherFunctions(config: PersonalCenterConfig) {
        val icons: TypedArray = resources.obtainTypedArray(R.array.me_other_function_array_icon_item2)
        val texts: Array<String> = resources.getStringArray(R.array.me_other_function_array_text_item2)
        val items: MutableList<MeItemBean> = ArrayList()
        // i indexes both arrays even when an item is skipped, so each kept text stays paired with
        // its own icon.
        for (i in texts.indices) {
            // Items are recognised by their shown text: a text equal to the promotion string is
            // dropped when toExpand is 0, and the invite code item likewise when invitationCode is
            // 0.
            if (texts[i] == getString(R.string.me_promotion) && config.toExpand == 0) {
                continue
            }
            if (texts[i] == getString(R.string.me_my_invite_code) && config.invitationCode == 0) {
                continue
            }
            items.add(MeItemBean(icons.getResourceId(i, 0), texts[i]))
        }
        // Every icon id has been read by now, so the TypedArray can be released.
        icons.recycle()
        val adapter = OtherFunctionAdapter(requireActivity(), items)
        binding.meRecycleOtherFunction.addItemDecoration(RecyclerViewItemDivider(requireActivity(), R.drawable.shape_divider, 24))
        binding.meRecycleOtherFunction.adapter = adapter
        adapter.setItemClickListener { _, item, _ -> onFunctionClick(item) }
    }

    private fun onFunctionClick(item: MeItemBean) {
        // Shares ClickFilter with onViewClick, so taps on list items and on the header views are
        // filtered together.
        if (ClickFilter.isFastClick()) {
            return
        }
        // Dispatch is by item text, so a text with no matching branch does nothing. Some entries
        // require sign-in, while text size, more settings and the security centre open for anyone.
        when (item.item_txt) {
            getString(R.string.ck_person_info) -> openIfSignedIn("/me/ModifyInfoActivity")
            getString(R.string.me_promotion) -> openIfSignedIn("/me/PromotionActivity")
            getString(R.string.me_my_invite_code) -> openIfSignedIn("/me/activity/InviteCodeActivity")
            getString(R.string.ck_text_size) -> RouteNavigator.navigateTo("/me/FontSizeSettingActivity")
            getString(R.string.ck_more_setting) -> RouteNavigator.navigateTo("/me/activity/SettingActivity")
            getString(R.string.security_center) -> ARouter.getInstance().build("/main/url")
                .withParcelable(
                    "web_bean",
                    WebBean(4, getString(R.string.security_center), AppThemeInstance.getInstance().getSafeCenterUrl())
                )
                .withBoolean("getHtmlTitle", true)
                .navigation(requireActivity())
            getString(R.string.m_string_feedback_and_complaint) -> RouteNavigator.openIfLoggedIn("/me/FeedBackActivity")
        }
    }

    private fun openIfSignedIn(route: String) {
        // hasId alone decides signed-in; otherwise the login screen opens in place of the route.
        if (UserInfoManager.getInstance().hasId()) {
            RouteNavigator.navigateTo(route)
        } else {
            RouteNavigator.openLogin(requireActivity())
        }
    }

    private fun onViewClick(view: View) {
        if (ClickFilter.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.iv_user_logo, R.id.tv_username -> openIfSignedIn("/me/ModifyInfoActivity")
            R.id.barrier_ll_collect -> RouteNavigator.navigateTo("/me/MyCollectActivity")
            // Comments reuse the collection screen with isComment set to true, and only when
            // checkLoggedIn passes.
            R.id.ll_comment -> if (RouteNavigator.checkLoggedIn()) {
                val bundle = Bundle()
                bundle.putBoolean("isComment", true)
                RouteNavigator.navigateWithBundle("/me/MyCollectActivity", bundle)
            }
            R.id.ll_subscribe -> RouteNavigator.navigateTo("/me/MyMsgActivity")
            R.id.rl_read_history -> RouteNavigator.openHistory(requireActivity())
            R.id.system_settings -> RouteNavigator.navigateTo("/me/activity/SettingActivity")
            R.id.tv_score_detail -> RouteNavigator.openIntegral(requireActivity())
            // The back button is only visible when fromActivity is true, and it ends the hosting
            // activity.
            R.id.iv_back -> requireActivity().finish()
        }
    }

    /**
     * Draws the stored user (or the sign-in prompt); for a signed-in user the details and points
     * are asked for again unless that was done in the last 10 seconds.
     */
    fun refreshUserUi() {
        // refreshUserUi is reached from onResume, the event handlers and handleUserInfo, so it
        // returns without drawing if initWidget has not bound the views yet.
        if (!::binding.isInitialized) {
            return
        }
        val user: UserInfoBean? = UserInfoManager.getInstance().getUserInfo()
        // A null user or an empty id counts as signed out. The early return also skips the
        // throttle, so no request is made and lastRefreshTime is left unchanged.
        if (user == null || TextUtils.isEmpty(user.id)) {
            binding.tvUsername.text = getString(R.string.me_login_register)
            binding.ivUserLogo.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_user_default))
            binding.ivUserLogoWarning.visibility = View.GONE
            binding.tvMeIntegralPrompt.text = getString(R.string.me_login_before_show)
            binding.tvUseIntegral.visibility = View.GONE
            binding.vActivitySignIn.hide()
            return
        }
        binding.tvUsername.text = user.username
        // The warning mark is shown only when headimgStatus equals 3.
        binding.ivUserLogoWarning.visibility = if (user.headimgStatus == 3) View.VISIBLE else View.GONE
        if (TextUtils.isEmpty(user.headimg)) {
            binding.ivUserLogo.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_user_default))
        } else {
            // ic_user_default is passed for both of the loader's drawable arguments, the same
            // image used when headimg is empty.
            ImageLoader4.load(3, context, binding.ivUserLogo, user.headimg, R.drawable.ic_user_default, R.drawable.ic_user_default)
        }
        // Example: with lastRefreshTime at 0 the first call sends requests. A call 4000 ms later
        // finds 4000 < 10000 and stops after drawing the stored user.
        if (System.currentTimeMillis() - lastRefreshTime < 10 * 1000) {
            return
        }
        // Stamped before the requests go out. When the details come back within 10 seconds,
        // handleUserInfo's redraw therefore hits the throttle instead of asking again.
        lastRefreshTime = System.currentTimeMillis()
        // All three requests go out together; their answers arrive separately through
        // handlePersonalIntegral, handleUserInfo and handleSignInActivity.
        loginPresenter?.getPersonalIntegral(PersonalIntegralParams())
        requestUserInfo(user.id)
        loadCloudToken(user)
    }

    /**
     * The personal centre's sign-in activity, for the user's cloud token: a kept one is used,
     * otherwise one is asked for the "cloud" application and kept with the user first: with the
     * user kept when it comes, as the portal's details asked for alongside may have come before.
     */
    private fun loadCloudToken(user: UserInfoBean) {
        if (!TextUtils.isEmpty(user.cloudToken)) {
            loginPresenter?.getSignInActivity(user.cloudToken, "personalCenter")
        } else {
            val params = O2OBaseParams()
            params.application = "cloud"
            // The callback uses loginPresenter?., so an answer arriving after onDestroy stores the
            // token but asks for nothing.
            O2oTokenRequester.fetchO2oToken(params) { response: O2oTokenResponse ->
                UserInfoManager.getInstance().getUserInfo().cloudToken = response.token
                UserInfoManager.getInstance().saveUserInfo(UserInfoManager.getInstance().getUserInfo())
                loginPresenter?.getSignInActivity(response.token, "personalCenter")
            }
        }
    }

    /**
     * The sign-in card shows for a successful answer with an activity (a non-empty id) and its
     * rule; anything else hides it.
     */
    override fun handleSignInActivity(response: SignInActivityResponse?, ruleBean: ActivitySignInRuleBean?) {
        // Each condition is checked in turn, so a null response, a failed answer, a missing or
        // empty obj id, or a null rule all lead to hide().
        if (response != null && response.isSuccess && response.obj != null
                && !TextUtils.isEmpty(response.obj.id) && ruleBean != null) {
            binding.vActivitySignIn.setActivityData(response.obj, ruleBean)
            binding.vActivitySignIn.show()
        } else {
            binding.vActivitySignIn.hide()
        }
    }

    private fun requestUserInfo(userId: String?) {
        val params = UserInfoParams()
        // A null id is passed on as it is.
        params.userId = userId
        loginPresenter?.getUserInfoDetail(params)
    }

    override fun handleUserInfo(userBean: UserInfoBean) {
        // Saved first so that refreshUserUi draws the new details from UserInfoManager.
        UserInfoManager.getInstance().saveUserInfo(userBean)
        refreshUserUi()
    }

    override fun handlePersonalIntegral(mResponse: PersonalIntegralResponse?) {
        binding.tvMeIntegralPrompt.text = getString(R.string.me_score2)
        binding.tvUseIntegral.visibility = View.VISIBLE
        // A null response or a null availableIntegral shows "0", and the label switches to the
        // points text either way.
        binding.tvUseIntegral.text = (mResponse?.availableIntegral ?: 0).toString()
    }

    /**
     * A failed points request shows 0 points; other failures leave the page as it is.
     */
    override fun handleError(isLogEvent: Boolean, apiName: String?, errorType: Int, message: String?) {
        // The failing API is recognised by comparing apiName with the class name of
        // PersonalIntegralLogic.
        if (PersonalIntegralLogic::class.java.name == apiName) {
            handlePersonalIntegral(null)
        }
    }

    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        loginPresenter = presenter
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the page comes back into view; the 10-second throttle limits how often
        // this reaches the server.
        refreshUserUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called before nulling so the presenter can release its work. Afterwards, every ?. call
        // in this class becomes a no-op.
        loginPresenter?.destroy()
        loginPresenter = null
    }

    /**
     * A sign-in or sign-out redraws the page at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // Clearing the stamp makes the next check see more than 10 seconds, so the redraw also
        // asks for the new user's details and points.
        lastRefreshTime = 0L
        refreshUserUi()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        // The throttle is left alone here, so a server request follows only if 10 seconds have
        // passed since the last one.
        refreshUserUi()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        // An empty userId is ignored. Otherwise the details are asked for at once, bypassing the
        // throttle and leaving lastRefreshTime untouched.
        if (!TextUtils.isEmpty(event.userId)) {
            requestUserInfo(event.userId)
        }
    }
}
