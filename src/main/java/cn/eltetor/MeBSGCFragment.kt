/*
 * Builds the "me" screen: a header showing the signed-in user's name and avatar, and a short list
 * of menu entries, with taps routed to other screens through ARouter paths. The header is redrawn
 * from the locally held user info on resume, after a profile edit, after a user-info error and on
 * a media-check reload. When online, each redraw then asks the login presenter for fresh user
 * details. Resume-triggered redraws are throttled by a 10-second window kept in lastRefreshTime.
 * EventBus handlers run on the main thread, so they can touch views directly.
 */
package cn.eltetor

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.RecyclerViewItemDivider
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.user.UserInfoLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.hz.ECardData
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.FragmentMeBsgcBinding
import com.dravator.basic.common.utils.NetWorkUtil
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this path so other modules can open the fragment through ARouter by name.
 */
@Route(path = "/me/MeBSGCFragment")
class MeBSGCFragment : BaseViewBindingFragment<FragmentMeBsgcBinding>(), LoginWrapper.View {

    /**
     * Created in initData unless setPresenter already supplied one; fetchUserInfo needs it to be
     * non-null.
     */
    private var presenter: LoginWrapper.Presenter? = null

    /**
     * Backing list for the menu adapter, filled once by initMenu in display order.
     */
    private val menuItems = mutableListOf<MeItemBean>()
    /**
     * Time of the last throttled header refresh in milliseconds; 0 lets the first resume refresh
     * at once.
     */
    private var lastRefreshTime: Long = 0

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ARouter.getInstance().inject(this)
        if (presenter == null) {
            presenter = LoginPresenter(getContext(), this)
        }
        initMenu()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        // Sets the back button, then pushes the header down by the status-bar height so it clears
        // the status bar; the cast requires the header's parent to be a RelativeLayout.
        viewBinding.meIvBack.setOnClickListener(this::onBackClick)
        (viewBinding.meClHeader.layoutParams as RelativeLayout.LayoutParams).setMargins(
            0, StatusBarHelper.getStatusBarHeight(context), 0, 0
        )

        viewBinding.meLlCollect.setOnClickListener(this::onCollectClick)
        viewBinding.meLlComment.setOnClickListener(this::onCommentClick)
        viewBinding.meIvPerson.setOnClickListener(this::onPersonClick)
        viewBinding.meIvEdit.setOnClickListener(this::onEditClick)
        viewBinding.meTvName.setOnClickListener(this::onNameClick)
        viewBinding.meIvBack.setOnClickListener(this::onCloseClick)

    }
    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    private fun onCollectClick(view: View) {
        // No login check here, unlike the comment entry below.
        RouteNavigator.navigateTo("/me/MyCollectActivity")
    }

    private fun onCommentClick(view: View) {
        // Reuses the collection screen and passes isComment=true to show comments, but only for a
        // signed-in user.
        if (RouteNavigator.checkLoggedIn()) {
            val bundle = Bundle().apply { putBoolean("isComment", true) }
            RouteNavigator.navigateWithBundle("/me/MyCollectActivity", bundle)
        }
    }

    private fun onPersonClick(view: View) {
        // The avatar, edit icon and name all share one rule: signed-out users go to login,
        // signed-in users go to profile editing.
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)
        } else {
            RouteNavigator.navigateTo("/me/ModifyInfoActivity")
        }
    }

    private fun onEditClick(view: View) {
        if (UserInfoManager.getInstance().hasId()) {
            RouteNavigator.navigateTo("/me/ModifyInfoActivity")
        } else {
            RouteNavigator.openLogin(activity)
        }
    }

    private fun onNameClick(view: View) {
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)
        } else {
            RouteNavigator.navigateTo("/me/ModifyInfoActivity")
        }
    }
    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }


    private fun refreshUserIfNeeded() {
        updateUserUi(includeCooldown = true)
    }

    /**
     * Shared header redraw; includeCooldown is true only on resume, while event and error paths
     * pass false so they always redraw.
     */
    private fun updateUserUi(includeCooldown: Boolean) {
        val user = UserInfoManager.getInstance().userInfo
        // A signed-out state is handled before the cooldown check, so switching to signed-out is
        // never throttled and does not touch lastRefreshTime.
        if (user == null || TextUtils.isEmpty(user.id)) {
            viewBinding.meTvName.text = resources.getString(R.string.me_login_register)
            viewBinding.meIvPerson.setImageDrawable(
                ContextCompat.getDrawable(activity, R.drawable.ic_user_default)
            )
            viewBinding.meIvEdit.visibility = View.GONE
            return
        }

        // Example: a refresh at t=0 ms sets lastRefreshTime; a resume at t=4000 returns here since
        // 4000 < 10000; a resume at t=12000 redraws again.
        if (includeCooldown && System.currentTimeMillis() - lastRefreshTime < 10000) {
            return
        }
        lastRefreshTime = System.currentTimeMillis()
        viewBinding.meTvName.text = user.username
        // With no avatar URL, any pending or loaded image is cleared before the default is set, so
        // an old avatar cannot reappear.
        if (TextUtils.isEmpty(user.headimg)) {
            ImageLoader4.clear(activity, viewBinding.meIvPerson)
            viewBinding.meIvPerson.setImageDrawable(
                ContextCompat.getDrawable(activity, R.drawable.ic_user_default)
            )
        } else {
            ImageLoader4.load(
                3,
                getContext(),
                viewBinding.meIvPerson,
                user.headimg,
                R.drawable.ic_user_default,
                R.drawable.ic_user_default
            )
        }
        viewBinding.meIvEdit.visibility = View.VISIBLE
        // Offline, the header still shows cached data; only the server fetch is skipped.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            return
        }
        fetchUserInfo(user.id)
    }

    private fun fetchUserInfo(userId: String) {
        val userInfoParams = UserInfoParams()
        userInfoParams.userId = userId
        // Relies on initData or setPresenter having set the presenter before any call.
        presenter!!.getUserInfoDetail(userInfoParams)
    }

    /**
     * Each entry's label text also serves as its key in onOtherItemClick, so labels must stay
     * unique.
     */
    fun initMenu() {
        menuItems.add(MeItemBean(R.drawable.ic_message_center, resources.getString(R.string.me_my_msg)))
        menuItems.add(MeItemBean(R.drawable.ic_me_bsgc_security, resources.getString(R.string.security_center)))
        menuItems.add(MeItemBean(R.drawable.ic_me_bsgc_feedback, resources.getString(R.string.m_string_feedback)))

        viewBinding.meRvOtherFunction.let { recyclerView ->
            val adapter = OtherFunctionAdapter(requireActivity(), menuItems)
            recyclerView.addItemDecoration(
                RecyclerViewItemDivider(requireActivity(), R.drawable.shape_divider, 24)
            )
            recyclerView.adapter = adapter
            adapter.setItemClickListener { position: Int, data: Any?, view: View? ->
                onOtherItemClick(adapter, recyclerView, position, data, view)
            }

        }
    }

    private fun onOtherItemClick(
        adapter: OtherFunctionAdapter,
        recyclerView: RecyclerView,
        position: Int,
        data: Any?,
        view: View?
    ) {
        // The cast assumes the adapter holds the MeItemBean items supplied by initMenu.
        val bean = adapter.data[position] as MeItemBean
        // The fast-click filter runs before matching, so a repeated tap opens nothing.
        if (ClickFilter.isFastClick()) {
            return
        }
        when {
            // Entries are matched by comparing the label with the same string resources used in
            // initMenu; an item whose label matches none of the three does nothing.
            bean.item_txt == recyclerView.resources.getString(R.string.security_center) -> ARouter.getInstance()
                .build("/main/url")
                .withParcelable(
                    "web_bean",
                    WebBean(
                        4,
                        recyclerView.resources.getString(R.string.security_center),
                        AppThemeInstance.getInstance().safeCenterUrl
                    )
                )
                .withBoolean("getHtmlTitle", true)
                .navigation(activity)

            // Feedback opens only for signed-in users, while the message center below has no such
            // check.
            bean.item_txt == recyclerView.resources.getString(R.string.m_string_feedback) -> RouteNavigator.openIfLoggedIn(
                "/me/FeedBackActivity"
            )

            bean.item_txt == recyclerView.resources.getString(R.string.me_my_msg) ->
                RouteNavigator.navigateTo("/me/MyMsgActivity")

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // A login does not redraw the header here; it only starts the ECard data fetch.
        LoginStateHelper.fetchECardData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        // A profile edit bypasses the cooldown so the new name or avatar shows at once.
        updateUserUi(includeCooldown = false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshECardData(event: ECardData?) {

    }

    override fun onResume() {
        // Every resume tries a throttled refresh, so returning from the profile editor or login
        // screen updates the header.
        super.onResume()
        refreshUserIfNeeded()
    }


    override fun handleError(
        _success: Boolean,
        logicName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {

        // Only user-info failures are handled: the header falls back to the locally stored user,
        // again without the cooldown.
        when (logicName) {
            UserInfoLogic::class.java.name -> {
                updateUserUi(false)
            }
            else -> {

            }

        }

    }


    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        // Events with an empty userId are ignored; others fetch directly, skipping the cooldown
        // and the network check done in updateUserUi.
        if (!TextUtils.isEmpty(event.userId)) {
            fetchUserInfo(event.userId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        // Other media-check event types are ignored by this screen.
        if (event.type == MediaCheckEvent.RELOAD_USER_UI) {
            updateUserUi(false)
        }
    }

}
