/*
 * Shows a topic's detail page: a header with an optional logo, a collapsible description and a
 * carousel, above a paged news list with pull-to-refresh and load-more. Router-injected arguments
 * supply either topicDetail or a preloaded topicDetailJsonResponse, and loadData2 builds the list
 * and header from them. It then either shows the preloaded content list directly or asks the
 * presenter for page 1. Presenter callbacks rebuild the header state on page 1 and pass every page
 * to showNewsList, which fills the adapter and then requests per-item properties and live program
 * names. Praise, follow and read-count changes arrive from the presenter or EventBus and are
 * written into the adapter's per-item properties.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.eltetor.AppConstants
import cn.eltetor.CarouselUtils
import cn.eltetor.ContentParamUtils
import cn.eltetor.DensityUtils2
import cn.eltetor.DensityUtils3
import cn.eltetor.DividerFactory
import cn.eltetor.ChannelFlags
import cn.eltetor.SubscribeStateHelper
import cn.eltetor.ImageHelper
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.NewsLogBean
import cn.eltetor.NewsPropertiesLoader
import cn.eltetor.PageInfoHelper
import cn.eltetor.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.ActionLogManager
import cn.eltetor.UserInfoManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener

import java.util.HashMap

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicDetailWithoutChannelFragment")
class TopicDetailWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View, OnItemClickListener<NewsItemBean> {
    private lateinit var recyclerView: LRecyclerView
    private lateinit var emptyLayout: EmptyLayout
    private var headerView: View? = null
    private lateinit var carouselView: CommonCarouselView<NewsItemBean>
    /**
     * Carousel items for the header; bindHeaderView reads it, so it must be assigned before every
     * call to that method.
     */
    private lateinit var contentResult: NewsContentResult
    /**
     * Filled from contentResult by bindCarousel, together with carouselTitles.
     */
    private var carouselImageUrls: List<String> = mutableListOf()
    private var carouselTitles: List<String> = mutableListOf()
    private var presenter: TopicListDetailPresenter? = null
    private var adapter: NewsListAdapter? = null

    /**
     * Wraps adapter so the list can carry the header view; the header is added only while
     * headerViewsCount is below 1, so it never stacks.
     */
    private var headerAdapter: LRecyclerViewAdapter? = null
    private var dividerDecoration: DividerDecoration? = null
    /**
     * Set by onClickPraiseBtn to the row last tapped for praise.
     */
    private var praisePosition: Int = 0

    private var topicId: String? = null
    private var detailJsonPath: String? = null
    /**
     * Page last shown; it is taken from each response's pageNum, and showNewsList passes whether
     * it equals 1 to the adapter.
     */
    private var currentPageNo = 1

    /**
     * Filled from fragment arguments by the router injector; when topicDetailJsonResponse is
     * present, loadData2 replaces this value with the response's topicDetail.
     */
    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    @Autowired
    @JvmField
    var channelId: String? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    /**
     * Copied onto every tapped list item through setEerdsBx before navigation.
     */
    @Autowired
    @JvmField
    var eedsBox = 0

    @Autowired
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    override fun getLayoutId() = R.layout.fragment_topic_detail_without_channel


    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.recyclerview)!!
        emptyLayout = view.findViewById(R.id.empty_view)!!
    }

    /**
     * topicDetail must be non-null here because its version is read with !!. The presenter is
     * created on first use if none has been set.
     */
    private fun requestTopicDetail(isRefresh: Boolean, pageNumber: Int) {
        if (null == presenter) {
            presenter = TopicListDetailPresenter(context, this)
        }
        val topicDetailParams = TopicArticleParams()
        topicDetailParams.detailJsonPath = detailJsonPath
        topicDetailParams.topicId = topicId
        topicDetailParams.pageNum = pageNumber
        topicDetailParams.pageSize = REQUEST_PAGE_SIZE_20
        topicDetailParams.version = topicDetail!!.version
        presenter?.requestTopicDetail(isRefresh, topicDetailParams)

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Order matters: views are bound and the RecyclerView set up first, because the header code
     * below uses headerAdapter, which initRecyclerView creates.
     */
    override fun loadData2() {
        bindViews(rootView)
        emptyLayout.setBackgroundColor(Color.WHITE)
        emptyLayout.setOnLayoutClickListener { onRefresh() }
        initRecyclerView()
        // A preloaded JSON response takes precedence; its carousel list is attached to its
        // topicDetail so the header can read it.
        if (topicDetailJsonResponse != null) {
            topicDetail = topicDetailJsonResponse!!.topicDetail
            topicDetail!!.carouselList = topicDetailJsonResponse!!.carouseList
        }
        if (topicDetail != null) {
            topicId = topicDetail!!.id
            detailJsonPath = topicDetail!!.detailJsonPath
            // A version of 0 is replaced with the current time in milliseconds, so every later
            // request carries a nonzero version.
            if (topicDetail!!.version == 0L) {
                topicDetail!!.version = System.currentTimeMillis()
            }
            contentResult = NewsContentResult()
            if (topicDetail!!.carouselList != null) {
                contentResult.list = topicDetail!!.carouselList
            }
            bindHeaderView()
            if (headerAdapter!!.headerViewsCount < 1) {
                headerAdapter!!.addHeaderView(headerView)
                headerAdapter!!.notifyDataSetChanged()
            }
        }
        if (null == presenter) {
            presenter = TopicListDetailPresenter(context, this)
        }
        currentPageNo = 1
        // With preloaded data the first page is shown without a request. For example, 12 items
        // marks no more pages, while 20 leaves load-more enabled so that page 2 is requested.
        if (topicDetailJsonResponse != null) {
            showNewsList(REQUEST_PAGE_SIZE_20 > topicDetailJsonResponse!!.contentList.size, topicDetailJsonResponse!!.contentList)
            return
        }
        recyclerView.setNoMore(false)
        requestTopicDetail(false, currentPageNo)

    }

    /**
     * Callers must set currentPageNo first, since the adapter update depends on whether it is 1.
     * The spinner is stopped and the empty view hidden before properties are requested.
     */
    private fun showNewsList(noMore: Boolean, list: List<NewsItemBean>) {
        recyclerView.refreshComplete(REQUEST_PAGE_SIZE_20)
        adapter?.updateItems(currentPageNo == 1, list)
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        requestNewsProperties(list)
        recyclerView.setNoMore(noMore)

        // Live channels (content types 22 and 23) need their current program names
        var channelIds = ""
        // Collects ids of live items, for example ids a and b give "a,b,", and the next line trims
        // the trailing comma to "a,b".
        list.filter { !TextUtils.isEmpty(it.id) && (it.contentType == 22 || it.contentType == 23) }.forEach { channelIds = channelIds + it.id + ","; }
        if (channelIds.isNotEmpty()) channelIds = channelIds.substring(0, channelIds.length - 1)
        // No live items means an empty string, so no program request is made.
        if (!TextUtils.isEmpty(channelIds)) {
            val params = NewsLiveProgramParams()
            params.channelIds = channelIds
            presenter!!.requestLiveProgram(params)
        }
    }

    /**
     * The header view is inflated once and reused; each call rebinds logo, description and
     * carousel from topicDetail and contentResult.
     */
    private fun bindHeaderView() {
        if (null == headerView) {
            headerView = View.inflate(context, R.layout.topic_header_item, null)
        }
        headerView!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_bg_ff_1d1d1e))
        carouselView = headerView!!.findViewById(R.id.banner)!!
        carouselView.setOnItemClickListener(this)
        val ivPic = headerView!!.findViewById<ImageView>(R.id.iv_pic)!!
        val viewDivider = headerView!!.findViewById<View>(R.id.view_divider)!!
        // The logo and its divider are shown together only when a logo URL exists.
        if (topicDetail != null && !TextUtils.isEmpty(topicDetail!!.mTopicLogo)) {
            viewDivider.visibility = View.VISIBLE
            ivPic.visibility = View.VISIBLE
            ImageHelper.getInstance().loadImageAdaptive(context, ivPic, topicDetail!!.mTopicLogo)
        } else {
            viewDivider.visibility = View.GONE
            ivPic.visibility = View.GONE
        }
        val tvDesc = headerView!!.findViewById<EndTextView>(R.id.end_tv_desc)!!
        tvDesc.setOpenSuffixColor(ContextCompat.getColor(requireContext(), R.color.color_4385F4))
        if (topicDetail != null && !TextUtils.isEmpty(topicDetail!!.description)) {
            tvDesc.visibility = View.VISIBLE
            // The width is set before the text so the view can measure where to cut after 4 lines.
            tvDesc.initWidth(DensityUtils2.getAvailableWidth(context))
            tvDesc.maxLines = 4
            // The description gets a bracketed prefix, which is empty for variant 64.
            val ellipse = if (ChannelFlags.isVariant64()) {
                ""
            } else if (ChannelFlags.isVariant34()) {
                "「编者按」"
            } else {
                "「摘要」"
            }
            val desc = SpannableString(ellipse + topicDetail!!.description)
            if (!ChannelFlags.isVariant64()) {
                // The span length matches the prefix: 5 characters for the variant 34 prefix and 4
                // for the other, so only the prefix becomes bold and 16sp.
                desc.setSpan(StyleSpan(Typeface.BOLD), 0, if (ChannelFlags.isVariant34()) 5 else 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                desc.setSpan(AbsoluteSizeSpan(DensityUtils3.spToPx(16f)), 0, if (ChannelFlags.isVariant34()) 5 else 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvDesc.setCloseSuffix("")
            tvDesc.setOriginalText(desc)
        } else {
            tvDesc.visibility = View.GONE
        }

        // The carousel is shown only when contentResult holds at least one item.
        if (contentResult.list != null && contentResult.list.size > 0) {
            carouselView.visibility = View.VISIBLE
            bindCarousel()
        } else {
            carouselView.visibility = View.GONE
        }
    }

    /**
     * Load-more asks for the next page and pull-to-refresh restarts at page 1; row and child-view
     * clicks are routed to the handlers below.
     */
    private fun initRecyclerView() {
        adapter = NewsListAdapter(context)
        headerAdapter = LRecyclerViewAdapter(adapter)
        dividerDecoration = DividerFactory.listDivider(mContext)
        recyclerView.addItemDecoration(dividerDecoration!!)
        recyclerView.adapter = headerAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error))
        recyclerView.setOnLoadMoreListener { loadMore() }
        recyclerView.setOnRefreshListener { refreshList() }
        adapter!!.setItemClickListener { position, item, view -> onNewsItemClick(position, item, view) }
        adapter!!.setItemViewClickListener { adapter, view, position -> onChildViewClick(adapter, view, position) }
    }

    private fun loadMore() {
        loadNextPage()
    }

    private fun refreshList() {
        onRefresh()
    }

    /**
     * The item's content is opened with an AudioBean that carries this topic's id;
     * AppConstants.emptyString is set to the topic id before navigation.
     */
    private fun onNewsItemClick(position: Int, item: Any?, view: View) {
        val newsItem = item as NewsItemBean
        newsItem.setEerdsBx(eedsBox)
        val audioBean = AudioBean()
        audioBean.topicId = topicId
        audioBean.fromType = 3
        AppConstants.emptyString = topicId
        RouteNavigator.openNewsItemWithViewAndIds(view, context, newsItem, audioBean, channelId, channelName)
    }

    /**
     * The row is looked up by position in this fragment's adapter, not in the adapter parameter.
     */
    private fun onChildViewClick(adapter: BaseRecyclerAdapter<*, *>?, view: View, position: Int) {
        val newsItem = this.adapter!!.items[position] as NewsItemBean
        when (view.id) {
            // Following needs a logged-in user; otherwise the login screen opens. A media item
            // with isSubScribe equal to 1 is unfollowed, and any other value follows it.
            R.id.follow_btn -> if (UserInfoManager.getInstance().hasId()) {
                val mBean = newsItem.mediaBean
                followSubscribe(mBean.mediaId, mBean.isSubScribe == 1)
                PageInfoHelper.reportAction(mBean.isSubScribe != 1, 1, mBean.mediaId)
            } else {
                RouteNavigator.openLogin(mContext)
            }
            R.id.tv_praise, R.id.praiseLayout -> onClickPraiseBtn(position, newsItem)
            R.id.tv_comment, R.id.commentLayout -> {
                gotoCommentARouter(newsItem)
            }
        }
    }

    /**
     * currentPageNo is not advanced here; it changes only when the response's pageNum comes back,
     * so a failed request keeps the old page number.
     */
    private fun loadNextPage() {
        requestTopicDetail(false, currentPageNo + 1)
    }

    /**
     * Each bean's carouselImg is copied from carouselImgUrl before the data reaches the carousel
     * view.
     */
    private fun bindCarousel() {
        carouselImageUrls = CarouselUtils.getCarouselImageUrls(contentResult)
        carouselTitles = CarouselUtils.getCarouselTitles(contentResult)
        val carouselList: List<NewsItemBean>? = contentResult.list
        if (null == carouselList) return
        for (bean in carouselList) {
            bean.carouselImg = bean.carouselImgUrl
        }
        if (!carouselList.isEmpty()) {
            // The stroke is blue for theme index 0 and red for any other theme.
            val strokeColor: Int = if (AppThemeInstance.getInstance().themeIndex == 0) {
                resources.getColor(R.color.color_theme_blue)
            } else {
                resources.getColor(R.color.color_theme_red)
            }
            carouselView.setDataWithColor(context, carouselList, AppThemeInstance.getInstance().carouselType, strokeColor)
        }

    }

    /**
     * Carousel tap; a null item is ignored.
     */
    override fun onItemClick(newsItem: NewsItemBean?, position: Int) {
        if (newsItem != null) {
            AppConstants.emptyString = newsItem.id
            RouteNavigator.openNewsItemWithIds(context, newsItem, null, channelId, channelName)
        }
    }

    /**
     * followed true cancels the follow, false adds it; the results come back through
     * handleAddFollowSubscribe and handleCancelFollowSubscribe.
     */
    private fun followSubscribe(mediaId: String?, followed: Boolean) {
        var params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserInfoManager.getInstance().userId
        if (followed) {
            presenter!!.cancelFollowSubscribe(params)
        } else {
            presenter!!.addFollowSubscribe(params)
        }
    }


    /**
     * Used by pull-to-refresh and by a tap on the empty layout; it resets to page 1 and re-enables
     * load-more before requesting.
     */
    private fun onRefresh() {
        currentPageNo = 1
        recyclerView.setNoMore(false)
        requestTopicDetail(false, currentPageNo)
    }

    /**
     * Only page 1 replaces topicDetail and rebuilds the carousel and header; later pages just
     * extend the list. The carousel list is copied only when the response has a topicDetail.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse?) {
        currentPageNo = response!!.pageNum
        if (currentPageNo == 1) {
            topicDetail = response.topicDetail
            contentResult = NewsContentResult()
            if (topicDetail != null && response.carouseList != null) {
                contentResult.list = response.carouseList
            }
            onTopicDetailLoaded(response.topicDetail)
        }
        showNewsList(response.noMoreData(), response.contentList)
    }

    /**
     * The empty view is hidden and the header rebound; the header is attached only if none is
     * present yet.
     */
    fun onTopicDetailLoaded(result: TopicDetailResult?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        bindHeaderView()
        if (headerAdapter!!.headerViewsCount < 1) {
            headerAdapter!!.addHeaderView(headerView)
            headerAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the carousel from the new topicDetail, leaving it empty when either the detail or
     * its carousel list is null.
     */
    override fun handleTopicDetail(result: NewsDetailResult?) {
        topicDetail = result!!.topicDetailResult
        contentResult = NewsContentResult()
        if (topicDetail != null && topicDetail!!.carouselList != null) {
            contentResult.list = topicDetail!!.carouselList
        }
        onTopicDetailLoaded(result.topicDetailResult)
    }

    /**
     * The page counts as the last one when it holds fewer than 20 items, for example 19.
     */
    override fun handleTopicList(result: NewsContentResult) {
        currentPageNo = result.pageNum
        showNewsList(REQUEST_PAGE_SIZE_20 > result.list.size, result.list)
    }

    /**
     * Properties load asynchronously; the callback checks the adapter because it may run after the
     * adapter is gone.
     */
    fun requestNewsProperties(list: List<NewsItemBean>) {
        NewsPropertiesLoader.loadNewsProperties(list) { newsPropertiesResult ->
            if (adapter != null) {
                adapter!!.updateProperties(newsPropertiesResult)
            }
        }
    }

    /**
     * The error view shows only while the list is empty, so a failed later page keeps the items
     * already on screen; the refresh spinner is stopped in both cases.
     */
    override fun handleError(refresh: Boolean, type: String?, code: Int, message: String?) {
        // The error type is set to 4, and to 3 only when no items are shown.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        if ((adapter?.itemCount ?: 0) == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        }
        recyclerView.refreshComplete(REQUEST_PAGE_SIZE_20)
    }

    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter?) {
        this.presenter = presenter as TopicListDetailPresenter?
    }

    /**
     * Praise changes posted elsewhere, delivered on the main thread so the adapter can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        handleNewsPraise(event.id, event.praiseState)
    }

    /**
     * A successful praise adds 1 to the count.
     */
    override fun handleAddPraise(result: NewsPraiseBean?) {
        handleNewsPraise(result!!.id, 1)
    }

    /**
     * A successful cancel takes 1 from the count.
     */
    override fun handleCancelPraise(result: NewsPraiseBean?) {
        handleNewsPraise(result!!.id, 0)
    }

    override fun handleAddFollowSubscribe(v: CommonResponse?, params: FollowMediaParams?) {
        SubscribeStateHelper.updateSubscribeState(params!!.mediaId, true, adapter)
    }

    override fun handleCancelFollowSubscribe(v: CommonResponse?, params: FollowMediaParams?) {
        SubscribeStateHelper.updateSubscribeState(params!!.mediaId, false, adapter)
    }

    /**
     * Each returned program is matched against every adapter item by channelId versus item id, and
     * only live items that have a radioTelevisionBean are updated. The list is redrawn once, after
     * all matches.
     */
    override fun handleNewsLiveProgramList(data: NewsLiveProgramResponse?) {
        val list = data!!.list
        if (list != null && list.size > 0) {
            list.forEach {
                for (i in 0 until adapter!!.items.size) {
                    val newsItem = adapter!!.items[i] as NewsItemBean
                    if (it != null && TextUtils.equals(it.channelId, newsItem.id) && (newsItem.contentType == 22 || newsItem.contentType == 23) && newsItem.radioTelevisionBean != null) {
                        newsItem.radioTelevisionBean.liveProgramName = it.liveProgramName;
                    }
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Any praiseState other than 1 decrements the count. For example, 0 with state 0 gives -1,
     * which is clamped to 0, and 3 with state 1 gives 4.
     */
    fun handleNewsPraise(id: String?, praiseState: Int) {
        if (null == adapter) return
        val newsProperties = adapter!!.getNewsPropertiesById(id)

        var praiseCount = newsProperties.praiseCount
        if (praiseState == 1) {
            praiseCount++
        } else {
            praiseCount--
            if (praiseCount < 0) {
                praiseCount = 0
            }
        }
        newsProperties.praiseCount = praiseCount
        adapter!!.updateProperty(newsProperties)
    }

    /**
     * Runs only when news-list view counts are enabled; the row is updated only if the read count
     * really changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent?) {
        if (null != adapter && AppFeatureSwitches.isShowNewsViewOnNewsList()) {
            val newsProperties = adapter!!.getNewsProperties(event!!.itemBean)
            if (newsProperties.readCount != event.itemBean.visitCount) {
                newsProperties.readCount = event.itemBean.visitCount
                adapter!!.updateProperty(newsProperties)
            }
        }
    }

    /**
     * The praise statistic is reported either way, and an action log is also sent when the item is
     * not yet praised. Articles toggle a news praise, and subscribe items with a media bean toggle
     * a media praise by the media bean's id. Other items send no request. The direction follows
     * the current isPraise state.
     */
    fun onClickPraiseBtn(position: Int, newsItemBean: NewsItemBean?) {
        praisePosition = position
        val properties = adapter!!.getNewsProperties(newsItemBean)
        val map: HashMap<String, String> = ContentParamUtils.buildNewsItemParams(newsItemBean);
        if (properties.isPraise) {
            AppStatisticUtils.getInstance().reportPraiseEvent(map)
        } else {
            val newsLogBean: NewsLogBean = NewsLogBean()
            newsLogBean.id = newsItemBean!!.id
            newsLogBean.title = newsItemBean.title
            newsLogBean.url = newsItemBean.url
            newsLogBean.publishTime = newsItemBean.publishTime
            newsLogBean.channelId = newsItemBean.channelId
            newsLogBean.coverImg = newsItemBean.mCoverImg_s
            ActionLogManager.getInstance().sendEvent(newsLogBean)
            AppStatisticUtils.getInstance().reportPraiseEvent(map)
        }
        if (newsItemBean!!.isArticle) {
            val params = NewsAddPraiseParams()
            params.id = newsItemBean.id
            if (properties.isPraise) {
                presenter?.cancelPraise(params)
            } else {
                presenter?.addPraise(params)
            }
        } else {
            if (newsItemBean.isSubscribe) {
                if (newsItemBean.mediaBean != null) {
                    val params = AddPraiseParams()
                    params.contentId = newsItemBean.mediaBean.id
                    params.userId = UserInfoManager.getInstance().userId
                    if (properties.isPraise) {
                        presenter?.mediaDelPraise(params)
                    } else {
                        presenter?.mediaAddPraise(params)
                    }
                }
            }
        }
    }

    /**
     * The presenter is released and cleared; a later requestTopicDetail would create a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        presenter = null
    }

    fun gotoCommentARouter(newsItemBean: NewsItemBean?) {
        RouteNavigator.openNewsItem(mActivity, newsItemBean)
    }

    companion object {
        /**
         * Used both as the request page size and as the threshold for marking the last page.
         */
        const val REQUEST_PAGE_SIZE_20 = 20
    }
}
