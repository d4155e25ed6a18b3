/*
 * Shows a paged list of news items for one topic and handles following, praising, comments and
 * live-program names for those items. Requests go through TopicListDetailPresenter. Setup runs in
 * loadData2, which binds views, builds the list and works out topicDetail. It then either shows a
 * preloaded first page or requests page 1. Presenter callbacks update pageNum, the adapter and the
 * empty view, and showNewsList is the common sink for every page. EventBus subscribers keep praise
 * and read counts in step with changes made elsewhere.
 */
package com.dravator.basic.news.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.eltetor.ActionLogManager
import cn.eltetor.AppConstants
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.ContentParamUtils
import cn.eltetor.DividerFactory
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.NewsLogBean
import cn.eltetor.NewsPropertiesLoader
import cn.eltetor.PageInfoHelper
import cn.eltetor.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.SubscribeStateHelper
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
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.ChannelBean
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

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicBWithoutChannelFragment")
class TopicBWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View, OnItemClickListener<NewsItemBean> {


    private var clickedPosition = 0
    /**
     * When set, this supplies both topicDetail and the first page of items, so loadData2 makes no
     * list request.
     */
    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Must be non-null before any page request, because requestTopicPage reads its version.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    /**
     * channelId and channelName only feed the ChannelBean given to the adapter in
     * initRecyclerView.
     */
    @JvmField
    @Autowired
    var channelId: String? = null
    @JvmField
    @Autowired
    var channelName: String? = null
    /**
     * topicId and detailJsonPath are copied from topicDetail in loadData2 and sent with every page
     * request.
     */
    private var topicId: String? = null
    private var detailJsonPath: String? = null
    /**
     * Page last shown. It is reset to 1 on refresh, and responses overwrite it with the server's
     * page number, so load-more asks for this value plus one.
     */
    private var pageNum = 1
    /**
     * Fewer than 20 items in a page is taken as the last page: 15 items gives noMore true, 20
     * gives false.
     */
    private val pageSize = 20
    /**
     * Created lazily in loadData2 or requestTopicPage unless setPresenter has already supplied
     * one.
     */
    private lateinit var presenter: TopicListDetailPresenter

    private lateinit var recyclerview: LRecyclerView
    private lateinit var emptyView: EmptyLayout

    private lateinit var newsListAdapter: NewsListAdapter

    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter

    private lateinit var dividerDecoration: DividerDecoration

    /**
     * Must run before anything touches recyclerview or emptyView; the !! throws if the layout
     * lacks either id.
     */
    private fun bindViews(view: View) {
        recyclerview = view.findViewById(R.id.recyclerview)!!
        emptyView = view.findViewById(R.id.empty_view)!!
    }

    /**
     * Wraps NewsListAdapter in LRecyclerViewAdapter and routes load-more, pull-refresh, item
     * clicks and child-view clicks to this fragment's handlers.
     */
    private fun initRecyclerView() {
        newsListAdapter = NewsListAdapter(context)
        // The ChannelBean captures channelId and channelName as they are at this call; later
        // changes to those fields are not seen by the adapter.
        newsListAdapter.channel = ChannelBean(channelId, channelName)
        lRecyclerViewAdapter = LRecyclerViewAdapter(newsListAdapter)
        dividerDecoration = DividerFactory.listDivider(hostContext)
        recyclerview.addItemDecoration(dividerDecoration)
        recyclerview.adapter = lRecyclerViewAdapter
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setRefreshProgressStyle(23)
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerview.setLoadingMoreProgressStyle(23)
        recyclerview.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error))
        recyclerview.setOnLoadMoreListener { onLoadMore() }
        recyclerview.setOnRefreshListener { onPullRefresh() }
        newsListAdapter.setItemClickListener { position, item, view -> onItemViewClick(position, item, view) }
        newsListAdapter.setItemViewClickListener { adapter, view, position -> onItemChildClick(adapter as BaseRecyclerAdapter<*, *>, view, position) }
    }

    /**
     * pageNum is not advanced here; it changes only when the response reaches handleTopicList or
     * handleTopicDetailJson, so a failed load can be retried for the same page.
     */
    private fun loadNextPage() {
        requestTopicPage(false, pageNum + 1)
    }

    /**
     * isFollow is the current state: true cancels the follow, false adds it. The matching handle
     * callback then updates the adapter.
     */
    private fun followSubscribe(mediaId: String, isFollow: Boolean) {
        val followMediaParams = FollowMediaParams().apply {
            this.mediaId = mediaId
            this.userId = UserInfoManager.getInstance().userId
        }
        if (isFollow) {
            presenter.cancelFollowSubscribe(followMediaParams)
        } else {
            presenter.addFollowSubscribe(followMediaParams)
        }
    }

    /**
     * Clearing the no-more flag lets load-more work again after the last page had been reached.
     */
    private fun onRefresh() {
        pageNum = 1
        recyclerview.setNoMore(false)
        requestTopicPage(true, pageNum)
    }

    /**
     * Order matters: views and adapter must exist before showNewsList runs, and topicDetail must
     * be resolved before requestTopicPage reads its version.
     */
    override fun loadData2() {
        bindViews(rootView)
        recyclerview.setPullRefreshEnabled(false)
        emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        emptyView.setOnLayoutClickListener { onRefresh() }
        initRecyclerView()
        // A preloaded response's topicDetail replaces any injected topicDetail.
        topicDetailJsonResponse?.run {
            this@TopicBWithoutChannelFragment.topicDetail = this.topicDetail
        }

        topicDetail?.run {
            this@TopicBWithoutChannelFragment.topicId = id
            this@TopicBWithoutChannelFragment.detailJsonPath = this.detailJsonPath
            // A version of 0 is replaced by the current time in milliseconds, which is then sent
            // with each page request.
            if (version == 0L) {
                version = System.currentTimeMillis()
            }
        }
        if (!this::presenter.isInitialized) {
            presenter = TopicListDetailPresenter(context, this)
        }
        // Set to 1 so showNewsList treats the preloaded content as the first page.
        pageNum = 1
        topicDetailJsonResponse?.run {
            // The 20-item threshold applies here too: a preloaded list of 20 items leaves
            // load-more enabled.
            val noMore = this@TopicBWithoutChannelFragment.pageSize > this.contentList.size
            showNewsList(noMore, this.contentList)
        } ?: run {
            recyclerview.setNoMore(false)
            requestTopicPage(false, pageNum)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_without_channel
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * pageNum comes from the response, and only a page-1 response replaces topicDetail. The
     * response's own noMoreData decides the footer state.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        response.run {
            this@TopicBWithoutChannelFragment.pageNum = this.pageNum
            if (this@TopicBWithoutChannelFragment.pageNum == 1) {
                this@TopicBWithoutChannelFragment.topicDetail = this.topicDetail
            }
            showNewsList(this.noMoreData(), this.contentList)
        }
    }

    override fun handleAddFollowSubscribe(commonResponse: CommonResponse, followMediaParams: FollowMediaParams) {
        SubscribeStateHelper.updateSubscribeState(followMediaParams.mediaId, true, newsListAdapter)
    }

    override fun handleCancelFollowSubscribe(commonResponse: CommonResponse, followMediaParams: FollowMediaParams) {
        SubscribeStateHelper.updateSubscribeState(followMediaParams.mediaId, false, newsListAdapter)
    }

    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter) {
        this.presenter = presenter as TopicListDetailPresenter
    }

    /**
     * Only stores the detail; it neither touches the list nor triggers a request.
     */
    override fun handleTopicDetail(topicDetailResult: NewsDetailResult) {
        topicDetail = topicDetailResult.topicDetailResult
    }

    /**
     * The server's page number becomes the current page, and the page's size against pageSize
     * decides whether more pages exist.
     */
    override fun handleTopicList(result: NewsContentResult) {
        this.pageNum = result.pageNum
        val noMore = pageSize > result.list.size
        showNewsList(noMore, result.list)
    }

    /**
     * The pageNum argument is sent as given; the field is not changed until a response arrives.
     */
    fun requestTopicPage(isRefresh: Boolean, pageNum: Int) {
        if (!this::presenter.isInitialized) {
            presenter = TopicListDetailPresenter(context, this)
        }
        val articleParams = TopicArticleParams()
        articleParams.detailJsonPath = detailJsonPath
        articleParams.topicId = topicId
        articleParams.pageNum = pageNum
        articleParams.pageSize = pageSize
        articleParams.version = topicDetail!!.version
        presenter.requestTopicDetail(isRefresh, articleParams)
    }

    /**
     * The error layout appears only when the adapter is empty, so items already shown stay visible
     * after a failed load-more.
     */
    override fun handleError(isRefresh: Boolean, message: String?, errorCode: Int, errorType: String?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        if (newsListAdapter.itemCount == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        }
        recyclerview.refreshComplete(pageSize)
    }

    /**
     * Stops the refresh/load indicator, then hands the items to the adapter, telling it whether
     * this is page 1. It also requests per-item properties, collects live-channel ids for a
     * program lookup and sets the empty view.
     */
    fun showNewsList(noMore: Boolean, newsList: List<NewsItemBean>) {
        recyclerview.refreshComplete(pageSize)
        newsListAdapter.updateItems(pageNum == 1, newsList)
        requestNewsProperties(newsList)
        // Ids are joined with commas and the trailing comma is cut. For example, items "a" and "b"
        // give "a,b," and then "a,b".
        var liveChannelIds = ""
        // content types 22 and 23 are live channel items
        for (item in newsList) {
            if (!TextUtils.isEmpty(item.id) && (item.contentType == 22 || item.contentType == 23)) {
                liveChannelIds += item.id + ","
            }
        }
        if (liveChannelIds.isNotEmpty()) {
            liveChannelIds = liveChannelIds.substring(0, liveChannelIds.length - 1)
        }

        // The live-program request is only made when at least one qualifying item has an id.
        if (!TextUtils.isEmpty(liveChannelIds)) {
            val liveProgramParams = NewsLiveProgramParams()
            liveProgramParams.setChannelIds(liveChannelIds)
            presenter.requestLiveProgram(liveProgramParams)
        }
        // itemCount covers the whole adapter, so an empty later page still keeps earlier items
        // visible. The no-more flag is only applied when items exist.
        if (newsListAdapter.itemCount == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDE)
            recyclerview.setNoMore(noMore)
        }
    }

    fun onLoadMore() {
        loadNextPage()
    }

    fun onPullRefresh() {
        onRefresh()
    }

    /**
     * The item is cast without a check and must be a NewsItemBean. The AudioBean passed on carries
     * this topic's id.
     */
    fun onItemViewClick(position: Int, item: Any, view: View) {
        val newsItem = item as NewsItemBean
        val audioSub = AudioBean()
        audioSub.topicId = topicId
        audioSub.fromType = 3
        AppConstants.emptyString = topicId
        RouteNavigator.openNewsItemWithViewAndIds(view, context, newsItem, audioSub, null, null)
    }

    /**
     * position indexes newsListAdapter.items directly. The follow button needs a signed-in user
     * and otherwise opens login; praise and comment views each have two ids that trigger them.
     */
    fun onItemChildClick(adapter: BaseRecyclerAdapter<*, *>?, view: View, position: Int) {
        val newsItemBean = newsListAdapter.items[position] as NewsItemBean
        if (view.id == R.id.follow_btn) {
            if (UserInfoManager.getInstance().hasId()) {
                val mediaBean = newsItemBean.mediaBean
                // isSubScribe == 1 means already followed, so the call cancels. reportAction gets
                // true when the action is a new follow.
                followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                PageInfoHelper.reportAction(mediaBean.isSubScribe != 1, 1, mediaBean.mediaId)
            } else {
                RouteNavigator.openLogin(hostContext)
            }
        } else if (view.id == R.id.tv_praise || view.id == R.id.praiseLayout) {
            onClickPraiseBtn(position, newsItemBean)
        } else if (view.id == R.id.tv_comment || view.id == R.id.commentLayout) {
            gotoCommentARouter(newsItemBean)
        }
    }

    /**
     * Praise changes posted elsewhere reach this list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        handleNewsPraise(event.id, event.praiseState)
    }

    fun gotoCommentARouter(itemBean: NewsItemBean) {
        RouteNavigator.openNewsItem(mActivity, itemBean)
    }

    /**
     * The add and cancel callbacks pass state 1 and 0 respectively to handleNewsPraise.
     */
    override fun handleAddPraise(bean: NewsPraiseBean) {
        handleNewsPraise(bean.id, 1)
    }

    override fun handleCancelPraise(bean: NewsPraiseBean) {
        handleNewsPraise(bean.id, 0)
    }

    /**
     * For each returned program, scans every adapter item for one whose id equals the program's
     * channelId and whose content type is 22 or 23. It sets the program name on that item's
     * radioTelevisionBean if present. A single notifyDataSetChanged follows the whole scan.
     */
    override fun handleNewsLiveProgramList(programResponse: NewsLiveProgramResponse) {
        programResponse.list?.let { programBeans ->
            if (programBeans.isNotEmpty()) {
                for (bean in programBeans) {
                    for (i in newsListAdapter.items.indices) {
                        if (bean != null && TextUtils.equals(bean.channelId, (newsListAdapter.items[i] as NewsItemBean).id)) {
                            if ((newsListAdapter.items[i] as NewsItemBean).contentType == 22 || (newsListAdapter.items[i] as NewsItemBean).contentType == 23) {
                                if ((newsListAdapter.items[i] as NewsItemBean).radioTelevisionBean != null) {
                                    (newsListAdapter.items[i] as NewsItemBean).radioTelevisionBean.setLiveProgramName(bean.liveProgramName)
                                }
                            }
                        }
                    }
                }
                newsListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The adapter check matters because EventBus events can arrive before loadData2 has created
     * the adapter. State 1 adds one; any other state subtracts one, floored at 0, so a count of 0
     * stays 0.
     */
    fun handleNewsPraise(newsId: String?, praiseState: Int) {
        if (this::newsListAdapter.isInitialized) {
            val newsProperties = newsListAdapter.getNewsPropertiesById(newsId)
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
            newsListAdapter.updateProperty(newsProperties)
        }
    }

    /**
     * A null item is ignored; otherwise its id is stored in AppConstants.emptyString before the
     * item opens.
     */
    override fun onItemClick(itemBean: NewsItemBean?, position: Int) {
        itemBean?.run {
            AppConstants.emptyString = this.id
            RouteNavigator.openNewsItem(context, this)
        }

    }

    /**
     * The item's current praise state decides both the statistic sent and whether praise is added
     * or cancelled. The action log is sent only when praising. Articles use NewsAddPraiseParams;
     * subscribe items with a mediaBean use AddPraiseParams with the media id. Any other item is
     * only reported, with no praise request.
     */
    fun onClickPraiseBtn(position: Int, itemBean: NewsItemBean?) {
        clickedPosition = position
        val newsProperties = newsListAdapter.getNewsProperties(itemBean!!)
        val map = ContentParamUtils.buildNewsItemParams(itemBean)
        if (!newsProperties.isPraise) {
            val newsLogBean = NewsLogBean()
            newsLogBean.id = itemBean.id
            newsLogBean.title = itemBean.title
            newsLogBean.url = itemBean.url
            newsLogBean.publishTime = itemBean.publishTime
            newsLogBean.channelId = itemBean.channelId
            newsLogBean.coverImg = itemBean.mCoverImg_s
            ActionLogManager.getInstance().sendEvent(newsLogBean)
            AppStatisticUtils.getInstance().reportBannerEvent(map)
        } else {
            AppStatisticUtils.getInstance().reportExposureEvent(map)
        }
        if (itemBean.isArticle) {
            val params = NewsAddPraiseParams()
            params.setId(itemBean.id)
            if (newsProperties.isPraise) {
                presenter.cancelPraise(params)
            } else {
                presenter.addPraise(params)
            }
        } else if (itemBean.isSubscribe && itemBean.mediaBean != null) {
            val addPraiseParams = AddPraiseParams()
            addPraiseParams.contentId = itemBean.mediaBean.id
            addPraiseParams.userId = UserInfoManager.getInstance().userId
            if (newsProperties.isPraise) {
                presenter.mediaDelPraise(addPraiseParams)
            } else {
                presenter.mediaAddPraise(addPraiseParams)
            }
        }
    }

    /**
     * Applies only when the feature switch is on and the count differs, which avoids a needless
     * adapter update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(readCountEvent: ReadCountEvent) {
        if (this@TopicBWithoutChannelFragment::newsListAdapter.isInitialized) {
            if (AppFeatureSwitches.isShowNewsViewOnNewsList()) {
                val newsProperties = newsListAdapter.getNewsProperties(readCountEvent.itemBean)
                if (newsProperties.readCount != readCountEvent.itemBean.visitCount) {
                    newsProperties.readCount = readCountEvent.itemBean.visitCount
                    newsListAdapter.updateProperty(newsProperties)
                }
            }
        }
    }

    /**
     * The loader's callback can arrive later, so it checks again that the adapter exists before
     * applying the results.
     */
    fun requestNewsProperties(newsList: List<NewsItemBean>) {
        // load the properties of the given items and apply them to the adapter
        NewsPropertiesLoader.load(newsList) { newsPropertiesResult ->
            if (this@TopicBWithoutChannelFragment::newsListAdapter.isInitialized) {
                this@TopicBWithoutChannelFragment.newsListAdapter.updateProperties(newsPropertiesResult)
            }
        }
    }

}
