/*
 * Shows a style card's header followed by a paged, pull-to-refresh news list, and acts as the View
 * side of NewsFragmentWrapper. initView2 binds views, injects extras, builds the list and header,
 * and then either requests the news list directly or first requests channel info to obtain a json
 * path. Results and failures return through the handle* callbacks, which share pageNum, version
 * and the newsList buffer with the request methods. Refresh, load-more and network retry all
 * funnel into requestNewsList. Pause, resume, destroy and back presses are forwarded to
 * AudioPlayerManager.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.eltetor.AppStateChecker
import cn.eltetor.AudioPlayerManager
import cn.eltetor.DividerFactory
import cn.eltetor.ImageHelper
import cn.eltetor.ImageLoader4
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.news.R

@Route(path = "/news/NewsFlashMoreActivity")
class NewsFlashMoreActivity: BaseActivity<NewsFragmentPresenter>(), NewsFragmentWrapper.View {

    lateinit var leftBtn: ImageButton
    lateinit var titleTv: TextView
    lateinit var rightBtn: ImageButton
    lateinit var recyclerView: LRecyclerView
    lateinit var emptyLayout: EmptyLayout

    /**
     * Filled from the "styleCardBean" extra by the injector. initView2 replaces null with an empty
     * bean, so the later !! accesses rely on initView2 having run first.
     */
    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null
    var headerView: View? = null
    lateinit var adapter: NewsListAdapter
    lateinit var wrapperAdapter: LRecyclerViewAdapter
    lateinit var divider: DividerDecoration
    /**
     * Created once on the first request and then reused. Every request overwrites all of its
     * fields from the current state.
     */
    var requestParams: NewsContentListParams? = null
    /**
     * Starts at 0. Each list result stores its version here, and the next request sends it back as
     * currentTimeMillis.
     */
    var version: Long = 0
    var total: Int = 0
    /**
     * Holds the newest list page until handleError's RequestNewsPropertiesLogic branch moves it
     * into the adapter and clears it.
     */
    val newsList: MutableList<NewsItemBean> = mutableListOf()
    var jsonPath: String? = null
    var channelId: String? = null
    @JvmField
    @Autowired
    var contentId: String? = null


    private fun bindViews(contentView: View) {
        leftBtn = contentView.findViewById<View>(R.id.left_btn) as ImageButton
        titleTv = contentView.findViewById<View>(R.id.title_tv) as TextView
        rightBtn = contentView.findViewById<View>(R.id.right_btn) as ImageButton
        recyclerView = contentView.findViewById<View>(R.id.recyclerview) as LRecyclerView
        emptyLayout = contentView.findViewById<View>(R.id.empty_view) as EmptyLayout
    }

    /**
     * Reads channelId, jsonPath, version and the current pageNum at call time. Callers must
     * therefore change pageNum before calling, as loadNextPage and reloadFirstPage do.
     */
    private fun requestNewsList() {
        if (requestParams == null) {
            requestParams = NewsContentListParams()
        }
        requestParams!!.channelId = channelId
        requestParams!!.pageNum = pageNum
        requestParams!!.pageSize = pageSize
        requestParams!!.jsonPath = jsonPath
        requestParams!!.currentTimeMillis = version
        presenter.requestNewsListResult(requestParams)
    }

    /**
     * The header view is inflated only once and then reused. wrapperAdapter must already exist,
     * which setupViews ensures, and styleCardBean must be non-null.
     */
    private fun addHeaderView() {
        if (headerView == null) {
            headerView = View.inflate(context, R.layout.news_flash_header, null)
        }
        val ivImg = headerView!!.findViewById<ImageView>(R.id.iv_img) as ImageView
        val tvTitle = headerView!!.findViewById<TextView>(R.id.tv_title) as TextView
        val tvDesc = headerView!!.findViewById<TextView>(R.id.tv_desc) as TextView
        tvTitle.text = styleCardBean!!.title
        tvDesc.text = styleCardBean!!.description
        // With an empty headImg, the image view keeps its layout default and no image is loaded.
        if (!TextUtils.isEmpty(styleCardBean!!.headImg)) {
            ImageHelper.getInstance().setImageRatio(context, ivImg, 7, 0)
            ImageLoader4.loadImage(0, context, ivImg, styleCardBean!!.headImg)
        }
        wrapperAdapter.addHeaderView(headerView)
    }

    private fun setupViews() {
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { finish() }
        // A new adapter and wrapper are built on each call, so onNewIntent replaces the list
        // content rather than adding to it.
        adapter = NewsListAdapter(context)
        wrapperAdapter = LRecyclerViewAdapter(adapter)
        divider = DividerFactory.listDivider(this)
        recyclerView.addItemDecoration(divider)
        recyclerView.setAdapter(wrapperAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(com.dravator.basic.common.R.string.list_footer_loading),
            getString(
                com.dravator.basic.common.R.string.list_footer_end
            ),
            getString(com.dravator.basic.common.R.string.list_footer_network_error)
        )
        // Load-more and refresh both reuse requestNewsList. Load-more advances pageNum first;
        // refresh resets it to 1 and re-enables load-more.
        recyclerView.setOnLoadMoreListener { this.onLoadMore() }
        recyclerView.setOnRefreshListener { this.onRefresh() }
        // Tapping an item hands it to RouteNavigator, which decides the destination screen.
        adapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2<NewsItemBean> {
            override fun itemClick(position: Int, item: NewsItemBean?, view: View?) {
                RouteNavigator.openNewsItem(context, item)
            }
        })
    }

    /**
     * Retries the same page, because pageNum is left unchanged.
     */
    private fun retryOnNetworkError() {
        requestNewsList()
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    private fun onRefresh() {
        reloadFirstPage()
    }

    /**
     * For example, pageNum 1 becomes 2 before the request, so the second page is fetched.
     */
    private fun loadNextPage() {
        pageNum++
        requestNewsList()
    }

    private fun reloadFirstPage() {
        // Going back to page 1 also clears the no-more flag, which load-more would otherwise keep
        // blocking.
        pageNum = 1
        recyclerView.setNoMore(false)
        requestNewsList()
    }

    override fun getLayoutId2(): Int = R.layout.activity_topic_list

    /**
     * The order matters here. Injection must precede reading styleCardBean, and setupViews must
     * precede addHeaderView because the header is added to wrapperAdapter.
     */
    override fun initView2() {
        bindViews(contentView!!)
        ARouter.getInstance().inject(this)
        if (styleCardBean == null) {
            styleCardBean = StyleCardBean()
        }
        jsonPath = styleCardBean!!.jsonPath
        channelId = styleCardBean!!.channelId
        setupViews()
        addHeaderView()
        // The loading state stays visible until a result or error callback changes it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        // Without a json path the channel info has to be fetched first
        if(TextUtils.isEmpty(jsonPath)){
            val channelInfoParams = ChannelInfoParams()
            channelInfoParams.id = channelId
            presenter.requestChannelInfo(channelInfoParams)
        }else{
            requestNewsList()
        }

    }

    /**
     * Players are released only when AppStateChecker reports the app as inactive. Otherwise
     * playback may continue after this screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!AppStateChecker.isAppActive()) {
            AudioPlayerManager.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        AudioPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        AudioPlayerManager.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so that the injector in initView2 reads the new extras instead
        // of the old ones.
        setIntent(intent)
        pageNum = 1
        recyclerView.setNoMore(false)
        // This re-runs the whole setup against the new intent, from its first page, including a
        // fresh adapter and another divider decoration.
        initView2()
    }

    override fun onBackPressed() {
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }


    /**
     * The result must be non-null. A non-empty list replaces the newsList buffer without touching
     * the adapter. An empty list ends the refresh, shows no-data when both the adapter and the
     * header count are empty, and otherwise marks no more pages only when the empty reply was for
     * page 1.
     */
    override fun handleNewsListResult(result: NewsContentResult?) {
        total = result!!.total
        version = result!!.version
        if (result.list != null && result.list.size > 0) {
            newsList.clear()
            newsList.addAll(result.list)
        } else {
            recyclerView.refreshComplete(pageSize)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            if (adapter.itemCount == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else if (pageNum == 1) {
                recyclerView.setNoMore(true)
            }
        }
    }

    /**
     * The list request proceeds either way. When the result is null, jsonPath keeps its earlier
     * value.
     */
    override fun handleChannelInfo(result: ChannelInfoResponse?) {
        if (result != null) {
            jsonPath = result.jsonPath
        }
        requestNewsList()
    }

    /**
     * For each live program, this sets liveProgramName on every adapter item whose id equals the
     * program's channelId, whose contentType is 22 or 23, and whose radioTelevisionBean exists.
     * The cost is programs × items comparisons, followed by one full redraw. A null response
     * throws.
     */
    override fun handleNewsLiveProgramList(getLivePlayStatus: NewsLiveProgramResponse?) {
        val liveProgramBeans = getLivePlayStatus!!.list
        if (liveProgramBeans != null && liveProgramBeans.size > 0) {
            for (response in liveProgramBeans) {
                for (i in 0 until adapter.items.size) {
                    if (response != null && TextUtils.equals(response.channelId, (adapter.items as MutableList<NewsItemBean>).get(i).id) && ((adapter.items as MutableList<NewsItemBean>).get(i).contentType == 22 || (adapter.items as MutableList<NewsItemBean>).get(i).contentType == 23) && (adapter.items as MutableList<NewsItemBean>).get(i).radioTelevisionBean != null)
                        (adapter.items as MutableList<NewsItemBean>).get(i).radioTelevisionBean.liveProgramName = response.liveProgramName
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Branches on className, compared case-insensitively with each logic class name. Any
     * combination of branches can run, but at most one name can match a given string.
     */
    override fun handleError(isFailed: Boolean, className: String?, code: Int, msg: String?) {
        if (RequestChannelInfoLogic::class.java.name.equals(className, ignoreCase = true)) {
            // A channel info failure still loads the list, using whatever jsonPath is currently
            // set.
            requestNewsList()
        }
        if (RequestNewsListResultLogic::class.java.name.equals(className, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            // With nothing shown yet, the full-screen network error appears. Otherwise the footer
            // gets a retry that requests the same page again.
            if (adapter.itemCount <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            } else {
                recyclerView.setOnNetWorkErrorListener { this.retryOnNetworkError() }
            }
            ToastUtils2.show(msg)
        }
        if (RequestNewsPropertiesLogic::class.java.name.equals(className, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            // Flushes the buffered page into the adapter, passing pageNum == 1 as the first
            // argument. The buffer is then cleared so the same page is not pushed twice.
            if (newsList != null && !newsList.isEmpty()) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
                adapter.updateItems(pageNum == 1, newsList)
                newsList.clear()
            }
        }
    }

    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {
        // Any presenter that is not a NewsFragmentPresenter makes this cast throw.
        this.presenter = presenter as NewsFragmentPresenter
    }
    /**
     * This and the following callbacks do nothing on this screen.
     */
    override fun handleStyleCardContents(result: NewsContentResult?) {

    }

    override fun handleAddFollowSubscribe(result: CommonResponse?,params: FollowMediaParams?) {

    }

    override fun handleCancelFollowSubscribe(result: CommonResponse?,params: FollowMediaParams?) {

    }

    override fun handleBannerResult(result: NewsContentResult?) {

    }
}
