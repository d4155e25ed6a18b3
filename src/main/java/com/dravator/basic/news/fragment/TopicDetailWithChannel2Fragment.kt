/*
 * Shows a topic detail screen: a header with logo, description and carousel, a flowing row of
 * channel names, and one TopicView per channel stacked inside a scroll view. loadData2 binds the
 * views and then takes topic data from the routed arguments, or requests it through the presenter.
 * The presenter answers through the handle* callbacks, which feed updateHeader and renderChannels.
 * renderChannels rebuilds channelNames, topicViews and the container together, so name index i
 * always matches topicViews[i], and scrollToChannel relies on that. When auto-play is switched on,
 * each scroll picks the first visible TopicView that holds a video player.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import cn.eltetor.AppConstants
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelNameAdapter
import cn.eltetor.DensityUtils2
import cn.eltetor.DensityUtils3
import cn.eltetor.DrawableImageSpan
import cn.eltetor.ImageHelper
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.RouteNavigator
import cn.eltetor.ScrollCalculatorHelper
import com.blankj.utilcode.util.BarUtils
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.CustomScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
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

import java.util.ArrayList

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicDetailWithChannel2Fragment")
class TopicDetailWithChannel2Fragment : TopicCardFragment(), TopicChannelDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {

    /**
     * Filled from the "topicDetail" argument and replaced by topicDetailJson's detail or by
     * presenter responses; updateHeader dereferences it with !!, so it must be non-null before
     * that runs.
     */
    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    /**
     * Filled from the "topicDetailJsonResponse" argument; when present, loadData2 renders its
     * channels directly and sends no request.
     */
    @Autowired
    @JvmField
    var topicDetailJson: TopicDetailJsonResponse? = null

    /**
     * Used only to pass through, with channelName, when a carousel item is opened.
     */
    @Autowired
    @JvmField
    var channelId: String? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    /**
     * Set by setPresenter, or created lazily by loadTopicData if still null.
     */
    var presenter: TopicChannelDetailPresenter? = null
    lateinit var channelAdapter: ChannelNameAdapter
    /**
     * Must be assigned before updateHeader reads its list; every caller of updateHeader assigns it
     * first.
     */
    lateinit var newsContent: NewsContentResult
    lateinit var emptyLayout: EmptyLayout
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var topicLogo: ImageView
    lateinit var carouselView: CommonCarouselView<NewsItemBean>
    lateinit var descriptionView: EndTextView
    lateinit var childChannelList: androidx.recyclerview.widget.RecyclerView
    lateinit var headerView: ConstraintLayout
    lateinit var scrollView: CustomScrollView
    lateinit var channelContainer: LinearLayout
    /**
     * Stays null unless addScrollAutoPlayListener ran, and then autoPlayVisibleVideo never finds a
     * player.
     */
    var carouselVideoHelper: ScrollCalculatorHelper? = null
    var currentVideoPlayer: XYVideoPlayer? = null

    var topicId: String? = null
    var detailJsonPath: String? = null
    /**
     * Never changed in this class, so it stays 1: every request asks for page 1, and
     * handleTopicDetailJson always rebuilds the header.
     */
    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * Parallel to topicViews: entry i names the channel shown by topicViews[i].
     */
    val channelNames: MutableList<String> = ArrayList<String>()
    val topicViews: MutableList<TopicView> = ArrayList<TopicView>()
    val articleList: MutableList<NewsItemBean> = ArrayList<NewsItemBean>()

    override fun isEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_with_channel_2
    }

    /**
     * initViews must run first because every later step touches the lateinit views. The
     * topicDetailJson merge must come before topicDetail is read.
     */
    override fun loadData2() {
        initViews(rootView)
        emptyLayout.setBackgroundColor(Color.WHITE)
        emptyLayout.setOnLayoutClickListener { onEmptyLayoutRetry(it) }
        if (AppFeatureSwitches.isAutoPlayVideoInNewsList()) {
            addScrollAutoPlayListener()
        }
        // Copies the JSON's carousel list onto its own detail object, so the header path below
        // reads one TopicDetailResult whichever argument supplied it.
        topicDetailJson?.let {
            var topicDetail = it.topicDetail
            topicDetail.carouselList = it.carouseList
            this.topicDetail = topicDetail
        }

        // If neither argument carried a detail, the header stays unbuilt until a presenter
        // callback calls updateHeader.
        var detail = topicDetail
        if (detail != null) {
            topicId = detail.id
            detailJsonPath = detail.detailJsonPath
            newsContent = NewsContentResult()
            if (detail.carouselList != null) {
                newsContent.list = detail.carouselList
            }
            updateHeader()
        }

        // With JSON arguments no request is made now; a later pull-to-refresh still goes through
        // loadTopicData.
        var detailJson = topicDetailJson
        if (detailJson != null) {
            renderChannels(detailJson.channelList)
        } else {
            loadTopicData()
        }
    }

    /**
     * Retry from the error view repeats the same request with the current topicId and
     * detailJsonPath.
     */
    private fun onEmptyLayoutRetry(view: View) {
        loadTopicData()
    }

    private fun initViews(view: View) {
        topicLogo = view.findViewById<ImageView>(R.id.iv_pic)!!
        descriptionView = view.findViewById<EndTextView>(R.id.end_tv_desc)!!
        carouselView = view.findViewById<CommonCarouselView<NewsItemBean>>(R.id.banner)!!
        carouselView.setOnItemClickListener(this)
        childChannelList = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvChildChannel)!!
        scrollView = view.findViewById<CustomScrollView>(R.id.scrollView)!!
        channelContainer = view.findViewById<LinearLayout>(R.id.container)!!
        headerView = view.findViewById<ConstraintLayout>(R.id.ll_header_view)!!
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
    }

    /**
     * Also creates channelAdapter, so renderChannels, which calls channelAdapter.setList, depends
     * on updateHeader having run at least once.
     */
    private fun updateHeader() {
        if (!TextUtils.isEmpty(topicDetail!!.mTopicLogo)) {
            topicLogo.visibility = View.VISIBLE
            ImageHelper.getInstance().loadImageAdaptive(mContext, topicLogo, topicDetail!!.mTopicLogo)
        } else {
            topicLogo.visibility = View.GONE
        }

        val detail = topicDetail
        if (detail == null || TextUtils.isEmpty(detail.description)) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            descriptionView.initWidth(DensityUtils2.getScreenWidth(mContext))
            descriptionView.setMaxLines(4)
            // For the non-64 variant, two spaces are prepended and the span over index 0..1 draws
            // the summary icon in place of the first space; the second space separates the icon
            // from the text.
            var prefix = if (ChannelFlags.isVariant64()) "" else "  "
            val content = SpannableString("${prefix}${detail.description}")
            if (!ChannelFlags.isVariant64()) {
                val summaryIcon = ContextCompat.getDrawable(mContext, R.mipmap.news_icon_summary_tag)
                summaryIcon?.setBounds(0, 0, summaryIcon.minimumWidth, summaryIcon.minimumHeight)
                summaryIcon?.let {
                    content.setSpan(DrawableImageSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            descriptionView.setCloseSuffix("")
            // The spanned text is applied 500 ms later on the view's handler, after the width,
            // four-line limit and empty close suffix are set.
            descriptionView.postDelayed(Runnable { setDescriptionText(content) }, 500L)
        }

        // A null or empty carousel list hides the banner; otherwise bindCarousel fills it.
        if (newsContent.list == null || newsContent.list.isEmpty()) {
            carouselView.visibility = View.GONE
        } else {
            carouselView.visibility = View.VISIBLE
            bindCarousel()
        }

        // A new adapter is attached on every header update; a tapped name's position indexes
        // topicViews in scrollToChannel.
        channelAdapter = ChannelNameAdapter()
        this.childChannelList.setAdapter(this.channelAdapter)
        this.childChannelList.setLayoutManager(FlowLayoutManager())
        this.channelAdapter.setOnItemClickListener { adapter, view, i ->
            scrollToChannel(
                adapter,
                view,
                i
            )
        }
    }

    /**
     * A missing detail becomes an empty TopicDetailResult, so the header hides the logo and
     * description instead of failing on !!.
     */
    override fun handleTopicDetail(result: NewsDetailResult) {
        val detailResult = result.topicDetailResult
        topicDetail = detailResult ?: TopicDetailResult()
        newsContent = NewsContentResult()
        newsContent.list = topicDetail!!.carouselList
        updateHeader()
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter) {
        this.presenter = presenter as TopicChannelDetailPresenter
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Builds the request from the current fields; detailJsonPath may have been emptied by
     * handleError, and then this request is sent without it.
     */
    fun loadTopicData() {
        val params = TopicArticleParams().apply {
            this.detailJsonPath = this@TopicDetailWithChannel2Fragment.detailJsonPath
            this.topicId = this@TopicDetailWithChannel2Fragment.topicId
            this.pageNum = mPageNum
            this.pageSize = mPageSize
        }
        if (this.presenter == null) {
            this.presenter = TopicChannelDetailPresenter(mContext, this)
        }
        this.presenter!!.requestTopicDetail(true, params)
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        renderChannels(response.channelList)
    }

    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
    }

    /**
     * The header is rebuilt only on page 1; the channels are rendered on every response.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        if (mPageNum == 1) {
            topicDetail = response.topicDetail ?: TopicDetailResult()
            newsContent = NewsContentResult()
            newsContent.list = response.getCarouseList()
            updateHeader()
        }
        renderChannels(response.channelList)
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {
    }

    /**
     * If the JSON-path request fails while a path is set, the path is cleared and the request is
     * repeated once. Example: path "a" fails, path becomes "", reload; a second failure of the
     * same api then falls to the error branch because the path is empty. Any other failure shows
     * the request-error state and stops the refresh spinner.
     */
    override fun handleError(isLogEvent: Boolean, apiName: String?, errorType: Int, message: String?) {
        if (RequestTopicDetailJsonLogic::class.java.name == apiName && !TextUtils.isEmpty(detailJsonPath)) {
            detailJsonPath = ""
            loadTopicData()
        } else {
            this.emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            this.emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
            this.refreshLayout.finishRefresh()
        }
    }

    /**
     * Clears every list and container view before rebuilding, so each response replaces the
     * previous channels. Null or empty input leaves the container and name list empty and
     * schedules no auto-play.
     */
    fun renderChannels(channels: MutableList<out TopicChannelBean>?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        this.refreshLayout.finishRefresh()
        this.channelNames.clear()
        this.articleList.clear()
        this.topicViews.clear()
        this.channelContainer.removeAllViews()
        if (channels != null && !channels.isEmpty()) {
            for (channel in channels) {
                this.channelNames.add(channel.getName())
                var view = TopicView(mContext)
                view.setTopicBean(channel)
                this.topicViews.add(view)
                this.channelContainer.addView(view)
            }
            autoPlayVideo()
        }
        // setupRefresh re-registers the refresh listener on every render.
        this.channelAdapter.setList(this.channelNames)
        setupRefresh()
    }

    /**
     * Pull-to-refresh only; load-more is off, so every reload fetches the same page again.
     */
    fun setupRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { onRefreshLoad(it) }
    }

    fun onRefreshLoad(refreshLayout: RefreshLayout) {
        loadTopicData()
    }

    /**
     * The target Y is the channel view's top inside the container plus the header and channel-list
     * heights plus 20dp. Example: top 600, header 400, list 120 and 20dp = 60px at 3x density give
     * 1180. index is in range because names and views are built together.
     */
    fun scrollToChannel(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        var channelView = this.topicViews[index]
        val scrollY = channelView.top + this.headerView.height + this.childChannelList.height + DensityUtils3.dp2px(
            20.0f
        )
        this.scrollView.scrollTo(0, scrollY)
    }

    /**
     * Delivered on the main thread by EventBus; it walks the container's children rather than
     * topicViews and skips any child that is not a TopicView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        if (AppFeatureSwitches.isShowNewsViewOnNewsList()) {
            for (i in 0 until this.channelContainer.childCount) {
                var view = this!!.channelContainer.getChildAt(i)
                if (view is TopicView) {
                    view.updateReadCount(event)
                }
            }
        }
    }

    /**
     * First drops the current player and releases all videos once that player has no visible rect.
     * It then takes as current the player found in the first partly visible TopicView that has
     * one. Returns early when no channels are rendered.
     */
    fun autoPlayVisibleVideo() {
        if (this.topicViews.isEmpty()) return
        val player = this.currentVideoPlayer
        if (player != null && !player.getLocalVisibleRect(Rect())) {
            this.currentVideoPlayer = null
            AudioPlayerManager.releaseAllVideos()
        }
        for (view in this.topicViews) {
            if (view.getLocalVisibleRect(Rect())) {
                val visiblePlayer = carouselVideoHelper?.findVideoPlayer(view.getRecyclerView())
                if (visiblePlayer != null) {
                    this.currentVideoPlayer = visiblePlayer
                    return
                }
            }
        }
    }

    /**
     * Copies each item's carouselImgUrl into its carousel image field, then hands the list to the
     * banner with the theme's carousel type and color.
     */
    fun bindCarousel() {
        val list = newsContent.list
        if (list != null && !list.isEmpty()) {
            for (item in list) {
                item.setCarouselImg(item.carouselImgUrl)
            }
            val themeColor = AppThemeInstance.getInstance().themeColorResource
            carouselView.setDataWithColor(mContext, list, AppThemeInstance.getInstance().carouselType, themeColor)
        }
    }

    fun setDescriptionText(content: SpannableString) {
        descriptionView?.let {
            it.setOriginalText(content)
        }
    }

    /**
     * Runs the visibility check 300 ms later on the scroll view's handler, after renderChannels
     * has added the new TopicViews.
     */
    fun autoPlayVideo() {
        this.scrollView.postDelayed(Runnable { autoPlayVisibleVideo() }, 300L)
    }

    /**
     * Ignores the scroll values; each scroll change simply reruns autoPlayVisibleVideo.
     */
    fun onNestedScrollChanged(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        autoPlayVisibleVideo()
    }

    /**
     * The top bound is dimen49 plus the status bar; the bottom bound is the screen height minus
     * dimen49 and the nav bar. Example: screen 2400, dimen49 147, status 72, nav 126 give the
     * bounds 219 and 2127, passed with the video_view id to ScrollCalculatorHelper.
     */
    fun addScrollAutoPlayListener() {
        val screenHeight = CommonUtil.getScreenHeight(mContext)
        val navHeight = mContext!!.resources.getDimensionPixelSize(com.dravator.basic.core.R.dimen.dimen49) + BarUtils.getNavBarHeight(
        )
        val headerHeight = mContext!!.resources.getDimensionPixelSize(com.dravator.basic.core.R.dimen.dimen49) + CommonUtil.getStatusBarHeight(
            mContext
        )
        carouselVideoHelper = ScrollCalculatorHelper(R.id.video_view, headerHeight, screenHeight - navHeight)
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                nestedScrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            this.onNestedScrollChanged(
                nestedScrollView!!,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
    }

    /**
     * A null bean is ignored; the bean's id is stored in AppConstants.emptyString before the item
     * is opened with this fragment's channelId and channelName.
     */
    override fun onItemClick(bean: NewsItemBean?, position: Int) {
        if (bean == null) return
        AppConstants.emptyString = bean.id
        RouteNavigator.openNewsItemWithIds(mContext, bean, null, channelId, channelName)
    }
}
