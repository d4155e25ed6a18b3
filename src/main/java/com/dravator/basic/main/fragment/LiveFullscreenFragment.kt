/*
 * Drives a live-channel tab screen. onLazyLoadResume starts loadChannels, whose RxJava request
 * delivers its result to handleChannelList on the main thread. setChannels then refills
 * channelList and fragments and rebuilds the MagicIndicator navigator. The two lists must stay
 * index-aligned, because the title adapter reads channelList while the pager adapter reads
 * fragments. Page selections go through onFragmentSelected, which flips the shared fullscreen
 * flag; that flag gates enterFullscreen and exitFullscreen and also picks dark or light tab
 * styling. Layout changes to the parent MainFragment and the indicator are posted to each view's
 * message queue.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.eltetor.BaseObserver
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ChannelPagerAdapter
import cn.eltetor.DensityUtils
import cn.eltetor.EventBusHelper
import cn.eltetor.LifecycleTransformers
import cn.eltetor.LiveVideoFragment
import cn.eltetor.MagicIndicatorBinder
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.blankj.utilcode.util.SizeUtils
import cn.eltetor.StatusBarHelper
import io.reactivex.rxjava3.disposables.Disposable
import cn.eltetor.ViewUtils
import cn.eltetor.WeatherApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.LiveChannelListBean
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.MainChannelTitleView

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 直播频道页
 * 拉取直播频道列表（首项为"全部"），每个频道对应 ViewPager 中的一个 Fragment，
 * 切换到视频页时让主页面进入全屏黑色模式，离开时恢复。
 */
@Route(path = "/main/LiveFullscreenFragment")
class LiveFullscreenFragment : ChildChannelFragment() {

    /**
     * Video page most recently activated. It stays null until a LiveVideoFragment page is selected
     * and is deactivated when another page takes over.
     */
    var currentVideoFragment: LiveVideoFragment? = null
    /**
     * Created lazily by getTitleAdapter, so every navigator built by initNavigator shares this one
     * adapter.
     */
    private var titleAdapter: CommonNavigatorAdapter? = null
    /**
     * True while a LiveVideoFragment page is selected. It stops repeated enter and exit calls, and
     * tab title views read it on every onEnter and onLeave.
     */
    var fullscreen = false
    /**
     * Tab channels in the same order as fragments; setChannels replaces the contents wholesale.
     */
    val channelList: MutableList<LiveChannelListBean> = mutableListOf()
    /**
     * Only wires the views and the pager here; channels are fetched by onLazyLoadResume.
     */
    override fun loadData2() {
        bindViews(rootView)


        // 初始化 ViewPager
        val lc = ChannelPagerAdapter(childFragmentManager)
        lc.fragments = lc.fragments
        pagerAdapter = lc
        viewPager!!.adapter = lc
        // Keeps up to 10 pages on each side of the current one alive, so channel fragments survive
        // tab switches instead of being recreated.
        viewPager!!.offscreenPageLimit = 10
        // Swipes and tab clicks alike reach onFragmentSelected through this listener.
        viewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onFragmentSelected(position)
            }
        })

        // Tapping the empty or error layout retries the whole channel request.
        emptyLayout!!.setOnLayoutClickListener { view -> onEmptyClick(this, view) }
    }

    /**
     * Left empty so the base class's version is replaced; this fragment builds its navigator in
     * initNavigator after the channels arrive.
     */
    override fun setupNavigator() {
    }


    override fun setupTopNavigation(channelList: List<ChannelBean>) {
    }

    /**
     * 从服务端加载频道列表（含"全部"tab），填充到 ViewPager
     */
    private fun loadChannels() {
        // Shows the loading state first; handleChannelList hides it again on both success and
        // error.
        ViewUtils.show(emptyLayout)
        emptyLayout!!.setErrorType(EmptyLayout.STATE_LOADING)
        NewLivePlatformRetrofitManager.getInstance().createService(WeatherApi::class.java)
            .getLiveChannelList(BaseParam().map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : BaseObserver<LiveChannelListResult>() {
                override fun onNext(result: LiveChannelListResult) {
                    handleChannelList(result)
                }

                override fun onComplete() {}

                // A failed request takes the same path as a null list and ends in STATE_NO_DATA.
                override fun onError(t: Throwable) {
                    handleChannelList(null)
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Takes the success path whenever response.list is non-null, even when it is empty. Example: a
     * server list [A, B] becomes [全部, A, B], giving three tabs; an empty list still yields the
     * single "全部" tab.
     */
    fun handleChannelList(response: LiveChannelListResult?) {
        ViewUtils.hide(emptyLayout)
        if (response != null) {
           response.list?.let {
               ViewUtils.show(viewPager)
               ViewUtils.show(indicatorContainer)
               // Inserts into the response's own list at index 0. Code "newlive" makes
               // createChannelFragment route this tab to liveNewFragment.
               it.add(0, LiveChannelListBean("全部","newlive"))
               // 填充 ViewPager 频道列表
               setChannels(it)
               // Returning here skips the no-data state below.
               return
           }
        }
        emptyLayout!!.setErrorType(EmptyLayout.STATE_NO_DATA)
    }

    /**
     * 提交 ViewPager Fragment 列表，handleChannelList 完成后调用
     */
    private fun setChannels(channelList: List<LiveChannelListBean>) {
        // Both lists are cleared and then grown in lockstep, so a reload replaces the tabs instead
        // of appending and index i in each list refers to the same channel.
        this.channelList.clear()
        fragments.clear()
        channelList.forEach {
            this.channelList.add(it)
            val fragment = createChannelFragment(it)
            fragments.add(fragment)
        }
        initNavigator()
        pagerAdapter.fragments = fragments
    }

    /**
     * Passing true hides the tab strip (GONE); false shows it.
     */
    fun liveExplorationShopTouch(isShowTab: Boolean) {
        magicIndicator.visibility = if (isShowTab) View.GONE else View.VISIBLE
    }

    /**
     * 页面切换时管理视频播放与全屏
     */
    fun onFragmentSelected(position: Int) {
        // Ignores out-of-range positions and any parent other than MainFragment, so fullscreen
        // state only changes inside MainFragment.
        val fragment = fragments.getOrNull(position) ?: return
        val mainFragment = parentFragment as? MainFragment
            ?: return

        if (fragment is LiveVideoFragment) {
            // The identity check keeps a reselected video page playing; a different previous video
            // is deactivated before the new one starts.
            if (currentVideoFragment !== fragment) currentVideoFragment?.setVideoActive(false)
            currentVideoFragment = fragment
            fragment.setVideoActive(true)
            // Fullscreen is entered only on the transition from a non-video page to a video page.
            // Example: video page 1 then video page 2 enters once and just swaps the active video;
            // a later non-video page exits once.
            if (!fullscreen) {
                // The flag is set before enterFullscreen, so the title views refreshed there
                // already pick the dark styles.
                fullscreen = true
                enterFullscreen(fragment, mainFragment)
            }
        } else {
            // The reference is kept after deactivation so the next video selection can compare
            // against it.
            currentVideoFragment?.setVideoActive(false)
            if (fullscreen) {
                fullscreen = false
                exitFullscreen(mainFragment)
            }
        }
    }

    /**
     * 同步主页面的全屏/黑色模式状态，并调整主页面 ViewPager 与标题栏的相对位置
     */
    fun updateMainFullscreen(isFullscreen: Boolean, fragment: MainFragment) {
        // Sets both flags on MainFragment and refreshes its navigator adapter so its tabs redraw
        // in the new mode; the posted event tells listeners about black mode.
        fragment.shortVideoFullscreen = isFullscreen
        fragment.blackModeEnabled = isFullscreen
        fragment.getNavigatorAdapter().notifyDataSetChanged()
        if (isFullscreen) {
            EventBusHelper.getDefault().post(MainActivityBlackModeSetEvent(true))
            fragment.titleBar.setBackgroundColor(Color.TRANSPARENT)
            // Removing the BELOW rule lets the main pager extend under the now transparent title
            // bar.
            fragment.viewPager.post { clearPagerAnchor(fragment) }
        } else {
            EventBusHelper.getDefault().post(MainActivityBlackModeSetEvent(false))
            val pager = fragment.viewPager
            // On exit, re-adds the BELOW rule for custom_title_bar to the pager's existing params.
            pager.post { anchorPagerBelowTitleBar(pager) }
        }
    }

    fun enterFullscreen(fragment: LiveVideoFragment, mainFragment: MainFragment) {
        updateMainFullscreen(true, mainFragment)
        contentLayout.setBackgroundColor(Color.BLACK)
        // The video fragment decides whether the tab strip shows in fullscreen.
        if (fragment.shouldHideIndicator()) {
            ViewUtils.hide(magicIndicator)
        } else {
            ViewUtils.show(magicIndicator)
        }
        // Refreshes the title views so their onEnter and onLeave re-run with the current
        // fullscreen value.
        magicIndicator.navigator.notifyDataSetChanged()
        // 布局完成后调整 tab 条边距
        magicIndicator.post { applyIndicatorTopMargin(magicIndicator) }
    }

    fun exitFullscreen(mainFragment: MainFragment) {
        updateMainFullscreen(false, mainFragment)
        contentLayout.setBackgroundColor(Color.WHITE)
        // Always shows the indicator, undoing a hide from enterFullscreen or
        // liveExplorationShopTouch.
        ViewUtils.show(magicIndicator)
        magicIndicator.navigator.notifyDataSetChanged()
        // Restores the 8px-based margins, replacing the larger top margin set by
        // applyIndicatorTopMargin.
        magicIndicator.post { resetIndicatorMargin(magicIndicator) }
    }

    /**
     * Creates the adapter on the first call and returns the same instance afterwards.
     */
    fun getTitleAdapter(): CommonNavigatorAdapter {
        if (titleAdapter == null) {
            titleAdapter = createTitleAdapter()
        }
        return titleAdapter as CommonNavigatorAdapter
    }

    fun initNavigator() {
        // A new navigator is built on each channel reload, but it reuses the shared title adapter.
        val commonNavigator = CommonNavigator2(hostContext)
        commonNavigator.adapter = getTitleAdapter()
        commonNavigator.tabSpacing = DensityUtils.dip2px(6f)
        commonNavigator.leftPadding = DensityUtils.dip2px(16f)
        commonNavigator.rightPadding = DensityUtils.dip2px(16f)
        navigator = commonNavigator
        magicIndicator.navigator = commonNavigator
        magicIndicator.post { applyIndicatorMargin(magicIndicator) }
        // Links the indicator to viewPager so page scrolls drive the tab selection.
        MagicIndicatorBinder.bind(magicIndicator, viewPager)
    }

    /**
     * getCount reads channelList live, so the count always matches the current channels; titles
     * are read when each view is created.
     */
    fun createTitleAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channelList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = object : MainChannelTitleView(context) {
                    // Selected style: black-mode drawable with login_register_bg text in
                    // fullscreen, otherwise the light drawable with the app theme color.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight)
                        if (fullscreen) {
                            background = ContextCompat.getDrawable(context, R.drawable.shape_live_fullscreen_bg_select_black)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.login_register_bg
                                )
                            )
                        } else {
                            background = ContextCompat.getDrawable(this.context, R.drawable.shape_live_fullscreen_bg_select)
                            setTextColor(AppThemeInstance.getInstance().themeColorResource)
                        }
                    }

                    // Unselected style: white_p60 text in fullscreen, black_60 otherwise.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight)
                        if (fullscreen) {
                            background = ContextCompat.getDrawable(this.context, R.drawable.shape_live_fullscreen_bg_unselect_black)
                            setTextColor(ContextCompat.getColor(context, R.color.white_p60))
                        } else {
                            background = ContextCompat.getDrawable(this.context, R.drawable.shape_live_fullscreen_bg_unselect)
                            setTextColor(ContextCompat.getColor(context, R.color.black_60))
                        }
                    }
                }
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                colorTransitionPagerTitleView.text = channelList[index].name
                val dimension = SizeUtils.dp2px(16f)
                colorTransitionPagerTitleView.setPadding(dimension, 0, dimension, 0)
                colorTransitionPagerTitleView.needBold = true
                // Jumps without animation; the page listener then runs onFragmentSelected for the
                // new index.
                colorTransitionPagerTitleView.setOnClickListener { v ->
                    viewPager!!.setCurrentItem(
                        index,
                        false
                    )
                }
                return colorTransitionPagerTitleView
            }

            /**
             * No underline indicator; only the title view backgrounds mark the selected tab.
             */
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
    }
    /**
     * Maps a channel code to a route. "newlive" goes to liveNewFragment with no arguments,
     * "zhubotandian" goes to LiveExplorationShopFragment, and any other code goes to
     * VideoLiveListFragment; the last two receive the channel id as "columnId". The cast throws if
     * navigation does not return a Fragment.
     */
    fun createChannelFragment(channel: LiveChannelListBean): Fragment {
         if ("newlive" == channel.code) {
            return ARouter.getInstance()
                .build("/news/fragment/liveNewFragment")
                .navigation() as Fragment
        } else if ("zhubotandian" == channel.code) {
             return ARouter.getInstance()
                 .build("/main/LiveExplorationShopFragment")
                 .withString("columnId", channel.id.toString())
                 .navigation() as Fragment
        } else {
            return ARouter.getInstance()
                .build("/main/VideoLiveListFragment")
                 .withString("columnId", channel.id.toString())
                .navigation() as Fragment
        }
    }


    /**
     * Each call reloads the channels and rebuilds every tab fragment.
     */
    override fun onLazyLoadResume() {
        loadChannels()
    }

    companion object {
        /**
         * Reassigning the params makes the removed rule take effect.
         */
        fun clearPagerAnchor(mainFragment: MainFragment) {
            val params = mainFragment.viewPager.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.BELOW)
            mainFragment.viewPager.setLayoutParams(params)
        }

        fun anchorPagerBelowTitleBar(pager: ViewPager) {
            val params = pager.getLayoutParams() as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, R.id.custom_title_bar)
        }

        /**
         * Top margin is the status bar height plus dip2px(57f); bottom margin is dip2px(8f).
         */
        fun applyIndicatorTopMargin(indicator: MagicIndicator) {
            val params = indicator.getLayoutParams() as RelativeLayout.LayoutParams
            val statusBar = StatusBarHelper.getStatusBarHeight(indicator.getContext())
            val height = DensityUtils.dip2px(57f)
            val heightBottom = DensityUtils.dip2px(8f)
            params.setMargins(0, statusBar + height, 0, heightBottom)
        }

        /**
         * The clicked view is ignored; any tap simply reloads.
         */
        fun onEmptyClick(fragment: LiveFullscreenFragment, v: View?) {
            fragment.loadChannels()
        }

        /**
         * Applied when a navigator is first installed: dip2px(8f) above and below.
         */
        fun applyIndicatorMargin(indicator: MagicIndicator) {
            val params = indicator.getLayoutParams() as RelativeLayout.LayoutParams
            val dip2px = DensityUtils.dip2px(8f)
            val dip2px2 = DensityUtils.dip2px(8f)
            params.setMargins(0, dip2px, 0, dip2px2)
        }

        /**
         * Same 8dp margins as applyIndicatorMargin, used when leaving fullscreen.
         */
        fun resetIndicatorMargin(indicator: MagicIndicator) {
            val params = indicator.getLayoutParams() as RelativeLayout.LayoutParams
            val dip2px = DensityUtils.dip2px(8f)
            val dip2px2 = DensityUtils.dip2px(8f)
            params.setMargins(0, dip2px, 0, dip2px2)
        }
    }
}
