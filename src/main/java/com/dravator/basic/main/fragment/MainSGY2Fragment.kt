/*
 * Builds a home screen whose header image, service grids, card sections and bottom carousel are
 * filled in two stages from network data. loadData fetches the channel list for code sgy_200_home
 * on an io thread. handleSGYChannelResult then stores each channel by alias in channelsByAlias,
 * loads the header image and asks the presenter for merged home data, passing the aliases of
 * channels whose isshow is 1. handleSGYHomeResult fills the top channels, service channels, common
 * services and carousel at once, then subscribes to a second observable that fills the mhwy, zjbs,
 * hdzq and dsp cards. Those card setters read their title images and click targets from
 * channelsByAlias, so the channel list must be handled before them. Separately, the collapsing app
 * bar fades the header background and swaps the search bar style, and a web child fragment is
 * added or reloaded on each load.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.BaseNewsListFragment
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelCardAdapter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ChannelUtil
import com.blankj.utilcode.util.TimeUtils
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils2
import cn.eltetor.DensityUtils3
import cn.eltetor.DimensionUtils
import androidx.core.graphics.drawable.DrawableCompat
import cn.eltetor.HdzqAdapter
import cn.eltetor.ImageHelper
import cn.eltetor.ImageLoader4
import cn.eltetor.JcspAdapter
import cn.eltetor.LifecycleTransformers
import cn.eltetor.NavigationAdapter
import cn.eltetor.NewsPropertiesLoader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.RouteNavigator
import cn.eltetor.StatusBarHelper2
import cn.eltetor.ChannelGridAdapter
import cn.eltetor.ViewUtils
import cn.eltetor.WeatherApi
import cn.eltetor.WeatherIcons
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.divider.StyleCardDecoration
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.widget.SGYTabPageIndicator
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.main.HFWeatherParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.main.WeatherHFData
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.model.response.user.MiniProgramBean
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView
import java.util.Date
import kotlin.math.abs
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
@Route(path = "/main/MainSGY2Fragment")
class MainSGY2Fragment : MainFragment() {

    /**
     * Channels from each channel-list result, keyed by alias. Entries are overwritten but never
     * removed, so an alias that is missing from a later result keeps the bean from an earlier one.
     */
    private val channelsByAlias = HashMap<String, ChannelBean>()

    /**
     * Scroll distance in pixels at which the header background reaches full opacity. initViews
     * sets it to 56% of the screen width, for example 0.56 × 1080 = 604 px.
     */
    private var scrollRange = 0
    /**
     * Becomes true once setHdzqData or setHdzqRecommend shows the hdzq card, and is never set back
     * to false here. While it is true, an empty result from either method no longer hides the
     * card.
     */
    private var hdzqCardShown = false

    private lateinit var refreshLayout: SmartRefreshLayout
    lateinit var viewBg: View
    lateinit var headImg: ImageView
    lateinit var ivWeather: ImageView
    lateinit var tvTemperature: TextView
    lateinit var tvSearch: TextView
    lateinit var indicator: MagicIndicator
    lateinit var rvService: RecyclerView
    lateinit var rvTopChannel: RecyclerView
    lateinit var rvCommonService: RecyclerView
    lateinit var bottomCarousel: CommonCarouselView<NewsItemBean>
    lateinit var clSearchBar: ConstraintLayout
    lateinit var lineView: View
    lateinit var appBarLayout: AppBarLayout

    /**
     * Shows the loading state before the data chain starts. handleSGYHomeResult hides it again.
     */
    override fun loadData2() {
        super.loadData2()
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadData()
    }

    override fun initViews() {
        super.initViews()
        // Must be set before the offset listener below runs, because that listener divides the app
        // bar offset by this value.
        scrollRange = (DensityUtils.getScreenWidth(hostContext) * 0.56).toInt()

        refreshLayout = rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        // A pull reloads the whole page and also refreshes the selected tab when its fragment is a
        // BaseNewsListFragment. The range check skips the tab refresh when currentItem falls
        // outside fragments, for example when the list is empty.
        refreshLayout.setOnRefreshListener {
            loadData()
            if (viewPager.currentItem in 0 until fragments.size) {
                val fragment = fragments[viewPager.currentItem]
                if (fragment is BaseNewsListFragment) {
                    fragment.refresh()
                }
            }
        }

        ivWeather = rootView.findViewById<ImageView>(R.id.iv_weather)!!
        clSearchBar = rootView.findViewById<ConstraintLayout>(R.id.cl_search_bar)!!

        // Pushes the search bar below the status bar by using the status bar height as its top
        // margin. This only happens when the parent supplies margin layout params.
        val layoutParams = clSearchBar.layoutParams
        if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin =
                StatusBarHelper2.getStatusBarHeight(rootView.context)
            clSearchBar.layoutParams = layoutParams
        }
        headImg = rootView.findViewById<ImageView>(R.id.head_img)!!
        rvTopChannel = rootView.findViewById<RecyclerView>(R.id.rv_top_channel)!!
        // The cast requires rvTopChannel to sit in a ConstraintLayout. The grid is anchored under
        // the header image and offset by the status bar height plus 56dp.
        val topChannelParams = rvTopChannel.layoutParams as ConstraintLayout.LayoutParams
        topChannelParams.topToBottom = headImg.id
        topChannelParams.topMargin =
            StatusBarHelper2.getStatusBarHeight(rvTopChannel.context) + DensityUtils3.dpToPx(56f)
        rvTopChannel.layoutParams = topChannelParams

        rvService = rootView.findViewById<RecyclerView>(R.id.rv_service)!!
        rvCommonService = rootView.findViewById<RecyclerView>(R.id.rv_common_service)!!
        bottomCarousel = rootView.findViewById<CommonCarouselView<NewsItemBean>>(R.id.bottom_carousel)!!
        tvTemperature = rootView.findViewById<TextView>(R.id.tv_temperature)!!
        indicator = rootView.findViewById<MagicIndicator>(R.id.indicator)!!
        tvSearch = rootView.findViewById<TextView>(R.id.tv_search)!!
        tvSearch.setOnClickListener {
            // Opens the search tool with the first footList entry, so footList must not be empty
            // when the user taps.
            RouteNavigator.openSearchTool(appTheme.footList[0], 0, true)
        }

        viewBg = rootView.findViewById<View>(R.id.view_bg)!!

        val collapsingToolbarLayout =
            rootView.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)!!
        // Keeps the status bar height plus 49dp of the header visible when the app bar is fully
        // collapsed.
        collapsingToolbarLayout.minimumHeight =
            (DensityUtils2.getStatusBarHeight(rootView.context) + DensityUtils2.dpToPx(49f))
        // Starts in the dark style, which matches isNeedChanged being false below.
        updateSearchBarStyle(false)

        val tempAppBarLayout = rootView.findViewById<AppBarLayout>(R.id.appbar_layout)!!
        // Remembers the current style so that updateSearchBarStyle runs only when the 0.7
        // threshold is crossed, not on every offset callback.
        var isNeedChanged = false
        // 折叠超过 70% 时切换为浅色搜索栏样式
        tempAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val alpha = abs((verticalOffset * 1.0f) / scrollRange)
            // verticalOffset is zero when expanded and grows negative while collapsing. For
            // example, -423 / 604 gives an alpha of 0.70, which switches to the light style;
            // scrolling back to -300 gives 0.50, which switches back.
            viewBg.alpha = alpha
            if (alpha >= 0.7 && !isNeedChanged) {
                updateSearchBarStyle(true)
                isNeedChanged = true
            } else if (alpha < 0.7 && isNeedChanged) {
                updateSearchBarStyle(false)
                isNeedChanged = false
            }
        })
        appBarLayout = tempAppBarLayout
        lineView = rootView.findViewById<View>(R.id.line_view)!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_sgy2
    }

    /**
     * isChanged true applies the light look: light status bar, white search background, gray text
     * and icon, black temperature text, untinted weather icon and an opaque background. false
     * applies the dark look, with white text, a white tint and a transparent background. The
     * search icon is reloaded on each call and wrapped by DrawableCompat before tinting so that
     * setTint works on older API levels.
     */
    fun updateSearchBarStyle(isChanged: Boolean) {
        var drawable = ContextCompat.getDrawable(hostContext, R.drawable.ic_sgy_main_search)
        if (isChanged) {
            StatusBarHelper2.applyLightStatusBar(mActivity)
            tvSearch.background =
                ContextCompat.getDrawable(hostContext, R.drawable.shape_sgy2_search_bg_white)
            tvSearch.setTextColor(ContextCompat.getColor(hostContext, R.color.black_p20))
            // Clears the white filter so the weather icon shows its own colors on the light
            // background.
            ivWeather.colorFilter = null
            tvTemperature.setTextColor(Color.BLACK)
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(drawable, Color.GRAY)
            }
            // Forces full opacity here, but the offset listener sets viewBg.alpha again on its
            // next callback.
            viewBg.alpha = 1.0f
        } else {
            StatusBarHelper2.applyDarkStatusBar(mActivity)
            tvSearch.background = ContextCompat.getDrawable(hostContext, R.drawable.shape_sgy2_search_bg)
            tvSearch.setTextColor(Color.WHITE)
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(drawable, Color.WHITE)
            }
            ivWeather.setColorFilter(Color.WHITE)
            tvTemperature.setTextColor(Color.WHITE)
            // Forces transparency when the dark style is applied, such as the first call from
            // initViews.
            viewBg.alpha = 0.0f
        }
        // Places the tinted icon at the start of the search text; if the drawable could not be
        // loaded, the text shows no icon.
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

    }

    /**
     * Sets contentType to 1 on every channel before the base class builds its fragment. A null
     * channel is passed through unchanged.
     */
    override fun createChannelFragment(channel: ChannelBean?): Fragment {
        channel?.contentType = 1
        return super.createChannelFragment(channel)
    }

    override fun getContentIndicator(): MagicIndicator {
        return indicator
    }

    /**
     * Shows at most the first five banner items, passing the fixed argument 102. The carousel is
     * hidden when the result is null, its list is null or the list is empty.
     */
    private fun setBottomCarouselData(bannerResult: NewsContentResult?) {
        if (bannerResult != null && bannerResult.list != null) {
            if (bannerResult.list!!.isNotEmpty()) {
                bottomCarousel.setData(
                    hostContext,
                    bannerResult.list!!.subList(
                        0,
                        bannerResult.list!!.size.coerceAtMost(5)
                    ), 102
                )
                ViewUtils.show(bottomCarousel)
            } else {
                ViewUtils.hide(bottomCarousel)
            }
        } else {
            ViewUtils.hide(bottomCarousel)
        }
    }

    /**
     * Requests the home channel list by code, with caching, on an io thread, and handles the
     * result on the main thread. On error, handleSGYChannelResult gets null, so the header image
     * and the home-data request still run with whatever channelsByAlias already holds.
     */
    private fun loadData() {
        val channelListParams = ChannelListParams()
        channelListParams.setCode("sgy_200_home")
        ChannelUtil.loadChannelWithCache(hostContext, channelListParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ChannelListResult>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ChannelListResult) {
                    handleSGYChannelResult(t)
                }

                override fun onError(e: Throwable) {
                    handleSGYChannelResult(null)
                }

                override fun onComplete() {
                }

            })
        // Weather and the web fragment start right away and do not wait for the channel list.
        loadWeather()
        setupWebFragment()
    }

    /**
     * Fills the mhwy card. Its title and background images come from the sgy_200_mhwy entry of
     * channelsByAlias; when that alias is absent, null is handed to the loader. The card is hidden
     * when the list is null or empty.
     */
    fun setMhwyData(channelListResult: ChannelListResult?) {
        val mhwyView = rootView.findViewById<View>(R.id.mhwy_style)!!
        val channel = channelsByAlias["sgy_200_mhwy"]
        val rlMhwy = mhwyView.findViewById<RecyclerView>(R.id.rl_mhwy)!!
        // This method runs on every refresh, so the decoration is added only once to avoid
        // stacking spacing.
        if (rlMhwy.itemDecorationCount == 0) {
            rlMhwy.addItemDecoration(StyleCardDecoration(rlMhwy.context))
        }
        val ivMhwyTitle = mhwyView.findViewById<ImageView>(R.id.iv_title)!!
        ImageLoader4.load(
            1,
            ivMhwyTitle.context,
            ivMhwyTitle,
            channel?.thumb
        )
        val ivMhwyBg = mhwyView.findViewById<ImageView>(R.id.iv_bg)!!
        ImageLoader4.load(
            1,
            ivMhwyBg.context,
            ivMhwyBg,
            channel?.bgImg
        )
        if (channelListResult != null && channelListResult.list != null) {
            if (channelListResult.list!!.isNotEmpty()) {
                ViewUtils.show(mhwyView)
                // A new adapter replaces the previous one on each call, so clicks always open
                // items from the latest list.
                val adapter = ChannelCardAdapter(hostContext, channelListResult.list)
                adapter.setOnItemClickListener { _, _, position ->
                    RouteNavigator.openChannel(
                        adapter.context,
                        adapter.getItem(position)
                    )
                }
                rlMhwy.adapter = adapter
            } else {
                ViewUtils.hide(mhwyView)
            }
        } else {
            ViewUtils.hide(mhwyView)
        }
    }

    /**
     * Fills the zjbs card in the same way as the mhwy card, and also shows the channel
     * description. Its title opens the service tool instead of the channel.
     */
    fun setZjbsData(channelListResult: ChannelListResult?) {
        val zjbsView = rootView.findViewById<View>(R.id.zjbs_style)!!
        val channel = channelsByAlias["sgy_200_zjbcyjs"]
        val tvZjbsDescription = zjbsView.findViewById<TextView>(R.id.tv_description)!!
        tvZjbsDescription.text = channel?.description
        val ivZjbsTitle = zjbsView.findViewById<ImageView>(R.id.iv_title)!!
        ImageLoader4.load(
            1,
            ivZjbsTitle.context,
            ivZjbsTitle,
            channel?.thumb
        )
        ivZjbsTitle.setOnClickListener {
            RouteNavigator.openServiceTool(ivZjbsTitle.context)
        }
        val ivZjbsBg = zjbsView.findViewById<ImageView>(R.id.iv_bg)!!
        ImageLoader4.load(
            1,
            ivZjbsBg.context,
            ivZjbsBg,
            channel?.bgImg
        )
        val rlZjbs = zjbsView.findViewById<RecyclerView>(R.id.rl_zjbs)!!
        if (rlZjbs.itemDecorationCount == 0) {
            rlZjbs.addItemDecoration(StyleCardDecoration(rlZjbs.context))
        }
        if (channelListResult != null && channelListResult.list != null) {
            if (channelListResult.list!!.isNotEmpty()) {
                ViewUtils.show(zjbsView)
                val adapter = ChannelCardAdapter(hostContext, channelListResult.list)
                adapter.setOnItemClickListener { _, _, position ->
                    RouteNavigator.openChannel(
                        adapter.context,
                        adapter.getItem(position)
                    )
                }
                rlZjbs.adapter = adapter
            } else {
                ViewUtils.hide(zjbsView)
            }
        } else {
            ViewUtils.hide(zjbsView)
        }
    }

    /**
     * Fills the hdzq list with up to 10 items, for example 14 news items give 10 cards. An empty
     * list hides the list itself, but hides the whole card only when hdzqCardShown is false. That
     * lets the recommend image alone keep the card visible. A null result leaves the list view as
     * it was.
     */
    fun setHdzqData(newsContentResult: NewsContentResult?) {
        val hdzqView = rootView.findViewById<View>(R.id.hdzq_style)!!
        val channel = channelsByAlias["sgy_200_hdzq"]
        val ivHdzqTitle = hdzqView.findViewById<ImageView>(R.id.iv_title)!!
        ImageLoader4.load(
            1,
            ivHdzqTitle.context,
            ivHdzqTitle,
            channel?.thumb
        )
        ivHdzqTitle.setOnClickListener {
            RouteNavigator.openChannel(ivHdzqTitle.context, channel)
        }
        val ivHdzqBg = hdzqView.findViewById<ImageView>(R.id.iv_bg)!!
        ImageLoader4.load(
            1,
            ivHdzqBg.context,
            ivHdzqBg,
            channel?.bgImg
        )
        val rlHdzq = hdzqView.findViewById<RecyclerView>(R.id.rl_hdzq)!!
        if (rlHdzq.itemDecorationCount == 0) {
            rlHdzq.addItemDecoration(StyleCardDecoration(rlHdzq.context))
        }
        if (newsContentResult != null && newsContentResult.list != null) {
            if (newsContentResult.list!!.isNotEmpty()) {
                ViewUtils.show(hdzqView)
                ViewUtils.show(rlHdzq)
                // Once set, the empty-result branches below no longer hide the card.
                hdzqCardShown = true
                val adapter = HdzqAdapter(
                    newsContentResult.list!!.subList(
                        0,
                        Math.min(10, newsContentResult.list!!.size)
                    )
                )
                adapter.setOnItemClickListener { _, _, position ->
                    RouteNavigator.openNewsItem(
                        adapter.context,
                        adapter.getItem(position)
                    )
                }
                rlHdzq.adapter = adapter
            } else {
                if (!hdzqCardShown) {
                    ViewUtils.hide(hdzqView)
                }
                ViewUtils.hide(rlHdzq)
            }
        } else {
            if (!hdzqCardShown) {
                ViewUtils.hide(hdzqView)
            }
        }
    }

    /**
     * Uses only the first news item as the recommend image. handleSGYHomeResult calls this before
     * setHdzqData, so the image can reveal the card first. All view lookups here are nullable, so
     * a layout without these views is skipped without effect.
     */
    fun setHdzqRecommend(newsContentResult: NewsContentResult?) {
        var newsItemBeans: List<NewsItemBean>? = null
        if (newsContentResult != null) {
            newsItemBeans = newsContentResult.list
        }
        val hdzqView = rootView.findViewById<View>(R.id.hdzq_style)
        if (hdzqView != null) {
            val ivRecommend = hdzqView.findViewById<ImageView>(R.id.iv_recommend)
            if (ivRecommend != null) {
                if (newsItemBeans != null && newsItemBeans.size > 0) {
                    val recommendBean = newsItemBeans[0]
                    if (recommendBean != null) {
                        ImageLoader4.load(
                            1,
                            ivRecommend.context,
                            ivRecommend,
                            recommendBean.getChannelCoverImg(recommendBean.channelId)
                        )
                        ivRecommend.setOnClickListener {
                            RouteNavigator.openNewsItem(
                                ivRecommend.context,
                                recommendBean
                            )
                        }
                        ViewUtils.show(ivRecommend)
                        // 卡片尚未显示时，随推荐图一起显示
                        if (!hdzqCardShown) {
                            // Looks up the same hdzq_style view again through the image's root
                            // view, and marks the card as shown.
                            val hdzqCardView: View =
                                ivRecommend.rootView.findViewById<View>(R.id.hdzq_style)!!
                            ViewUtils.show(hdzqCardView)
                            hdzqCardShown = true
                        }
                    } else {
                        ViewUtils.hide(ivRecommend)
                    }
                } else {
                    ViewUtils.hide(ivRecommend)
                }
            }
        }
    }

    /**
     * The dsp card is hidden first and shown again only when there is at least one item. At most
     * 10 items are kept.
     */
    fun setDspData(newsContentResult: NewsContentResult?) {
        val jcspView = rootView.findViewById<View>(R.id.jcsp_style)!!
        ViewUtils.hide(jcspView)
        var newsItemBeans: List<NewsItemBean>? = null
        if (newsContentResult != null) {
            newsItemBeans = newsContentResult.list
        }
        if (newsItemBeans != null) {
            val list =
                newsItemBeans.subList(0, Math.min(10, newsItemBeans.size))
            if (list.isNotEmpty()) {
                ViewUtils.show(jcspView)

                // Both the "more" link and the title image use the sgy_200_dsp channel. When it is
                // absent, the link opens with a null channel.
                val channel = channelsByAlias["sgy_200_dsp"]
                val tvMore = jcspView.findViewById<TextView>(R.id.tv_more)!!
                ViewUtils.show(tvMore)
                tvMore.setOnClickListener {
                    RouteNavigator.openChannel(tvMore.context, channel)
                }
                val ivTitle = jcspView.findViewById<ImageView>(R.id.iv_title)!!
                ViewUtils.show(ivTitle)
                ImageLoader4.load(0, ivTitle.context, ivTitle, channel?.thumb)

                val rlJcsp = jcspView.findViewById<RecyclerView>(R.id.rl_jcsp)!!
                ViewUtils.show(rlJcsp)
                if (rlJcsp.itemDecorationCount == 0) {
                    rlJcsp.addItemDecoration(StyleCardDecoration(rlJcsp.context))
                }
                val adapter = JcspAdapter(list)
                adapter.setOnItemClickListener { _, _, position ->
                    RouteNavigator.openNewsItem(adapter.context, adapter.getItem(position))
                }
                rlJcsp.adapter = adapter

                // 查询阅读数后刷新列表
                NewsPropertiesLoader.load(list) { newsPropertiesResult: NewsPropertiesResult? ->
                    if (newsPropertiesResult == null) {
                        return@load
                    }
                    for (newsItemBean1 in list) {
                        val newsPropertiesBean: NewsPropertiesBean? =
                            newsPropertiesResult.list?.firstOrNull {
                                it.id == newsItemBean1.id
                            }
                        if (newsPropertiesBean != null) {
                            newsItemBean1.visitCount = newsPropertiesBean.readCount
                        }
                    }
                    (rlJcsp.adapter as JcspAdapter).setList(
                        list
                    )
                }
            } else {
                ViewUtils.hide(jcspView)
            }
        } else {
            ViewUtils.hide(jcspView)
        }
    }

    /**
     * Builds a five-column grid from up to nine mini programs plus a trailing "more" cell, so at
     * most ten cells in two rows. A null or empty result shows only the "more" cell. This runs
     * both for the home data and after the user edits their services.
     */
    fun setCommonServices(serviceGroupList: MiniProgramBeanResult?) {
        var navListBeans: MutableList<NewsItemBean> = ArrayList()
        rvCommonService.visibility = View.VISIBLE
        rvCommonService.layoutManager = GridLayoutManager(hostContext, 5)

        if (serviceGroupList != null && (serviceGroupList.list != null) && serviceGroupList.list.size > 0) {
            for (miniProgramBean: MiniProgramBean? in serviceGroupList.list) {
                val navListBean = NewsItemBean()
                navListBean.setMiniProgramBean(miniProgramBean)
                navListBeans.add(navListBean)
            }
            if (navListBeans.size > 9) {
                // Keeps the first nine entries; the "more" cell added next makes ten.
                navListBeans = navListBeans.subList(0, 9)
            }
        }

        // For example, 12 mini programs give 9 entries plus "more" = 10 cells, and 0 mini programs
        // give 1 cell. Type 102 marks the cell that opens the service tool on click.
        navListBeans.add(NewsItemBean("more", 102))
        val adapter = NavigationAdapter(navListBeans)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                if (item.contentType == 102) { //更多服务
                    RouteNavigator.openServiceTool(hostContext)
                } else if (item.miniProgramBean != null) { //小程序打开
                    RouteNavigator.openMiniProgram(hostContext, item.miniProgramBean)
                }
            }
        }
        rvCommonService.adapter = adapter
    }

    /**
     * Shows at most five top channels. When there are fewer, the span count equals the count so
     * the cells fill the width; for example, 3 channels give 3 columns. The trimmed list is
     * written back into channelListResult.list. Because an empty list takes the hide branch, a
     * span count of zero is never created.
     */
    fun setTopChannels(channelListResult: ChannelListResult?) {
        if (channelListResult != null && channelListResult.list != null) {
            if (channelListResult.list!!.isNotEmpty()) {
                ViewUtils.show(rvTopChannel)
                if (channelListResult.list!!.size >= 5) {
                    channelListResult.list = channelListResult.list!!.subList(0, 5)
                    rvTopChannel.layoutManager = GridLayoutManager(hostContext, 5)
                } else {
                    rvTopChannel.layoutManager =
                        GridLayoutManager(hostContext, channelListResult.list!!.size)
                    channelListResult.list =
                        channelListResult.list!!.subList(0, (channelListResult.list!!.size))
                }
                val adapter = ChannelGridAdapter(channelListResult.list)
                adapter.setOnItemClickListener { _, _, position ->
                    RouteNavigator.openChannel(
                        adapter.context,
                        adapter.getItem(position)
                    )
                }
                rvTopChannel.adapter = adapter
            } else {
                ViewUtils.hide(rvTopChannel)
            }
        } else {
            ViewUtils.hide(rvTopChannel)
        }
    }

    /**
     * Wraps the whole service list in a single ChannelHeaderData with the fixed value 20003 and
     * sets a new adapter on each call.
     */
    private fun setServiceChannels(channelListResult: ChannelListResult?) {
        if (channelListResult != null && channelListResult.list != null) {
            if (channelListResult.list!!.isNotEmpty()) {
                ViewUtils.show(rvService)
                val adapter = ChannelHeaderListAdapter(hostContext)
                adapter.addData(ChannelHeaderData(20003, channelListResult.list))
                rvService.adapter = adapter
            } else {
                ViewUtils.hide(rvService)
            }
        } else {
            ViewUtils.hide(rvService)
        }
    }

    fun loadWeather() {
        // Without a channel pid, no weather request is made and the weather views keep their
        // layout defaults.
        if (TextUtils.isEmpty(AppFeatureSwitches.getChannelPid()))
            return
        RetrofitManager.getInstance()
            .createService(WeatherApi::class.java)
            .getHfWeather(HFWeatherParam(AppFeatureSwitches.getChannelPid()).mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<WeatherHFData>() {

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(weatherData: WeatherHFData) {
                    // Only acts when the response has a now section; otherwise, and on error, the
                    // views stay as they were.
                    weatherData.now?.let { item ->
                        val date = TimeUtils.getChineseWeek(Date(System.currentTimeMillis()))
                        // Takes the single character at index 1 of the weekday string from
                        // TimeUtils and shows it after 星期 in the temperature view.
                        val week = date.substring(1, 2)
                        tvTemperature.text = "星期$week"
                        tvTemperature.setTextColor(Color.WHITE)
                        ivWeather.setColorFilter(Color.WHITE)
                        // The icon is chosen from item.icon by WeatherIcons and tinted white to
                        // match the dark header style.
                        val weatherDrawable = WeatherIcons.loadWeatherDrawable(hostContext, item.icon)
                        ivWeather.setImageDrawable(weatherDrawable)

                        // Both the text and the icon open the same fxLink page.
                        tvTemperature.setOnClickListener {
                            RouteNavigator.openWebUrlSimple(hostContext, weatherData.fxLink)
                        }
                        ivWeather.setOnClickListener {
                            RouteNavigator.openWebUrlSimple(hostContext, weatherData.fxLink)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 将首页所有频道判断是否显示存入HashMap<String, ChannelBean>中缓存方便使用
     */
    fun handleSGYChannelResult(channelListResult: ChannelListResult?) {
        //解析页面布局，将可能用到的频道根据alias作为键存入Map
        if (channelListResult != null && channelListResult.list != null) {
            // Later channels with the same alias overwrite earlier ones.
            for (channelBean in channelListResult.list!!) {
                channelsByAlias[channelBean.alias] = channelBean
            }
        }
        // Gives the header image a 1:1 ratio before loading the image from the result's thumb. The
        // thumb is null when the request failed.
        ImageHelper.getInstance().setImageRatioWithPadding(hostContext, headImg, 1, "1:1", 0)
        ImageLoader4.load(
            1,
            hostContext,
            headImg,
            channelListResult?.thumb
        )
        // The presenter is created on first use, because this can run before any other code has
        // set it.
        if (presenter == null) {
            presenter = MainNewsFragmentPresenter(context, this)
        }
        // Each argument is the channel's alias only when the channel exists and has isshow 1, and
        // is an empty string otherwise. For example, sgy_200_mhwy with isshow 0 passes "". The
        // sixth argument is always the fixed alias shown.
        presenter.requestSGYHomeData(
            channelsByAlias["sgy_200_top_service"]?.takeIf { it.isshow == 1 }?.alias ?: "",
            channelsByAlias["sgy_200_home_channel_center"]?.takeIf { it.isshow == 1 }?.alias
                ?: "",
            channelsByAlias["dzbl_4_1_sgy_200_banner"]?.takeIf { it.isshow == 1 }?.alias ?: "",
            channelsByAlias["sgy_200_mhwy"]?.takeIf { it.isshow == 1 }?.alias ?: "",
            channelsByAlias["sgy_200_zjbcyjs"]?.takeIf { it.isshow == 1 }?.alias ?: "",
            "dzbl_4_1_sgy_200_hdzq",
            channelsByAlias["sgy_200_hdzq"]?.takeIf { it.isshow == 1 }?.alias ?: "",
            channelsByAlias["sgy_200_dsp"]?.takeIf { it.isshow == 1 }?.alias ?: ""
        )
    }

    /**
     * Receives the first batch of home data plus an observable for the remaining cards. Refresh is
     * finished first, so the pull indicator stops even when the data is null.
     */
    override fun handleSGYHomeResult(
        sgyHomeMergeData: SGYHomeMergeData?,
        otherObserver: Observable<SGYHomeMergeData>
    ) {
        refreshLayout.finishRefresh()
        if (sgyHomeMergeData != null) {
            setTopChannels(sgyHomeMergeData.topServiceResult)
            //服务部分
            setServiceChannels(sgyHomeMergeData.channelListResult)

            //常用服务部分
            setCommonServices(sgyHomeMergeData.frequentServiceResult)
            //底部轮播查询
            setBottomCarouselData(sgyHomeMergeData.bannerResult)
        }
        // The remaining cards arrive on the main thread through
        // LifecycleTransformers.bindToLifecycle(this). Errors from this stream are ignored and
        // leave the cards as they were.
        otherObserver.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<SGYHomeMergeData>(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : BaseObserver<SGYHomeMergeData>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: SGYHomeMergeData) {
                    setMhwyData(t.mhwyChannelResult)
                    setZjbsData(t.zjbsChannelResult)
                    // The recommend image is set before the hdzq list, so an empty list does not
                    // hide a card that the image has already shown.
                    setHdzqRecommend(t.hdzqTopNewsListResult)
                    setHdzqData(t.hdzqNewsListResult)
                    setDspData(t.dspNewsListResult)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        // Hides the loading state even when sgyHomeMergeData is null.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
    }

    /**
     * Presenter callback for the user's frequent services, which rebuilds the common-service grid.
     */
    override fun handleSGYUserFrequentServiceResult(result: MiniProgramBeanResult?) {
        setCommonServices(result)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent) {
        //小程序编辑完成后重新请求自己的个人界面常用服务
        if (event.editor) {
            // Re-requests the user's frequent services only when the event reports that editing
            // happened.
            presenter.requestJXXWUserFrequentService()
        }
    }

    /**
     * Redraws the title bar with the current theme and footIndex, and routes tool clicks to
     * onToolItemClick.
     */
    override fun bindTitleBar() {
        titleBar.refreshTheme(appTheme, footIndex) { view: View?, navListBean: NavListBean? ->
            onToolItemClick(
                view,
                navListBean
            )
        }
    }

    override fun setupEmptyLayout() {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        // Tapping the empty layout reruns the whole load chain.
        emptyLayout.setOnLayoutClickListener { loadData() }
    }

    override fun setupNavigator() {
        super.setupNavigator()
        // With fewer than four tabs, adjust mode spreads the titles across the full width instead
        // of packing them at the start.
        if (channelTitles.size < 4) {
            (magicIndicator.navigator as CommonNavigator).setAdjustMode(true)
        }
    }

    override fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int
                = channelTitles.size

            /**
             * Each call creates a new indicator: an 8dp line offset 13dp from the bottom, with a
             * gradient from color_72afff to transparent.
             */
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SGYTabPageIndicator(context)
                indicator.setMode(1)
                indicator.setLineHeight(DimensionUtils.dpToPx(context, 8.0))
                indicator.setYOffset(DimensionUtils.dpToPx(context, 13.0))
                indicator.setGradientColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_72afff
                    ), Color.TRANSPARENT
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = MainChannelTitleView(context)
                titleView.textSize = 16f
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.black_60))
                titleView.setSelectedColor(Color.BLACK)
                titleView.text = channelTitles[index]
                titleView.setNeedBold(true)
                titleView.setOnClickListener {
                    // Tapping a title jumps to its page without a smooth scroll.
                    viewPager.setCurrentItem(
                        index,
                        false
                    )
                }
                return titleView
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Reacts only once resumeLoaded is set and the fragment is both visible and marked visible
        // to the user. It also requires either no parent fragment or a parent that is visible to
        // the user. The app bar is expanded and autoRefresh is posted 20 ms later, which triggers
        // the refresh listener set in initViews.
        if (resumeLoaded && isVisible && userVisibleHint) {
            val fragment: Fragment? = parentFragment
            if (fragment != null && fragment.userVisibleHint) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed(
                    { refreshLayout.autoRefresh() }, 20
                )
            } else if (fragment == null) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed(
                    { refreshLayout.autoRefresh() }, 20
                )
            }
        }
    }

    /**
     * Skipped when isStoreCheckChannel is true; in that case lineView is shown and no web fragment
     * is managed. Otherwise the child web fragment, tagged with this class name, is reloaded when
     * online or removed when offline. When it does not exist yet, it is created only if the
     * network is connected, so a later load can add it once the device is online.
     */
    fun setupWebFragment() {
        if (!AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)) {
            ViewUtils.hide(lineView)
            val ft = childFragmentManager
            val fragment = ft.findFragmentByTag(
                MainSGY2Fragment::class.java.name
            )
            if (fragment != null) {
                if (NetWorkUtil.isNetworkConnected(fragment.context)) {
                    // The cast requires the fragment stored under this tag to be a UrlFragment.
                    val webFragment = fragment as UrlFragment
                    webFragment.loadCurrentUrl()
                    webFragment.hideLoadingView()
                } else {
                    delFragment(fragment)
                }
            } else {
                if (NetWorkUtil.isNetworkConnected(hostContext)) {
                    val webBean = WebBean()
                    // Describes the home web page as type 3 with the fixed url string shown. The
                    // new fragment has touch interception turned off.
                    webBean.type = 3
                    webBean.url = "MediaConvergenceXinhua-SGYHome"
                    val homeFragment: BaseWebViewFragment =
                        UrlFragment.newInstance(webBean, false)
                    homeFragment.setNeedTouchIntercept(false)
                    addFragment(
                        R.id.fl_container,
                        homeFragment,
                        MainSGY2Fragment::class.java.name
                    )
                }
            }
        } else {
            ViewUtils.show(lineView)
        }
    }

    /**
     * A null fragment is ignored. The transaction is committed asynchronously, so the fragment is
     * attached only after the manager runs it.
     */
    private fun addFragment(frameLayoutId: Int, fragment: Fragment?, fragmentTag: String) {
        if (fragment != null) {
            val ftx = childFragmentManager.beginTransaction()
            ftx.add(frameLayoutId, fragment, fragmentTag)
            ftx.commit()
        }
    }

    /**
     * A null fragment is ignored; the removal is committed asynchronously like addFragment.
     */
    private fun delFragment(fragment: Fragment?) {
        if (fragment != null) {
            val ftx = childFragmentManager.beginTransaction()
            ftx.remove(fragment)
            ftx.commit()
        }
    }
}
