/*
 * Shows one media account's profile page: a collapsing header with logo, name, follower count and
 * description, above a tab pager of content fragments. Launch data from the Intent, either a URI
 * "id" query parameter or extras, picks a mediaId or, in doctor-detail mode, a media code.
 * loadMediaInfo asks the presenter for the profile, and the answer comes back through
 * handleMediaInfo, handleOtherSiteMedia or handleError. handleMediaInfo fills the header and
 * rebuilds the parallel fragments and titles lists through setupChannels, sometimes after a
 * channel-list request answered by handleChannelListByCode; refreshPagers then pushes both lists
 * into the pager adapter and the tab navigator. Follow and unfollow go through the presenter,
 * re-read the local follow table, adjust subscribeCount and broadcast a MediaFollowEvent that
 * other instances apply.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.AudioPlayerManager
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelFragmentFactory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.DensityUtils2
import cn.eltetor.EventBusHelper
import cn.eltetor.ImageLoader4
import cn.eltetor.LifecycleTransformers
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.MainTabConfig
import cn.eltetor.MediaFragmentBase
import cn.eltetor.MediaNewsListFragment
import cn.eltetor.FragmentListPagerAdapter
import cn.eltetor.MediaApi
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.PageInfoHelper
import cn.eltetor.RouteNavigator
import cn.eltetor.ShareManager
import cn.eltetor.StatusBarHelper2
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ScaleTransitionPagerTitleView
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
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
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.model.response.user.RuleBean
import com.dravator.basic.dao.presenter.subscribe.GetMediaInfoPresenter
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter
import com.dravator.basic.subscribe.fragment.MediaLiveListFragment
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.dravator.basic.subscribe.widget.BoldPagerTitleView
import com.luck.picture.lib.tools.ScreenUtils

import java.util.ArrayList

import kotlin.math.abs

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/subscribe/MediaDetailActivity")
class MediaDetailActivity : BaseActivity<GetMediaInfoPresenter>(), GetMediaInfoWarpper.View {
    /**
     * True when UserInfoManager lists this mediaId among the user's own; set in handleMediaInfo.
     * It chooses the 1/0 flag passed to list fragments and, for a logged-in user, hides the
     * follow, question and letters controls.
     */
    var isSameSite = false
    /**
     * Set by addServiceFragment whenever a MESSAGE service appears, even if no tab is added for
     * it; refreshPagers combines it with messageType to open the last tab.
     */
    var hasMessageService = false
    /**
     * Tab pages, kept index-aligned with titles: each add to one list is paired with an add to the
     * other, and handleMediaInfo clears both before rebuilding.
     */
    var fragments = mutableListOf<Fragment>()
    lateinit var pagerAdapter: FragmentListPagerAdapter
    lateinit var commonNavigator: CommonNavigator
    /**
     * Tab labels; navigatorAdapter reports titles.size as the tab count and reads each label by
     * the same index the pager uses for fragments.
     */
    var titles = mutableListOf<String?>()
    /**
     * Profile returned by the presenter, null until handleMediaInfo runs. Click handlers that need
     * it return early while it is null, whereas setupChannels, addServiceFragment and shareMedia
     * use !! and require it.
     */
    var media: MediaBean? = null
    /**
     * Theme-dependent fallback drawable for the header background, set by initBackground before
     * any image load can read it.
     */
    var backgroundRes = 0
    /**
     * Media code used instead of mediaId when the activity opens in doctor-detail mode.
     */
    var doctorMediaCode: String? = null

    /**
     * Filled from the "mediaId" extra by the ARouter injector, then overwritten by handleIntent
     * and finally by the server's id in handleMediaInfo.
     */
    @JvmField
    @Autowired
    var mediaId: String? = null
    /**
     * Price taken from the QUESTION service's "questionPrice" rule and forwarded to the
     * ask-question screen.
     */
    var questionPrice: String? = null

    /**
     * Filled from the "sourceType" int extra by the ARouter injector; stays 0 when the extra is
     * absent.
     */
    @JvmField
    @Autowired
    var sourceType = 0
    /**
     * Value of the "MESSAGE" extra; when it equals "MESSAGE", refreshPagers selects the last tab.
     */
    var messageType: String? = null
    lateinit var questionAdapter: MediaCommonAdapter<SubscribeQABean>
    /**
     * Position in the caller's list, from the "media_position" extra (-1 when absent), echoed back
     * in every MediaFollowEvent.
     */
    var mediaPosition = 0
    var subscribeCount = 0

    /**
     * Set after a successful unfollow and cleared after a follow; onBackPressed then returns
     * CANCEL_SUBSCRIBE_SUC as the result code.
     */
    var isCancelSubscribeSuc = false
    val CANCEL_SUBSCRIBE_SUC = 1

    lateinit var qaPersonalTitles: MagicIndicator
    lateinit var viewpager: ViewPager
    lateinit var appBarLayout: AppBarLayout
    lateinit var svUserIntroduction: NestedScrollView
    lateinit var emptyView: EmptyLayout
    lateinit var emptyContainer: LinearLayout
    lateinit var qaPersonalImg: ImageView
    lateinit var qaPersonalQuestion: TextView
    lateinit var qaPersonalName: TextView
    lateinit var vipImg: ImageView
    lateinit var qaPersonalPost: TextView
    lateinit var expandableContent: ShrinkHtmlTextView
    lateinit var moreQuestionLayout: View
    lateinit var tvMoreQuestion: TextView
    lateinit var rvFirstQuestion: RecyclerView
    lateinit var titleView: TextView
    lateinit var qaPersonalLetters: TextView
    lateinit var mediaFocusIcon: TextView
    lateinit var mediaShareIcon: ImageView
    lateinit var tvFansCount: TextView
    lateinit var tvContentCount: TextView
    lateinit var tvPersonalSign: TextView
    lateinit var qaPersonalToolbar: Toolbar
    lateinit var titleContainer: LinearLayout
    lateinit var noServiceEmptyView: EmptyLayout
    lateinit var nestedScrollView: NestedScrollView
    lateinit var nonPublicContainer: FrameLayout
    lateinit var viewPagerContainer: RelativeLayout
    lateinit var ivHeadBg: ImageView
    lateinit var backView: View
    lateinit var blackBackView: View

    /**
     * Supplies tab count, tab views and the underline indicator to commonNavigator. It reads
     * titles on each call, so commonNavigator.notifyDataSetChanged in refreshPagers is what makes
     * new titles appear.
     */
    val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // The alt theme wraps a bold title in a badge view; other themes use a scaling title
            // whose selected colour follows the blue or red theme.
            if (ChannelFlags.isVariant54()) {
                val proxyView = BadgePagerTitleView(context)
                val inner = BoldPagerTitleView(context)
                inner.setEnableBold(true)
                inner.text = titles[index]
                inner.setTextColor(getColor(R.color.black_80))
                inner.setClipColor(Color.BLACK)
                inner.setOnClickListener { v: View? -> jumpToPage(index, v) }
                proxyView.innerPagerTitleView = inner

                return proxyView
            } else {
                val clipPagerTitleView = ScaleTransitionPagerTitleView(activity)
                // Tablet font compatibility converts the sp_16 dimension to pixels; otherwise a
                // fixed 16dp size is used.
                if (AppFeatureSwitches.isFontSizeCompatibleTablets()) {
                    val textFontSize = DensityUtils2.spToPx(
                        context,
                        R.dimen.sp_16
                    )
                    clipPagerTitleView.setTextSize(textFontSize)
                } else {
                    clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                }
                clipPagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.common_title
                    )
                )
                clipPagerTitleView.setSelectedColor(
                    if (AppThemeInstance.getInstance().isBlueTheme) ContextCompat.getColor(
                        activity,
                        R.color.color_theme_blue
                    ) else ContextCompat.getColor(activity, R.color.color_theme_red)
                )
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.setOnClickListener { v: View? -> jumpToPage(index, v) }
                return clipPagerTitleView
            }
        }

        // Switches page without smooth scrolling; the clicked view is not used.
        private fun jumpToPage(position: Int, v: View?) {
            viewpager.setCurrentItem(position, false)
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // The alt theme shows no indicator. Otherwise it draws an 80 by 10 line in the theme
            // colour, accelerating at its start edge and decelerating at its end.
            return if (isAltTheme) null else {
                val indicator = LinePagerIndicator(activity)
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2f))
                indicator.setLineWidth(80f)
                indicator.setLineHeight(10f)
                val color = if (AppThemeInstance.getInstance().isBlueTheme) ContextCompat.getColor(
                    activity,
                    R.color.color_theme_blue
                ) else ContextCompat.getColor(activity, R.color.color_theme_red)

                indicator.setColors(color)
                indicator.mode = 2
                indicator
            }
        }
    }

    /**
     * Left-aligns tabs in the alt theme and centres them otherwise, then creates commonNavigator
     * and pagerAdapter. It must run before handleIntent, because every response ends in
     * refreshPagers, which touches these lateinit fields; the adapter receives the fragments list
     * while it is still empty.
     */
    private fun initIndicator() {
        if (isAltTheme) {
            titleContainer.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            titleContainer.gravity = Gravity.CENTER_HORIZONTAL
        }
        commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = navigatorAdapter
        qaPersonalTitles.navigator = commonNavigator
        pagerAdapter = FragmentListPagerAdapter(supportFragmentManager)
        pagerAdapter.setFragments(fragments)
        viewpager.adapter = pagerAdapter
        MagicIndicatorBinder.bind(qaPersonalTitles, viewpager)
    }

    private fun initBackground() {
        backgroundRes = if (AppThemeInstance.getInstance().isBlueTheme) {
            R.drawable.ic_media_bg_blue
        } else R.drawable.ic_media_bg_red
    }

    /**
     * Order matters: views are bound first, and initBackground sets backgroundRes before
     * handleMediaInfo can use it. initIndicator creates the pager objects before handleIntent
     * starts the request whose answer fills them. The capability flag set at the end is cleared
     * again in onDestroy.
     */
    override fun initView2() {
        initViews(contentView)
        // Pushes the error layout below the status bar by the status bar's height.
        emptyContainer.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        StatusBarHelper2.applyToolbarStyle(this, qaPersonalToolbar)
        StatusBarHelper2.applyLightStatusBar(this)
        initBackground()
        setupAppBarListener()
        initIndicator()
        handleIntent()
        MainTabConfig.capabilityHolder.setCapability(true)
    }

    private fun initViews(view: View) {
        // Each lookup ends in !!, so a layout lacking one of these ids fails here with a
        // NullPointerException rather than at first use.
        qaPersonalTitles = view.findViewById(R.id.qa_personal_titles)!!
        viewpager = view.findViewById(R.id.viewpager)!!
        appBarLayout = view.findViewById(R.id.app_bar)!!
        svUserIntroduction = view.findViewById(R.id.sv_user_introduction)!!
        emptyView = view.findViewById(R.id.empty_view)!!
        emptyContainer = view.findViewById(R.id.empty_container)!!
        qaPersonalImg = view.findViewById(R.id.qa_personal_img)!!
        qaPersonalQuestion = view.findViewById(R.id.qa_personal_question)!!
        qaPersonalName = view.findViewById(R.id.qa_personal_name)!!
        vipImg = view.findViewById(R.id.vip_img)!!
        qaPersonalPost = view.findViewById(R.id.qa_personal_post)!!
        expandableContent = view.findViewById(R.id.tv_expandable_content)!!
        moreQuestionLayout = view.findViewById(R.id.layout_more_question)!!
        tvMoreQuestion = view.findViewById(R.id.tv_more_question)!!
        rvFirstQuestion = view.findViewById(R.id.rv_first_question)!!
        titleView = view.findViewById(R.id.title)!!
        qaPersonalLetters = view.findViewById(R.id.qa_personal_letters)!!
        mediaFocusIcon = view.findViewById(R.id.media_focus_icon)!!
        mediaShareIcon = view.findViewById(R.id.media_share_icon)!!
        tvFansCount = view.findViewById(R.id.tv_fans_count)!!
        tvContentCount = view.findViewById(R.id.tv_content_count)!!
        tvPersonalSign = view.findViewById(R.id.tv_personal_sign)!!
        qaPersonalToolbar = view.findViewById(R.id.qa_personal_toolbar)!!
        titleContainer = view.findViewById(R.id.ll_title_container)!!
        noServiceEmptyView = view.findViewById(R.id.empty_view_no_service)!!
        nestedScrollView = view.findViewById(R.id.nested_scrollView)!!
        nonPublicContainer = view.findViewById(R.id.fl_non_public)!!
        viewPagerContainer = view.findViewById(R.id.rl_view_pager)!!
        ivHeadBg = view.findViewById(R.id.iv_head_bg)!!
        backView = view.findViewById(R.id.ic_back)!!
        blackBackView = view.findViewById(R.id.ic_black_back)!!
        // All header buttons share onClick, which branches on the view id.
        backView.setOnClickListener { v -> onClick(v) }
        blackBackView.setOnClickListener { v -> onClick(v) }
        mediaFocusIcon.setOnClickListener { v -> onClick(v) }
        mediaShareIcon.setOnClickListener { v -> onClick(v) }
        qaPersonalLetters.setOnClickListener { v -> onClick(v) }
        qaPersonalQuestion.setOnClickListener { v -> onClick(v) }
        tvMoreQuestion.setOnClickListener { v -> onClick(v) }
        questionAdapter = MediaCommonAdapter(this)
        questionAdapter.setDefaultType(111)
        rvFirstQuestion.adapter = questionAdapter
        // Stops any playing media first. The cast throws if the adapter passes a null item.
        questionAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2<SubscribeQABean> {
            override fun itemClick(position: Int, item: SubscribeQABean?, view: View?) {
                AudioPlayerManager.releaseAllVideos()
                val qaBean = item as SubscribeQABean
                // Paid questions from another site open the other site's pay page
                if (qaBean.price > 0 && !TextUtils.equals(qaBean.siteId, AppThemeInstance.getInstance().siteId2)) {
                    val bundle = Bundle()
                    bundle.putString("otherSite", qaBean.siteId)
                    RouteNavigator.navigateWithBundle("/news/OherSitePayActivity", bundle)
                    return
                }
                // Otherwise opens the question detail, passing the tapped position and the same
                // 111 origin code used elsewhere on this screen.
                val bundle = Bundle()
                bundle.putString("id", qaBean.id)
                bundle.putString("mediaId", qaBean.mediaId)
                bundle.putInt("media_position", position)
                bundle.putInt("questionFrom", 111)
                RouteNavigator.navigateWithBundle("/subscribe/QuestionDetailActivity", bundle)
            }
        })
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_media_detail
    }

    /**
     * Needs the key for the current mode: doctorMediaCode in doctor-detail mode, mediaId
     * otherwise. A null or empty key shows the media-closed state without any request. Otherwise
     * the presenter's answer arrives later in handleMediaInfo, handleOtherSiteMedia or
     * handleError.
     */
    private fun loadMediaInfo() {
        if (isDoctorDetail) {
            if (TextUtils.isEmpty(doctorMediaCode)) {
                emptyView.showState(9, getString(R.string.string_media_closed))
                emptyContainer.visibility = View.VISIBLE
                return
            }
        } else {
            if (TextUtils.isEmpty(mediaId)) {
                emptyView.showState(9, getString(R.string.string_media_closed))
                emptyContainer.visibility = View.VISIBLE
                return
            }
        }
        if (isDoctorDetail) {
            val params = GetMediaInfoByCodeParams()
            params.mediaCode = doctorMediaCode
            params.userId = UserInfoManager.getInstance().userId
            presenter.getMediaInfoByCode(params)
        } else {
            val params = GetMediaInfoParams()
            params.mediaId = mediaId
            params.userId = UserInfoManager.getInstance().userId
            presenter.getMediaInfo(params)
        }
    }

    /**
     * Re-enables the follow button disabled in onClick and notifies subscribers. The event carries
     * mediaId, the new status (1 after a follow, 0 after an unfollow) and mediaPosition.
     */
    private fun postFollowEvent(followStatus: Int) {
        mediaFocusIcon.isEnabled = true
        EventBusHelper.getDefault().post(MediaFollowEvent(mediaId, followStatus, mediaPosition))
    }

    private fun setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset is zero when the header is expanded and grows more negative while
                // it collapses. The toolbar title therefore shows once the header is within 50 px
                // of fully collapsed: with totalScrollRange 600 it appears past an offset of -550.
                if (abs(verticalOffset) > appBarLayout.totalScrollRange - 50) {
                    titleView.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_media_detail_name
                        )
                    )
                    titleView.visibility = View.VISIBLE
                    qaPersonalToolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.login_register_bg
                        )
                    )
                } else {
                    titleView.visibility = View.GONE
                    qaPersonalToolbar.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        })
    }

    /**
     * Shows the count when it exceeds 10 and isVariant66 is off, or always under isVariant76.
     * Example: 10 followers with neither flag hides the label; 11 shows "11" followed by the fans
     * string.
     */
    private fun updateFansCount() {
        if ((subscribeCount > 10 && !ChannelFlags.isVariant66()) || ChannelFlags.isVariant76()) {
            tvFansCount.visibility = View.VISIBLE
            tvFansCount.text = subscribeCount.toString() + getString(R.string.string_fans)
        } else {
            tvFansCount.visibility = View.GONE
            tvFansCount.text = 0.toString() + getString(R.string.string_fans)
        }
    }

    /**
     * Button state comes from the local follow table keyed by mediaId, not from media.isSubScribe.
     * No row gives the add-follow style with getFollowColor text; a row gives the followed style.
     */
    private fun updateFollowButton() {
        val mediaInfo = AppDataBase.getInstance(this).getMediaFollowDao()
            .findById(mediaId)
        if (mediaInfo == null) {
            val text = getString(com.dravator.basic.core.R.string.string_add_follow)
            mediaFocusIcon.text = text
            mediaFocusIcon.setTextColor(
                getFollowColor()
            )
            mediaFocusIcon.setBackgroundResource(
                if (AppThemeInstance.getInstance().isBlueTheme) com.dravator.basic.core.R.drawable.shape_media_unfollow_bg_blue else com.dravator.basic.core.R.drawable.shape_media_unfollow_bg_red
            )
        } else {
            mediaFocusIcon.text = getString(R.string.string_followed)
            mediaFocusIcon.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.theme_second_text_color
                )
            )
            mediaFocusIcon.background = ContextCompat.getDrawable(
                this,
                R.drawable.shape_media_followed_bg
            )
        }
    }

    /**
     * Applies follow changes made elsewhere. Events for another media are ignored. So is any event
     * arriving while this activity is on top, as happens for its own postFollowEvent calls, whose
     * handlers have already changed the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun MediaFollowHandle(event: MediaFollowEvent) {
        if (TextUtils.equals(mediaId, event.mediaId)) {
            if (ActivityUtils.getTopActivity() === this) return
        } else {
            return
        }
        // Status 1 counts as a follow; any other status is treated as an unfollow and decrements
        // the count, which is not clamped at zero.
        if (event.isSubscribe == 1) {
            updateFollowButton()
            subscribeCount++
            updateFansCount()
        } else {
            updateFollowButton()
            subscribeCount--
            updateFansCount()
        }
    }

    /**
     * Fallback tab used by handleChannelListByCode when no sub-channels are shown; it returns
     * early while media is null. Its JSON paths embed media.code: for code "abc" the list path
     * ends in /json/channel/abc/list.json. The id comes from the result when that has a non-empty
     * one.
     */
    private fun addDefaultChannel(result: ChannelListResult?) {
        val media = media ?: return
        val channel = ChannelBean("", "最新内容")
        channel.channelType = 1
        channel.sourceType = "inner"
        channel.alias = media.code
        channel.jsonPath = String.format(
            "https://content.example/json/channel/%s/list.json",
            media.code
        )
        channel.carouselJsonPath = String.format(
            "https://content.example/json/carousel/%s.carouseljson",
            media.code
        )
        channel.styleCardJsonPath = String.format(
            "https://content.example/json/styleCard/%s.styleCardjson", media.code
        )
        channel.versionPath = String.format(
            "https://content.example/json/channel/%s/channelversion.channeljson",
            media.code
        )
        if (result != null) {
            if (!TextUtils.isEmpty(result.id)) {
                channel.id = result.id
            }
        }
        // Fragment and title are appended together so tab indices stay aligned.
        fragments.add(
            ChannelFragmentFactory.createChannelFragment(
                context,
                channel
            )
        )
        titles.add(channel.name)
    }

    /**
     * Services copied from mediaInfo.serviceList in handleMediaInfo; setupChannels turns them into
     * tabs when categories are off.
     */
    var services = mutableListOf<MediaServiceBean>()
    /**
     * Follow, ask and letters actions need a login and open the login screen otherwise. Follow,
     * share and more-questions do nothing until media has loaded.
     */
    private fun onClick(v: View) {
        val media = media
        if (v.id == R.id.ic_back || R.id.ic_black_back == v.id) {
            onBackPressed()
        } else if (v.id == R.id.media_focus_icon) {
            if (UserInfoManager.getInstance().hasId()) {
                if (media != null) {
                    // Stays disabled until postFollowEvent or handleError re-enables it, so a
                    // second tap is ignored while the request is pending.
                    mediaFocusIcon.isEnabled = false
                    val params = FollowMediaParams()
                    params.mediaId = mediaId
                    params.userId = UserInfoManager.getInstance().userId
                    // Add or delete is chosen from media.isSubScribe as loaded with the profile, 0
                    // meaning not followed; the same value decides what is reported to
                    // PageInfoHelper.
                    if (media.isSubScribe == 0) {
                        presenter.addSubscribe(params)
                    } else {
                        presenter.delSubscribe(params)
                    }
                    val isFollow = media.isSubScribe == 0
                    PageInfoHelper.reportAction(
                        isFollow,
                        1,
                        mediaId
                    )
                }
            } else {
                RouteNavigator.openLogin(activity)
            }
        } else if (v.id == R.id.qa_personal_question) {
            if (UserInfoManager.getInstance().hasId()) {
                val bundle = Bundle()
                bundle.putString("questionPrice", questionPrice)
                bundle.putString("mediaId", mediaId)
                bundle.putInt("questionFrom", 111)
                RouteNavigator.navigateWithContext(
                    "/subscribe/InputQuestionActivity",
                    activity, bundle
                )
            } else {
                RouteNavigator.openLogin(activity)
            }
        } else if (v.id == R.id.qa_personal_letters) {
            if (UserInfoManager.getInstance().hasId()) {
                val bundle = Bundle()
                bundle.putString("mediaId", mediaId)
                bundle.putInt("type", 211)
                RouteNavigator.navigateWithContext(
                    "/subscribe/SendAndReplyMsgActivity", activity,
                    bundle
                )
            } else {
                RouteNavigator.openLogin(activity)
            }
        } else if (v.id == R.id.media_share_icon) {
            if (media == null) return
            shareMedia()
        } else if (v.id == R.id.tv_more_question) {
            if (media == null) return
            // The next screen shows its ask button only if this page currently shows one.
            val isShowQuestionBtn =
                qaPersonalQuestion.visibility == View.VISIBLE
            ARouter.getInstance()
                .build(
                    "/subscribe/QueryQuestionByMediaActivity"
                )
                .withString("id", media.id)
                .withBoolean("isShowQuestionBtn", isShowQuestionBtn)
                .navigation()
        }
    }

    /**
     * Turns one service into a tab and requires media to be set. QUESTION always adds a question
     * list, and LIVE adds a live list only for same-site media. MESSAGE records hasMessageService
     * but adds the letters tab only when isSameSite and media.fromSameSite() both hold. Any other
     * code becomes a news list for that service id.
     */
    private fun addServiceFragment(code: String?, name: String?, serviceId: String?) {
        val media = media!!
        if (TextUtils.equals("QUESTION", code)) {
            fragments.add(
                QueryQuestionByMediaFragment.newInstance(
                    111,
                    media.id
                )
            )
            titles.add(name)
        } else if (TextUtils.equals("LIVE", code)) {
            if (media.fromSameSite()) {
                fragments.add(
                    MediaLiveListFragment.newInstance(
                        if (isSameSite) 1 else 0,
                        media.id,
                        serviceId,
                        111
                    )!!
                )
                titles.add(name)
            }
        } else if (TextUtils.equals(
                "MESSAGE",
                code
            )
        ) {
            hasMessageService = true
            if (isSameSite && media.fromSameSite()) {
                fragments.add(ServicePrivateLettersFragment.newInstance())
                titles.add(name)
            }
        } else {
            fragments.add(
                MediaNewsListFragment.newInstance(
                    if (isSameSite) 1 else 0,
                    media.id,
                    serviceId,
                    111,
                    media.name,
                )
            )
            titles.add(name)
        }
    }

    /**
     * Adds a fixed-title news list tab with origin code 113 and empty channel fields; skipped
     * while media is null.
     */
    private fun addRelatedDocChannel() {
        val media = media ?: return
        fragments.add(
            MediaNewsListFragment.newInstanceWithChannel(
                if (isSameSite) 1 else 0,
                media.id,
                "",
                113,
                "",
                "",
            )
        )
        titles.add("相关稿件")
    }

    /**
     * A URI launch takes mediaId from its "id" query parameter. An extras launch reads "mediaId",
     * "MESSAGE", "media_position" and the doctor-detail marker; in doctor-detail mode the same
     * "mediaId" extra also becomes doctorMediaCode, which loadMediaInfo then uses. An intent with
     * neither data nor extras starts no load.
     */
    private fun handleIntent() {
        val intent = intent
        if (intent?.data != null) {
            mediaId = intent.data!!.getQueryParameter("id")
            loadMediaInfo()
        } else if (intent?.extras != null) {
            mediaId = intent.getStringExtra("mediaId")
            messageType = intent.getStringExtra("MESSAGE")
            isDoctorDetail =
                TextUtils.equals("doctor_detail", intent.getStringExtra("doctor_detail"))
            if (isDoctorDetail) {
                doctorMediaCode = intent.getStringExtra("mediaId")
            } else {
                mediaId = intent.getStringExtra("mediaId")
            }
            mediaPosition = intent.getIntExtra("media_position", -1)
            loadMediaInfo()
        }
    }

    /**
     * An empty id does nothing. For mediaType 4 the media's source decides: empty shows the
     * no-data state, "2" gives only the related tab, and anything else asks the presenter for
     * channels, continuing in handleChannelListByCode. Other types use the category list when
     * categoryStatus is 1 and the service list otherwise.
     */
    private fun setupChannels(id: String?) {
        if (TextUtils.isEmpty(id)) return
        if (!titles.isEmpty()) {
            titles.clear()
        }
        val media = media!!
        if (media.mediaType == 4) {
            if (TextUtils.isEmpty(media.source)) {
                noServiceEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                if (TextUtils.equals(media.source, "2")) {
                    addRelatedDocChannel()
                    refreshPagers()
                    return
                }

                val params = ChannelListParams()
                params.code = media.code
                presenter.requestChannelListByCode(params)
            }
        } else {
            if (media.categoryStatus == 1) {
                val categoryList = media.categoryList
                if (categoryList != null && !categoryList.isEmpty()) {
                    for (channel in categoryList) {
                        // Type 1 categories are services, and addServiceFragment adds their title
                        // itself, so only the other branch adds one below.
                        if (channel.type == 1) {
                            addServiceFragment(channel.serviceCode, channel.name, channel.id)
                        } else {
                            // Without a link the category becomes a news list with origin code
                            // 112. With a link it becomes a routed web fragment cast to
                            // MediaFragmentBase, and the cast throws if routing returns something
                            // else.
                            if (TextUtils.isEmpty(channel.linkUrl)) {
                                fragments.add(
                                    MediaNewsListFragment.newInstanceWithChannel(
                                        if (isSameSite) 1 else 0,
                                        media.id,
                                        channel.type.toString(),
                                        112,
                                        channel.name,
                                        channel.id,
                                    )
                                )
                            } else {
                                val fragment = ARouter.getInstance()
                                    .build("/main/UrlFragment")
                                    .withParcelable(
                                        "web_bean",
                                        WebBean(3, channel.name, channel.linkUrl)
                                    )
                                    .navigation() as MediaFragmentBase
                                fragments.add(fragment)
                            }
                            titles.add(channel.name)
                        }
                    }
                }
                refreshPagers()
            } else {
                for (serviceBean in services) {
                    addServiceFragment(serviceBean.code, serviceBean.name, serviceBean.id)
                }
                refreshPagers()
            }
        }
    }

    /**
     * Recomputed from ChannelFlags.isVariant54 on each read; it drives tab style, indicator and
     * title alignment.
     */
    val isAltTheme: Boolean
        get() = ChannelFlags.isVariant54()

    /**
     * Pushes fragments to the pager and rebuilds the navigator's tabs from titles. For the alt
     * theme with a journalist group and exactly one tab, that tab gets a fixed label.
     */
    private fun refreshPagers() {

        if (isAltTheme && isJournalistGroup && titles.size == 1) {
            titles.clear()
            titles.add("记者报道集")
        }
        pagerAdapter.setFragments(fragments)
        commonNavigator.notifyDataSetChanged()
        // 如果有私信，自动展示 私信 tab
        if (hasMessageService && TextUtils.equals(messageType, "MESSAGE")) {
            // Selects index titles.size - 1; with 3 titles that is index 2.
            viewpager.currentItem = titles.size - 1
        }
        // With no pages, the scrollable no-data view shows and the tab bar hides. Otherwise,
        // outside the alt theme, a single page also hides the tab strip.
        if (fragments.isEmpty()) {
            nestedScrollView.visibility = View.VISIBLE
            titleContainer.visibility = View.GONE
            noServiceEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            nestedScrollView.visibility = View.GONE
            noServiceEmptyView.visibility = View.GONE
            if (!isAltTheme && fragments.size < 2) {
                qaPersonalTitles.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a MediaBean used only for sharing and requires media to be set. It carries the visit
     * URL, the name (plus a suffix under isVariant17), mediaId as both ids, content type 46, and a
     * description joined from two fixed strings around the app name.
     */
    private fun shareMedia() {
        val media = media!!
        val shareBean = MediaBean()
        shareBean.url = media.visitUrl
        if (ChannelFlags.isVariant17()) {
            shareBean.title = media.name + getString(R.string.string_media_share_hz_title)
        } else {
            shareBean.title = media.name
        }
        shareBean.id = mediaId
        shareBean.mediaId = mediaId
        shareBean.contentType = 46
        shareBean.description = String.format(
            "%s%s%s",
            getString(R.string.string_media_share_describe1),
            getString(R.string.app_name),
            getString(R.string.string_media_share_describe2)
        )

        val shareInfo = ShareInfo.getShareInfo(shareBean)
        ShareManager.getInstance().share(activity, shareInfo, false)
    }

    var isJournalistGroup = false
    var isDoctorDetail = false
    /**
     * Called through a post from handleMediaInfo so the view has been laid out; if the width is
     * still 0 or less, the measured width is used. The text view receives the width before the
     * text, and the flag chooses expanded or collapsed display.
     */
    fun setupDescription(descriptionExpanded: Boolean, media: MediaBean) {
        // 获取 View 的宽度
        var width = expandableContent.width

        if (width <= 0) {
            width = expandableContent.measuredWidth
        }

        Log.d("ShrinkText", "Width: $width, measured: ${expandableContent.measuredWidth}")

        expandableContent.setupExpandableWidth(width)

        val expandedText = media.description
        if (descriptionExpanded) {
            expandableContent.setExpandedText(expandedText)
        } else {
            expandableContent.setCollapsedText(expandedText)
        }
    }

    /**
     * Entry point after a successful profile load. media.mediaId keeps the id that was requested,
     * then mediaId switches to the server's id, so later follow requests, events and local follow
     * lookups use the server id.
     */
    override fun handleMediaInfo(mediaInfo: MediaBean) {
        media = mediaInfo
        media!!.mediaId = mediaId
        mediaId = mediaInfo.id

        // An empty report collection code falls back to a fixed one; the media belongs to the
        // journalist group when its groupCode matches.
        val mediaCode = AppFeatureSwitches.getReportCollectionCode()
        val finalCode = if (TextUtils.isEmpty(mediaCode)) "yisheng" else mediaCode
        isJournalistGroup = finalCode == mediaInfo.groupCode
        if (isAltTheme) {
            loadQuestionPreview(mediaId)
        }
        // Must be set before updateFollowButton and setupChannels, which both read it.
        isSameSite = UserInfoManager.getInstance().containsMediaId(mediaId)
        UserInfoManager.getInstance().saveSnapMediaId(mediaId)
        // Clearing fragments, services and titles lets a repeated load rebuild the tabs without
        // duplicates.
        fragments.clear()
        services.clear()
        titles.clear()
        emptyContainer.visibility = View.GONE
        if (!TextUtils.isEmpty(mediaInfo.logo)) {
            val logoFallback = R.drawable.ic_circle_replace
            ImageLoader4.loadImage(
                3,
                activity,
                qaPersonalImg,
                mediaInfo.logo,
                logoFallback,
                logoFallback
            )
        } else {
            qaPersonalImg.setImageResource(R.drawable.ic_circle_replace)
        }

        if (ChannelFlags.isVariant45()) {
            qaPersonalImg.background = null
        }
        qaPersonalName.text = mediaInfo.name
        titleView.text = mediaInfo.name
        if (!TextUtils.isEmpty(mediaInfo.rank)) {
            qaPersonalPost.text = mediaInfo.rank
            qaPersonalPost.visibility = View.VISIBLE
        } else {
            qaPersonalPost.visibility = View.GONE
        }
        // A null signature becomes empty, so its label is hidden.
        var signText = mediaInfo.personnalSign
        if (TextUtils.isEmpty(signText)) {
            signText = ""
        }
        if (!TextUtils.isEmpty(signText)) {
            tvPersonalSign.visibility = View.VISIBLE
            tvPersonalSign.text = signText
        } else {
            tvPersonalSign.visibility = View.GONE
        }

        if (!isSameSite) {
            // 查询是否关注过（是否在本地有数据）
            updateFollowButton()
        }
        vipImg.visibility = if (mediaInfo.isVipAuthentication == 0) View.GONE else View.VISIBLE
        // 展开简介
        if (TextUtils.isEmpty(mediaInfo.description)) {
            svUserIntroduction.visibility = View.GONE
        } else {
            svUserIntroduction.visibility = View.VISIBLE
            // The description starts expanded when any group has code "yiliaozhuanjia"; the cast
            // throws if groups holds another type.
            var descriptionExpanded: Boolean = mediaInfo.groups.any {
                TextUtils.equals(
                    "yiliaozhuanjia",
                    (it as MediaInfoGroupsBean).code
                )
            }

            // 使用 post 确保 View 已布局
            expandableContent.post {
                setupDescription(descriptionExpanded, mediaInfo)
            }
        }
        subscribeCount = mediaInfo.subscribeCount
        contentCount = mediaInfo.contentCount
        updateFansCount()
        if (ChannelFlags.isVariant76()) {
            tvContentCount.visibility = View.VISIBLE
            tvContentCount.text = String.format("%d文章", contentCount)
        }

        if (mediaInfo.serviceList != null && !mediaInfo.serviceList.isEmpty()) {
            if (svUserIntroduction.visibility == View.INVISIBLE) {
                svUserIntroduction.visibility = View.GONE
            }
            // QUESTION shows the ask button and takes questionPrice from its rule coded
            // "questionPrice", the last such rule winning. MESSAGE, matched case-insensitively,
            // shows the letters button. Every service is kept in services for setupChannels.
            for (serviceBean in mediaInfo.serviceList) {
                val serviceCode = serviceBean.code
                services.add(serviceBean)
                if (TextUtils.equals(serviceCode, "QUESTION")) {
                    qaPersonalQuestion.visibility = View.VISIBLE
                    if (!serviceBean.rule.isEmpty()) {
                        for (i in serviceBean.rule.indices) {
                            val ruleBean = serviceBean.rule[i] as RuleBean
                            if (ruleBean.code == "questionPrice") {
                                questionPrice = ruleBean.price
                            }
                        }
                    }
                } else if (serviceCode.equals("MESSAGE", ignoreCase = true)) {
                    qaPersonalLetters.visibility = View.VISIBLE
                }
            }
            mediaInfo.serviceList = services
        }
        // Tabs are built before the visibility rules below, which only touch the header buttons.
        setupChannels(mediaInfo.id)

        // A logged-in user viewing same-site media gets no follow, ask or letters buttons, and
        // INVISIBLE keeps the follow button's space. Otherwise, media from another site still
        // loses ask and letters.
        if (UserInfoManager.getInstance().hasId() && isSameSite) {
            mediaFocusIcon.visibility = View.INVISIBLE
            qaPersonalQuestion.visibility = View.GONE
            qaPersonalLetters.visibility = View.GONE
        } else {
            mediaFocusIcon.visibility = View.VISIBLE
            if (!mediaInfo.fromSameSite()) {
                qaPersonalQuestion.visibility = View.GONE
                qaPersonalLetters.visibility = View.GONE
            }
        }
        // backgroundRes from initBackground serves as the placeholder and error image; without a
        // picture the layout's own image stays.
        if (!TextUtils.isEmpty(mediaInfo.backgroundPic)) {
            ImageLoader4.loadImage(
                0,
                activity,
                ivHeadBg,
                mediaInfo.backgroundPic,
                backgroundRes,
                backgroundRes
            )
        }
    }

    /**
     * The presenter's answer for media outside this site. Header, pager and error view are hidden,
     * and a routed non-public fragment for the other siteId fills the container; the cast throws
     * if routing returns null.
     */
    override fun handleOtherSiteMedia(otherSiteInfo: MediaBean) {
        nonPublicContainer.visibility = View.VISIBLE
        appBarLayout.visibility = View.GONE
        emptyContainer.visibility = View.GONE
        viewPagerContainer.visibility = View.GONE
        val nonPublicFragment = ARouter
            .getInstance()
            .build("/news/NonPublicFragment")
            .withString("otherSite", otherSiteInfo.siteId)
            .withInt("type", 2)
            .navigation() as Fragment
        switchFragment(R.id.fl_non_public, nonPublicFragment)
    }

    var contentCount = 0

    /**
     * Clears the unfollow flag, refreshes the button from the local table and raises the count. It
     * then broadcasts status 1, which also re-enables the button.
     */
    override fun handleAddSubscribe(bean: CommonResponse?) {
        isCancelSubscribeSuc = false
        ToastUtils2.showToast(getString(R.string.string_focus))
        updateFollowButton()
        subscribeCount++
        updateFansCount()
        postFollowEvent(1)
    }

    /**
     * Counterpart of handleAddSubscribe: sets the flag read by onBackPressed, lowers the count and
     * broadcasts status 0.
     */
    override fun handleDelSubscribe(bean: CommonResponse?) {
        ToastUtils2.showToast(getString(R.string.cancle_focus))
        isCancelSubscribeSuc = true
        updateFollowButton()
        subscribeCount--
        updateFansCount()
        postFollowEvent(0)
    }

    override fun handleError(
        isEmpty: Boolean,
        tag: String,
        errCode: Int,
        errMsg: String?
    ) {
        // Errors are routed by tag, the class name of the failing logic. Profile load failures
        // show the media-closed page with a light status bar, and follow or unfollow failures
        // re-enable the button and show the message. Other tags are ignored.
        if (tag.equals(
                GetMediaInfoLogic::class.java.name,
                ignoreCase = true
            ) || tag == GetMediaInfoByCodeLogic::class.java.name
        ) {
            emptyView.showState(9, getString(R.string.string_media_closed))
            StatusBarHelper2.applyStatusBarColor(
                activity,
                ContextCompat.getColor(
                    activity,
                    R.color.login_register_bg
                )
            )
            StatusBarHelper2.applyLightStatusBar(activity)
            emptyContainer.visibility = View.VISIBLE
        } else if (tag == FollowMediaLogic::class.java.name || tag == DelFollowMediaLogic::class.java.name) {
            mediaFocusIcon.isEnabled = true
            ToastUtils2.showToast(errMsg)
        }
    }

    /**
     * Second step of setupChannels for mediaType 4. A null result, a null or empty list, or
     * isShowSub other than 1 yields the single default channel. Otherwise every channel becomes a
     * tab with sub-channels switched off.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        emptyContainer.visibility = View.GONE
        if (result == null || result.list == null || result.list.isEmpty()
            || result.isShowSub != 1
        ) {
            addDefaultChannel(result)
        } else {
            val list = result.list
            for (i in list.indices) {
                val channel = list[i]
                channel.subChannelShowStyle = 0
                channel.isShowSub = 0
                fragments.add(
                    ChannelFragmentFactory.createChannelFragment(
                        context,
                        channel
                    )
                )
                titles.add(channel.name)
            }
        }
        val media = media!!
        // A source containing both "1" and "2", such as "1,2", also gets the related tab.
        if (media.source.contains("1") && media.source.contains("2")) {
            addRelatedDocChannel()
        }
        // Only a non-empty list reaches refreshPagers here.
        if (fragments.isEmpty()) {
            noServiceEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            noServiceEmptyView.setErrorType(EmptyLayout.STATE_HIDE)
            refreshPagers()
        }
    }

    override fun setPresenter(presenter: GetMediaInfoWarpper.Presenter) {
        this.presenter = presenter as GetMediaInfoPresenter
    }

    /**
     * Reports an unfollow to the caller through the result code before finishing.
     */
    override fun onBackPressed() {
        if (isCancelSubscribeSuc) {
            setResult(CANCEL_SUBSCRIBE_SUC)
        }
        super.onBackPressed()
    }

    /**
     * Clears the capability set in initView2.
     */
    override fun onDestroy() {
        super.onDestroy()
        MainTabConfig.capabilityHolder.setCapability(false)
    }

    /**
     * Only replaces the stored intent; no reload happens here, because handleIntent runs from
     * initView2.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Stops playback when leaving the screen, as the question item click does before navigating.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayerManager.releaseAllVideos()
    }

    /**
     * Question preview, requested only in the alt theme. It fetches page 1 of the media's
     * questions on the io scheduler and delivers on the main thread, bound to the lifecycle,
     * showing at most the first question. The more-questions row is visible only when that
     * question exists; unsuccessful responses leave the views unchanged, and errors are only
     * printed.
     */
    fun loadQuestionPreview(mediaIds: String?) {
        val valuesMap = QueryQuestionByMediaParams().apply {
            mediaId = mediaIds
            pageNum = 1
            hasChild = 1
        }.getMapNotNull()
        RetrofitManager.getInstance().createService(
            MediaApi::class.java
        ).queryQuestionsByMediaObservable(
            valuesMap
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(context))
            .subscribe(object : BaseObserver<QueryQuestionByCodeBean>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(questionByMediaBean: QueryQuestionByCodeBean) {
                    if (questionByMediaBean.isSuccess()) {
                        val list: MutableList<SubscribeQABean?> = ArrayList()
                        if (questionByMediaBean.list != null && questionByMediaBean.list.size > 0) {
                            list.add(questionByMediaBean.list[0])
                        }
                        questionAdapter.updateItems(true, list)
                        if (list.size > 0) {
                            moreQuestionLayout.visibility = View.VISIBLE
                        } else {
                            moreQuestionLayout.visibility = View.GONE
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Text colour for the unfollowed button: the theme's blue or red under isVariant63, white
     * otherwise.
     */
    fun getFollowColor(): Int {
        return if (ChannelFlags.isVariant63()) {
            return if (AppThemeInstance.getInstance().isBlueTheme) ContextCompat.getColor(
                this,
                R.color.color_theme_blue
            ) else ContextCompat.getColor(
                this,
                R.color.color_theme_red
            )
        } else ContextCompat.getColor(
            this, R.color.white
        )
    }
}
