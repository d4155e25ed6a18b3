/*
 * Shows a topic page: a header with logo, collapsible description and carousel, then one TopicView
 * per channel stacked in a scroll view, with a tab strip that both follows and drives the scroll
 * position. loadData2 binds views, then renders from a preloaded topicDetailJsonResponse when the
 * route supplied one, or else asks presenter26 to load it. The presenter's callbacks feed
 * renderTopicDetail for the header and renderChannels for the channel list. channelNames and
 * topicViews are rebuilt together and must stay index-aligned, because tab i scrolls to
 * topicViews[i] and scroll position i selects tab i. A failed detail-JSON request is retried with
 * an empty path; other failures show the request-error state.
 */
package com.dravator.basic.news.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.eltetor.AppConstants
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.CarouselUtils
import cn.eltetor.ChannelFlags
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.DensityUtils2
import cn.eltetor.DrawableImageSpan
import cn.eltetor.ImageHelper
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import cn.eltetor.ResourceUtils
import cn.eltetor.RouteNavigator
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.CustomScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicChannelDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.TopicView
import com.dravator.carousel.OnItemClickListener

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicDetailWithChannelFragment")
class TopicDetailWithChannelFragment : TopicCardFragment(), TopicChannelDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {
    /**
     * Taken from topicDetail and sent with every request.
     */
    private var topicId: String? = null
    private var presenter26: TopicChannelDetailPresenter? = null
    /**
     * Set true on touch down and false on tab click; only while true do scroll changes reselect a
     * tab, so a programmatic scroll does not fight the tapped tab.
     */
    private var userScrolling = false
    private var refreshLayout: SmartRefreshLayout? = null
    private var channelContainer: LinearLayout? = null
    private var headerView: ConstraintLayout? = null
    private var emptyLayout: EmptyLayout? = null
    /**
     * Reset to 0 whenever the indicator is rebuilt; switchTabIndex compares against it to skip
     * redundant indicator updates.
     */
    private var currentTabIndex = 0
    private var topicMagicIndicator: MagicIndicator? = null
    private var carouselView: CommonCarouselView<NewsItemBean>? = null
    private var carouselTitles: List<String> = ArrayList()
    private var carouselUrls: List<String> = ArrayList()
    private val channelNames: MutableList<String> = ArrayList()
    private val carouselItems: MutableList<NewsItemBean> = ArrayList()
    private val topicViews: MutableList<TopicView> = ArrayList()
    private var contentHelper: LRecyclerViewAdapter? = null
    private var scrollView: CustomScrollView? = null
    private var contentResult: NewsContentResult? = null
    /**
     * Cleared to an empty string by handleError so that the retry request goes out without it.
     */
    private var detailJsonPath: String? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Never changed in this class, so handleTopicDetailJson always re-renders the header.
     */
    private var pageNum = 1
    private val pageSize = 10

    /**
     * Passed on, together with channelName, when a carousel item is opened.
     */
    @Autowired(name = "channelId")
    @JvmField // 使用JvmField导出一个public的成员变量，没有get set方法
    var channelId: String? = null

    @Autowired(name = "channelName")
    @JvmField
    var channelName: String? = null

    @Autowired(name = "topicDetail")
    @JvmField
    var topicDetail: TopicDetailResult? = null

    /**
     * When set before loadData2, the page is built from it without a network request.
     */
    @Autowired(name = "topicDetailJsonResponse")
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    private lateinit var topicLogoView: ImageView
    private lateinit var descriptionView: EndTextView

    /**
     * Must run before any other method touches the nullable view fields; carousel clicks are
     * routed to onItemClick.
     */
    private fun bindViews(rootView: View) {
        topicLogoView = rootView.findViewById(R.id.iv_pic)!!
        descriptionView = rootView.findViewById(R.id.end_tv_desc)!!
        topicMagicIndicator = rootView.findViewById(R.id.magic_indicator_topic)
        carouselView = rootView.findViewById(R.id.banner)
        carouselView?.setOnItemClickListener(this)
        scrollView = rootView.findViewById(R.id.scrollView)
        channelContainer = rootView.findViewById(R.id.container)
        headerView = rootView.findViewById(R.id.ll_header_view)
        emptyLayout = rootView.findViewById(R.id.empty_view)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
    }

    /**
     * Params are rebuilt from the current fields on each call, so a cleared detailJsonPath takes
     * effect on the retry; the presenter is created lazily unless setPresenter already supplied
     * one.
     */
    private fun requestDetail() {
        val params = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = topicId
        params.pageNum = pageNum
        params.pageSize = pageSize
        if (presenter26 == null) {
            presenter26 = TopicChannelDetailPresenter(context, this)
        }
        presenter26?.requestTopicDetail(true, params)
    }

    /**
     * Hides the empty state, ends any pull-to-refresh, then clears both lists and the container
     * before rebuilding them. A null element in the list throws through !!, while a null or empty
     * list leaves an empty tab strip. Each call rebuilds the indicator and registers the listeners
     * again.
     */
    private fun renderChannels(channels: List<TopicChannelBean?>?) {
        emptyLayout!!.setErrorType(EmptyLayout.STATE_HIDE)
        refreshLayout!!.finishRefresh()
        channelNames.clear()
        carouselItems.clear()
        topicViews.clear()
        channelContainer!!.removeAllViews()
        if (channels != null && channels.size > 0) {
            for (channel in channels) {
                channelNames.add(channel!!.name)
                val topicView = TopicView(context)
                topicView.setTopicBean(channel)
                topicViews.add(topicView)
                channelContainer!!.addView(topicView)
            }
        }
        initMagicIndicator()
        initListeners()
    }

    /**
     * Requires topicDetail and contentResult to be non-null; every caller assigns both before
     * calling.
     */
    private fun renderTopicDetail() {
        val url = topicDetail!!.mTopicLogo
        if (!TextUtils.isEmpty(url)) {
            topicLogoView!!.visibility = View.VISIBLE
            ImageHelper.getInstance().loadImageAdaptive(context, topicLogoView, url)
        } else {
            topicLogoView!!.visibility = View.GONE
        }

        topicDetail?.let { detail ->
            if (!TextUtils.isEmpty(detail.description)) {
                descriptionView.visibility = View.VISIBLE
                descriptionView.initWidth(DensityUtils2.getScreenWidth(context))
                descriptionView.maxLines = 4
                // Example: the description "Abc" becomes "  Abc"; the span on index 0..1 below
                // draws the icon over the first space, and the second space separates the icon
                // from the text.
                val summary = (if (ChannelFlags.isVariant64()) "" else "  ") + detail.description
                val summaryStr: SpannableString = SpannableString(summary)
                if (!ChannelFlags.isVariant64()) {
                    val iconDrawable: Drawable = resources.getDrawable(R.mipmap.news_icon_summary_tag)
                    iconDrawable.setBounds(0, 0, iconDrawable.minimumWidth, iconDrawable.minimumHeight)
                    val imageSpan = DrawableImageSpan(iconDrawable)
                    summaryStr.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                descriptionView.setCloseSuffix("")
                // The text is applied 500 ms after the width, max lines and empty close suffix
                // have been set.
                descriptionView.postDelayed(object : Runnable {
                    override fun run() {
                        if (descriptionView != null) descriptionView.setOriginalText(summaryStr)
                    }
                }, 500)
            } else {
                descriptionView.visibility = View.GONE
            }
        }

        // The carousel is shown only when contentResult holds at least one item.
        if (contentResult!!.list != null && contentResult!!.list.size > 0) {
            carouselView!!.visibility = View.VISIBLE
            renderCarousel()
        } else {
            carouselView!!.visibility = View.GONE
        }
    }

    /**
     * The adapter reads channelNames on each call rather than a copy, so its count reflects the
     * list as it stands when the navigator queries it.
     */
    private fun initMagicIndicator() {
        currentTabIndex = 0
        if (topicMagicIndicator != null) {
            val commonNavigator = CommonNavigator(context)
            val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return channelNames.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
                    // The theme's underline color string is parsed into a list of color ints and
                    // spread as varargs.
                    indicator.setColors(
                        *ResourceUtils.parseColors(
                            AppThemeInstance.getInstance().appTheme.style.scene.detailTabUnderLine
                        ).toTypedArray()
                    )
                    return indicator
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                    val titleView = ColorTransitionPagerTitleView(context)
                    titleView.normalColor =
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.news_related_title
                        )
                    titleView.selectedColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.common_title
                    )
                    titleView.textSize = 16f
                    titleView.text = channelNames[index]
                    // Scrolls to the channel's top plus the header height, minus the indicator
                    // height. For example, with top 400, header 300 and indicator 44 the target is
                    // 656. top is relative to channelContainer, its parent.
                    titleView.setOnClickListener {
                        userScrolling = false
                        val top = topicViews[index].top
                        scrollView!!.scrollTo(
                            0,
                            top + headerView!!.height - topicMagicIndicator!!.height
                        )
                        // Calling onPageSelected and then onPageScrolled with a zero offset moves
                        // the indicator straight to the tapped tab.
                        topicMagicIndicator!!.onPageSelected(index)
                        topicMagicIndicator!!.onPageScrolled(index, 0f, 0)
                    }
                    return titleView
                }
            }
            commonNavigator.adapter = adapter
            topicMagicIndicator?.navigator = commonNavigator
        }
    }

    /**
     * Copies each item's carouselImgUrl into carouselImg before handing the list over; themeIndex
     * 0 picks blue and any other theme picks red.
     */
    private fun renderCarousel() {
        carouselTitles = CarouselUtils.getCarouselTitles(contentResult)
        carouselUrls = CarouselUtils.getCarouselImageUrls(contentResult)
        contentResult?.list?.let { carouselItems ->
            for (item in carouselItems) {
                item.carouselImg = item.carouselImgUrl
            }
            if (!carouselItems.isEmpty()) {
                val color = if (AppThemeInstance.getInstance().themeIndex == 0) {
                    resources.getColor(R.color.color_theme_blue)
                } else {
                    resources.getColor(R.color.color_theme_red)
                }
                carouselView!!.setDataWithColor(
                    context,
                    carouselItems,
                    AppThemeInstance.getInstance().carouselType,
                    color
                )
            }
        }
    }

    /**
     * The order matters: views are bound first, a preloaded response is unpacked into topicDetail,
     * the header is rendered, and then channels are rendered or requested. When neither
     * topicDetailJsonResponse nor topicDetail is set, nothing is drawn until a presenter callback
     * arrives.
     */
    override fun loadData2() {
        bindViews(rootView)
        emptyLayout!!.setBackgroundColor(Color.WHITE)
        // Tapping the empty or error layout repeats the request.
        emptyLayout!!.setOnLayoutClickListener {
            requestDetail()
        }
        if (topicDetailJsonResponse != null) {
            topicDetail = topicDetailJsonResponse!!.topicDetail
            // The response keeps the carousel beside the detail, so it is attached here for the
            // topicDetail block below to pick up.
            topicDetail!!.carouselList = topicDetailJsonResponse!!.carouseList
        }
        topicDetail?.let {
            topicId = it.id
            detailJsonPath = it.detailJsonPath
            contentResult = NewsContentResult()
            if (it.carouselList != null) {
                contentResult!!.list = it.carouselList
            }
            renderTopicDetail()
        }
        if (topicDetailJsonResponse != null) {
            renderChannels(topicDetailJsonResponse!!.channelList)
        } else {
            requestDetail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_with_channel
    }

    fun getScreenHeight(): Int {
        val displayMetric = getResources().getDisplayMetrics()
        return displayMetric.heightPixels
    }

    fun initListeners() {
        scrollView!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val action = event.action
                if (action == MotionEvent.ACTION_DOWN) {
                    userScrolling = true
                }
                return false
            }
        })
        scrollView!!.setCallbacks(object : CustomScrollView.ScrollChangedListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // The sticky tab strip appears only after the content has scrolled more than 100
                // px.
                if (t > 100) {
                    topicMagicIndicator!!.visibility = View.VISIBLE
                } else {
                    topicMagicIndicator!!.visibility = View.GONE
                }
                // While the user drags, select the tab of the last channel scrolled past
                if (userScrolling) {
                    // Walks from the last view up and selects the first one whose top, less 10,
                    // lies above the adjusted offset. Example: with header 300, indicator 44 and t
                    // 500 the offset is 244; for tops 0, 240 and 600, index 2 fails (590) and
                    // index 1 matches (230), so tab 1 is selected. If no view matches, the tab is
                    // left unchanged.
                    var i = topicViews.size - 1
                    while (i >= 0) {
                        val view = topicViews[i]
                        if (t - headerView!!.height + topicMagicIndicator!!.height > view.top - 10) {
                            switchTabIndex(i)
                            return
                        }
                        i--
                    }
                }
            }
        })
        // Pull-to-refresh repeats the full request, and load-more stays off because all channels
        // arrive at once.
        refreshLayout!!.setEnableRefresh(true)
        refreshLayout!!.setEnableLoadMore(false)
        refreshLayout!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestDetail()
            }
        })
    }

    /**
     * The indicator is notified only when the index changes, but the index is recorded every time.
     */
    fun switchTabIndex(index: Int) {
        if (currentTabIndex != index) {
            topicMagicIndicator!!.onPageSelected(index)
            topicMagicIndicator!!.onPageScrolled(index, 0f, 0)
        }
        currentTabIndex = index
    }

    /**
     * Returns 0 when the platform dimension lookup yields no id.
     */
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        @SuppressLint("InternalInsetResource", "DiscouragedApi") val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleError(isNetError: Boolean, tag: String?, code: Int, message: String?) {
        // A failed detail JSON request is retried once without the JSON path
        if (RequestTopicDetailJsonLogic::class.java.name == tag && !TextUtils.isEmpty(
                detailJsonPath
            )
        ) {
            // With the path now empty, a second failure fails the isEmpty check and falls through
            // to the error branch.
            detailJsonPath = ""
            requestDetail()
        } else {
            // Shows the request-error state and stops the refresh spinner so that a pull does not
            // hang.
            emptyLayout!!.setErrorType(EmptyLayout.STATE_HIDE)
            emptyLayout!!.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
            refreshLayout!!.finishRefresh()
        }
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse?) {
        // A null response throws through !!.
        renderChannels(response!!.channelList)
    }

    /**
     * A missing topicDetailResult is replaced by an empty TopicDetailResult so that the !! calls
     * in renderTopicDetail hold; the carousel comes from the detail's own list.
     */
    override fun handleTopicDetail(result: NewsDetailResult?) {
        topicDetail = result!!.topicDetailResult
        if (topicDetail == null) topicDetail = TopicDetailResult()
        contentResult = NewsContentResult()
        contentResult!!.list = topicDetail!!.carouselList
        renderTopicDetail()
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse?) {
        // The header is refreshed only for the first page, while channels are re-rendered on every
        // response.
        if (pageNum == 1) {
            topicDetail = response!!.topicDetail
            if (topicDetail == null) topicDetail = TopicDetailResult()
            contentResult = NewsContentResult()
            contentResult!!.list = response!!.carouseList
            renderTopicDetail()
        }
        renderChannels(response!!.channelList)
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        return false
    }


    /**
     * The nullable cast accepts null but throws for any Presenter implementation other than
     * TopicChannelDetailPresenter.
     */
    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        presenter26 = presenter as TopicChannelDetailPresenter?
    }


    /**
     * Runs on the main thread because it touches views; when the feature switch is off, read
     * counts are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(readCountEvent: ReadCountEvent) {
        if (AppFeatureSwitches.isShowNewsViewOnNewsList()) {
            var childCount = channelContainer!!.childCount

            // Every TopicView child receives the event; each view decides whether the event
            // applies to it.
            for (i in 0..<childCount) {
                val childAt = channelContainer!!.getChildAt(i)
                if (childAt is TopicView) {
                    childAt.updateReadCount(readCountEvent)
                }
            }
        }
    }

    /**
     * Null items are ignored; the item opens under this fragment's channelId and channelName.
     */
    override fun onItemClick(item: NewsItemBean?, position: Int) {
        if (item != null) {
            AppConstants.emptyString = item.id
            RouteNavigator.openNewsItemWithIds(context, item, null, channelId, channelName)
        }
    }
}
