/*
 * Builds a scrolling home screen out of many independent sections: a header carousel with a search
 * bar over it, a weather readout, a hot-news ticker, a 24-hour news strip, a service grid, channel
 * grids, a paged tab area, a bottom carousel and an embedded web card. loadData creates the
 * presenter with this fragment as its view, then asks for the merged home data and, 100 ms later,
 * for the remaining news and channel data. The results come back through the handle* callbacks,
 * and each one binds its own section or hides it when the data is null or empty. Pull-to-refresh
 * runs loadData again, so every binder must cope with being called repeatedly on views it has
 * already filled. The search bar style is kept in step with the header carousel through
 * headCarouselEmpty.
 */
package com.dravator.basic.main.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.AppFeatureSwitches
import com.dravator.basic.core.base.BaseViewBindingFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ChannelPagerAdapter
import cn.eltetor.DensityUtils3
import cn.eltetor.DimensionUtils
import cn.eltetor.ImageLoader4
import cn.eltetor.AssetImageLoader
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.ChannelGridAdapter
import cn.eltetor.RouteNavigator
import cn.eltetor.ServiceGridAdapter
import cn.eltetor.StatusBarHelper2
import cn.eltetor.WeatherApi
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter
import cn.eltetor.SimpleCarouselAdapter
import cn.eltetor.hide
import cn.eltetor.invisible
import cn.eltetor.show
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.adapter.FlashNewsAdapter
import com.dravator.basic.core.utils.CarouselCardUtil
import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.HFWeatherParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.SixShuangBean
import com.dravator.basic.dao.model.response.main.SixShuangResult
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.presenter.main.SGYMainFragmentPresenter
import com.dravator.basic.dao.wrapper.main.SGYMainFragmentWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentMainSgyBinding
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.carousel.ScrollableViewPager
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/MainSGYFragment")
class MainSGYFragment : BaseViewBindingFragment<FragmentMainSgyBinding>(), SGYMainFragmentWrapper.View {

    /**
     * Created lazily in loadData and released in onDestroy; setPresenter ignores the value it is
     * given, so this is the only place the presenter is assigned.
     */
    @JvmField var presenter: SGYMainFragmentWrapper.Presenter? = null
    /**
     * Set when the header carousel has no banners; once true, updateSearchBarStyle stops restyling
     * the search bar.
     */
    var headCarouselEmpty = false
    /**
     * Header carousel height plus status bar height, measured after the first layout pass in
     * initWidget; it stays 0 until then.
     */
    var topOffset: Int = 0
    /**
     * Flips the top ticker to its next child; assigned in initWidget, which must run before the
     * refresh listener can remove it.
     */
    lateinit var runnable: Runnable
    /**
     * Shows the 24-hour news strip only when the result has at least one item and hides it
     * otherwise; the picture and the "more" text both open the full flash list.
     */
    override fun handle24HoursNewsRequest(result: NewsContentResult?) {
        if (result != null && result.list?.isNullOrEmpty() == false) {
            val flashContainer = viewBinding.flashContainer
            flashContainer.rlItemRoot.show()
            flashContainer.ivNewsPic.setOnClickListener {
                openNewsFlash()
            }
            flashContainer.tvMore.setOnClickListener {
                openNewsFlash()
            }
            val rvFlash = flashContainer.rvFlash
            // On later loads the existing adapter has its items replaced by the new ones.
            // Only the first load creates the adapter and wires the click handler.
            if (rvFlash?.adapter != null) {
                val adapter = rvFlash.adapter as FlashNewsAdapter
                adapter.updateItems(true, result.list)
            } else {
                val adapter = FlashNewsAdapter(rvFlash.context)
                adapter.updateItems(true, result.list)
                adapter.setItemClickListener { position, _, _ ->
                    val newsItemBean: NewsItemBean = adapter.getItem(position)
                    RouteNavigator.openNewsItem(adapter.context, newsItemBean)
                }
                rvFlash.adapter = adapter
            }
            // Runs on every load, including refreshes, once the adapter holds the current items.
            CarouselCardUtil.startCarousel(rvFlash)
        } else {
            viewBinding.flashContainer.rlItemRoot.hide()
        }
    }

    /**
     * Opens the news flash screen for the fixed channel code that belongs to this strip.
     */
    fun openNewsFlash() {
        ARouter.getInstance().build("/news/NewsFlashActivity")
            .withString("channelCode", "sgy_24h_logo").navigation();
    }

    /**
     * Finishes the pull-to-refresh animation first, then binds the five sections carried in the
     * merged home data. The header carousel goes first because it also sets the search bar style.
     */
    override fun handleHomeResult(homeMergeData: SGYMainFragmentPresenter.HomeData) {
        viewBinding.refreshLayout.finishRefresh()
        bindHeadCarousel(homeMergeData.topBgBannerResult)
        bindChannelHeaders(homeMergeData.channelListResult)
        bindServiceGrid(homeMergeData.serviceResult)
        handleHotNewsRequest(homeMergeData.hotResult)
        bindBottomCarousel(homeMergeData.bannerResult)
    }


    /**
     * Rebuilds the top ticker with one inflated row per news item. The existing rows are removed
     * first, so repeated loads do not append duplicates.
     */
    override fun handleHotNewsRequest(newsContentResult: NewsContentResult?) {
        viewBinding.run {
            topVf.removeAllViews()
            if (newsContentResult != null && newsContentResult.list?.isNullOrEmpty() == false) {
                // Sets a fresh listener on the ticker's in-animation on every load, replacing the
                // previous one.
                topVf.inAnimation.setAnimationListener(TopNewsInAnimationListener(this, this@MainSGYFragment))
                llTopNews.show()
                for ((position, item) in newsContentResult.list.withIndex()) {
                    val contentView = View.inflate(context, R.layout.item_flash_jxxw, null)
                    // Each row is a single-line marquee that scrolls once, and its listener
                    // receives the whole list, the binding, this fragment and the row's own text
                    // view.
                    val tvContent = contentView.findViewById<Marquee2TextView>(R.id.tv_title)!!.apply {
                        maxLines = 1
                        text = "·${item.getTitle(true)}"
                        setScrollMode(Marquee2TextView.MODE_ONCE)
                        setOnMarqueeListener(
                            MarqueeListener(
                                newsContentResult.list,
                                this@run,
                                this@MainSGYFragment,
                                this
                            )
                        )
                    }
                    contentView.setOnClickListener {
                        RouteNavigator.openNewsItem(context, item)
                    }
                    topVf.addView(contentView)
                    // Only the first row's marquee is started here; the rows that follow are not
                    // started in this method.
                    if (position == 0) {
                        tvContent.startMarquee()
                    }
                    // Set again on every pass of the loop, so the last item's channelId wins. With
                    // three items, "more" opens the detail page for item 3's channel.
                    ivNewsMore.setOnClickListener {
                        ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity").withParcelable("styleCardBean", StyleCardBean().apply {
                            channelId = item.channelId
                        }).withBoolean("isShareChannel", true).navigation()
                    }
                }
            } else {
                llTopNews.hide()
            }
        }

    }

    override fun handleError(
        _success: Boolean,
        logicName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }

    /**
     * Builds one child fragment per non-null entry and pages them under a tab indicator; null
     * entries are skipped when the pages are built.
     */
    override fun handleSixShuangRequest(result: SixShuangResult?) {
        viewBinding.shuangContainer.apply {
            if (result?.list != null && result.list.isNullOrEmpty() == false) {
                val fragments: MutableList<Fragment> = mutableListOf()
                for (bean in result.list) {
                    if (bean != null) {
                        val fragment = RouteNavigator.getFragmentNavigatorWithArgs("/main/SixShuangFragment",
                            Bundle().apply {
                                putParcelable("sixShuangData", bean) })
                        fragments.add(fragment)
                    }
                }
                viewPager.adapter = ChannelPagerAdapter(childFragmentManager).apply {
                    setFragments(fragments)
                }
                // Keeps up to 6 pages on each side of the current one alive instead of recreating
                // them while swiping.
                viewPager.offscreenPageLimit = 6
                val commonNavigator2 = CommonNavigator2(getContext())
                // The tab adapter gets the raw list, including any null entries that produced no
                // page, together with the pager it drives.
                commonNavigator2.adapter = getCommonNavAdapter(result.list, viewPager)
                commonNavigator2.isAdjustMode = true
                commonNavigator2.setTabSpacing(8)
                magicIndicator.navigator = commonNavigator2
                // Links the indicator and the pager so that tab selection and page scrolling
                // follow each other.
                MagicIndicatorBinder.bind(magicIndicator, viewPager)
                shuangRoot.show()
            } else {
                shuangRoot.hide()
            }
        }
    }

    /**
     * Wraps the tab list and pager in a CommonNavAdapter for the indicator.
     */
    fun getCommonNavAdapter(
        mChannelList: List<SixShuangBean?>?,
        viewPager: ScrollableViewPager
    ): CommonNavigatorAdapter {
        return CommonNavAdapter(mChannelList, viewPager)
    }


    /**
     * Fills a 4-column channel grid with every item except the last. For example, 9 channels show
     * 8, which is two full rows; a single channel shows an empty grid with the section still
     * visible.
     */
    override fun handlePoliticalRequest(result: ChannelListResult?) {
        if (result != null && result.list?.isNullOrEmpty() == false) {
            viewBinding.politicContainer.politicalRoot.show()
            val list = result.list.subList(0, result.list.size - 1)
            val rv = viewBinding.politicContainer.rvItemList
            rv.layoutManager = GridLayoutManager(rv.context, 4)
            val adapter = ChannelGridAdapter(list)
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                if (item != null) {
                    RouteNavigator.openChannel(adapter.context, item)
                }
            }
            rv.adapter = adapter
            // Runs on every refresh, so spacing is added only when the list has no decoration yet;
            // otherwise the gaps would grow with each load.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(SpaceItemDecoration(DensityUtils3.dp(10f), 0))
            }
        } else {
            viewBinding.politicContainer.politicalRoot.hide()
        }
    }

    /**
     * Same 4-column channel grid as the political section but with the full list, and with 10 dp
     * horizontal and 12 dp vertical spacing added once.
     */
    override fun handleWZBKRequest(result: ChannelListResult?) {
        if (result != null && result.list?.isNullOrEmpty() == false) {
            val rv = viewBinding.politicContainer.rvEncyclopediaList
            viewBinding.politicContainer.llEncyclopedia.show()
            rv.layoutManager = GridLayoutManager(rv.context, 4)
            val adapter = ChannelGridAdapter(result.list)
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                if (item != null) {
                    RouteNavigator.openChannel(adapter.context, item)
                }
            }
            rv.adapter = adapter
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(SpaceItemDecoration(DensityUtils3.dp(10f), DensityUtils3.dp(12f)))
            }
        } else {
            viewBinding.politicContainer.llEncyclopedia.hide()
        }
    }


    /**
     * Starts the first data load as soon as the base class initializes data.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        loadData()
    }


    /**
     * Wires refresh, search and scrolling, sizes the search bar below the status bar and hides the
     * flash strip until data arrives.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        runnable = Runnable { viewBinding.topVf.showNext() }

        viewBinding.run {
            // Cancels any pending ticker flip when a refresh starts, because the ticker rows are
            // about to be rebuilt.
            refreshLayout.setOnRefreshListener {
                loadData()
                topVf.removeCallbacks(runnable)
            }
            AssetImageLoader.display(shuangContainer.ivSixTopImg, "icon_six_top_img.png")

            llContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A ColorDrawable built with no color is transparent, so this divider only adds an 18
            // dp gap between the container's children.
            llContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicHeight(): Int {
                    return DimensionUtils.dpToPx(context, 18.0)
                }
            }

            val layoutParams = clSearchBar.layoutParams
            // Pushes the search bar down by the status bar height so it is drawn below the status
            // bar rather than under it.
            if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams) {
                val statusBarHeight = StatusBarHelper2.getStatusBarHeight(context)
                layoutParams.topMargin = statusBarHeight
                clSearchBar.layoutParams = layoutParams
            }

            clSearchBar.setOnClickListener {
                RouteNavigator.openWebUrlSimple(context, "MediaConvergenceXinhua-ykb#/pages/gyServiceSearch/gyServiceSearch?hideTopView=1&isHome=1")
            }
            // Posted so that the carousel height is read after layout; read directly here it would
            // still be 0.
            headCarousel.post {
                topOffset = headCarousel.height + StatusBarHelper2.getStatusBarHeight(context)
            }
            nestedScrollView.setOnScrollChangeListener(
                ScrollChangeListener(
                    this,
                    this@MainSGYFragment
                )
            )
            flashContainer.rlItemRoot.hide()
        }
    }

    /**
     * Safe to call repeatedly: the presenter is created only once, and the web service card is
     * reused if it already exists.
     */
    private fun loadData() {
        if (presenter == null) {
            presenter = SGYMainFragmentPresenter(getContext(), this)
        }
        requestWeather()

        lifecycleScope.launch {
            val channelStr1 = "sgy_home_banner"
            val channelStr2 = "guiyangjiaxiurebang"
            val channelStr3 = "sgy_home_channel_center"
            val channelStr4 = "sgy_home_advertising"
            // Requests the banner, hot list, channel center and advertising data in one merged
            // call; the answer arrives in handleHomeResult.
            presenter!!.requestSGYHomeData(
                channelStr1,
                channelStr2,
                channelStr3,
                channelStr4
            )
            // Waits 100 ms before the second batch of requests, inside the lifecycle scope so the
            // work is cancelled when the fragment is destroyed.
            delay(100)
            presenter!!.requestNewsAndChannelData()

            // The service card fragment is tagged with the coroutine scope's class name
            val frag = childFragmentManager.findFragmentByTag(this.javaClass.name)
            // An existing card reloads its URL and hides its loading view while online. Offline,
            // the card is removed instead, so no stale page stays on screen.
            if (frag != null) {
                if (NetWorkUtil.isNetworkConnected(frag.context)) {
                    (frag as UrlFragment).loadCurrentUrl()
                    frag.hideLoadingView()
                } else {
                    delFragment(frag)
                }
            } else {
                // 只有不存在时才创建
                if (NetWorkUtil.isNetworkConnected(context)) {
                    // Offline with no card yet, nothing is added; the card can only appear on a
                    // later load made while a connection is up.
                    addFragment(R.id.fcvServiceCard,
                        UrlFragment.newInstance(
                            WebBean().apply {
                                type = 4
                                url = "MediaConvergenceXinhua-ykb#/pages/gyIndex/home?hideTopView=1&showStatusBar=0"
                            }, false
                        ),
                        this.javaClass.name)
                }
            }
        }
    }


    /**
     * Shows at most 5 bottom banners. For example, 8 items show the first 5 and 3 items show all
     * 3; a null or empty result hides the carousel.
     */
    private fun bindBottomCarousel(bannerResult: NewsContentResult?) {
        if (bannerResult != null) {
            if (bannerResult.list?.isNullOrEmpty() == false) {
                viewBinding.bottomCarousel.setData(context, bannerResult.list.subList(0, Math.min(bannerResult.list.size, 5)), 102)
                viewBinding.bottomCarousel.show()
            } else {
                viewBinding.bottomCarousel.hide()
            }
        } else {
            viewBinding.bottomCarousel.hide()
        }
    }

    /**
     * The order of steps matters here. In the non-empty branch the flag is cleared before the dark
     * style is applied, because updateSearchBarStyle returns early while the flag is true.
     */
    private fun bindHeadCarousel(bannerResult: NewsContentResult?) {
        if (bannerResult != null) {
            viewBinding.headCarousel.run {
                if (bannerResult.list?.isNullOrEmpty() == false) {
                    headCarouselEmpty = false
                    updateSearchBarStyle(false)
                    setData(context, bannerResult.list, 103)
                    show()
                } else {
                    // Made invisible rather than hidden, so the carousel keeps its space in the
                    // layout.
                    invisible()
                    // 更新搜索栏样式
                    updateSearchBarStyle(true)
                    // Set only after the light style has been applied, which locks that style in
                    // place.
                    headCarouselEmpty = true
                    refreshPages()
                }
            }
        } else {
            // A null result gets the same light search bar and locked flag as an empty list, but
            // the carousel's visibility is left unchanged.
            updateSearchBarStyle(true)
            headCarouselEmpty = true
            viewBinding.headCarousel.refreshPages()
        }
    }

    /**
     * Builds a 5-column service grid that always ends with a "more" cell. For example, 20 services
     * are cut to 9 plus "more", giving two rows of 5; 14 services stay at 14 plus "more", giving
     * three rows; with no data only "more" is shown.
     */
    private fun bindServiceGrid(serviceGroupList: ServiceBeanResult?) {

        var list: MutableList<NewsItemBean> = mutableListOf()
        viewBinding.rvCommonService.visibility = View.VISIBLE
        viewBinding.rvCommonService.layoutManager = GridLayoutManager(context, 5)
        if (serviceGroupList != null && serviceGroupList.list != null && serviceGroupList.list.size > 0) {
            serviceGroupList.list.forEach { it -> list.add(NewsItemBean().apply { serviceBean = it }) }
            if (list.size > 14) {
                list = list.subList(0, 9)
            }
        }
        // The click handler treats an item whose contentType is 102 as the entry that opens the
        // service tool page; every other item opens its own service.
        list.add(NewsItemBean("more", 102))
        val rc = ServiceGridAdapter(list)
        rc.setOnItemClickListener { adapter, view, position ->
            val item: NewsItemBean? = rc.getItem(position)
            item?.let {
                if (it.contentType == 102) {
                    RouteNavigator.openServiceTool(context)
                } else {
                    item.serviceBean?.let { it1 -> RouteNavigator.openService(context, it1) }
                }
            }
        }
        viewBinding.rvCommonService.adapter = rc
    }


    /**
     * Puts the whole channel list into the adapter as a single header entry of type 20003; a null
     * or empty list hides the section.
     */
    private fun bindChannelHeaders(channelListResult: ChannelListResult?) {
        channelListResult?.list?.let {
            if (it.isNotEmpty()) {
                viewBinding.rvService.show()
                val adapter = ChannelHeaderListAdapter(context)
                adapter.addData(ChannelHeaderData(20003, channelListResult.list))
                viewBinding.rvService.adapter = adapter
            } else {
                viewBinding.rvService.hide()
            }
        } ?: apply {
            viewBinding.rvService.hide()
        }

    }

    /**
     * Ends the refresh spinner 20 ms later, but only while this fragment is visible. The parent
     * must also be user-visible, or there must be no parent at all; a hidden parent means nothing
     * happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        if (isVisible && userVisibleHint) {
            val fragment = parentFragment
            if (fragment != null && fragment.userVisibleHint) {
                viewBinding.refreshLayout.postDelayed({ viewBinding.refreshLayout.finishRefresh() }, 20)
            } else {
                if (fragment == null) {
                    viewBinding.refreshLayout.postDelayed({ viewBinding.refreshLayout.finishRefresh() }, 20)
                }
            }
        }
    }


    /**
     * Destroys the presenter and drops the reference when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.run {
            destroy()
            presenter = null
        }

    }

    /**
     * Left empty on purpose; loadData creates and holds the presenter instead.
     */
    override fun setPresenter(presenter: SGYMainFragmentWrapper.Presenter?) {

    }

    /**
     * Shows at most 4 channels in a single row, with the result's description as text. "More"
     * opens the result's link URL.
     */
    override fun handleXWMRequest(result: ChannelListResult?) {
        if (result != null && result.list?.isNullOrEmpty() == false) {
            viewBinding.xwmContainer.clXwmRoot.show()
            val list = result.list.subList(0, Math.min(result.list.size, 4))
            val rv = viewBinding.xwmContainer.rvList
            rv.layoutManager = GridLayoutManager(rv.context, 4, GridLayoutManager.VERTICAL, false)
            val adapter = ChannelGridAdapter(list)
            adapter.setOnItemClickListener { adapter1, view, position ->
                val item = adapter.getItem(position)
                if (item != null) {
                    RouteNavigator.openChannel(adapter.context, item)
                }
            }
            rv.adapter = adapter
            if (rv.itemDecorationCount == 0) {
                // Adds 18 dp horizontal spacing only the first time this grid is bound.
                rv.addItemDecoration(SpaceItemDecoration(DensityUtils3.dp(18f), 0))
            }
            viewBinding.xwmContainer.tvContent.text = result.description
            viewBinding.xwmContainer.tvMore.setOnClickListener {
                RouteNavigator.openWebUrlSimple(rv.context, result.linkUrl)
            }
        } else {
            viewBinding.xwmContainer.clXwmRoot.hide()
        }
    }

    /**
     * Shows the result's thumbnail as a clickable image that opens the channel; the same default
     * drawable is used while loading and on error. A null result hides the image.
     */
    override fun handle15qNewsRequest(result: ChannelBean?) {
        if (result != null) {
            viewBinding.ivLifeCircle.run {
                show()
                ImageLoader4.display(0, context, this, result.thumb, R.drawable.vc_default_image_3_1, R.drawable.vc_default_image_3_1)
                setOnClickListener {
                    RouteNavigator.openChannel(context, result)
                }
            }
        } else {
            viewBinding.ivLifeCircle.hide()
        }
    }

    /**
     * Pages the news items through a carousel that loops only with two or more items. With a
     * single item, looping is off and it shows as a static card.
     */
    override fun handleXWMNewsRequest(newsContentResult: NewsContentResult?) {
        if (newsContentResult != null && newsContentResult.list?.isNullOrEmpty() == false) {
            viewBinding.xwmContainer.llVf.show()
            val rvBanner = viewBinding.xwmContainer.rvBanner
            val pageAdapter = SimpleCarouselAdapter(R.layout.item_sgy_xwm_news_carousel, newsContentResult.list, true)
            pageAdapter.setOnItemClickListener { item, position ->
                RouteNavigator.openNewsItem(context, item)
            }
            rvBanner.setPages(pageAdapter)
            viewBinding.xwmContainer.rvBanner.setInfinite(newsContentResult.list.size > 1)
        } else {
            viewBinding.xwmContainer.llVf.hide()

        }
    }

    /**
     * Does nothing when the channel pid is empty. Otherwise the request runs on the IO scheduler
     * and the result is delivered on the main thread to WeatherCallback, which holds the binding
     * and this fragment.
     */
    private fun requestWeather() {
        if (TextUtils.isEmpty(AppFeatureSwitches.getChannelPid())) {
            return
        }
        viewBinding.run {
            val weatherApi = RetrofitManager.getInstance().createService(WeatherApi::class.java)
            weatherApi.getHfWeather(HFWeatherParam(AppFeatureSwitches.getChannelPid()).mapNotNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeatherCallback(this, this@MainSGYFragment))
        }
    }

    /**
     * Passing true gives the light look: dark status bar icons, a white search background, dark
     * text and icons, and a fully opaque background view. Passing false gives white text and icons
     * over a fully transparent background view. Nothing changes while headCarouselEmpty is true.
     */
    fun updateSearchBarStyle(isChanged: Boolean) {
        viewBinding.run {
            if(headCarouselEmpty) return
            if (isChanged) {
                StatusBarHelper2.applyLightStatusBar(activity)
                clSearchBar.background = ContextCompat.getDrawable(context,R.drawable.shape_sgy_search_bg_white)
                tvSearch.setTextColor(ContextCompat.getColor(context, R.color.color_b7_99))
                ivWeather.colorFilter = null
                tvTemperature.setTextColor(Color.BLACK)
                ivSearch.colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                viewBg.alpha = 1.0f
            } else {
                StatusBarHelper2.applyDarkStatusBar(activity)
                clSearchBar.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_sgy_search_bg)
                tvSearch.setTextColor(Color.WHITE)
                ivSearch.colorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP)
                ivWeather.setColorFilter(Color.WHITE)
                tvTemperature.setTextColor(Color.WHITE)
                viewBg.alpha = 0.0f

            }
        }
    }


}
