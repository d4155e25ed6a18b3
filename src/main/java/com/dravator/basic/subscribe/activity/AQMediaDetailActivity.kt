/*
 * Shows a media account's detail page: a header with logo, name, rank, signature, description and
 * subscriber count; follow, question and message buttons; and a pager of tab fragments. initView2
 * binds views, wires the tab strip and pager, and then asks the presenter for the media by id or
 * by code. The presenter answers through handleMediaInfo, handleChannelListByCode,
 * handleOtherSiteMedia or handleError. handleMediaInfo fills the header and calls loadChannels,
 * which appends pages to the shared fragments and titles lists before showPages hands them to the
 * adapters. Follow results adjust the local count and post a MediaFollowEvent, which other
 * instances of this page receive in MediaFollowHandle.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelFragmentFactory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.DensityUtils3
import cn.eltetor.EventBusHelper
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.MediaFragmentBase
import cn.eltetor.MediaNewsListFragment
import cn.eltetor.FragmentListPagerAdapter
import cn.eltetor.PageInfoHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.RouteNavigator
import cn.eltetor.ShareManager
import cn.eltetor.StatusBarHelper2
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import cn.eltetor.ImageLoader4
import cn.eltetor.AudioPlayerManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ScaleTransitionPagerTitleView
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.comment.ShrinkHtmlTextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoByCodeLogic
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.subscribe.MediaChannelBean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.presenter.subscribe.GetMediaInfoPresenter
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.MediaLiveListFragment
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.luck.picture.lib.tools.ScreenUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.ThreadMode

/**
 * 媒体号详情页
 */
@Route(path = "/subscribe/AQMediaDetailActivity")
class AQMediaDetailActivity : BaseActivity<GetMediaInfoPresenter>(),
    GetMediaInfoWarpper.View {
    private lateinit var fansCount: TextView
    private lateinit var vipImage: ImageView
    var personalSign: TextView? = null
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var titleText: TextView
    private lateinit var backIcon: View
    private lateinit var blackBackIcon: View
    private lateinit var focusIcon: TextView
    private lateinit var shareIcon: ImageView
    private lateinit var personalImage: ImageView
    private lateinit var headBackground: ImageView
    private lateinit var personalName: TextView
    private lateinit var personalPost: TextView
    private lateinit var expandableContent: ShrinkHtmlTextView
    private lateinit var personalQuestion: TextView
    private lateinit var personalLetters: TextView
    private lateinit var emptyView: EmptyLayout
    private lateinit var introScrollView: NestedScrollView
    /**
     * Nullable because it is looked up without a non-null assertion, and handleMediaInfo paints
     * the fade gradient only when the view exists.
     */
    private var maskView: View? = null
    private lateinit var magicIndicator: MagicIndicator
    private lateinit var commonNavigator: CommonNavigator
    private lateinit var viewPager: ViewPager
    lateinit var titleContainer: LinearLayout
    private lateinit var noServiceEmptyView: EmptyLayout
    private lateinit var nonPublicLayout: FrameLayout

    /**
     * Filled by the ARouter injector or by parseIntent, either from a URI "id" query parameter or
     * from the "mediaId" extra. handleMediaInfo then replaces it with the id from the server, so
     * follow, share and event matching use that id.
     */
    @JvmField
    @Autowired
    var mediaId: String? = null

    /**
     * Injected from the "sourceType" extra and stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired
    var sourceType = 0
    /**
     * Set from the "MESSAGE" extra. When it equals "MESSAGE" and a MESSAGE service was seen,
     * showPages opens the last tab.
     */
    var message: String? = null
    /**
     * Kept here because setupExpandableText reads it later, after the view has been laid out.
     */
    private var description: String? = null
    /**
     * Theme drawable that serves as both placeholder and error image for the header background. It
     * is set in initView2 before any response can use it.
     */
    private var backgroundRes = 0
    lateinit var emptyContainer: LinearLayout
    lateinit var nestedScrollView: NestedScrollView
    /**
     * Read from UserInfoManager in handleMediaInfo. It decides which service tabs are built and
     * whether the action buttons are hidden.
     */
    private var isSubscribed = false
    /**
     * Null until the first handleMediaInfo call. The follow and share clicks return early while it
     * is null.
     */
    private var mediaInfo: MediaBean? = null
    /**
     * Set by addServiceTab whenever a MESSAGE service code is processed, even when no message tab
     * is added.
     */
    private var hasMessageService = false
    /**
     * Price from the "questionPrice" rule of the QUESTION service. It is passed to the question
     * screen and stays null when no such rule exists.
     */
    private var questionPrice: String? = null
    /**
     * Used instead of mediaId for the lookup when isDoctorDetail is true.
     */
    var mediaCode: String? = null
    /**
     * Starts from the server count, then changes by plus or minus one for each follow result or
     * follow event.
     */
    private var subscribeCount = 0
    private lateinit var viewPagerContainer: RelativeLayout
    /**
     * Taken from the "media_position" extra, with a default of -1, and echoed back in every
     * MediaFollowEvent this page posts.
     */
    private var mediaPosition = 0
    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    private lateinit var pagerAdapter: FragmentListPagerAdapter
    /**
     * Pager pages. Index i must match titles[i], because pagerAdapter shows fragments while
     * navigatorAdapter labels and counts tabs from titles.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Services from the latest handleMediaInfo call. loadChannels builds service tabs from this
     * list when categoryStatus is not 1.
     */
    private val mediaServices: MutableList<MediaServiceBean> = ArrayList()
    private val titles: MutableList<String?> = ArrayList()
    /**
     * True after a successful unsubscribe and cleared by a later successful subscribe.
     * onBackPressed turns it into an activity result.
     */
    private var isCancelSubscribeSuc = false
    override fun getLayoutId2(): Int {
        return R.layout.activity_media_detail_aq
    }

    /**
     * The non-null assertions make a missing view id fail at once with a NullPointerException,
     * except for personalSign and maskView, which may be null. Every click listener here routes
     * into onClick.
     */
    private fun bindViews(view: View) {
        magicIndicator = view.findViewById(R.id.qa_personal_titles)!!
        viewPager = view.findViewById(R.id.viewpager)!!
        appBarLayout = view.findViewById(R.id.app_bar)!!
        introScrollView = view.findViewById(R.id.sv_user_introduction)!!
        emptyView = view.findViewById(R.id.empty_view)!!
        emptyContainer = view.findViewById(R.id.empty_container)!!
        personalImage = view.findViewById(R.id.qa_personal_img)!!
        personalQuestion = view.findViewById(R.id.qa_personal_question)!!
        personalName = view.findViewById(R.id.qa_personal_name)!!
        vipImage = view.findViewById(R.id.vip_img)!!
        personalPost = view.findViewById(R.id.qa_personal_post)!!
        expandableContent = view.findViewById(R.id.tv_expandable_content)!!
        titleText = view.findViewById(R.id.title)!!
        personalLetters = view.findViewById(R.id.qa_personal_letters)!!
        focusIcon = view.findViewById(R.id.media_focus_icon)!!
        shareIcon = view.findViewById(R.id.media_share_icon)!!
        fansCount = view.findViewById(R.id.tv_fans_count)!!
        personalSign = view.findViewById(R.id.tv_personal_sign)
        toolbar = view.findViewById(R.id.qa_personal_toolbar)!!
        titleContainer = view.findViewById(R.id.ll_title_container)!!
        noServiceEmptyView = view.findViewById(R.id.empty_view_no_service)!!
        nestedScrollView = view.findViewById(R.id.nested_scrollView)!!
        nonPublicLayout = view.findViewById(R.id.fl_non_public)!!
        viewPagerContainer = view.findViewById(R.id.rl_view_pager)!!
        headBackground = view.findViewById(R.id.iv_head_bg)!!
        backIcon = view.findViewById(R.id.ic_back)!!
        blackBackIcon = view.findViewById(R.id.ic_black_back)!!
        personalQuestion = view.findViewById(R.id.qa_personal_question)!!
        maskView = view.findViewById(R.id.view_mask)

        // 设置点击事件
        backIcon.setOnClickListener { v -> onClick(v) }
        blackBackIcon.setOnClickListener { v -> onClick(v) }
        focusIcon.setOnClickListener { v -> onClick(v) }
        shareIcon.setOnClickListener { v -> onClick(v) }
        personalLetters.setOnClickListener { v -> onClick(v) }
        personalQuestion.setOnClickListener { v -> onClick(v) }
    }

    /**
     * Dispatches on the clicked view's id. The follow, question and message actions need a
     * logged-in user and otherwise open the login screen.
     */
    private fun onClick(v: View) {
        if (v.id == R.id.ic_back || R.id.ic_black_back == v.id) {
            onBackPressed()
        } else if (v.id == R.id.media_focus_icon) { //订阅
            if (UserInfoManager.getInstance().hasId()) {
                if (mediaInfo == null) {
                    return
                }
                // Disabled so repeated taps send no duplicate requests. postFollowEvent re-enables
                // it after success, and handleError re-enables it after a failed follow or
                // unfollow.
                focusIcon.isEnabled = false
                val followMediaParams = FollowMediaParams()
                followMediaParams.mediaId = mediaId
                followMediaParams.userId = UserInfoManager.getInstance().getUserId()
                // An isSubScribe value of 0 means not yet subscribed, so the tap subscribes; any
                // other value unsubscribes.
                if (mediaInfo!!.isSubScribe == 0) { //订阅
                    presenter.addSubscribe(followMediaParams)
                } else {
                    presenter.delSubscribe(followMediaParams)
                }
                // Reported when the request is sent, before the server answers. The first argument
                // is true for a subscribe.
                PageInfoHelper.reportAction(mediaInfo!!.isSubScribe == 0, 1, mediaId)
            } else {
                RouteNavigator.openLogin(activity)
            }
        } else if (v.id == R.id.qa_personal_question) { //提问
            if (UserInfoManager.getInstance().hasId()) {
                // The question screen receives the price found in handleMediaInfo, which is null
                // if no "questionPrice" rule existed.
                val bundle = Bundle()
                bundle.putString("questionPrice", questionPrice)
                bundle.putString("mediaId", mediaId)
                bundle.putInt("questionFrom", 111)
                RouteNavigator.navigateWithContext(
                    "/subscribe/InputQuestionActivity",
                    activity,
                    bundle
                )
            } else {
                RouteNavigator.openLogin(activity)
            }
        } else if (v.id == R.id.qa_personal_letters) { //私信
            if (UserInfoManager.getInstance().hasId()) {
                val bundle = Bundle()
                bundle.putString("mediaId", mediaId)
                bundle.putInt("type", 211)
                RouteNavigator.navigateWithContext(
                    "/subscribe/SendAndReplyMsgActivity",
                    activity,
                    bundle
                )
            } else {
                RouteNavigator.openLogin(activity)
            }
        } else if (v.id == R.id.media_share_icon) {
            // Sharing needs the loaded bean for its visit URL and name.
            if (mediaInfo == null) {
                return
            }
            shareMedia()
        }
    }

    /**
     * A deep-link URI takes precedence: only its "id" query parameter is read, so isDoctorDetail
     * stays false in that branch. With extras {doctor_detail: "doctor_detail", mediaId: "X"}, both
     * mediaCode and mediaId become "X", and requestMediaInfo looks up by code. With neither URI
     * data nor extras, no request is made.
     */
    private fun parseIntent() {
        val intent = intent
        if (intent != null && intent.data != null) {
            val data = intent.data
            mediaId = data!!.getQueryParameter("id")
            requestMediaInfo()
        } else if (intent != null && intent.extras != null) {
            mediaId = intent.getStringExtra("mediaId")
            message = intent.getStringExtra("MESSAGE")
            isDoctorDetail =
                TextUtils.equals("doctor_detail", intent.getStringExtra("doctor_detail"))
            if (isDoctorDetail) {
                mediaCode = intent.getStringExtra("mediaId")
            } else {
                mediaId = intent.getStringExtra("mediaId")
            }
            mediaPosition = intent.getIntExtra("media_position", -1)
            requestMediaInfo()
        }
    }

    private var isDoctorDetail = false
    /**
     * Pushes the shared fragments list into the pager and refreshes the tab strip. Both must
     * happen after fragments and titles are complete.
     */
    private fun showPages() {
        pagerAdapter!!.setFragments(fragments)
        commonNavigator!!.notifyDataSetChanged()
        // Selects the last page, titles.size - 1, so with three titles it opens index 2.
        if (hasMessageService && TextUtils.equals(message, "MESSAGE")) { //默认私信
            viewPager!!.currentItem = titles.size - 1
        }
        // With no pages, the scroll container and no-data state are shown and the tab row is
        // hidden. With one page, only the indicator is hidden.
        if (fragments.isEmpty()) {
            nestedScrollView.visibility = View.VISIBLE
            titleContainer.visibility = View.GONE
            noServiceEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            nestedScrollView.visibility = View.GONE
            noServiceEmptyView.visibility = View.GONE
            if (fragments.size < 2) {
                magicIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the title and a solid toolbar once the app bar is within 50 px of fully collapsed.
     */
    fun initAppBarListener() {

        //设置appBarLayout滑动监听
        appBarLayout!!.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // The offset is zero or negative as the bar collapses. With a scroll range of 600,
                // an offset of -560 gives 560 > 550 and shows the title, while -500 hides it and
                // sets the toolbar back to color 0.
                if (Math.abs(i) > appBarLayout.getTotalScrollRange() - 50) {
                    titleText!!.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_media_detail_name
                        )
                    )
                    titleText!!.visibility = View.VISIBLE
                    toolbar!!.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.login_register_bg
                        )
                    )
                } else {
                    titleText!!.visibility = View.GONE
                    toolbar!!.setBackgroundColor(0)
                }
            }
        })
    }

    /**
     * 更新粉丝数
     */
    fun updateFansCount() {
        // Counts of zero or below show the label with no number, for example after a decrement
        // from 0.
        if (subscribeCount > 0) {
            fansCount.text = "订阅数：" + subscribeCount
        } else {
            fansCount.text = "订阅数："
        }
    }

    /**
     * 更新订阅按钮显示
     */
    fun updateFocusButton() {
        // The label follows whether the local database holds a follow row for mediaId, not the
        // isSubScribe value on mediaInfo.
        val nrrPraisebean = AppDataBase.getInstance(this)
            .mediaFollowDao.findById(mediaId)
        if (nrrPraisebean == null) {
            focusIcon!!.text = getString(R.string.string_add_follow)
        } else {
            focusIcon!!.text = getString(R.string.string_followed)
        }
    }

    /**
     * Views must be bound before any lateinit field is used. The tabs and background drawable are
     * prepared before parseIntent sends the request, so both exist when a response handler runs.
     */
    override fun initView2() {
        bindViews(contentView)
        emptyContainer.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        StatusBarHelper2.applyToolbarStyle(this, toolbar)
        StatusBarHelper2.applyLightStatusBar(this)
        initBackgroundRes()
        initAppBarListener()
        initTabs()
        parseIntent()
        // Rounded 14 dp backgrounds in the theme's small background color for the follow, message
        // and question buttons. One drawable instance is assigned to the last two buttons.
        val whiteDrawable = GradientDrawable()
        whiteDrawable.setColor(
            ContextCompat.getColor(
                this,
                R.color.theme_small_bg_color
            )
        )
        whiteDrawable.setCornerRadius(DensityUtils3.dpToPx(14f).toFloat())
        focusIcon.background = whiteDrawable
        val whiteDrawable1 = GradientDrawable()
        whiteDrawable1.setColor(
            ContextCompat.getColor(
                this,
                R.color.theme_small_bg_color
            )
        )
        whiteDrawable1.setCornerRadius(DensityUtils3.dpToPx(14f).toFloat())
        personalLetters.background = whiteDrawable1
        personalQuestion.background = whiteDrawable1
    }

    /**
     * 订阅/取消订阅通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(e: MediaFollowEvent) {
        if (TextUtils.equals(
                mediaId,
                e.mediaId
            ) && ActivityUtils.getTopActivity() !== this
        ) {
            // An isSubscribe value of 1 adds one subscriber; any other value removes one.
            if (e.isSubscribe == 1) { //订阅
                updateFocusButton()
                subscribeCount++
                updateFansCount()
            } else { //取消订阅
                updateFocusButton()
                subscribeCount--
                updateFansCount()
            }
        }
    }

    /**
     * Clears the unsubscribe flag so that going back after a re-subscribe reports no cancel
     * result, then updates the label and count and notifies other screens.
     */
    override fun handleAddSubscribe(result: CommonResponse?) {
        isCancelSubscribeSuc = false
        ToastUtils2.show(getString(R.string.string_focus))
        updateFocusButton()
        subscribeCount++
        updateFansCount()
        postFollowEvent(1)
    }

    /**
     * Answer to requestChannelListByCode, which loadChannels sends for mediaType 4 when source is
     * neither empty nor "2".
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        emptyContainer!!.visibility = View.GONE
        // A null or empty list, or isShowSub other than 1, gives a single default latest-content
        // tab. Otherwise each channel becomes a tab with its sub-channel display turned off.
        if (result == null || result.list == null || result.list.isEmpty() || result.isShowSub != 1) {
            addDefaultLatestChannel(result)
        } else {
            if (result.isShowSub == 1) {
                val channelBeans = result.list
                for (i in channelBeans.indices) {
                    val channelBean = channelBeans[i]
                    channelBean.subChannelShowStyle = 0
                    channelBean.isShowSub = 0
                    fragments.add(
                        ChannelFragmentFactory.createChannelFragment(
                            context!!,
                            channelBean
                        )!!
                    )
                    titles.add(channelBean.name)
                }
            }
        }
        // A source holding both "1" and "2", for example "1,2", adds the related-articles tab
        // after the channel tabs.
        if (mediaInfo!!.source.contains("1") && mediaInfo!!.source.contains("2")) {
            addRelatedArticlesTab()
        }
        if (fragments.isEmpty()) {
            noServiceEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            noServiceEmptyView.setErrorType(EmptyLayout.STATE_HIDE)
            showPages()
        }
    }

    /**
     * Records a successful unsubscribe for onBackPressed, then updates the label and count and
     * notifies other screens with 0.
     */
    override fun handleDelSubscribe(result: CommonResponse?) {
        ToastUtils2.show(getString(R.string.cancle_focus))
        isCancelSubscribeSuc = true
        updateFocusButton()
        subscribeCount--
        updateFansCount()
        postFollowEvent(0)
    }

    /**
     * Decides what to do by the class name of the failed request. A failed media lookup, by id or
     * by code, shows the closed-media state with a light status bar. A failed follow or unfollow
     * re-enables the button and shows the server message. Any other failure is ignored here.
     */
    override fun handleError(
        isNetService: Boolean,
        requestClassName: String,
        errorNo: Int,
        errorMsg: String?
    ) {
        if (requestClassName.equals(GetMediaInfoLogic::class.java.name, ignoreCase = true)
            || requestClassName.equals(GetMediaInfoByCodeLogic::class.java.name)
        ) {
            emptyView!!.showState(9, getString(R.string.string_media_closed))
            StatusBarHelper2.applyStatusBarColor(
                activity,
                ContextCompat.getColor(activity, R.color.login_register_bg)
            )
            StatusBarHelper2.applyLightStatusBar(activity)
            emptyContainer!!.visibility = View.VISIBLE
        } else if (requestClassName.equals(FollowMediaLogic::class.java.name)
            || requestClassName.equals(
                DelFollowMediaLogic::class.java.name
            )
        ) {
            focusIcon!!.isEnabled = true
            ToastUtils2.show(errorMsg)
        }
    }

    /**
     * Can run more than once, so it resets the page's lists before rebuilding the header and tabs.
     */
    override fun handleMediaInfo(mediaBean: MediaBean) {
        mediaInfo = mediaBean
        // The bean keeps the id that was requested, while mediaId switches to the id the server
        // returned.
        mediaInfo!!.mediaId = mediaId
        mediaId = mediaInfo!!.id
        isSubscribed = UserInfoManager.getInstance().containsMediaId(mediaId)
        UserInfoManager.getInstance().saveSnapMediaId(mediaId)
        // Cleared so that a repeated response rebuilds the tabs instead of appending duplicates.
        fragments.clear()
        mediaServices.clear()
        titles.clear()
        emptyContainer!!.visibility = View.GONE
        if (!TextUtils.isEmpty(mediaBean.logo)) {
            ImageLoader4.load(
                3,
                activity,
                personalImage,
                mediaBean.logo,
                R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace
            )
        } else {
            personalImage.setImageResource(R.drawable.ic_circle_replace)
        }
        if (ChannelFlags.isVariant45()) {
            personalImage.background = null
        }
        personalName.text = mediaBean.name
        titleText!!.text = mediaBean.name
        if (!TextUtils.isEmpty(mediaBean.rank)) {
            personalPost!!.text = mediaBean.rank
            personalPost!!.visibility = View.VISIBLE
        } else {
            personalPost!!.visibility = View.GONE
        }
        val personalSignText =
            if (!TextUtils.isEmpty(mediaBean.personnalSign)) mediaBean.personnalSign else ""
        if (TextUtils.isEmpty(personalSignText)) {
            personalSign!!.visibility = View.GONE
        } else {
            personalSign!!.visibility = View.VISIBLE
            personalSign!!.text = personalSignText
        }
        // When subscribed and logged in, the follow button is hidden further down, so the label is
        // refreshed only for unsubscribed media.
        if (!isSubscribed) { //未被订阅
            updateFocusButton()
        }
        // Any nonzero isVipAuthentication value shows the badge.
        vipImage!!.visibility = if (mediaBean.isVipAuthentication == 0) View.GONE else View.VISIBLE
        description = mediaBean.description
        if (TextUtils.isEmpty(description)) {
            introScrollView!!.visibility = View.GONE
        } else {
            introScrollView.visibility = View.VISIBLE
            val bg = GradientDrawable()
            bg.cornerRadius = DensityUtils3.dpToPx(8f).toFloat()
            bg.setColor(
                ContextCompat.getColor(
                    this,
                    R.color.theme_big_bg_color
                )
            )
            introScrollView!!.background = bg
            var isInstitution = false
            // If any group carries the code "yiliaozhuanjia", the description starts expanded;
            // otherwise it starts collapsed.
            for (mediaInfoGroupsBean in mediaBean.groups) {
                if (TextUtils.equals("yiliaozhuanjia", mediaInfoGroupsBean.code)) {
                    isInstitution = true
                    break
                }
            }
            val finalIsInstitution = isInstitution
            // Deferred with post so that setupExpandableText reads the view's measured width after
            // layout, not the width during this call.
            expandableContent.post(Runnable { setupExpandableText(finalIsInstitution) })
        }
        subscribeCount = mediaBean.subscribeCount
        updateFansCount()
        val tempList = mediaBean.serviceList
        // Each service is copied into mediaServices. QUESTION shows the question button and picks
        // up its price, and MESSAGE, matched case-insensitively, shows the message button.
        if (tempList != null && !tempList.isEmpty()) { //服务
            if (introScrollView!!.visibility == View.INVISIBLE) {
                introScrollView.visibility = View.GONE
            }
            for (mediaServiceBean in tempList) {
                val code = mediaServiceBean.code
                mediaServices.add(mediaServiceBean)
                if (TextUtils.equals(code, "QUESTION")) {
                    personalQuestion!!.visibility = View.VISIBLE //提问
                    // When several rules have the code "questionPrice", the last one wins: prices
                    // "5" then "10" leave "10".
                    if (!mediaServiceBean.rule.isEmpty()) {
                        for (i in mediaServiceBean.rule.indices) {
                            val ruleBean = mediaServiceBean.rule[i]
                            if ((ruleBean.code == ("questionPrice"))) {
                                questionPrice = ruleBean.price
                            }
                        }
                    }
                } else if (code.equals("MESSAGE", ignoreCase = true)) {
                    personalLetters!!.visibility = View.VISIBLE
                }
            }
            mediaBean.serviceList = mediaServices
        }
        // Called after mediaServices and isSubscribed are set, because the service-tab branch of
        // loadChannels reads both.
        loadChannels(mediaBean.id)
        // A logged-in subscriber sees none of the three buttons. Everyone else sees the follow
        // button, and question and message stay hidden for media not from the same site.
        if (UserInfoManager.getInstance().hasId() && isSubscribed) {
            focusIcon!!.visibility = View.GONE
            personalQuestion!!.visibility = View.GONE
            personalLetters!!.visibility = View.GONE
        } else {
            focusIcon!!.visibility = View.VISIBLE
            if (!mediaBean.fromSameSite()) { //外部的媒体
                personalQuestion!!.visibility = View.GONE
                personalLetters!!.visibility = View.GONE
            }
        }
        if (!TextUtils.isEmpty(mediaBean.backgroundPic)) {
            ImageLoader4.load(
                0,
                activity,
                headBackground,
                mediaBean.backgroundPic,
                backgroundRes,
                backgroundRes)
        }
        // A top-to-bottom white fade whose alpha steps are 0x00, 0x44, 0x88 (-0x77000001 is
        // 0x88FFFFFF), 0xBB (-0x44000001 is 0xBBFFFFFF) and 0xFF (-1).
        if (maskView != null) {
            val startColor = 0x00ffffff
            val middleColor1 = 0x44ffffff
            val middleColor2 = -0x77000001
            val middleColor3 = -0x44000001
            val endColor = -0x1
            val colors = intArrayOf(startColor, middleColor1, middleColor2, middleColor3, endColor)
            val bg = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            maskView!!.background = bg
        }
    }

    /**
     * Replaces the whole detail layout with a fragment from "/news/NonPublicFragment", built with
     * the media's siteId, and hosts it in the fl_non_public container.
     */
    override fun handleOtherSiteMedia(mediaInfo: MediaBean) {
        nonPublicLayout.visibility = View.VISIBLE
        appBarLayout.visibility = View.GONE
        emptyContainer.visibility = View.GONE
        viewPagerContainer.visibility = View.GONE
        val fragment =
            ARouter.getInstance().build("/news/NonPublicFragment")
                .withString("otherSite", mediaInfo.siteId)
                .withInt("type", 2)
                .navigation() as Fragment
        switchFragment(R.id.fl_non_public, fragment)
    }

    /**
     * 添加默认的最新内容标签
     *
     * @param result 栏目列表结果，可为空
     */
    private fun addDefaultLatestChannel(result: ChannelListResult?) {
        // Without a loaded bean nothing is added, which leaves fragments empty so the caller shows
        // the no-data state.
        if (mediaInfo == null) {
            return
        }
        // Builds the channel from mediaInfo.code by filling four path templates with it. The
        // channel id is taken from the result only when the result carries a non-empty id.
        val defaultLatestChannel = ChannelBean("", "最新内容")
        defaultLatestChannel.channelType = 1
        defaultLatestChannel.sourceType = "inner"
        defaultLatestChannel.alias = mediaInfo!!.code
        defaultLatestChannel.jsonPath = String.format(
            "https://news.example/json/channel/%s/list.json",
            mediaInfo!!.code
        )
        defaultLatestChannel.carouselJsonPath = String.format(
            "https://news.example/json/carousel/%s.carouseljson",
            mediaInfo!!.code
        )
        defaultLatestChannel.styleCardJsonPath = String.format(
            "https://news.example/json/styleCard/%s.styleCardjson",
            mediaInfo!!.code
        )
        defaultLatestChannel.versionPath = String.format(
            "https://news.example/json/channel/%s/channelversion.channeljson",
            mediaInfo!!.code
        )
        if (result != null && !TextUtils.isEmpty(result.id)) {
            defaultLatestChannel.id = result.id
        }
        fragments.add(
            ChannelFragmentFactory.createChannelFragment(
                context!!,
                defaultLatestChannel
            )!!
        )
        titles.add(defaultLatestChannel.name)
    }

    /**
     * 添加相关稿件列表
     */
    private fun addRelatedArticlesTab() {
        // Appends a news list for this media after any other tabs, passing 1 or 0 for the
        // subscription state.
        if (mediaInfo == null) return
        fragments.add(
            MediaNewsListFragment.newInstanceWithChannel(
                if (isSubscribed) 1 else 0,
                mediaInfo!!.id,
                "",
                113,
                "",
                ""
            )
        )
        titles.add("相关稿件")
    }

    /**
     * Builds one service page by code. QUESTION always gets a tab. LIVE gets one only for
     * same-site media. MESSAGE gets one only for a subscribed same-site media, but always sets
     * hasMessageService. Any other code, null included, becomes a news list for that service id.
     */
    private fun addServiceTab(serviceCode: String?, name: String?, id: String?) {
        if (TextUtils.equals("QUESTION", serviceCode)) {
            fragments.add(
                QueryQuestionByMediaFragment.newInstance(
                    111,
                    mediaInfo!!.id
                )
            )
            titles.add(name)
        } else if (TextUtils.equals("LIVE", serviceCode)) {
            if (mediaInfo!!.fromSameSite()) {
                fragments.add(
                    MediaLiveListFragment.newInstance(
                        if (isSubscribed) 1 else 0,
                        mediaInfo!!.id,
                        id,
                        111
                    )!!
                )
                titles.add(name)
            }
        } else if (TextUtils.equals("MESSAGE", serviceCode)) { //私信
            hasMessageService = true
            if (isSubscribed && mediaInfo!!.fromSameSite()) {
                fragments.add(ServicePrivateLettersFragment.newInstance())
                titles.add(name)
            }
        } else {
            fragments.add(
                MediaNewsListFragment.newInstance(
                    if (isSubscribed) 1 else 0,
                    mediaInfo!!.id,
                    id,
                    111,
                    mediaInfo!!.name
                )
            )
            titles.add(name)
        }
    }

    /**
     * setResult must run before super.onBackPressed finishes the activity, or the caller would not
     * receive the value 1 for a successful unsubscribe.
     */
    override fun onBackPressed() {
        if (isCancelSubscribeSuc) {
            this.setResult(CANCEL_SUBSCRIBE_SUC)
        }
        super.onBackPressed()
    }

    private val CANCEL_SUBSCRIBE_SUC = 1
    /**
     * Stores the new intent for later getIntent calls. The page is not reloaded here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        AudioPlayerManager.onPause()
    }

    /**
     * An empty id adds no tabs and never reaches showPages. For mediaType 4, an empty source shows
     * no data, a source of exactly "2" shows only related articles, and any other source waits for
     * handleChannelListByCode. Other types build tabs from categoryList when categoryStatus is 1,
     * and from mediaServices otherwise.
     */
    private fun loadChannels(mediaId: String?) {
        if (TextUtils.isEmpty(mediaId)) {
            return
        }
        if (!titles.isEmpty()) {
            titles.clear()
        }
        if (mediaInfo!!.mediaType == 4) {
            if (TextUtils.isEmpty(mediaInfo!!.source)) {
                noServiceEmptyView!!.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                if (TextUtils.equals(mediaInfo!!.source, "2")) {
                    addRelatedArticlesTab()
                    showPages()
                } else {
                    val channelListParams = ChannelListParams()
                    channelListParams.code = mediaInfo!!.code
                    presenter.requestChannelListByCode(channelListParams)
                }
            }
        } else {
            if (mediaInfo!!.categoryStatus == 1) { //栏目
                val categories = mediaInfo!!.categoryList
                if (categories != null && !categories.isEmpty()) {
                    var mediaCategoryBean: MediaChannelBean
                    for (i in categories.indices) {
                        mediaCategoryBean = categories[i]
                        // A service category lets addServiceTab add its own title or none, so
                        // continue skips the shared title add below and keeps titles aligned with
                        // fragments.
                        if (mediaCategoryBean.type == 1) { //服务
                            addServiceTab(
                                mediaCategoryBean.serviceCode,
                                mediaCategoryBean.name,
                                mediaCategoryBean.id
                            )
                            continue
                        }
                        // A category with no link becomes a news list for that category. One with
                        // a linkUrl becomes a web page fragment built from a WebBean.
                        if (TextUtils.isEmpty(mediaCategoryBean.linkUrl)) { //分类
                            fragments.add(
                                MediaNewsListFragment.newInstanceWithChannel(
                                    if (isSubscribed) 1 else 0,
                                    mediaInfo!!.id,
                                    mediaCategoryBean.type.toString(),
                                    112,
                                    mediaCategoryBean.name,
                                    mediaCategoryBean.id
                                )
                            )
                        } else {
                            fragments.add(
                                ARouter.getInstance().build("/main/UrlFragment")
                                    .withParcelable(
                                        "web_bean",
                                        WebBean(3, mediaCategoryBean.name, mediaCategoryBean.linkUrl)
                                    )
                                    .navigation() as MediaFragmentBase
                            )
                        }
                        titles.add(mediaCategoryBean.name)
                    }
                }
                showPages()
            } else { //服务
                for (mediaServiceBean in mediaServices) {
                    addServiceTab(
                        mediaServiceBean.code,
                        mediaServiceBean.name,
                        mediaServiceBean.id
                    )
                }
                showPages()
            }
        }
    }

    /**
     * 分享媒体
     */
    private fun shareMedia() {
        val mediaBean = MediaBean()
        mediaBean.url = mediaInfo!!.visitUrl
        mediaBean.title = mediaInfo!!.name
        mediaBean.id = mediaId
        mediaBean.mediaId = mediaId
        mediaBean.contentType = 46
        mediaBean.description = String.format(
            "%s%s%s", getString(R.string.string_media_share_describe1), getString(R.string.app_name),
            getString(R.string.string_media_share_describe2)
        )
        val shareInfo = ShareInfo.getShareInfo(mediaBean)
        ShareManager.getInstance().share(activity, shareInfo, false)
    }

    /**
     * Tab count and labels come from titles, so each tab index refers to the same position in
     * fragments. The selected color and indicator color are blue or red by app theme.
     */
    private val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: ScaleTransitionPagerTitleView =
                ScaleTransitionPagerTitleView(activity)
            simplePagerTitleView.setTextSize(16f)
            simplePagerTitleView.setNormalColor(
                ContextCompat.getColor(activity, R.color.common_title)
            )
            simplePagerTitleView.setSelectedColor(
                if (AppThemeInstance.getInstance().isBlueTheme) ContextCompat.getColor(
                    activity,
                    R.color.color_theme_blue
                ) else ContextCompat.getColor(activity, R.color.color_theme_red)
            )
            simplePagerTitleView.text = titles[index]
            simplePagerTitleView.setOnClickListener { v -> selectPage(index, v) }
            return simplePagerTitleView
        }

        // Jumps straight to the page without a scroll animation.
        private fun selectPage(index: Int, v: View) {
            viewPager.setCurrentItem(index, false)
        }

        // A fixed-size line (MODE_EXACTLY, width 80, height 10) that accelerates as it leaves a
        // tab and decelerates as it arrives.
        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(activity)
            linePagerIndicator.startInterpolator = AccelerateInterpolator()
            linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
            linePagerIndicator.setLineWidth(80f)
            linePagerIndicator.setLineHeight(10f)
            linePagerIndicator.setColors(
                if (AppThemeInstance.getInstance().isBlueTheme) ContextCompat.getColor(
                    activity,
                    R.color.color_theme_blue
                ) else ContextCompat.getColor(activity, R.color.color_theme_red)
            )
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            return linePagerIndicator
        }
    }

    /**
     * Requires bindViews first. The pager adapter is given the same fragments list that
     * loadChannels later fills, and MagicIndicatorBinder keeps the tab strip in step with pager
     * scrolling.
     */
    private fun initTabs() {
        commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = navigatorAdapter
        magicIndicator.navigator = commonNavigator
        pagerAdapter = FragmentListPagerAdapter(supportFragmentManager)
        pagerAdapter.setFragments(fragments)
        viewPager!!.adapter = pagerAdapter
        MagicIndicatorBinder.bind(magicIndicator, viewPager)
    }

    private fun initBackgroundRes() {
        backgroundRes =
            if (AppThemeInstance.getInstance().isBlueTheme) R.drawable.ic_media_bg_blue else R.drawable.ic_media_bg_red
    }

    /**
     * The width must be set before choosing the expanded or collapsed text, so this runs only from
     * the posted callback.
     */
    private fun setupExpandableText(isInstitution: Boolean) {
        expandableContent.setupExpandableWidth(expandableContent.width)
        if (isInstitution) {
            expandableContent.setExpandedText(description)
        } else {
            expandableContent.setCollapsedText(description)
        }
    }

    /**
     * An empty key for the chosen lookup mode shows the closed-media state and sends nothing.
     * Otherwise it asks by media code when isDoctorDetail is true and by mediaId when it is false,
     * passing the current userId in both cases.
     */
    private fun requestMediaInfo() {
        if (isDoctorDetail) {
            if (TextUtils.isEmpty(this.mediaCode)) {
                emptyView.showState(9, getString(R.string.string_media_closed))
                emptyContainer.visibility = View.VISIBLE
                return
            }
        } else {
            if (TextUtils.isEmpty(this.mediaId)) {
                emptyView.showState(9, getString(R.string.string_media_closed))
                emptyContainer.visibility = View.VISIBLE
                return
            }
        }

        if (isDoctorDetail) {
            val getMediaInfoParams = GetMediaInfoByCodeParams()
            getMediaInfoParams.userId = UserInfoManager.getInstance().userId
            getMediaInfoParams.mediaCode = this.mediaCode
            presenter.getMediaInfoByCode(getMediaInfoParams)
        } else {
            val getMediaInfoParams = GetMediaInfoParams()
            getMediaInfoParams.mediaId = this.mediaId
            getMediaInfoParams.userId = UserInfoManager.getInstance().userId
            presenter.getMediaInfo(getMediaInfoParams)
        }
    }

    /**
     * 发送订阅变化Event
     */
    private fun postFollowEvent(isFollowed: Int) {
        focusIcon.isEnabled = true
        EventBusHelper.getDefault().post(MediaFollowEvent(mediaId, isFollowed, mediaPosition))
    }

    /**
     * A null presenter is stored as is, while any other type than GetMediaInfoPresenter throws
     * ClassCastException.
     */
    override fun setPresenter(presenter: GetMediaInfoWarpper.Presenter?) {
        this.presenter = presenter as GetMediaInfoPresenter?
    }
}
