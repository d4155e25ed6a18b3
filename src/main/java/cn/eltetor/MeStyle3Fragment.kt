/*
 * Drives a user profile screen. It reads the stored user, fills the header, points row,
 * verification badge and several entry grids, and asks a LoginWrapper presenter for data that
 * comes back through the handle* callbacks. refreshUser is the hub: onResume, event-bus events and
 * handleUserInfo all call it. It either shows the logged-out header or fires a batch of presenter
 * and network requests, at most once every ten seconds when throttling is asked for. Some
 * callbacks chain further requests: common and service lists go to a permission check, the O2O
 * token leads to O2O user info, and the cloud token leads to the sign-in activity.
 * lastRefreshTime, phoneVerifyCache and the lazily created presenter are state shared by all of
 * these calls.
 */
package cn.eltetor

import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.Manifest
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.bugly.crashreport.CrashReport
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.user.O2oTokenLogic
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.O2oUserInfoBean
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.FragmentMeJxYkbBinding
import com.dravator.basic.me.widget.PopupArrow
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.carousel.CarouselView3
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

/**
 * Registered under a router path so it can be created by path. The class is its own click listener
 * and its own presenter view, so clicks and presenter results both land on the same object.
 */
@Route(path = "/me/MeStyle3Fragment")
open class MeStyle3Fragment : BaseViewBindingFragment<FragmentMeJxYkbBinding>(), View.OnClickListener, LoginWrapper.View {
    /**
     * Created lazily by initData, loadUserInfo and loadPersonalIntegral when it is null, or set
     * through setPresenter. Several other methods use !! and rely on one of those having run
     * first. onDestroy clears it to null.
     */
    private var presenter: LoginWrapper.Presenter? = null
    /**
     * The hourly location-report subscription. Each startLocationTimer call disposes the old one
     * before storing a new one.
     */
    private var locationTimer: Disposable? = null
    /**
     * Set in initWidget before setupViews reads it. When true, the slide grid, points block and
     * common list are hidden, and the points and O2O balance requests are skipped.
     */
    private var isSimpleStyle = false
    /**
     * Read from the "isShowBack" argument in initBundle. It decides in setupViews whether the back
     * icon is shown and wired to finish the activity.
     */
    private var showBackButton = false
    private val aqSlideAdapter = AqSlideAdapter()
    private val cardAdapter = MeEntryGridAdapter()
    private val dailyTaskAdapter = MeEntryGridAdapter()
    private val commonAdapter = MeEntryGridAdapter()
    private val moreAdapter = MeEntryGridAdapter()
    /**
     * Holds MeItemBean rows rather than channels. The cloud editor row is inserted and removed by
     * updateCloudEditEntry and matched by its text.
     */
    private val reporterAdapter = MeItemAdapter()
    /**
     * Holds the phone-verification result for each user id. A missing key makes filterCommonItems
     * request a check. A cached false removes the cygj_hxjl entry from the common grid.
     */
    val phoneVerifyCache = HashMap<String, Boolean>()
    /**
     * Epoch millis of the last full network refresh in refreshUser. Resetting it to 0 guarantees
     * that the next throttled refresh passes the ten-second check.
     */
    private var lastRefreshTime = 0L

    open fun getPresenter(): LoginWrapper.Presenter? {
        return presenter
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Falls back to false when no arguments were passed.
        showBackButton = bundle?.getBoolean("isShowBack") ?: false
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Keeps a presenter already supplied through setPresenter instead of replacing it.
        if (presenter == null) {
            presenter = LoginPresenter(getContext(), this)
        }
        // siteInfo
        if (TextUtils.isEmpty(AppThemeInstance.getInstance().getPrivacyStatementUrl())) {
            // The fetch only runs while no privacy URL is stored. handleSiteInfoResult stores that
            // URL, so later screens skip this request once it has succeeded.
            ChannelFlags.fetchSiteInfo(context) { result -> this.handleSiteInfoResult(result) }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Must be assigned before setupViews, which branches on it for several sections.
        isSimpleStyle = AppThemeInstance.getInstance().isStoreCheckChannel(activity)
        setupViews()
    }

    private fun startLocationTimer() {
        // Disposing first keeps repeated permission grants from stacking several hourly timers.
        if (locationTimer != null) {
            locationTimer!!.dispose()
        }
        // report the location once now and then every hour
        locationTimer = Observable.interval(0, 1, TimeUnit.HOURS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe { locateAndReport() }
    }

    /**
     * The result comes back in handleUserInfo, which saves the user and calls refreshUser(true).
     */
    private fun loadUserInfo(userId: String) {
        val params = UserInfoParams()
        params.userId = userId
        if (presenter == null) {
            presenter = LoginPresenter(getContext(), this)
        }
        // Not null here, because the block above creates the presenter when it is missing.
        presenter!!.getUserInfoDetail(params)
    }

    /**
     * Called on the presenter's request. Asks for both coarse and fine location. A grant starts
     * the hourly reporting timer; a denial sends one report with empty latitude, longitude and
     * address.
     */
    override fun uploadReporterLocation() {
        PermissionDialog.request(
                this,
                object : PermissionDialog.PermissionCallback {
                    override fun onGranted() {
                        startLocationTimer()
                    }

                    override fun onDenied(neverAsk: Boolean) {
                        presenter?.uploadReporterLocation("", "", "")
                    }
                },
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun locateAndReport() {
        // The two Double arguments of the callback are ignored, and coordinates are read from
        // AddressInfo instead. A null address is reported with the same three empty strings as a
        // denied permission.
        LocationHelper.getLocation(activity, "") { _: Double, _: Double, addressInfo: AddressInfo? ->
            if (addressInfo == null) {
                presenter?.uploadReporterLocation("", "", "")
            } else {
                presenter?.uploadReporterLocation(addressInfo.latitude.toString(),
                        addressInfo.longitude.toString(), addressInfo.address)
            }
        }
    }

    /**
     * Does nothing when the reporter list has a different adapter type or when a row with the same
     * text already exists. A negative insertIndex appends; otherwise the items are inserted at
     * that position. The reporter section is made visible only when something is added.
     */
    private fun insertReporterItems(itemBeans: ArrayList<MeItemBean>, insertIndex: Int) {
        viewBinding.apply {
            if (rvReporter.adapter is MeItemAdapter) {
                val adapter = rvReporter.adapter as MeItemAdapter
                // Matching on item text keeps repeated draft-library results from adding a second
                // cloud editor row.
                if (!containsReporterItem(itemBeans)) {
                    if (insertIndex >= 0) {
                        adapter.addData(insertIndex, itemBeans)
                    } else {
                        adapter.addData(itemBeans)
                    }
                    llLayoutReporter.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * true asks for the unaudited count, whose answer sets the row's red dot in handleUnAuditNum,
     * and inserts the cloud editor row at the top. false removes that row if it is present.
     */
    private fun updateCloudEditEntry(showCentralManuscript: Boolean) {
        val itemBeans = ArrayList<MeItemBean>()
        itemBeans.add(MeItemBean(R.drawable.central_library_icon, getString(R.string.cloud_editor)))
        if (showCentralManuscript) {
            presenter!!.getUnAuditNum()
            insertReporterItems(itemBeans, 0)
        } else {
            viewBinding.apply {
                if (rvReporter.adapter is MeItemAdapter) {
                    val adapter = rvReporter.adapter as MeItemAdapter
                    var cloudIndex = -1
                    // The loop does not stop early, so cloudIndex ends up at the last row whose
                    // text matches the cloud editor label.
                    for ((i, item) in adapter.data.withIndex()) {
                        if (TextUtils.equals(item.item_txt, getString(R.string.cloud_editor))) {
                            cloudIndex = i
                        }
                    }
                    if (cloudIndex >= 0) {
                        adapter.removeAt(cloudIndex)
                        // The section is hidden only when the list reports no child views right
                        // after the removal.
                        if (rvReporter.childCount == 0) {
                            llLayoutReporter.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires click targets and grid adapters first, then applies theme and channel styling. Later
     * branches run after earlier ones and can overwrite the same views, for example the
     * theme-index-1 username color followed by a channel color.
     */
    private fun setupViews() {
        viewBinding.apply {
            AssetImageLoader.loadImage(vHeadBg, "icon_me_center_bg.png")
            AssetImageLoader.setBackgroundImage(llIntegral, "icon_me_score_bg.png")
            ivUserLogo.setOnClickListener(this@MeStyle3Fragment)
            tvSetting.setOnClickListener(this@MeStyle3Fragment)
            tvUsername.setOnClickListener(this@MeStyle3Fragment)
            llIntegral.setOnClickListener(this@MeStyle3Fragment)
            ivEdit.setOnClickListener(this@MeStyle3Fragment)
            tvMediaHome.setOnClickListener(this@MeStyle3Fragment)
            llUid.setOnClickListener(this@MeStyle3Fragment)
            tvPassport.setOnClickListener(this@MeStyle3Fragment)
            tvVerifyGo.setOnClickListener(this@MeStyle3Fragment)
            if (showBackButton) {
                ivBack.setOnClickListener(this@MeStyle3Fragment)
                ivBack.show()
            } else {
                ivBack.hide()
            }
            rvCard.adapter = cardAdapter
            // Card, slide, daily-task and common grids all open the tapped ChannelBean the same
            // way. Only the more-services grid adds extra checks.
            cardAdapter.setOnItemClickListener { _, _, position ->
                RouteNavigator.openChannel(cardAdapter.context, cardAdapter.getItem(position))
            }
            rvAqSlide.apply {
                visibility = if (isSimpleStyle) View.GONE else View.VISIBLE
                // Transparent size_9 dividers in both directions act as gaps between grid cells
                // rather than visible lines.
                addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .colorRes(R.color.transparent)
                    .sizeRes(R.dimen.size_9)
                    .build())
                addItemDecoration(VerticalDividerItemDecoration.Builder(context)
                    .colorRes(R.color.transparent)
                    .sizeRes(R.dimen.size_9)
                    .build())
                adapter = aqSlideAdapter
                aqSlideAdapter.setOnItemClickListener { _, _, position -> RouteNavigator.openChannel(aqSlideAdapter.context, aqSlideAdapter.getItem(position)) }
            }
            rvDailyTask.adapter = dailyTaskAdapter
            dailyTaskAdapter.setOnItemClickListener { _, _, position -> RouteNavigator.openChannel(dailyTaskAdapter.context, dailyTaskAdapter.getItem(position)) }
            rvCommon.adapter = commonAdapter
            commonAdapter.setOnItemClickListener { _, _, position -> RouteNavigator.openChannel(commonAdapter.context, commonAdapter.getItem(position)) }
            rvMore.adapter = moreAdapter
            // Links to the real-name auth page are intercepted first. A logged-out user is sent to
            // login, and a user whose verifyState is 1 gets a toast instead. Every other item, and
            // an auth link for an unverified user, opens normally.
            moreAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val bean: ChannelBean = moreAdapter.data[position] as ChannelBean
                if (null != bean.linkUrl && bean.linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
                    if (!UserInfoManager.getInstance().hasId()) {
                        RouteNavigator.openLogin(activity)
                        return@setOnItemClickListener
                    }
                    val curUserInfo: UserInfoBean? = UserInfoManager.getInstance().getUserInfo()
                    if (null != curUserInfo && curUserInfo.verifyState == 1) {
                        ToastUtils.showShort("已实名认证")
                        return@setOnItemClickListener
                    }
                }
                RouteNavigator.openChannel(moreAdapter.context, moreAdapter.getItem(position))
            }
            rvReporter.adapter = reporterAdapter
            reporterAdapter.setOnItemClickListener { _, _, position ->
                val meItemBean = reporterAdapter.getItem(position) as MeItemBean
                if (meItemBean.item_txt == getString(R.string.cloud_editor)) {
                    RouteNavigator.navigateTo("/work/activity/CloudEditorActivity")
                }
            }
            // The points block follows the simple style. The Hj branch below hides it again
            // regardless of this setting.
            if (isSimpleStyle) {
                llIntegral.hide()
            } else {
                llIntegral.show()
            }
            //ykb 主题
            if (AppThemeInstance.getInstance().getThemeIndex() == 1) {
                ivEdit.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_edit_jx_ykb_red))
                tvLevel.background = ContextCompat.getDrawable(context, R.drawable.shape_level_red)
                tvMeIntegralPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_me_score_jx_ykb_red), null, null, null)
                // The theme color tints the username, the media-home text, its background shape
                // and its trailing arrow.
                val curTheme: Int = AppThemeInstance.getInstance().getThemeColorResource()
                tvUsername.setTextColor(curTheme)
                tvMediaHome.setTextColor(curTheme)
                val mediaBg: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_media_home)
                val rightDraw: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_me_center_media_right)
                rightDraw?.setTint(curTheme)
                mediaBg?.setTint(curTheme)
                tvMediaHome.background = mediaBg
                tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null)
            }
            // Dg, Hj and Huizhou form one exclusive chain. Aq and NewBean below form a second
            // chain, so their styling is applied on top of whatever the first chain set.
            if (ChannelFlags.isDgChannel()) {
                tvUsername.setTextColor(Color.BLACK)
                tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.ic_setting_dg), null, null)
            } else if (ChannelFlags.isHjChannel()) {
                tvUsername.setTextColor(Color.WHITE)
                tvMediaHome.setTextColor(Color.WHITE)
                val mediaBg: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_media_home)
                val rightDraw: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_me_center_media_right)
                rightDraw?.setTint(Color.WHITE)
                mediaBg?.setTint(Color.WHITE)
                tvMediaHome.background = mediaBg
                tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null)
                tvSetting.setTextColor(ContextCompat.getColor(context, R.color.white_p80))
                tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.ic_setting_hj_white), null, null)
                // Hj never shows the points block. loadPersonalIntegral also skips the Hj channel,
                // so no points request is made there.
                llIntegral.visibility = View.GONE

                // Replaces the header background image loaded at the top of this method with a
                // solid theme color.
                vHeadBg.setBackgroundColor(AppThemeInstance.getInstance().getThemeColorResource())
            } else if (ChannelFlags.isHuizhouChannel()) {
                tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.huizhou_ic_setting), null, null)
                tvLevel.background = ContextCompat.getDrawable(context, R.drawable.shape_level_green)
                ivEdit.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.huizhou_ic_edit_info))
                tvUsername.setTextColor(Color.BLACK)
                tvMediaHome.setTextColor(ContextCompat.getColor(context, R.color.color_theme_blue))
                val mediaBg: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_media_home)
                val rightDraw: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_me_center_media_right)
                rightDraw?.setTint(ContextCompat.getColor(context, R.color.color_theme_blue))
                mediaBg?.setTint(ContextCompat.getColor(context, R.color.color_theme_blue))
                tvMediaHome.background = mediaBg
                tvMediaHome.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null)
                tvMeIntegralPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_me_score_jx_ykb_red), null, null, null)
                tvVerifyGo.show()
                // Sets the badge text and background from the stored user's verifyState.
                updateVerifyButton()
            }
            if (ChannelFlags.isAqChannel()) {
                tvUsername.setTextColor(Color.BLACK)
                val greenColor: Int = Color.parseColor("#7BEC42")
                tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.huizhou_ic_setting), null, null)
                tvMeIntegralPrompt.setTextColor(greenColor)
                tvUseIntegral.setTextColor(greenColor)
                tvIntegralPrompt.setTextColor(greenColor)
                tvScoreDetail.setTextColor(greenColor)
                val arrowDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_me_cir_arrow_left)
                // SRC_ATOP tints the arrow icon with the same green as the points texts.
                arrowDrawable?.setColorFilter(greenColor, PorterDuff.Mode.SRC_ATOP)
                tvScoreDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null)
                tvVerifyGo.show()
                updateVerifyButton()
            } else if (ChannelFlags.isNewBeanChannel()) {
                // The balance row appears only when the balance switch is on, although
                // handleO2oUserInfo also shows it whenever it runs.
                if (AppFeatureSwitches.isShowXyNewbeansBalance()) {
                    llNewBean.show()
                }
                tvScoreDetail.hide()
                llNewBean.setOnClickListener(this@MeStyle3Fragment)
                tvMeIntegralPrompt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // NewBean uses a five-column card grid instead of the layout's default.
                rvCard.layoutManager = GridLayoutManager(context, 5)
            }
        }
    }

    /**
     * Lets a presenter attach itself, replacing any presenter created lazily.
     */
    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Skipped for the Hj channel, for simple style and for logged-out users. A success goes to
     * handlePersonalIntegral; a failure reaches it as null through handleError.
     */
    private fun loadPersonalIntegral() {
        if (!ChannelFlags.isHjChannel() && !isSimpleStyle) {
            if (UserInfoManager.getInstance().hasId()) {
                if (presenter == null) {
                    presenter = LoginPresenter(getContext(), this)
                }
                val params = PersonalIntegralParams()
                presenter!!.getPersonalIntegral(params)
            }
        }
    }

    /**
     * Compares every existing row with every incoming item by text, without stopping early.
     * Returns true on the first match found in any pair, and false when the adapter is not a
     * MeItemAdapter.
     */
    private fun containsReporterItem(itemBeans: ArrayList<MeItemBean>): Boolean {
        var result = false
        viewBinding.apply {
            if (rvReporter.adapter is MeItemAdapter) {
                val adapter = rvReporter.adapter as MeItemAdapter
                for (item in adapter.data) {
                    for (tt in itemBeans) {
                        if (TextUtils.equals(item.item_txt, tt.item_txt)) {
                            result = true
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Uses the cloud token cached on the stored user when one is present. Otherwise it fetches one
     * with application "cloud", saves it on the user, and only then loads the sign-in activity, so
     * a missing token delays that request.
     */
    private fun loadCloudToken() {
        if (UserInfoManager.getInstance().hasId()) {
            val curUserInfo: UserInfoBean = UserInfoManager.getInstance().getUserInfo()
            if (!TextUtils.isEmpty(curUserInfo.cloudToken)) {
                loadSignInActivity(curUserInfo.cloudToken)
            } else {
                val params = O2OBaseParams()
                params.application = "cloud"
                O2oTokenRequester.fetchO2oToken(params) { response: O2oTokenResponse ->
                    curUserInfo.cloudToken = response.token
                    UserInfoManager.getInstance().saveUserInfo(curUserInfo)
                    this@MeStyle3Fragment.loadSignInActivity(response.token)
                }
            }
        }
    }

    /**
     * Checks only the multi-flavor switch, not login state. refreshUser calls it only for a
     * logged-in user, but onLoginChangedEvent calls it either way. The answer arrives in
     * handleDraftLib.
     */
    private fun requestDraftLibIfLoggedIn() {
        if (AppFeatureSwitches.isMultiFlavorGroup()) {
            presenter!!.requestDraftLib()
        }
    }

    /**
     * With no stored id, it loads the public sections, shows the logged-out header and returns
     * without throttling. With an id, it saves the media id and redraws from cache. It stops there
     * when offline, or when checkLastTime is true and the last full refresh was under ten seconds
     * ago; otherwise it fires every request below.
     */
    private fun refreshUser(checkLastTime: Boolean) {
        val infoBean: UserInfoBean = UserInfoManager.getInstance().getUserInfo()
        if (TextUtils.isEmpty(infoBean.id)) {
            loadHeaderData()
            loadAqSlideData()
            loadDailyTask()
            loadCommonData()
            loadServiceData()
            showLoggedOutState()
            return
        }
        UserInfoManager.getInstance().saveSnapMediaId(infoBean.mediaId)
        updateUserUi()
        // When offline, the cached UI above is all that updates.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            return
        }
        // throttled refreshes run at most once every 10 seconds
        if (checkLastTime && System.currentTimeMillis() - lastRefreshTime < 10 * 1000) {
            return
        }
        // Stamped before the requests go out. For example, a refresh at 100000 ms blocks throttled
        // calls until 110000 ms; a call at 105000 ms only redraws the cached UI. This also stops
        // handleUserInfo's refreshUser(true) from starting another loadUserInfo round.
        lastRefreshTime = System.currentTimeMillis()
        loadPersonalIntegral()
        loadUserInfo(infoBean.id)
        loadHeaderData()
        loadAqSlideData()
        loadDailyTask()
        loadCommonData()
        loadServiceData()
        requestDraftLibIfLoggedIn()
        loadCloudToken()
        loadO2oData()
        // Only the Gy channel sends this extra identity-based reporter upload.
        if (ChannelFlags.isGyChannel()) {
            presenter!!.gyUploadReporterByIdentity()
        }
    }

    // ---------------- presenter callbacks ----------------
    override fun handleHeaderData(result: ChannelListResult?) {
        // A null result, a null list or an empty list all hide the card grid; otherwise the list
        // replaces the grid's contents.
        super.handleHeaderData(result)
        viewBinding?.apply {
            if (result != null && result.list != null && result.list.isNotEmpty()) {
                rvCard.show()
                cardAdapter.setList(result.list)
            } else {
                rvCard.hide()
            }
        }
    }

    fun loadAqSlideData() {
        // The slide grid is used only by the Aq channel outside simple style. Its answer arrives
        // in handleAqSlideData.
        if (ChannelFlags.isAqChannel() && !isSimpleStyle)
            presenter?.requestAqSlideData()
    }

    override fun handleAqSlideData(result: ChannelListResult?) {
        super.handleAqSlideData(result)
        viewBinding?.apply {
            // Any missing or empty list hides the slide grid, so a previously shown list
            // disappears rather than staying stale.
            if (result == null || result.list == null || result.list.isEmpty()) {
                rvAqSlide.hide()
            } else {
                rvAqSlide.show()
                aqSlideAdapter.setList(result.list)
            }
        }
    }

    /**
     * Daily tasks come from two sources. The presenter request fills the grid through
     * handleDailyTask. When a user task code is configured, a carousel JSON for that code is also
     * fetched, parsed on the io scheduler and shown on the main thread by showDailyTasks.
     */
    fun loadDailyTask() {
        presenter?.requestDailyTask()
        val code = AppFeatureSwitches.getUserTaskCode()
        if (!TextUtils.isEmpty(code)) {
            RetrofitManager.getInstance()
                    .createService<CityApiService>(CityApiService::class.java)
                    .fetchRootBodyR(String.format("https://news.example/json/carousel/%s.carouseljson", code))
                    .map { body: ResponseBody -> parseNewsContent(body) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(null, this))
                    .subscribe(object : Observer<NewsContentResult> {

                        override fun onNext(newsContentResult: NewsContentResult) {
                            showDailyTasks(newsContentResult)
                        }

                        // A failed fetch is only printed, so the carousel keeps whatever pages it
                        // had before.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onComplete() {}

                        override fun onSubscribe(d: Disposable) {}
                    })
        }
    }

    /**
     * A null result or a null list changes nothing. A non-empty list shows the daily-task section.
     * The pages are replaced even for an empty list. Looping is on only for more than one page: 1
     * item gives setInfinite(false), 3 items give setInfinite(true).
     */
    fun showDailyTasks(result: NewsContentResult?) {
        if (result != null) {
            val list = result.list
            if (list != null) {
                if (list.isNotEmpty()) {
                    // This method never hides the section. handleDailyTask hides it only when the
                    // grid is empty and the carousel is GONE.
                    viewBinding.llLayoutDailyTask.show()
                }
                val cvDailyTask = viewBinding.cvDailyTask
                val pageAdapter = NewsCarouselAdapter(list)
                pageAdapter.setOnItemClickListener { bean, index -> openCarouselNews(cvDailyTask, bean, index) }
                cvDailyTask.setPages(pageAdapter)
                cvDailyTask.setInfinite(list.size > 1)
            }
        }
    }

    /**
     * With an empty grid result, the section stays visible unless the carousel view is GONE, so
     * carousel pages loaded elsewhere are not hidden by an empty grid.
     */
    override fun handleDailyTask(result: ChannelListResult?) {
        super.handleDailyTask(result)
        viewBinding.apply {
            if (result != null && result.list != null && result.list.isNotEmpty()) {
                llLayoutDailyTask.show()
                rvDailyTask.show()
                dailyTaskAdapter.setList(result.list)
            } else {
                if (cvDailyTask.getVisibility() == View.GONE) {
                    llLayoutDailyTask.hide()
                }
                rvDailyTask.hide()
            }
        }
    }

    fun loadCommonData() {
        presenter?.requestCommonData()
    }

    /**
     * A null result is ignored, and the section keeps its previous state. If any alias contains
     * aq_user_live or aq_user_xiaozhushou, the list goes to requestUserPermission and comes back
     * through handleUserPermission; otherwise it is shown directly.
     */
    override fun handleCommonData(result: ChannelListResult?) {
        super.handleCommonData(result)
        if (result != null) {
            var hasLive = false
            var hasXzs = false
            if (result.list != null && result.list.isNotEmpty()) {
                for (bean in result.list) {
                    // contains is a substring test, so any alias that includes this text counts.
                    if (bean.alias != null && bean.alias.contains("aq_user_live")) {
                        hasLive = true
                    }
                    if (bean.alias != null && bean.alias.contains("aq_user_xiaozhushou")) {
                        hasXzs = true
                    }
                }
            }
            if (hasLive || hasXzs) {
                presenter?.requestUserPermission(result, hasLive, hasXzs)
            } else {
                showCommonList(result.list)
            }
        }
    }

    /**
     * Hides the common section for an empty list or in simple style. Otherwise it fills the grid
     * and then lets filterCommonItems remove entries and set the final visibility.
     */
    fun showCommonList(list: List<ChannelBean?>?) {
        viewBinding?.apply {
            if (list == null || list.isEmpty() || isSimpleStyle) {
                llLayoutCommmon.hide()
            } else {
                llLayoutCommmon.show()
                commonAdapter.setList(list)
                filterCommonItems()
            }
        }
    }

    /**
     * Entries with alias cygj_wdpp are removed when isPaiPaiOpen() is false. Then only the first
     * cygj_hxjl entry is checked. It is removed for a logged-out user or when the cache holds
     * false, and kept when the cache holds true. With no cached value, a verification request is
     * sent and the entry stays until handleFindByVerifyPhone answers.
     */
    fun filterCommonItems() {
        val showWdpp = !AppThemeInstance.getInstance().isPaiPaiOpen()
        // Edits the adapter's data list directly rather than going through its remove methods.
        commonAdapter.data.removeIf { bean: ChannelBean -> isWdppChannel(showWdpp, bean) }
        // Counts the position of the first cygj_hxjl entry. For data [a, b, cygj_hxjl], index
        // reaches 2 before removeAt.
        var index = 0
        for (item in commonAdapter.data) {
            if (item.alias != "cygj_hxjl") {
                index++
                continue
            }
            if (UserInfoManager.getInstance().hasId()) {
                val userId: String = UserInfoManager.getInstance().getUserId()
                if (phoneVerifyCache.containsKey(userId)) {
                    if (phoneVerifyCache[userId] == false) {
                        commonAdapter.removeAt(index)
                    }
                } else {
                    presenter?.requestFindByVerifyPhone()
                }
            } else {
                commonAdapter.removeAt(index)
            }
            // The loop ends right after the first cygj_hxjl entry, so the list is never iterated
            // again after removeAt changes it.
            break
        }
        // Visibility is recomputed from what is left, so removing the only entry hides the
        // section.
        if (commonAdapter.getItemCount() == 0) {
            viewBinding.llLayoutCommmon.visibility = View.GONE
        } else {
            viewBinding.llLayoutCommmon.visibility = View.VISIBLE
        }
    }

    /**
     * Caches the answer under the current user id. A null answer is not cached, so the next
     * filterCommonItems call asks again. false removes the last cygj_hxjl row found and recomputes
     * the section's visibility.
     */
    override fun handleFindByVerifyPhone(result: Boolean?) {
        val userId: String = UserInfoManager.getInstance().getUserId()
        if (result != null) {
            phoneVerifyCache[userId] = result
        }
        if (result != null && !result) {
            var removeIndex = -1
            for ((i, item) in commonAdapter.data.withIndex()) {
                if (TextUtils.equals(item.alias, "cygj_hxjl")) {
                    removeIndex = i
                }
            }
            if (removeIndex >= 0) {
                commonAdapter.removeAt(removeIndex)
            }
            if (commonAdapter.getItemCount() == 0) {
                viewBinding.llLayoutCommmon.visibility = View.GONE
            } else {
                viewBinding.llLayoutCommmon.visibility = View.VISIBLE
            }
        }
    }

    fun loadServiceData() {
        presenter?.requestServiceData()
    }

    /**
     * Same alias scan and permission routing as handleCommonData, but a list needing no check goes
     * to the more-services grid instead.
     */
    override fun handleServiceData(result: ChannelListResult?) {
        super.handleServiceData(result)
        if (result != null) {
            var hasLive = false
            var hasXzs = false
            if (result.list != null && result.list.isNotEmpty()) {
                for (bean in result.list) {
                    if (bean.alias != null && bean.alias.contains("aq_user_live")) {
                        hasLive = true
                    }
                    if (bean.alias != null && bean.alias.contains("aq_user_xiaozhushou")) {
                        hasXzs = true
                    }
                }
            }
            if (hasLive || hasXzs) {
                presenter?.requestUserPermission(result, hasLive, hasXzs)
            } else {
                showMoreList(result.list)
            }
        }
    }

    /**
     * A null or empty permissionMap leaves the list unfiltered. Otherwise a missing or false
     * "liveUser" drops aq_user_live entries, and a missing or false "rbacUser" drops
     * aq_user_xiaozhushou entries. The result's alias then picks the common or more grid; any
     * other alias shows nothing.
     */
    override fun handleUserPermission(result: ChannelListResult?, permissionMap: Map<String?, Boolean>?) {
        super.handleUserPermission(result, permissionMap)
        var list: List<ChannelBean?>? = result?.list
        if (permissionMap != null && permissionMap.isNotEmpty()) {
            val isLiveUser = permissionMap["liveUser"]
            if (isLiveUser == null || !isLiveUser) {
                if (list != null && !list.isEmpty()) {
                    val newList = ArrayList<ChannelBean>()
                    for (bean in list) {
                        if (bean != null) {
                            // Beans with a null alias are dropped as well. For example, [live,
                            // null-alias, news] for a non-live user becomes [news].
                            if (bean.alias != null && !bean.alias.contains("aq_user_live")) {
                                newList.add(bean)
                            }
                        }
                    }
                    list = newList
                }
            }
            val isRabcUser = permissionMap["rbacUser"]
            if (isRabcUser == null || !isRabcUser) {
                if (list != null && !list.isEmpty()) {
                    val newList = ArrayList<ChannelBean>()
                    for (bean in list) {
                        if (bean != null) {
                            if (bean.alias != null && !bean.alias.contains("aq_user_xiaozhushou")) {
                                newList.add(bean)
                            }
                        }
                    }
                    list = newList
                }
            }
        }
        // Routing works by comparing the alias with the configured codes, because common and
        // service results both arrive through this one callback.
        if (result?.alias == AppFeatureSwitches.getUserCommonCode()) {
            showCommonList(list)
        } else if (result?.alias == AppFeatureSwitches.getUserMoreServiceCode()) {
            showMoreList(list)
        }
    }

    /**
     * Unlike showCommonList, there is no simple-style check and no later filtering; an empty or
     * null list simply hides the section.
     */
    fun showMoreList(list: List<ChannelBean?>?) {
        viewBinding?.apply {
            if (list == null || list.isEmpty()) {
                llLayoutMore.hide()
            } else {
                llLayoutMore.show()
                moreAdapter.setList(list)
            }
        }
    }

    /**
     * Returns quietly when there is no presenter, for example after onDestroy. The answer goes to
     * handleSignInActivity.
     */
    open fun loadSignInActivity(cloudToken: String?) {
        if (presenter == null) {
            return
        }
        presenter!!.getSignInActivity(cloudToken, "personalCenter")
    }

    /**
     * The sign-in view is shown only for a successful response whose obj has a non-empty id and
     * comes with a rule bean. Every other case hides it.
     */
    override fun handleSignInActivity(response: SignInActivityResponse?, ruleBean: ActivitySignInRuleBean?) {
        if (response != null
                && response.isSuccess && response.obj != null
                && !TextUtils.isEmpty(response.obj.id) && ruleBean != null) {
            if (viewBinding != null && viewBinding.vActivitySignIn != null) viewBinding.vActivitySignIn.setActivityData(response.obj, ruleBean)
            if (viewBinding != null && viewBinding.vActivitySignIn != null) viewBinding.vActivitySignIn.show()
        } else {
            if (viewBinding != null && viewBinding.vActivitySignIn != null) viewBinding.vActivitySignIn.hide()
        }
    }

    /**
     * Casts the reporter adapter without a check, relying on setupViews having set a
     * MeItemAdapter. Only the first cloud editor row is updated: a red dot when num is above 0,
     * none otherwise.
     */
    override fun handleUnAuditNum(response: NumResponse) {
        val adapter: MeItemAdapter = viewBinding.rvReporter.adapter as MeItemAdapter
        val list = adapter.data
        for (i in list.indices) {
            val bean: MeItemBean = list[i]
            if (bean.item_txt == getString(R.string.cloud_editor)) {
                bean.setShowRedDot(response.num > 0)
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Runs only when the balance switch is on and not in simple style. A cached utoken goes
     * straight to the user-info request together with the cached lesseeCode. Otherwise a token is
     * requested first, and handleO2oToken continues the chain.
     */
    open fun loadO2oData() {
        if (AppFeatureSwitches.isShowXyNewbeansBalance() && !isSimpleStyle) {
            run {
                val infoBean: UserInfoBean = UserInfoManager.getInstance().getUserInfo()
                if (!TextUtils.isEmpty(infoBean.utoken)) {
                    val response = O2oTokenResponse()
                    response.lesseeCode = infoBean.lesseeCode
                    response.utoken = infoBean.utoken
                    presenter!!.getO2oUserInfo(response)
                } else {
                    val params = O2OBaseParams()
                    presenter!!.getO2oToken(params)
                }
            }
        }
    }

    /**
     * Saves utoken and lesseeCode on the stored user so that loadO2oData can skip the token step
     * later, then requests user info. A null response shows a zero balance and reports the case to
     * the crash reporter.
     */
    override fun handleO2oToken(response: O2oTokenResponse?) {
        if (response != null) {
            UserInfoManager.getInstance().getUserInfo().utoken = response.utoken
            UserInfoManager.getInstance().getUserInfo().lesseeCode = response.lesseeCode
            UserInfoManager.getInstance().saveUserInfo(UserInfoManager.getInstance().getUserInfo())
            presenter!!.getO2oUserInfo(response)
        } else {
            handleO2oUserInfo(null)
            CrashReport.postCatchedException(Throwable("handleO2oToken: 返回token信息为空"))
        }
    }

    /**
     * Shows the balance row in every case, with "0" when there is no data. BigDecimal formatting
     * drops trailing zeros without switching to exponent form: 12.50 becomes "12.5" and 100.00
     * becomes "100", where stripTrailingZeros alone would print 1E+2.
     */
    override fun handleO2oUserInfo(response: O2OObjResponse?) {
        super.handleO2oUserInfo(response)
        var newBeans = "0"
        if (response != null && response.obj != null) {
            val userInfo: O2oUserInfoBean = response.obj
            // accountId is set on the in-memory user only; this method does not save it.
            UserInfoManager.getInstance().getUserInfo().accountId = userInfo.accountId.toString()
            newBeans = BigDecimal(userInfo.cardAccountBalance.toString())
                    .stripTrailingZeros().toPlainString()
        }
        viewBinding.llNewBean.show()
        // The amount carries a currency-sign prefix, which the ll_new_bean click strips again
        // before passing the amount on.
        viewBinding.tvNewBeansDetail.text = String.format("￥%s", newBeans)
    }

    /**
     * A null response, which also comes from handleError, shows 0 points and hides the level.
     * Otherwise the available points and "LV." plus the grade are shown.
     */
    override fun handlePersonalIntegral(mResponse: PersonalIntegralResponse?) {
        viewBinding.apply {
            tvMeIntegralPrompt.text = "我的积分"
            tvUseIntegral.show()
            tvUseIntegral.text = if (mResponse != null) mResponse.availableIntegral.toString() else "0"
            tvIntegralPrompt.show()
            if (mResponse != null) {
                tvLevel.show()
                tvLevel.text = "LV." + mResponse.grade
            } else {
                tvLevel.hide()
            }
        }
    }

    fun loadHeaderData() {
        presenter?.requestHeaderData()
    }

    /**
     * Draws the header from the stored user alone, with no network call. It returns early without
     * an id, leaving that case to showLoggedOutState. On Aq, usernameStatus 1 shows the in-review
     * label, headimgStatus 1 shows the in-review avatar mark, 3 shows the warning mark, and either
     * status hides the edit icon.
     */
    open fun updateUserUi() {
        val userInfoBean: UserInfoBean = UserInfoManager.getInstance().getUserInfo()
        if (TextUtils.isEmpty(userInfoBean.id)) {
            return
        }
        viewBinding?.let { vb ->
            vb.apply {
                if (ChannelFlags.isPassportChannel() && userInfoBean.isPassPortUser) {
                    tvPassport.show()
                } else {
                    tvPassport.hide()
                }
                tvUsername.background = null
                tvUsername.text = userInfoBean.username
                ivEdit.setVisibility(View.VISIBLE)
                if (ChannelFlags.isAqChannel()) {
                    if (userInfoBean.autoId > 0) {
                        llUid.show()
                        tvUid.text = userInfoBean.autoId.toString()
                    } else {
                        llUid.hide()
                    }
                    tvUserNameInReview.setVisibility(if (userInfoBean.usernameStatus == 1) View.VISIBLE else View.GONE)
                    ivUserLogoWarning.setVisibility(if (userInfoBean.headimgStatus == 3) View.VISIBLE else View.GONE)
                    ivUserLogoInReview.setVisibility(if (userInfoBean.headimgStatus == 1) View.VISIBLE else View.GONE)
                    ivEdit.setVisibility(if (userInfoBean.headimgStatus == 1 || userInfoBean.headimgStatus == 3) View.GONE else View.VISIBLE)
                } else {
                    ivEdit.setVisibility(View.VISIBLE)
                }
                // The media-home link needs both a non-null media list and a non-empty media id.
                if (UserInfoManager.getInstance().getUserInfo().getMediaList() == null) {
                    tvMediaHome.hide()
                } else {
                    if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo()?.getMediaId())) {
                        tvMediaHome.show()
                    } else {
                        tvMediaHome.hide()
                    }
                }
                // Only logged-in Huizhou and Aq users see the verification badge.
                if (UserInfoManager.getInstance().hasId() && (ChannelFlags.isHuizhouChannel() || ChannelFlags.isAqChannel())) {
                    tvVerifyGo.show()
                    updateVerifyButton()
                } else {
                    tvVerifyGo.hide()
                }
                // For an empty avatar URL, any pending load is cleared first so that it cannot
                // overwrite the default image set next.
                if (TextUtils.isEmpty(userInfoBean.headimg)) {
                    ImageLoader4.clear(activity, ivUserLogo)
                    ivUserLogo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default))
                } else {
                    ImageLoader4.load(3, getContext(), ivUserLogo, userInfoBean.headimg, R.drawable.ic_circle_replace, R.drawable.ic_user_default)
                }
            }
        }
    }

    /**
     * verifyState 1 shows the verified label on a green shape, clickable everywhere except
     * Huizhou. Any other state shows the unverified label on a gray shape with a trailing arrow,
     * and stays clickable.
     */
    fun updateVerifyButton() {
        if (UserInfoManager.getInstance().getUserInfo().verifyState == 1) {
            viewBinding?.let { vb ->
                vb.apply {
                    tvVerifyGo.text = "已实名"
                    tvVerifyGo.isClickable = !ChannelFlags.isHuizhouChannel()
                    tvVerifyGo.background = ContextCompat.getDrawable(activity, R.drawable.shape_level_green)
                    tvVerifyGo.setCompoundDrawables(null, null, null, null)
                }
            }
        } else {
            viewBinding?.let { vb ->
                vb.apply {
                    tvVerifyGo.text = "未实名"
                    tvVerifyGo.isClickable = true
                    tvVerifyGo.background = ContextCompat.getDrawable(activity, R.drawable.shape_gray_radius_10)
                    val rightDraw: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_me_center_verify_arrow)
                    if (rightDraw != null) {
                        // setCompoundDrawables draws with the drawable's own bounds, so without
                        // setBounds the arrow would keep zero-size bounds and never appear.
                        rightDraw.setBounds(0, 0, rightDraw.intrinsicWidth, rightDraw.intrinsicHeight)
                        tvVerifyGo.setCompoundDrawables(null, null, rightDraw, null)
                    }
                }
            }
        }
    }

    /**
     * Resets only the header, points prompt, badges and sign-in view. The grids keep their
     * contents until their callbacks replace them.
     */
    open fun showLoggedOutState() {
        viewBinding?.let { vb ->
            vb.apply {
                tvPassport.hide()
                tvUsername.background = null
                tvUsername.text = "登录/注册"
                llNewBean.visibility = View.GONE
                ivEdit.visibility = View.GONE
                tvUserNameInReview.visibility = View.GONE
                ivUserLogoWarning.visibility = View.GONE
                ivUserLogoInReview.visibility = View.GONE
                ImageLoader4.clear(activity, ivUserLogo)
                ivUserLogo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default))
                tvMeIntegralPrompt.text = "登录后查看积分"
                tvIntegralPrompt.show()
                tvUseIntegral.hide()
                tvLevel.hide()
                tvMediaHome.hide()
                vActivitySignIn.hide()
                tvVerifyGo.hide()
                llUid.hide()
            }
        }
    }

    /**
     * Saves the button list under KEY_CLOUD_EDIT_PERMISSION, or null when nothing came back. The
     * cloud editor row is shown only when the list contains "showDraftManusEntry".
     */
    override fun handleDraftLib(result: UserDeptResult?) {
        val buttons = result?.btns
        var hasEntry = false
        if (result != null && buttons != null) {
            hasEntry = buttons.contains("showDraftManusEntry")
            SpUtils.putStringList(context, "KEY_CLOUD_EDIT_PERMISSION", buttons)
        } else {
            SpUtils.putStringList(context, "KEY_CLOUD_EDIT_PERMISSION", null)
        }
        updateCloudEditEntry(hasEntry)
    }

    /**
     * Stores the privacy and agreement URLs and the PaiPai flag. The flag decides cygj_wdpp
     * filtering in filterCommonItems, and the stored URL makes initData skip later fetches.
     */
    override fun handleSiteInfoResult(result: RequestSiteInfoResult?) {
        super.handleSiteInfoResult(result)
        if (result != null) {
            AppThemeInstance.getInstance().setPrivacyStatementUrl(result.privacyStatementUrl)
            AppThemeInstance.getInstance().setAgreementUrl(result.agreementUrl)
            AppThemeInstance.getInstance().setIsOpenPaiPai(result.isOpenPaiPai)
        }
    }

    /**
     * Saves whatever arrived, including null, then runs a throttled refresh. When this answers
     * refreshUser's own loadUserInfo, the recent lastRefreshTime makes that refresh only redraw
     * the UI.
     */
    override fun handleUserInfo(infoBean: UserInfoBean?) {
        UserInfoManager.getInstance().saveUserInfo(infoBean)
        refreshUser(true)
    }

    /**
     * Maps failures to their null handlers by logic class name, so the points show 0 and the
     * balance shows "0". Every error, mapped or not, is reported to the crash reporter.
     */
    override fun handleError(success: Boolean, logicName: String?, errorCode: Int, errorMsg: String?) {
        if (PersonalIntegralLogic::class.java.name == logicName) {
            handlePersonalIntegral(null)
        } else if (O2oTokenLogic::class.java.name == logicName) {
            handleO2oUserInfo(null)
        } else if (O2oUserInfoLogic::class.java.name == logicName) {
            handleO2oUserInfo(null)
        }
        CrashReport.postCatchedException(Throwable("handleError: ${logicName}-${errorCode}-${errorMsg}"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> activity?.finish()
            R.id.ll_integral -> {
                RouteNavigator.openIntegral(context)
            }
            R.id.ll_new_bean -> {
                val nbBundle = Bundle()
                nbBundle.putString(
                        "KEY_BEAN",
                        viewBinding.tvNewBeansDetail.text.toString().replace("￥", ""),
                )
                RouteNavigator.navigateWithBundle("/me/activity/BeansDetailActivity", nbBundle)
            }
            R.id.ll_uid -> {
                // Copies the numeric autoId shown in the uid row.
                ClipboardUtils.copyText("label", UserInfoManager.getInstance().getUserInfo().autoId.toString())
                ToastUtils.showShort("复制成功")
            }
            R.id.tv_passport -> {
                // The popup is placed from the passport label's screen x plus its width, minus
                // DensityUtils3.dp(20f), and anchored below the label at its center.
                val arrowPop = PopupArrow(requireContext())
                arrowPop.setBackgroundColor(0)
                val location = IntArray(2)
                viewBinding?.let { it.tvPassport?.getLocationOnScreen(location) }
                arrowPop.setX(location[0] + viewBinding.tvPassport.width - DensityUtils3.dp(20f))
                arrowPop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                arrowPop.setDescription(getString(R.string.me_fragment_pass_check_desc))
                arrowPop.showPopupWindow(viewBinding?.tvPassport)
            }
            R.id.tvVerifyGo -> RouteNavigator.openRealNameVerify(context)
            R.id.tv_media_home -> if (UserInfoManager.getInstance().hasId()) {
                RouteNavigator.openMediaDetailWithSource(
                        requireActivity(),
                        UserInfoManager.getInstance().getMediaId2(), "1")
            } else {
                RouteNavigator.openLogin(activity)
            }
            R.id.iv_user_logo, R.id.iv_edit -> {
                if (UserInfoManager.getInstance().hasId()) {
                    RouteNavigator.navigateTo("/me/ModifyInfoActivity")
                } else {
                    RouteNavigator.openLogin(activity)
                }
            }
            R.id.tv_username -> {
                // The username acts only for logged-out users, opening login. Logged-in taps do
                // nothing.
                if (!UserInfoManager.getInstance().hasId()) RouteNavigator.openLogin(activity)
            }
            R.id.tv_setting -> RouteNavigator.navigateTo("/me/activity/SettingActivity")
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys and clears the presenter. Lazy creation in loadUserInfo or loadPersonalIntegral
        // would build a new one if those paths ran again.
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // An empty userId in the event hides the reporter section. The throttle is reset so the
        // refresh below always reaches the network when online.
        if (event != null) {
            if (TextUtils.isEmpty(event.userId)) {
                viewBinding?.let {
                    it.llLayoutReporter?.hide()
                }
            }
            lastRefreshTime = 0L
            refreshUser(true)
            requestDraftLibIfLoggedIn()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        // Passes false so that an edited profile is reloaded even inside the ten-second window.
        refreshUser(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        // Reloads only the user named in the event. An empty id is ignored.
        if (!TextUtils.isEmpty(event.userId)) {
            loadUserInfo(event.userId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        // Only RELOAD_USER_UI events trigger an unthrottled refresh; other types are ignored.
        if (event.type == MediaCheckEvent.RELOAD_USER_UI) {
            refreshUser(false)
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.applyStatusBar(activity)
        // Throttled, so returning to the screen within ten seconds of the last full refresh only
        // redraws the cached user.
        refreshUser(true)
    }

    companion object {
        /**
         * Private helpers used as lambdas by the daily-task and common-list code.
         */
        private fun parseNewsContent(body: ResponseBody) = NewsResponseParser.parseNewsContent(body)
        /**
         * Throws on a null bean because of !!. Returns true only for cygj_wdpp entries while
         * showWdpp is true.
         */
        private fun isWdppChannel(showWdpp: Boolean, bean: ChannelBean?) =
                TextUtils.equals(bean!!.alias, "cygj_wdpp") && showWdpp
        /**
         * The index argument is unused; only the bean is opened, using the carousel's context.
         */
        private fun openCarouselNews(carousel: CarouselView3, bean: NewsItemBean?, index: Int) =
                RouteNavigator.openNewsItem(carousel.context, bean)
    }
}
