/*
 * Home-page fragment built on MainFragment that puts a carousel banner, a list of channel header
 * rows and a paged channel indicator inside a collapsing app bar, with pull-to-refresh above them.
 * loadData lazily builds the presenter and requests home data, and handleHomeResult then fills the
 * banner and the header rows and hides the loading state. Scrolling the app bar fades the header
 * background and switches the title bar between white and tinted icons at the halfway point. A
 * sticky FloatEvent places a floating advert that slides half its width sideways on scroll and
 * stays there until tapped. ivScan is only assigned in bindTitleBar, so that must run before the
 * app bar first crosses halfway.
 */
package com.dravator.basic.main.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.AdvertManager
import cn.eltetor.BaseNewsListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.StatusBarHelper2
import cn.eltetor.DensityUtils3
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.ImageLoader4
import cn.eltetor.AssetImageLoader
import cn.eltetor.QrCodeScanHelper
import cn.eltetor.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.ViewUtils
import cn.eltetor.clickWithTrigger

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

import kotlin.math.abs

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this ARouter path, so the fragment can be created through a route lookup.
 */
@Route(path = "/main/MainSHSJFragment")
class MainSHSJFragment : MainFragment() {
    private lateinit var refreshLayout: SmartRefreshLayout
    lateinit var rvBelowCarousel: RecyclerView

    /**
     * Read once when the fragment is constructed, so later theme changes don't reach the tab title
     * colours built from it.
     */
    private val selectedColor = AppThemeInstance.getInstance().themeColorResource
    lateinit var appBarLayout: AppBarLayout
    lateinit var banner: CommonCarouselView<NewsItemBean>
    lateinit var ivScan: ImageView
    lateinit var indicator: MagicIndicator
    lateinit var rlRootView: RelativeLayout

    /**
     * Holds two kinds of header row, type 20026 from updateChannelList and type 20019 from
     * updateMiddleData; each update replaces or removes only its own type.
     */
    var headerListAdapter: ChannelHeaderListAdapter? = null
    private lateinit var ivAddChannel: ImageView

    /**
     * A null result leaves the current banner content unchanged.
     */
    private fun showBanner(bannerResult: NewsContentResult?) {
        bannerResult?.let {
            banner.setData(hostContext, it.list, 100)
        }
    }

    /**
     * Shows the loading state first; handleHomeResult switches it back to hidden once data
     * arrives.
     */
    override fun loadData2() {
        super.loadData2()
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadData()
    }

    override fun initViews() {
        super.initViews()
        val view = rootView
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)!!
        val vTabBg = view.findViewById<View>(R.id.v_tab_bg)!!
        // When the protection flag is set, the tab bar uses a white background drawable in place
        // of the layout's own.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled)
            vTabBg.background = ContextCompat.getDrawable(view.context, R.drawable.bg_home_white_tab_bar);

        rlRootView = view.findViewById(R.id.rl_container)!!
        refreshLayout = view.findViewById(R.id.refreshLayout)!!
        banner = view.findViewById(R.id.head_carousel)!!
        rvBelowCarousel = view.findViewById(R.id.rv_below_carousel)!!
        indicator = view.findViewById(R.id.indicator)!!
        ivAddChannel = view.findViewById(R.id.iv_add)!!

        AssetImageLoader.loadLocalImage(
            view.findViewById(R.id.iv_bg),
            "icon_sj_home_head_bg.png"
        )
        // Both are captured by the offset listener's closure and persist across callbacks;
        // tempPercent keeps the previous collapse fraction so the colour switch runs only when the
        // fraction crosses 0.5, not on every scroll event.
        var total = 0
        var tempPercent = 0f
        appBarLayout = view.findViewById<AppBarLayout>(R.id.appbar_layout)!!.apply {
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = appBarLayout.totalScrollRange
                // Caches the current scroll range, which can change after layout. With a range of
                // 0 the division below gives NaN or infinity, and no comparison with NaN is true,
                // so neither colour branch runs.
                if (total != totalScrollRange) {
                    total = totalScrollRange
                }
                // Example: offset -150 with a range of 300 gives 0.5, so both background layers
                // are drawn at half opacity; fully collapsed gives 1 and hides them.
                val percent = abs(verticalOffset * 1F) / total
                ivBg.alpha = 1 - percent
                vTabBg.alpha = 1 - percent
                // Switch the title bar colours when the header crosses the half-collapsed point
                if (tempPercent < 0.5 && percent >= 0.5) {
                    StatusBarHelper2.applyLightStatusBar(activity)
                    titleBar.navTop1Iv.setColorFilter(Color.parseColor("#D43602"))
                    titleBar.rightOneIv.setColorFilter(Color.parseColor("#D43602"))
                    titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner30)
                    titleBar.searchBox.setColorFilter(ContextCompat.getColor(titleBar.context, R.color.color_b7_99));
                    ivScan.setColorFilter(ContextCompat.getColor(titleBar.context, R.color.color_b7_99))
                    titleBar.searchTv.setTextColor(ContextCompat.getColor(titleBar.context, R.color.color_b7_99));
                } else if (tempPercent > 0.5 && percent <= 0.5) {
                    // Reached when scrolling back, e.g. from 0.6 to 0.4: this restores the dark
                    // status bar, the white icons and the white search background set in
                    // bindTitleBar.
                    StatusBarHelper2.applyDarkStatusBar(activity)
                    titleBar.navTop1Iv.setColorFilter(Color.WHITE)
                    titleBar.rightOneIv.setColorFilter(Color.WHITE)
                    titleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white)
                    titleBar.searchBox.setColorFilter(Color.WHITE);
                    ivScan.setColorFilter(Color.WHITE)
                    titleBar.searchTv.setTextColor(Color.WHITE);
                }
                // Saved for the next callback's crossing test.
                tempPercent = percent
            })
        }

        headerListAdapter = ChannelHeaderListAdapter(hostContext)
        rvBelowCarousel.layoutManager = LinearLayoutManager(rvBelowCarousel.context)
        rvBelowCarousel.adapter = headerListAdapter
        rvBelowCarousel.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(rvBelowCarousel.context)
                .sizeResId(R.dimen.dimen10)
                .colorResId(R.color.trans)
                .showLastDivider()
                .build()
        )

        val headerView = SmartRefreshHeaderView(hostContext).apply {
            setStatusTextColor(Color.WHITE)
            setProgressColor(Color.WHITE)
        }
        refreshLayout.setRefreshHeader(headerView)
        // Reloads the header data and also refreshes the list of the current tab when it is a
        // BaseNewsListFragment; the index check skips the tab refresh when the pager position has
        // no matching fragment, e.g. while the list is empty.
        refreshLayout.setOnRefreshListener {
            loadData()
            if (viewPager.currentItem in fragments.indices) {
                val fragment: Fragment = fragments[viewPager.currentItem]
                if (fragment is BaseNewsListFragment) {
                    fragment.refresh()
                }
            }
        }
        // Goes through the same tool-click handler as the title bar tools, tagged with an
        // "addChannel" item.
        ivAddChannel.setOnClickListener { onToolItemClick(it, NavListBean("addChannel")) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_shsj

    override fun buildTabFragments(mIdx: Int) {
        super.buildTabFragments(mIdx)
        // The title bar's own tab area is hidden because the tabs are shown by the content
        // indicator returned from getContentIndicator.
        titleBar.tabContentLayout.visibility = View.GONE
    }

    override fun createChannelFragment(channel: ChannelBean?): Fragment {
        // Sets content type 1 on each channel before the base class builds its fragment; a null
        // channel is passed on unchanged.
        channel?.contentType = 1
        return super.createChannelFragment(channel)
    }

    override fun getContentIndicator(): MagicIndicator = indicator

    /**
     * A null result does nothing. A non-empty list shows the header list and adds or replaces the
     * 20026 row. An empty or null list removes that row but does not change the list's visibility.
     */
    fun updateChannelList(channelListResult: ChannelListResult?) {
        channelListResult?.let {
            if (it.list != null && it.list.isNotEmpty()) {
                rvBelowCarousel.isVisible = true
                val data = ChannelHeaderData(20026, it.list)
                headerListAdapter?.addOrUpdateHeader(data)
            } else {
                headerListAdapter?.removeItemByType(20026)
            }
        }
    }

    override fun onPageSelectedInternal(i: Int) {
        super.onPageSelectedInternal(i)
        // The floating advert is only shown on the first page
        floatPopData?.let {
            // floatPopData is only non-null after showFloatAdvert has assigned clAdvert, so this
            // check also keeps the lateinit view from being read too early.
            clAdvert.isVisible = (i == 0)
        }
    }

    /**
     * Sticky, so a FloatEvent posted before this fragment registers is still delivered. If the
     * event has no bean and channels exist, the first float ad of the first channel is used
     * instead; an empty ad list gives null and no advert is shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(event: FloatEvent) {
        floatPopData = event.bean
        if (floatPopData == null && channels.isNotEmpty()) {
            AdvertManager.getInstance().getFloatAds(channels[0].id)?.let {
                floatPopData = if (it.isNotEmpty()) it[0] else null
            }
        }
        floatPopData?.let { showFloatAdvert(it) }
    }

    private var floatPopData: PopDataBean? = null
    private lateinit var clAdvert: View
    private lateinit var animator: ObjectAnimator
    private var advertAnimating = false

    /**
     * Inflates a fresh advert view on each call and anchors it to the bottom-end of the container,
     * 100dp above the bottom. An existing cl_advert in the container is removed first.
     */
    private fun showFloatAdvert(bean: PopDataBean) {
        val newsAdvertView = LayoutInflater.from(hostContext).inflate(R.layout.layout_news_advert, null)
        clAdvert = newsAdvertView.findViewById(R.id.cl_advert)!!
        val ivNews: ImageView = newsAdvertView.findViewById(R.id.iv_news)!!
        ImageLoader4.loadImage(0, hostContext, ivNews, bean.floatUrl)
        val lz = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        lz.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        lz.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        lz.bottomMargin = DensityUtils3.dp2px(100f)
        val viewById: View? = rlRootView.findViewById(R.id.cl_advert)
        viewById?.let {
            rlRootView.removeView(it)
        }
        rlRootView.addView(newsAdvertView, lz)
        // Closing hides the advert and drops its touch listener; the view stays in the container.
        rlRootView.findViewById<View>(R.id.iv_news_close)!!.setOnClickListener {
            clAdvert.isVisible = false
            clAdvert.setOnTouchListener(null)
        }
        // While advertAnimating is set, a tap resumes the animator and clears the flag; after the
        // pause at the repeat this plays the reversed half and slides the advert back. Otherwise
        // the tap opens the advert target through RouteNavigator.
        clAdvert.clickWithTrigger {
            if (advertAnimating) {
                animator.resume();
                advertAnimating = false
            } else {
                RouteNavigator.handlePopData(hostContext, bean)
            }
        }
        // Any non-zero offset starts the slide, but only when no slide is in progress and the
        // advert is visible, so continuous scrolling does not restart it.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!advertAnimating && abs(verticalOffset) > 0) {
                if (clAdvert.isVisible) {
                    // Example: an advert 160px wide moves from translationX 0 to 80 over 500 ms,
                    // so half of it goes off towards the end edge.
                    val distances = clAdvert.right - clAdvert.left
                    val moveHolder = PropertyValuesHolder.ofFloat(
                        "translationX",
                        0F,
                        (distances / 2).toFloat()
                    )
                    // Assigned before advertAnimating becomes true, so the click branch that calls
                    // resume() only runs once animator has been initialised.
                    animator = ObjectAnimator.ofPropertyValuesHolder(clAdvert, moveHolder)
                        .setDuration(500)
                    animator.apply {
                        // One reversed repeat would normally slide the view back at once;
                        // RepeatPauseListener pauses at that repeat, leaving it half hidden until
                        // a tap resumes it.
                        repeatMode = ValueAnimator.REVERSE;
                        repeatCount = 1
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                        // Added just after start(); the repeat comes 500 ms later, so the listener
                        // is in place in time.
                        addListener(RepeatPauseListener())
                    }
                    advertAnimating = true
                }

            }

        }
    }

    // Pauses the advert half-hidden when the animation reaches its repeat
    class RepeatPauseListener : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            // Pausing at the repeat keeps the view at the end of the forward move; resume() then
            // continues with the reversed half.
            animation.pause()
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
        }
    }

    /**
     * Same row handling as updateChannelList but for type 20019, and it also hides the header list
     * when removing this row leaves the adapter empty.
     */
    private fun updateMiddleData(result: ChannelListResult?) {
        result?.let {
            if (it.list != null && it.list.isNotEmpty()) {
                rvBelowCarousel.isVisible = true
                val data = ChannelHeaderData(20019, it.list)
                headerListAdapter?.addOrUpdateHeader(data)
            } else {
                headerListAdapter?.removeItemByType(20019)
                if (headerListAdapter?.itemCount == 0) {
                    rvBelowCarousel.isVisible = false
                }
            }
        }
    }

    /**
     * Ends any pull-to-refresh spinner first. middleNavResult feeds the 20026 row and
     * channelListResult feeds the 20019 row, then the channel container is shown and the empty
     * layout hidden.
     */
    override fun handleHomeResult(homeMergeData: MainNewsFragmentPresenter.MergeData) {
        refreshLayout.finishRefresh()
        showBanner(homeMergeData.bannerResult)
        updateChannelList(homeMergeData.middleNavResult)
        updateMiddleData(homeMergeData.channelListResult)
        rootView.findViewById<View>(R.id.rlChannelContainer).apply {
            ViewUtils.show(this)
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
    }

    override fun bindTitleBar() {
        titleBar.apply {
            // Edits the shared theme's nav list in place: every entry except search and logo tools
            // is removed, and null entries are kept.
            appTheme.footList[footIndex].topNav.navList?.removeAll {
                it != null && it.toolType != "search" && it.toolType != "logo"
            }
            // If the theme has no nav list, it gets a fresh one, so that the "weather" tool shows.
            val tools = appTheme.footList[footIndex].topNav.navList ?: ArrayList<NavListBean?>().also { appTheme.footList[footIndex].topNav.navList = it }

            tools.add(
                NavListBean("weather").apply {
                    icon = "ignore"
                })
            // Rebuilds the title bar from the filtered list, routing each tool's clicks to
            // onToolItemClick.
            refreshTheme(appTheme, footIndex) { view: View?, bean: NavListBean? ->
                onToolItemClick(view, bean)
            }

            // These white tints match the expanded state; the app bar offset listener switches
            // between them and the tinted set.
            navTop1Iv.setColorFilter(Color.WHITE)
            rightOneIv.setColorFilter(Color.WHITE);
            middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);

            searchBox.setImageResource(R.mipmap.main_icon_search_white)
            searchTv.text = context.getString(R.string.input_key_search)
            searchTv.setTextColor(Color.WHITE);
            searchBox.setColorFilter(Color.WHITE);

            // The only assignment of ivScan; the app bar offset listener tints it, so it must
            // exist before the header crosses halfway.
            ivScan = ImageView(context).apply {
                setColorFilter(Color.WHITE)
                setOnClickListener { QrCodeScanHelper.startScanFromFragment(this@MainSHSJFragment) }
                AssetImageLoader.loadLocalImage(this, "icon_home_scan.png")
                contentDescription = "扫一扫"
            }
            // Sized to a 24dp square with 4dp padding on each side and an 8dp end margin inside
            // the search bar layout.
            middleLayout.addView(ivScan, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                val dimens = DensityUtils3.dp2px(8f)
                this.marginEnd = dimens
                width = DensityUtils3.dp2px(24f)
                height = DensityUtils3.dp2px(24f)
                ivScan.setPadding(DensityUtils3.dp2px(4f), DensityUtils3.dp2px(4f), DensityUtils3.dp2px(4f), DensityUtils3.dp2px(4f))
            })
        }
    }

    /**
     * Starts hidden; tapping the empty layout in an error state reloads the home data.
     */
    override fun setupEmptyLayout() {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        emptyLayout.setOnLayoutClickListener { loadData() }
    }

    /**
     * One title view per entry in channelTitles. Selected titles are white when isTaskReady is
     * set, otherwise the theme colour captured at construction. A tap jumps straight to that page
     * without a smooth scroll.
     */
    override fun createNavigatorAdapter(): CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return channelTitles.size
        }

        public override fun getTitleView(context: Context, index: Int): IPagerTitleView {


            val colorTransitionPagerTitleView = MainChannelTitleView(context)
            colorTransitionPagerTitleView.textSize = 16f
            colorTransitionPagerTitleView.normalColor = Color.BLACK;
            colorTransitionPagerTitleView.selectedColor =
                if (AppThemeInstance.getInstance()
                        .isTaskReady
                ) Color.WHITE else selectedColor
            colorTransitionPagerTitleView.text = channelTitles[index]
            colorTransitionPagerTitleView.setNeedBold(true)
            colorTransitionPagerTitleView.setOnClickListener { view ->
                viewPager.setCurrentItem(index, false)
            }
            return colorTransitionPagerTitleView
        }

        // Returning no indicator means only the title colours and bold text mark the selected tab.
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Acts only when the fragment has loaded on resume and is visible to the user. When
        // nested, the parent fragment must also be user-visible. It then expands the app bar and
        // starts the auto-refresh 20 ms later rather than immediately.
        if (resumeLoaded && isVisible && userVisibleHint) {
            parentFragment?.let {
                if (it.userVisibleHint) {
                    appBarLayout.setExpanded(true)
                    refreshLayout.postDelayed({
                        refreshLayout.autoRefresh()
                    }, 20L)
                }
            } ?: kotlin.run {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({
                    refreshLayout.autoRefresh()
                }, 20L)
            }
        }
    }

    /**
     * The presenter is created on first use, with this fragment passed as its view, and is reused
     * for later loads. The three fixed strings are the request parameters for the home data.
     */
    private fun loadData() {
        if (presenter == null) {
            presenter = MainNewsFragmentPresenter(context, this)
        }
        presenter.requestHomeData("lbfw", "sjsyfwpd", "lbfw")
    }
}
