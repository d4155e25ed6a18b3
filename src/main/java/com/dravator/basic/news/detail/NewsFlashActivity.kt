/*
 * Shows a paged news list under a collapsing header and is reached through the ARouter path
 * /news/NewsFlashActivity. Setup reads the injected channelCode. When channelCode is set, the
 * header image comes from a ChannelBean fetch and the pages come from the city site-code API.
 * Otherwise the header and channelId come from styleCardBean, and the pages come from
 * NewsListPresenter. Both sources end in handleNewsListResponse, which holds the latest page in
 * newsItems and hands it to the adapter through handleNewsPage. The shared pageNum, totalCount and
 * firstPageLoaded link the page requests, the no-more footer and the scroll-driven date title.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.AudioPlayerManager
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import cn.eltetor.CityApiService
import cn.eltetor.DateUtils3
import cn.eltetor.ImageLoader4
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.LifecycleTransformers
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.NewsResponseParser
import cn.eltetor.RouteNavigator
import cn.eltetor.StatusBarHelper
import cn.eltetor.StatusBarHelper2
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import cn.eltetor.WeatherApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.logic.news.RequestNewsListLogic
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.adapter.TodayNewsAdapter
import com.luck.picture.lib.tools.ScreenUtils
import okhttp3.ResponseBody

/**
 * The class implements NewsListWrapper.View, so a presenter delivers pages through
 * handleNewsListResponse and failures through handleError.
 */
@Route(path = "/news/NewsFlashActivity")
class NewsFlashActivity : BaseActivity<NewsListPresenter?>(), NewsListWrapper.View {
    /**
     * bindViews sets the view fields below at the start of initView2, and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: LRecyclerView
    lateinit var emptyLayout: EmptyLayout

    lateinit var appBarLayout: AppBarLayout
    lateinit var toolbar: Toolbar
    lateinit var titleBg: ImageView

    lateinit var leftBtn: ImageButton
    lateinit var titleTv: TextView

    lateinit var leftBtnNormal: ImageButton

    private lateinit var wrapperAdapter: LRecyclerViewAdapter
    private lateinit var dividerDecoration: DividerDecoration

    /**
     * This is created in loadNewsList on the first request when setPresenter has not supplied one.
     */
    private var presenter: NewsListWrapper.Presenter? = null
    /**
     * The same params object is reused across requests, and only channelId, pageNum and pageSize
     * are rewritten before each call.
     */
    private var listParams: NewsContentListParams? = null

    private lateinit var newsAdapter: TodayNewsAdapter
    /**
     * This becomes true when a response arrives while pageNum is 1, and nothing in this class sets
     * it back to false, not even onNewIntent.
     */
    private var firstPageLoaded = false
    /**
     * This holds the total from the most recent response and is compared with the adapter's item
     * count to decide when the footer shows no-more.
     */
    private var totalCount = 0
    /**
     * Each non-empty response clears this list and refills it, so it never holds more than one
     * page, and updateMediaSubscribe scans only that page.
     */
    private val newsItems = mutableListOf<NewsItemBean>() // 接口返回的当前页新闻列表
    /**
     * This is used only when channelCode is empty, and it then supplies channelId and the header
     * image.
     */
    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null
    /**
     * This is copied from styleCardBean, sent as the presenter's channel filter and attached to
     * the AudioBean on item clicks; it stays null on the channelCode path.
     */
    private var channelId: String? = null

    /**
     * A non-empty value switches both the header image and the list source to the channel-code
     * requests.
     */
    @JvmField
    @Autowired
    var channelCode: String? = null

    @JvmField
    @Autowired
    var contentId: String? = null

    /**
     * The base class calls this to get the layout, and each call also makes the status bar
     * transparent with light-mode icons.
     */
    override fun getLayoutId2(): Int {
        StatusBarHelper2.applyStatusBarColor(this, Color.TRANSPARENT)
        StatusBarHelper2.setStatusBarLightMode(this)
        return R.layout.activity_news_flash_more
    }

    /**
     * onNewIntent calls this again, so every step here must tolerate running a second time on the
     * same views.
     */
    override fun initView2() {
        bindViews(contentView)
        // Injection must come before the channelCode check below, because injection is what fills
        // channelCode and styleCardBean from the intent.
        ARouter.getInstance().inject(this)
        if (!TextUtils.isEmpty(channelCode)) {
            loadChannelBanner(channelCode!!)
        } else {
            // On this path styleCardBean must be non-null, or the !! throws NullPointerException
            // during setup.
            channelId = styleCardBean!!.channelId
            // An empty headImg uses the bundled ic_news_flash_bg directly, and a non-empty one is
            // loaded with that drawable passed as both fallback images.
            if (TextUtils.isEmpty(styleCardBean!!.headImg)) {
                titleBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
            } else {
                ImageLoader4.loadImage(
                        0, titleBg.context, titleBg, styleCardBean!!.headImg, 0.0f, null,
                        R.drawable.ic_news_flash_bg, R.drawable.ic_news_flash_bg
                )
            }
        }
        setupRecyclerView()
        // The loading state stays visible until handleNewsPage, handleNewsListResponse or an error
        // handler replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadNewsList()
        val lp = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // This pushes the toolbar below the status bar, because the header is drawn underneath the
        // transparent status bar.
        lp.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        toolbar.layoutParams = lp
        //AppBarLayout滑动事件监听
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val scrollRange = appBarLayout.totalScrollRange
            // i is the AppBarLayout's vertical offset, which is zero or negative. Its magnitude
            // divided by totalScrollRange gives the collapsed fraction. For example, offset -300
            // with range 300 gives 1.0 and takes the collapsed branch, while -150 gives 0.5 and
            // keeps the header look.
            if (Math.abs(i).toFloat() / scrollRange >= 1.0f) {
                // When fully collapsed, the screen shows the dark back arrow and paints the status
                // bar and toolbar in login_register_bg.
                leftBtn.setImageResource(R.drawable.ic_left_back_black)
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.setStatusBarColor(resources.getColor(R.color.login_register_bg))
                StatusBarHelper2.setStatusBarLightMode(activity)
                toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                toolbar.visibility = View.VISIBLE
            } else {
                // Any partial collapse hides the toolbar again and restores a fully transparent
                // status bar over the header image.
                toolbar.visibility = View.INVISIBLE
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.setStatusBarColor(Color.parseColor("#00000000"))
                StatusBarHelper2.setStatusBarLightMode(activity)
            }
        })
        // leftBtnNormal is the back button over the expanded header, and its top margin is set to
        // the status bar height so it sits below the status bar.
        leftBtnNormal.setOnClickListener { finish() }
        (leftBtnNormal.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            topMargin = StatusBarHelper.getStatusBarHeight(context)
            leftBtnNormal.layoutParams = this
        }
    }

    /**
     * A presenter stored here is used by loadNewsList, which creates its own only when this field
     * is still null.
     */
    override fun setPresenter(presenter: NewsListWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Each view is looked up and cast to a non-null type, so a missing id or a different view type
     * in the layout throws here.
     */
    private fun bindViews(rootView: View) {
        leftBtn = rootView.findViewById<View>(R.id.left_btn) as ImageButton
        titleTv = rootView.findViewById<View>(R.id.title_tv) as TextView
        recyclerView = rootView.findViewById<View>(R.id.recyclerview) as LRecyclerView
        emptyLayout = rootView.findViewById<View>(R.id.empty_view) as EmptyLayout

        appBarLayout = rootView.findViewById<View>(R.id.app_bar) as AppBarLayout
        toolbar = rootView.findViewById<View>(R.id.toolbar) as Toolbar
        titleBg = rootView.findViewById<View>(R.id.title_bg) as ImageView
        leftBtnNormal = rootView.findViewById<View>(R.id.left_btn_normal) as ImageButton
    }

    private fun followMedia(mediaId: String, follow: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserInfoManager.getInstance().userId
    }

    /**
     * Each call requests the current pageNum and does not change it, because only handleNewsPage
     * advances the page after a usable response.
     */
    private fun loadNewsList() {
        if (!TextUtils.isEmpty(channelCode)) {
            // This path does not touch the presenter or listParams, and the response comes back
            // through the observer in requestNewsBySiteCode.
            requestNewsBySiteCode()
        } else {
            if (presenter == null) {
                presenter = NewsListPresenter(context, this)
            }
            if (listParams == null) {
                listParams = NewsContentListParams()
            }
            listParams!!.channelId = channelId
            listParams!!.pageNum = pageNum
            listParams!!.pageSize = pageSize
            presenter!!.requestNewsList(listParams!!)
        }
    }

    /**
     * The method searches only newsItems, which holds the latest page. For each subscribe item
     * whose mediaBean.mediaId matches, it sets isSubScribe to 1 when following and 0 otherwise,
     * then notifies the adapter at the same index.
     */
    private fun updateMediaSubscribe(mediaId: String, follow: Boolean) {
        if (newsItems == null || newsItems.isEmpty()) {
            return
        }
        for (i in newsItems.indices) {
            val bean = newsItems[i]
            if (!bean.isSubscribe) {
                continue
            }
            if (mediaId == bean.mediaBean.mediaId) {
                bean.mediaBean.isSubScribe = if (follow) 1 else 0
                newsAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * The page is processed only when at least one item has a non-empty id. For example, ids a and
     * b build "a,b,", which passes the check. A page with no ids leaves the adapter, the empty
     * state and pageNum unchanged.
     */
    private fun handleNewsPage(newsContentResult: NewsContentResult) {
        //拿到文章id
        var id = ""
        for (newsItemBean in newsContentResult.list) {
            // A null element in the response list throws here because of the !!.
            if (!TextUtils.isEmpty(newsItemBean!!.id)) {
                id = id + newsItemBean.id + ","
            }
        }
        if (id.length > 0) {
            id.substring(0, id.length - 1)
        }
        if (!TextUtils.isEmpty(id)) {
            // The empty view is first hidden, and then set to no-data only when both the page list
            // and the adapter are empty.
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            if (newsItems.size == 0 && newsAdapter.itemCount == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                // The first argument is true only while pageNum is 1, which tells the adapter
                // whether this is the first page.
                newsAdapter.updateItems(if (pageNum == 1) true else false, newsItems)
            }
            // Once the adapter holds at least totalCount items, the footer switches to no-more.
            // For example, with totalCount 25 and pageSize 10, this happens after the third page,
            // when 30 >= 25.
            if (newsAdapter.itemCount >= totalCount) {
                recyclerView!!.setNoMore(true)
            }
            // The page advances only here, so a load-more or a retry after an id-less page asks
            // for the same page again.
            pageNum++
        }
    }

    /**
     * TodayNewsAdapter is wrapped in LRecyclerViewAdapter, and the wrapper supplies the loading
     * footer and its three hints for loading, end and network error.
     */
    private fun setupRecyclerView() {
        leftBtn.setOnClickListener { finish() }
        newsAdapter = TodayNewsAdapter(context)
        wrapperAdapter = LRecyclerViewAdapter(newsAdapter)
        recyclerView.adapter = wrapperAdapter
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
                getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error)
        )
        // Load-more and network retry both go through loadNextPage, which requests the current
        // pageNum.
        recyclerView.setOnLoadMoreListener {
            onLoadMore()
        }
        // onRefresh restarts at page one by way of refreshNewsList.
        recyclerView.setOnRefreshListener {
            onRefresh()
        }
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // When a row holding an inline XYVideoPlayer scrolls off while not fullscreen, a
            // playing video is released. No video is released while AudioPlayerManager reports the
            // activity in its full state.
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvdStd = view.findViewById<XYVideoPlayer>(R.id.video_play)
                if (jzvdStd != null && !jzvdStd.isIfCurrentIsFullscreen) {
                    if (AudioPlayerManager.isFullState(activity)) {
                        return
                    }
                    if (jzvdStd.isInPlayingState) {
                        AudioPlayerManager.releaseAllVideos()
                    }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {}
        })
        // Each click opens the item through RouteNavigator, passing an AudioBean that carries this
        // screen's channelId.
        newsAdapter.setItemClickListener { position, item, view ->
            val bean = item as NewsItemBean
            var audioBean = AudioBean(2)
            audioBean.channelId = channelId
            RouteNavigator.openNewsItemWithAudio(context, bean, audioBean)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // 按顶部可见条目的发布时间更新标题
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The title is only updated after page one has arrived and while the adapter holds
                // items, so its items list is not indexed while it is empty.
                if (firstPageLoaded && newsAdapter.itemCount > 0) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val linearLayoutManager = layoutManager
                        // List positions 0 and 1 both read item 0, and a later position p reads
                        // item p-1. For example, position 5 reads item 4, which gives a one-row
                        // offset between the layout positions and the adapter's items.
                        val firstVisibleItemPosition: Int =
                                if (linearLayoutManager.findFirstVisibleItemPosition() == 0 || linearLayoutManager.findFirstVisibleItemPosition() <= 1) 0 else linearLayoutManager.findFirstVisibleItemPosition() - 1

                        val newsItemBean = newsAdapter.items!![firstVisibleItemPosition] as NewsItemBean
                        val style = newsItemBean.contentType
                        // contentType chooses which nested bean supplies publishTime. Types below
                        // 6 and types 8, 9 and 10 use articleBean. Type 6 uses topicBean and type
                        // 7 uses liveBean. Types 11, 13, 14, 15 and 17 use mediaBean. Types 12, 16
                        // and 18 or higher leave the title unchanged.
                        if (style >= 6 && style != 8 &&
                                style != 9 && style != 10) {
                            if (style == 6) { //专题
                                titleTv!!.text = DateUtils3.getRelativeDayTime((newsAdapter.items!![firstVisibleItemPosition] as NewsItemBean).topicBean.publishTime)
                            } else if (style == 7) { //直播
                                titleTv!!.text = DateUtils3.getRelativeDayTime((newsAdapter.items!![firstVisibleItemPosition] as NewsItemBean).liveBean.publishTime)
                            } else if (style == 11 ||
                                    style == 13 || style == 14 ||
                                    style == 15 || style == 17) { //自媒体
                                titleTv!!.text = DateUtils3.getRelativeDayTime((newsAdapter.items!![firstVisibleItemPosition] as NewsItemBean).mediaBean.publishTime)
                            }
                        } else {
                            titleTv!!.text = DateUtils3.getRelativeDayTime((newsAdapter.items!![firstVisibleItemPosition] as NewsItemBean).articleBean.publishTime)
                        }
                    }
                }
            }
        })
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    override fun onPause() {
        super.onPause()
        // AudioPlayerManager receives this screen's pause and resume, so player state follows the
        // activity.
        AudioPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        AudioPlayerManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing all videos on destroy keeps playback from continuing after the screen is gone.
        AudioPlayerManager.releaseAllVideos()
    }

    /**
     * This retries the same pageNum, because a failed request never advanced it.
     */
    fun onNetworkRetry() {
        loadNextPage()
    }

    /**
     * A new intent re-runs the whole setup, including injection, header loading and the list
     * request, which starts again at page one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        pageNum = 1
        recyclerView.setNoMore(false)
        initView2()
    }

    /**
     * Resetting to page one and clearing no-more lets the footer load again before the first page
     * is re-requested.
     */
    private fun refreshNewsList() {
        pageNum = 1
        recyclerView!!.setNoMore(false)
        loadNewsList()
    }

    private fun loadNextPage() {
        loadNewsList()
    }

    fun onRefresh() {
        refreshNewsList()
    }

    /**
     * totalCount is replaced on every response. A non-empty page replaces newsItems, stops the
     * footer's loading and goes to handleNewsPage. An empty page shows no-data when the adapter
     * holds nothing, or no-more when the request was for page one.
     */
    override fun handleNewsListResponse(newsContentResult: NewsContentResult) {
        totalCount = newsContentResult.total
        if (pageNum == 1) {
            firstPageLoaded = true
        }
        if (newsContentResult.list != null && newsContentResult.list.size > 0) {
            newsItems.clear()
            newsItems.addAll(newsContentResult.list)
            // refreshComplete runs before handleNewsPage, so the footer stops loading before
            // setNoMore might be applied.
            recyclerView!!.refreshComplete(pageSize)
            handleNewsPage(newsContentResult)
        } else {
            recyclerView!!.refreshComplete(pageSize)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            if (newsAdapter.itemCount == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else if (pageNum == 1) {
                recyclerView!!.setNoMore(true)
            }
        }
    }

    /**
     * Only errors whose requestName equals RequestNewsListLogic's class name, ignoring case, are
     * handled, and a null requestName never matches. With nothing listed, the no-data view shows.
     * Otherwise the footer gets a retry that reloads the same page. Both cases show errorMsg in a
     * toast.
     */
    override fun handleError(isLocal: Boolean, requestName: String?, errorCode: Int, errorMsg: String?) {
        if (requestName.equals(RequestNewsListLogic::class.java.name, ignoreCase = true)) {
            recyclerView!!.refreshComplete(pageSize)
            if (newsAdapter.itemCount <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                recyclerView!!.setOnNetWorkErrorListener { onNetworkRetry() }
            }
            ToastUtils2.show(errorMsg)
        }
    }

    override fun onBackPressed() {
        // When AudioPlayerManager handles the back press by leaving its full-window player, the
        // activity stays open.
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }


    /**
     * The injected channelCode only chooses this path, because the request always sends the fixed
     * channel code below. The siteCode is picked by ChannelFlags.isVariant10().
     */
    fun requestNewsBySiteCode() {
        val params = GetNewsBySiteCodeParams()

        if (ChannelFlags.isVariant10()) {
            params.siteCode = "staging-portal.example"
        } else {
            params.siteCode = "city-portal.example"
        }
        params.channelCode = "guiyangjiaxiu24h"
        params.pageNum = pageNum
        params.pageSize = pageSize

        // sortType is written into the same map that is passed to the request, so it is sent along
        // with the params' own entries.
        val map: HashMap<String, String?> = params.map
        map["sortType"] = 2.toString()
        val cityService = RetrofitManager.getInstance().createService(
                CityApiService::class.java
        )
        // Parsing runs on the io thread and results are delivered on the main thread. The
        // subscription is bound to the activity lifecycle. A failed fetch ends the load and, while
        // nothing is listed, shows the empty state.
        cityService.getSiteChannelListByCodeB(map)
                .map(object : Function<ResponseBody, NewsContentResult> {
                    override fun apply(body: ResponseBody): NewsContentResult {
                        val resultBean: NewsContentResult = NewsResponseParser.parseNewsContent(body)
                        return resultBean
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(activity))
                .subscribe(object : BaseObserver<NewsContentResult>() {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // A failure stops the footer's loading, and it shows no-data only when the
                    // adapter is still empty, leaving listed items in place.
                    override fun onError(e: Throwable) {
                        recyclerView.refreshComplete(pageSize)
                        if (newsAdapter.itemCount <= 0) {
                            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
                        }
                    }

                    override fun onComplete() {}
                    // Results go to the same handler as the presenter path, so both sources share
                    // the paging, no-more and empty-state rules.
                    override fun onNext(responseBody: NewsContentResult) {
                        handleNewsListResponse(responseBody)
                    }
                })
    }


    /**
     * This fetches the ChannelBean for channelCode and loads its thumb into the header. A null
     * bean or a failed request falls back to ic_news_flash_bg.
     */
    fun loadChannelBanner(channelCode: String) {
        val weatherApi = RetrofitManager.getInstance().createService(
                WeatherApi::class.java
        )
        weatherApi.getChannelBean(java.lang.String.format("%s/json/channel/%s.channeljson", "https://channel-portal.example", channelCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(activity))
                .subscribe(object : BaseObserver<ChannelBean?>() {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        titleBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
                    }

                    override fun onComplete() {}
                    override fun onNext(responseBody: ChannelBean?) {
                        if (responseBody != null) {
                            ImageLoader4.loadImage(
                                    0, titleBg.context, titleBg, responseBody.thumb, 0.0f, null,
                                    R.drawable.ic_news_flash_bg, R.drawable.ic_news_flash_bg
                            )
                        } else {
                            titleBg.setBackgroundResource(R.drawable.ic_news_flash_bg)
                        }
                    }
                })
    }
}
