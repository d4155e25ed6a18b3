/*
 * Builds a home tab screen with a pull-to-refresh header and tabbed channel content, and fills it
 * from several independent data sources. initViews looks up the views, chooses the header artwork
 * and refresh colours from the festive switches, and ends by trying to show any pending floating
 * advert. loadData asks the presenter for three content codes, which come back through
 * handleHomeResult to fill the banners and function grid. In the same pass it starts two Rx
 * requests of its own for the flash-news strip and the mid-service grid. Event bus handlers
 * trigger refreshes and place a draggable floating advert, whose data is kept in popData until the
 * views exist.
 */
package com.dravator.basic.main.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.AdvertManager
import cn.eltetor.AppConfig
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.BaseNewsListFragment
import cn.eltetor.ChannelGridAdapter
import cn.eltetor.CityApiService
import cn.eltetor.DensityUtils3
import cn.eltetor.ImageLoader4
import cn.eltetor.AssetImageLoader
import cn.eltetor.LifecycleTransformers
import cn.eltetor.NavigationAdapter
import cn.eltetor.NewsResponseParser
import cn.eltetor.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.hide
import cn.eltetor.show
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.main.R
import net.lucode.hackware.magicindicator.MagicIndicator
import okhttp3.ResponseBody
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import kotlin.math.abs

@Route(path = "/main/MainZWFragment")
class MainZWFragment : MainFragment() {
    lateinit var mainRootView: RelativeLayout
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var refreshHeaderView: SmartRefreshHeaderView
    lateinit var headBanner: CommonCarouselView<NewsItemBean>
    lateinit var bottomBanner: CommonCarouselView<NewsItemBean>
    private lateinit var rvFunction: RecyclerView
    lateinit var vfFlashNews: ViewFlipper
    lateinit var llFlashNews: LinearLayout
    lateinit var ivFlashNews: ImageView
    private lateinit var rvMidService: RecyclerView
    lateinit var indicator: MagicIndicator
    lateinit var ivBg: ImageView
    /**
     * Advances vfFlashNews by one child and starts the marquee on the child that becomes visible;
     * loadFlashNews cancels it before clearing the flipper.
     */
    private lateinit var runnable: Runnable
    private var currentTabPosition = 0

    private lateinit var clAdvert: View
    private var advertAnimator: ObjectAnimator? = null
    private var advertShown = false

    /**
     * Latest floating-advert data, set by handleFloatNews; it may arrive before the views are
     * ready, so it is kept here until showFloatAdvert can use it.
     */
    private var popData: PopDataBean? = null
    lateinit var appBarLayout: AppBarLayout
    /**
     * Read once when the fragment is constructed, so later theme changes are not picked up by this
     * field.
     */
    private val themeStyle = AppThemeInstance.getInstance().themeColorResource

    override fun getLayoutId(): Int = R.layout.fragment_main_zw

    override fun initViews() {
        super.initViews()
        val view = rootView
        val tabBg = view.findViewById<View>(R.id.v_tab_bg)!!
        // With security protection on, the tab bar gets a white background drawable in place of
        // the layout default.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled) {
            tabBg.background = ContextCompat.getDrawable(view.context, R.drawable.bg_home_white_tab_bar)
        }
        mainRootView = view.findViewById(R.id.main_fragment_root)!!
        refreshLayout = view.findViewById(R.id.refreshLayout)!!
        headBanner = view.findViewById(R.id.head_carousel)!!
        bottomBanner = view.findViewById(R.id.bottom_carousel)!!
        rvFunction = view.findViewById(R.id.rv_function)!!
        vfFlashNews = view.findViewById(R.id.vf_flashNews)!!
        llFlashNews = view.findViewById(R.id.ll_flashNews)!!
        ivFlashNews = view.findViewById(R.id.iv_flashNews)!!
        rvMidService = view.findViewById(R.id.rv_mid_service)!!
        indicator = view.findViewById(R.id.indicator)!!
        ivBg = view.findViewById(R.id.iv_bg)!!
        refreshHeaderView = SmartRefreshHeaderView(view.context)
        // Only the festive branch installs refreshHeaderView, with white text and progress to suit
        // the festive artwork; otherwise the refresh layout keeps its existing header.
        if (AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode) {
            AssetImageLoader.load(view.findViewById<ImageView>(R.id.iv_bg), "icon_zw_festive_head_bg.png")
            refreshHeaderView.setStatusTextColor(Color.WHITE)
            refreshHeaderView.setProgressColor(Color.WHITE)
            refreshLayout.setRefreshHeader(refreshHeaderView)
        } else {
            AssetImageLoader.load(view.findViewById<ImageView>(R.id.iv_bg), "icon_zw_home_head_bg.png")
        }
        appBarLayout = view.findViewById(R.id.appbar_layout)!!

        // A pull reloads the header sections and, when the selected tab is a news list, refreshes
        // that list too, so both parts of the page update together.
        refreshLayout.setOnRefreshListener {
            loadData()
            //同步刷新当前Tab的列表（如果当前是列表页）
            if (viewPager.currentItem >= 0 && viewPager.currentItem < fragments.size) {
                val current = fragments[viewPager.currentItem]
                if (current is BaseNewsListFragment) {
                    current.refresh()
                }
            }
        }

        runnable = Runnable {
            // With zero or one child there is nothing to flip to, so the marquee is left alone.
            if (vfFlashNews.childCount <= 1) return@Runnable
            // displayedChild + 1 is computed before showNext so the new child can be found. For
            // example, with 3 children shown at index 2, i becomes 3, which wraps to 0, matching
            // where showNext moves to.
            val i = vfFlashNews.displayedChild + 1
            vfFlashNews.showNext()
            val next = if (i >= vfFlashNews.childCount) 0 else i
            val currentView = vfFlashNews.getChildAt(next)
            val tv = currentView?.findViewById<Marquee2TextView>(R.id.tv_title)
            if (tv != null) tv.startMarquee()
        }
        view.findViewById<ImageView>(R.id.iv_add)!!.setOnClickListener {
            onToolItemClick(it, NavListBean("addChannel"))
        }
        // Picks up a floating advert whose event was handled before mainRootView existed.
        showFloatAdvert()
    }

    override fun loadData2() {
        super.loadData2()
        // Shows the loading state before the request; handleHomeResult hides it again once data
        // arrives.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadData()
    }

    private fun loadData() {
        // Creates the presenter lazily, so a retry from the empty layout still works if it was
        // never set.
        if (presenter == null) presenter = MainNewsFragmentPresenter(context, this)
        // The presenter answers through handleHomeResult. The flash-news and mid-service loads
        // below run independently of it and of each other.
        presenter.requestZWData("top_lunbo", "sy_gongneng", "center_lunbo")
        loadFlashNews()
        loadMidService()
    }

    override fun handleHomeResult(homeMergeData: MainNewsFragmentPresenter.MergeData) {
        // Stops the pull-to-refresh spinner before binding, so the spinner ends even if a bind
        // step hides its section.
        refreshLayout.finishRefresh()
        bindHeadBanner(homeMergeData.topBgBannerResult)
        bindFunctionGrid(homeMergeData.channelListResult)
        bindBottomBanner(homeMergeData.bannerResult)
        val rlChannelContainer = rootView.findViewById<View>(R.id.rlChannelContainer)!!
        // The channel area stays hidden until the first successful home result.
        rlChannelContainer.show()
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
    }

    override fun bindTitleBar() {
        // This is the theme's own list, so removing epaper entries and adding the weather item
        // changes the shared config. Calling this again finds the weather entry there.
        var list: MutableList<NavListBean>? = appTheme.footList[footIndex].topNav.navList
        //过滤掉电子报入口
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next != null && next.toolType == "epaper") {
                    iterator.remove()
                }
            }
        }
        // The weather item uses the "ignore" icon value, which is passed on to
        // titleBar.refreshTheme along with the rest of the list.
        val navListBean = NavListBean("weather")
        navListBean.icon = "ignore"
        if (list == null) {
            list = ArrayList()
            appTheme.footList[footIndex].topNav.navList = list
        }
        // Appends weather only when the list does not already end with it, so repeated calls add
        // at most one entry at the end.
        if (list.lastOrNull()?.toolType != "weather") list.add(list.size, navListBean)
        // refreshTheme receives the edited list through appTheme, and taps on its items go to
        // onToolItemClick.
        titleBar.refreshTheme(appTheme, footIndex) { view, bean ->
            onToolItemClick(view, bean)
        }
        // These overrides run after refreshTheme, so the white search icon, text colour and
        // background replace whatever the theme set.
        Glide.with(titleBar.context).asBitmap().load(R.mipmap.main_icon_search_white).into(titleBar.searchBox)
        titleBar.searchTv.setTextColor(Color.WHITE)
        titleBar.searchTv.text = titleBar.context.getString(R.string.input_key_search_zw)
        titleBar.middleLayout.setBackgroundResource(R.drawable.shape_zw_search_bg)
        titleBar.rightOneIv.setColorFilter(Color.WHITE)
    }

    private fun bindHeadBanner(bannerResult: NewsContentResult?) {
        // A null result leaves the banner as it is; a result with a null or empty list hides it.
        if (null != bannerResult) {
            if (null != bannerResult.list && !bannerResult.list.isEmpty()) {
                headBanner!!.show()
                headBanner!!.setData(hostContext, bannerResult.list, AppThemeInstance.getInstance().carouselType)
            } else {
                headBanner!!.hide()
            }
        }
    }


    private fun bindFunctionGrid(channelListResult: ChannelListResult?) {
        if (channelListResult != null) {
            channelListResult!!.setList(ArrayList())
        }
        if (null != channelListResult && null != channelListResult!!.list && !channelListResult!!.list.isEmpty()) {
            // Four columns; each tap opens the channel's linkUrl as a web page.
            val gridLayoutManager = GridLayoutManager(hostContext, 4)
            rvFunction!!.layoutManager = gridLayoutManager
            val adapter = ChannelGridAdapter(channelListResult!!.list)
            rvFunction!!.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val channelBean = adapter.getItem(position)
                if (null != channelBean) {
                    RouteNavigator.openWebUrlSimple(hostContext, channelBean.linkUrl)
                }
            }
        } else {
            // When the grid is hidden, any existing adapter is also emptied so stale items are not
            // kept.
            rvFunction!!.hide()
            if (rvFunction!!.adapter != null) {
                (rvFunction!!.adapter as ChannelGridAdapter).setList(ArrayList())
            }
        }
    }

    override fun setupEmptyLayout() {
        // Starts hidden; tapping it calls loadData again, which also restarts the flash-news and
        // mid-service requests.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        emptyLayout.setOnLayoutClickListener { loadData() }
    }

    override fun isEventBus(): Boolean {
        // Fixed to true; refreshEvent and handleFloatNews rely on event bus delivery.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Acts only when this fragment has loaded and is visible. Inside a parent it also needs
        // the parent to be user-visible, while with no parent the local checks are enough.
        if (resumeLoaded && isVisible && userVisibleHint) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment.userVisibleHint) {
                // Expands the app bar first so the refresh header can be seen. The 20 ms post lets
                // the expansion start before autoRefresh triggers the refresh listener.
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ refreshLayout.autoRefresh() }, 20)
            } else if (parentFragment == null) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ refreshLayout.autoRefresh() }, 20)
            }
        }
    }

    override fun getContentIndicator(): MagicIndicator {
        return indicator
    }


    fun bindFlashNews(bannerResult: NewsContentResult?) {
        // bottomNews is null when the result, its list, or the list contents are missing, and the
        // strip is then hidden.
        val bottomNews = bannerResult?.let { bannerResult!!.list?.takeIf { it.isNotEmpty() } }
        if (bannerResult == null || bottomNews == null) {
            llFlashNews.hide()
            return
        }
        // Only the first item is shown. For example, a list of 8 items produces a single flipper
        // view.
        val newsList = bottomNews!!.take(1)
        llFlashNews.show()
        val newsItemBeans = newsList
        if (newsItemBeans != null) {
            for ((index, newsItem) in newsItemBeans.withIndex()) {
                val inflateView = View.inflate(hostContext, R.layout.item_flash_zw, null)
                val tvTitle = inflateView.findViewById<TextView>(R.id.tv_title)!!
                tvTitle.text = newsItem.getTitle(true)
                vfFlashNews.addView(inflateView)
            }
            // The flipper is kept static and does not cycle on its own.
            vfFlashNews.stopFlipping()
            vfFlashNews.setOnClickListener { view->
                val current = newsList.getOrNull(vfFlashNews.displayedChild)
                if (current != null) RouteNavigator.openNewsItem(hostContext, current)
            }
            ivFlashNews.setOnClickListener {view-> RouteNavigator.openChannelByCode(hostContext, "kx") }
        }
    }

    fun bindBottomBanner(bannerResult: NewsContentResult?) {
        if (null != bannerResult) {
            // A null result leaves the bottom banner unchanged; unlike the head banner, nothing
            // here hides it.
            bottomBanner!!.setData(hostContext, bannerResult.list, 102)
        }
    }

    fun loadFlashNews() {
        // Clears pending flips and the old children before the request; otherwise each refresh
        // would append more views through bindFlashNews.
        vfFlashNews.removeCallbacks(runnable)
        vfFlashNews.stopFlipping()
        vfFlashNews.removeAllViews()
        RetrofitManager.getInstance().createService(CityApiService::class.java)
            .fetchRootText(String.format("https://news.example/json/channel/%s/list.json", "kx"))
            .map { body: ResponseBody -> NewsResponseParser.parseNewsContent(body) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onNext(newsContentResult: NewsContentResult) {
                    bindFlashNews(newsContentResult)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // On any failure, including parsing in the map step, the strip is hidden
                    // instead of showing stale content.
                    llFlashNews.hide()
                    e.printStackTrace()
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    fun loadMidService() {
        val map = BaseParam().map
        // The service list is requested per device; an empty list or an error hides the grid.
        map["deviceId"] = AppConfig.getDeviceId()
        RetrofitManager.getInstance().createService(CityApiService::class.java)
            .getUserFrequentServiceMini(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : Observer<MiniProgramBeanResult> {
                override fun onNext(result: MiniProgramBeanResult) {
                    if (result.list == null || result.list.isEmpty()) {
                        rvMidService.visibility = View.GONE
                    } else {
                        bindMidService(result)
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    rvMidService.visibility = View.GONE
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    fun bindMidService(miniProgramListResult: MiniProgramBeanResult?) {
        // Each mini program is wrapped in a NewsItemBean so NavigationAdapter can display it.
        var newsItemBeans: MutableList<NewsItemBean> = ArrayList()
        if (miniProgramListResult != null) {
            rvMidService.visibility = View.VISIBLE
            // Five columns with a cap of 10 items gives at most two rows. For example, 13 programs
            // are cut to the first 10.
            val gridLayoutManager = GridLayoutManager(context, 5)
            rvMidService.layoutManager = gridLayoutManager
            if (miniProgramListResult.list != null && miniProgramListResult.list.size > 0) {
                for (miniProgramBean in miniProgramListResult.list) {
                    val newsItemBean = NewsItemBean()
                    newsItemBean.miniProgramBean = miniProgramBean
                    newsItemBeans.add(newsItemBean)
                }
                if (newsItemBeans.size > 10) {
                    newsItemBeans = newsItemBeans.subList(0, 10)
                }
            }
        }
        // A null result still installs an empty adapter, but the grid's visibility is left
        // unchanged.
        val adapter = NavigationAdapter(newsItemBeans)
        rvMidService.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            val newsItemBean = adapter.getItem(position)
            if (newsItemBean != null && newsItemBean.miniProgramBean != null) {
                RouteNavigator.openMiniProgram(hostContext, newsItemBean.miniProgramBean)
            }
        }
    }

    fun showFloatAdvert() {
        // Before initViews, the advert is not shown yet but popData keeps the data; initViews
        // calls this again later.
        if (!this::mainRootView.isInitialized) return
        val bean = popData
        if (bean != null) showAdvert(bean)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(event: FloatEvent) {
        popData = event.bean
        // A sticky event without a bean falls back to the first float advert of the first channel.
        // If there are no channels or no adverts, popData stays null and nothing is shown.
        if (popData == null && channels.size > 0) {
            val ads = AdvertManager.getInstance().getFloatAds(channels[0].id)
            popData = if (ads == null || ads.isEmpty()) null else ads[0]
        }
        showFloatAdvert()
    }

    /**
     * 显示漂浮广告图标
     */
    private fun showAdvert(bean: PopDataBean) {
        if (!this::mainRootView.isInitialized) return

        val advertLayout = LayoutInflater.from(hostContext).inflate(R.layout.layout_news_advert, null)
        clAdvert = advertLayout.findViewById(R.id.cl_advert)!!
        // ImageLoader4.load is given 0 as its first argument along with the float image URL.
        ImageLoader4.load(0, hostContext, advertLayout.findViewById<ImageView>(R.id.iv_news), bean.floatUrl)

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Places the advert at the bottom end corner, 100 dp above the bottom edge; dragging then
        // moves it from there.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        layoutParams.bottomMargin = DensityUtils3.dp2px(100f)
        //移除旧的漂浮广告
        val oldView = mainRootView.findViewById<View>(R.id.cl_advert)
        if (oldView != null) {
            mainRootView.removeView(oldView)
        }

        mainRootView.addView(advertLayout, layoutParams)

        //隐藏右上角关闭按钮
        val ivClose = mainRootView.findViewById<View>(R.id.iv_news_close)!!
        // The close button is hidden, so the advert can only be dragged or tapped.
        ivClose.hide()
        // The listener is given popData, which at this point is the same bean that showFloatAdvert
        // passed in.
        clAdvert.bindDragListener(popData)
    }

    fun View.bindDragListener(f: PopDataBean?) {
        this.setOnTouchListener(object : View.OnTouchListener {

            // These fields persist between events for one touch sequence and are reset on
            // ACTION_DOWN.
            var downX = 0.0f
            var downY = 0.0f
            var clicked = true
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val parent = mainRootView
                val w = parent.width
                val h = parent.height
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        clicked = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - downX
                        val dy = event.rawY - downY
                        // Movement over 5 px on either axis turns the gesture into a drag, so
                        // ACTION_UP will not open the advert.
                        if (abs(dx) > 5 || abs(dy) > 5) {
                            clicked = false
                        }
                        // Moves the view by the finger delta and then clamps it inside
                        // mainRootView. For example, x = 50 and dx = 10 gives 60, which is kept
                        // between 0 and parentWidth − viewWidth.
                        var newX = v.x + dx
                        var newY = v.y + dy
                        newX = newX.coerceIn(0.0f, (w - v.width).toFloat())
                        newY = newY.coerceIn(0.0f, (h - v.height).toFloat())
                        v.x = newX
                        v.y = newY
                        // 更新初始坐标，方便连续拖动
                        downX = event.rawX
                        downY = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        if (clicked) {
                            // A tap without a drag opens the advert target through RouteNavigator
                            // with the advert data.
                            RouteNavigator.handlePopData(hostContext, f)
                        }
                    }
                }
                // Consuming every event ensures this view receives the MOVE and UP events for the
                // whole gesture.
                return true
            }
        })
    }

    override fun forceCurItemByReflection(position: Int) {
        super.forceCurItemByReflection(position)
        // Records the tab that the base class has just forced as current.
        currentTabPosition = position
    }

    override fun buildTabFragments(mIdx: Int) {
        super.buildTabFragments(mIdx)
        // Hides the title bar's tab area after super has built the tabs, since this page shows its
        // tabs through indicator instead.
        titleBar.tabContentLayout.visibility = View.GONE
    }

    override fun createChannelFragment(channel: ChannelBean?): Fragment {
        // Every channel fragment created here is given content type 1 before the base class builds
        // it; a null channel is passed through unchanged.
        channel?.setContentType(1)
        return super.createChannelFragment(channel)
    }
}
