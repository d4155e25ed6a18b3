/*
 * Shows a region channel with its weather header and a swipeable set of sub-channel pages under a
 * tab strip. initBundle takes the channel id, and each onLazyLoadResume rebuilds the views and
 * fetches that channel. From the result it picks a saved, first or picked channel, then binds the
 * header and loads its sub-channel list into four parallel lists that feed both the pager and the
 * tab adapter. Selecting a link-type tab opens it elsewhere and later moves the pager back to an
 * earlier page. A location lookup or a QuXianEvent can switch the current channel.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.AppFeatureSwitches
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseViewBindingFragment
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFragmentFactory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ChannelPagerAdapter
import cn.eltetor.QuXianSelector
import cn.eltetor.ChannelTabItem
import cn.eltetor.ChannelUtil
import cn.eltetor.ResourceUtils
import cn.eltetor.CommonDialog
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils3
import cn.eltetor.EventBusHelper
import cn.eltetor.IdCompare
import cn.eltetor.AssetImageLoader
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.LifecycleTransformers
import cn.eltetor.LocationHelper
import cn.eltetor.Logger2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.RouteNavigator
import cn.eltetor.SpUtils
import cn.eltetor.StatusBarHelper
import cn.eltetor.ThemeManager
import cn.eltetor.UrlParamParser
import cn.eltetor.UrlRouter
import cn.eltetor.WeatherIcons
import cn.eltetor.WindowStyleHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.bumptech.glide.Glide
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.RefreshMainFootEvent
import com.dravator.basic.dao.model.events.QuXianEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.main.WeatherHFData
import com.dravator.basic.dao.utils.ShortcutHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentGnhQuXianBinding
import com.dravator.basic.main.widget.ChannelTitleView
import com.dravator.basic.main.widget.CreateShortcutPopup
import com.dravator.basic.main.widget.GnhQuXianDialog
import com.dravator.basic.main.widget.Main2ChannelTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/main/GnhQuXianFragment")
class GnhQuXianFragment : BaseViewBindingFragment<FragmentGnhQuXianBinding>() {
    /**
     * Always 0, so isMainPage in getTitleView is always true and the channelStyle checks in
     * createIndicator always pass.
     */
    private val channelStyle = 0
    /**
     * Page that applyChannelList moves to; set when a pending alias matches and reset to 0 at the
     * end of every non-empty apply.
     */
    private var selectedIndex = 0
    /**
     * Written only by selectPage, so it holds the page chosen when the list was last applied, not
     * pages reached later by swiping; handleChannelClick copies it into pendingIndex.
     */
    private var lastSelectedIndex = 0
    /**
     * Page that scheduleSelectPage returns the pager to after a link-type channel was opened.
     */
    private var pendingIndex = 0
    /**
     * Channel picker opened from the location label; onDeskSkip dismisses it if it is showing.
     */
    private var channelDialog: GnhQuXianDialog? = null
    /**
     * First "_"-separated part of the bundle's url, used by loadChannelInfo.
     */
    private var channelId = ""
    /**
     * Top-level channels from the last loadChannelInfo result; feeds the picker dialog and
     * location matching.
     */
    private val channelList = ArrayList<ChannelBean>()
    /**
     * This list and the next three are cleared and refilled together, so the same position refers
     * to the same sub-channel in each.
     */
    private val visibleChannels = arrayListOf<ChannelBean>()
    private val channelTitles = arrayListOf<String>()
    private var fragments = arrayListOf<Fragment>()
    private var tabItems = arrayListOf<ChannelTabItem>()
    /**
     * Created in initViewPager; applyChannelList unwraps it with !!, so initViewPager has to run
     * before any list is applied.
     */
    private var pagerAdapter: ChannelPagerAdapter? = null
    /**
     * The getter builds the adapter on first read and stores it, so the !! uses elsewhere never
     * see null.
     */
    private var navigatorAdapter: CommonNavigatorAdapter? = null
        get() = field ?: createNavigatorAdapter().also { field = it }

    /** 频道标题 View 复用缓存, alias -> View */
    private var titleViewCache = HashMap<String, CommonPagerTitleView>()
    /**
     * Channel shown in the header; set in bindChannelHeader before the list loads, and
     * handleChannelListResult compares its id with the result id.
     */
    private var selectedChannel: ChannelBean? = null
    /**
     * Read once when the fragment is created; getTitleView takes the nav default colors from this
     * reference.
     */
    private var appTheme =
        AppThemeInstance.getInstance().appTheme
    /**
     * Id of the last sub-channel list result; the search button passes it on.
     */
    private var resultChannelId = ""
    /**
     * Alias to land on in applyChannelList; it is cleared once a default or fixed channel with
     * that alias is found.
     */
    private var pendingAlias = ""
    /**
     * One listener instance, so initViewPager can remove it before adding it and never register it
     * twice.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                onPageChanged(i)
            }
        }

    /**
     * Always true, so every text title gets setNeedBold(true).
     */
    private fun shouldBoldTitle(): Boolean {
        return true
    }

    /**
     * Always false, so the white-theme title colors, white indicator and divider drawable choices
     * are not taken.
     */
    private fun isWhiteTheme(): Boolean {
        return false
    }

    /**
     * Night mode switches title colors and makes createIndicator return null.
     */
    private fun isNightMode(): Boolean {
        return ThemeManager.getInstance().isNightMode
    }

    /**
     * Rebuilds the pages and tabs from a sub-channel list: it orders fixed channels first, assigns
     * indexes, resolves the page to select, then fills the four parallel lists and pushes them to
     * the pager and tab adapter.
     */
    private fun applyChannelList(list: List<ChannelBean>) {
        visibleChannels.clear()
        channelTitles.clear()
        fragments.clear()
        tabItems.clear()
        // Fixed channels are inserted at the front in their original order and the rest appended;
        // e.g. [A, F1, B, F2] becomes [F1, A], then [F1, A, B], then [F1, F2, A, B].
        val dealList = ArrayList<ChannelBean?>()
        var index = 0
        var fixedIndex = 0
        for (bean in list) {
            if (bean.getIsFixed() == 1) {
                dealList.add(fixedIndex, bean)
                fixedIndex++
            } else {
                dealList.add(bean)
            }
        }

        // Taken before the loop, so the later branches follow the alias state at entry even if the
        // loop clears pendingAlias.
        val isAliasEmpty = TextUtils.isEmpty(pendingAlias)
        for (bean in dealList) {
            if (bean != null) {
                // Position in the reordered list; the counter also advances past null entries.
                bean.index = index
                // A channel with an empty alias gets index 0 instead of its position.
                if (TextUtils.equals(bean.alias, "")) {
                    bean.index = 0
                    if (isAliasEmpty) {
                        pendingAlias = bean.alias
                    }
                }
                visibleChannels.add(bean)
                if (!TextUtils.isEmpty(pendingAlias) && pendingAlias == bean.alias) {
                    // Only a default sub-channel or a fixed one can be the landing page; clearing
                    // pendingAlias makes the first such match win.
                    if (bean.isDefaultSub == 1 || bean.isFixed == 1) {
                        //只支持定位到默认频道
                        selectedIndex = index
                        pendingAlias = ""
                    }
                }
            }
            index++
        }
        // The first visible channel always ends with index -1, overriding what the loop assigned.
        if (visibleChannels.isNotEmpty()) {
            visibleChannels[0].index = -1
        }
        // One title, one page fragment and one tab item per visible channel, in the same order, so
        // getTitleView can index visibleChannels and channelTitles by the same position.
        for (channelBean in visibleChannels) {
            channelTitles.add(channelBean.name)
            fragments.add(createChannelFragment(channelBean))
            tabItems.add(
                ChannelTabItem(
                    "outlink",
                    channelBean.name, channelBean.id
                )
            )
        }
        // With no pages the pager is hidden and the no-data view shown; notifying the tab adapter
        // empties the strip. Returning here leaves selectedIndex unchanged.
        if (fragments.isEmpty()) {
            viewBinding.viewPager.visibility = View.GONE
            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
            navigatorAdapter!!.notifyDataSetChanged()
            return
        }
        // Writes the pager's current item before setFragments without firing pageChangeListener,
        // so landing on a link-type page does not open it.
        if (isAliasEmpty) {
            setPagerItemSilently(selectedIndex)
        }
        pagerAdapter!!.setFragments(fragments)
        if (isAliasEmpty) {
            // selectPage also records lastSelectedIndex; the navigator is refreshed and told the
            // selection directly so the tab highlight matches the pager.
            selectPage(selectedIndex)
            navigatorAdapter!!.notifyDataSetChanged()
            if (viewBinding.magicIndicatorContent.navigator != null) {
                viewBinding.magicIndicatorContent.navigator.onPageSelected(selectedIndex)
            }
        } else {
            // Here the page change goes through the listener, so onPageChanged and
            // handleChannelClick run for the target page if it changes.
            viewBinding.viewPager.setCurrentItem(selectedIndex, false)
        }
        // The next apply starts from the first page unless a pending alias match sets another.
        selectedIndex = 0
    }

    /**
     * Opens a web page and, once the route arrives, schedules the pager to return to pendingIndex.
     */
    private fun openLinkUrl(linkUrl: String) {
        RouteNavigator.openWebUrl(
            context,
            linkUrl,
            object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    scheduleSelectPage()
                }
            })
    }

    /**
     * Binds the header for a top-level channel: renames matching footer entries to the channel
     * name, stores it as selectedChannel, shows its name and loads its weather.
     */
    fun bindChannelHeader(channelBean: ChannelBean) {
        val list = AppThemeInstance.getInstance().appTheme.footList
        if (list != null && !list.isEmpty()) {
            for (bean in list) {
                // Footer entries whose outLinkCode contains the alias-quxian inner page take this
                // channel's name; the event below makes the footer redraw them.
                if (!TextUtils.isEmpty(bean.outLinkCode)) {
                    if (bean.outLinkCode.contains("innerPage:alias-quxian")) {
                        bean.setName(channelBean.name)
                    }
                }
            }
        }
        EventBusHelper.getDefault().post(RefreshMainFootEvent()) //刷新底部,更新所有底部ChannelName
        selectedChannel = channelBean
        viewBinding.tvLocation.text = channelBean.name
        viewBinding.tvWeatherLocation.text = channelBean.name
        // No city id hides the weather block; otherwise the weather is fetched and shown when it
        // arrives.
        val cityId = WeatherIcons.getAliasSuffix(channelBean)
        if (!TextUtils.isEmpty(cityId)) {
            WeatherIcons.fetchHfWeather(
                cityId,
                object : WeatherIcons.WeatherCallback {
                    override fun onLoaded(weatherHFData: WeatherHFData?) {
                        if (weatherHFData != null) {
                            val now = weatherHFData.now
                            if (now != null) {
                                // The icon file name is the switch's name for the weather text
                                // plus ".png"; the temperature is formatted with temp_format.
                                AssetImageLoader.loadImage(
                                    viewBinding.ivWeather,
                                    AppFeatureSwitches.getWeatherIconName(now.text) + ".png"
                                )
                                viewBinding.tvWeather.text =
                                    getString(R.string.temp_format, now.temp)
                                viewBinding.clContainer.visibility = View.VISIBLE
                                // Returning skips the INVISIBLE below, which covers missing data
                                // or a missing now block.
                                return
                            }
                        }
                        // INVISIBLE rather than GONE keeps the header's layout space.
                        viewBinding.clContainer.visibility = View.INVISIBLE
                    }
                })
        } else {
            viewBinding.clContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Requests the sub-channel list for a channel by its alias, json path and long code, allowing
     * a cached result.
     */
    fun loadChannelList(channelBean: ChannelBean) {
        val params = ChannelListParams().apply {
            setCode(channelBean.alias)
            setJsonPath(channelBean.channelInfoJsonPath)
            setLongCode(channelBean.longCode)
            setUseCache(true)
        }
        ChannelUtil.loadChannelList(
            context,
            params
        ) { channelListResult: ChannelListResult? ->
            handleChannelListResult(channelListResult ?: ChannelListResult(), channelBean)
        }
    }

    /**
     * Shows the pager, stores the result id, then either builds tabs from the sub-list or shows
     * the single channel as one page with the tab strip hidden.
     */
    fun handleChannelListResult(result: ChannelListResult, channelBean: ChannelBean) {
        viewBinding.viewPager.visibility = View.VISIBLE
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        resultChannelId = result.id
        // Tabs are used only when the list is non-empty and isShowSub is not 0.
        if (result.list != null && !result.list.isEmpty() && result.isShowSub != 0) {
            viewBinding.magicIndicatorContent.visibility = View.VISIBLE
            val currentId = selectedChannel?.id ?: ""
            // A result whose id differs from the current header channel clears all pages and shows
            // the no-data state instead of applying the list.
            if (TextUtils.equals(result.id, currentId)) {
                applyChannelList(result.list)
            } else {
                clearChannels()
            }
        } else {
            viewBinding.magicIndicatorContent.visibility = View.GONE
            applyChannelList(listOf(channelBean) as MutableList<ChannelBean>)
        }
    }

    /**
     * Fetches the channel for channelId on the io scheduler and handles it on the main thread,
     * bound to this fragment's lifecycle; errors are only printed.
     */
    fun loadChannelInfo() {
        ChannelUtil.loadChannelInfo(channelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : BaseObserver<ChannelBean>() {
                override fun onNext(result: ChannelBean) {
                    applyChannelResult(result)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Picks which top-level channel to show from a fetched channel: the saved one, else the first
     * with a location prompt, or the fetched channel itself when it has no shown sub-list.
     */
    fun applyChannelResult(result: ChannelBean) {
        channelList.clear()
        channelList.addAll(result.list)
        if (!channelList.isEmpty() && result.isShowSub != 0) {
            // The loop does not stop at a match, so every channel whose id equals the saved id is
            // refreshed in turn.
            val savedId = SpUtils.getString(context, "KEY_GNH_QUXIAN_CHANNEL_ID")
            if (!savedId.isNullOrEmpty()) {
                var found = false
                for (bean in channelList) {
                    if (bean.id == savedId) {
                        refreshChannel(bean)
                        found = true
                    }
                }
                if (!found) {
                    refreshChannel(channelList[0])
                    // Runs on the main thread after 500 ms and only when no saved channel matched.
                    viewBinding.viewPager.postDelayed({ requestLocationPermission() }, 500)
                }
            } else {
                refreshChannel(channelList[0])
                viewBinding.viewPager.postDelayed({ requestLocationPermission() }, 500)
            }
        } else {
            // Single-channel mode: the fetched channel is both header and only page.
            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_HIDE)
            viewBinding.magicIndicatorContent.visibility = View.GONE
            viewBinding.viewPager.visibility = View.VISIBLE
            bindChannelHeader(result)
            applyChannelList(listOf(result) as MutableList<ChannelBean>)
        }
    }

    /**
     * Header first, because bindChannelHeader sets selectedChannel, which handleChannelListResult
     * compares with the result id.
     */
    fun refreshChannel(channelBean: ChannelBean) {
        bindChannelHeader(channelBean)
        loadChannelList(channelBean)
    }

    /**
     * Empties the parallel lists and tab strip and hides the pager behind the no-data view; the
     * pager adapter keeps its fragments.
     */
    fun clearChannels() {
        viewBinding.viewPager.visibility = View.GONE
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        visibleChannels.clear()
        channelTitles.clear()
        fragments.clear()
        tabItems.clear()
        navigatorAdapter!!.notifyDataSetChanged()
    }

    /**
     * Styles the header, wires the search and location buttons, then builds the pager and tab
     * strip; it runs on every onLazyLoadResume.
     */
    private fun initView() {
        //背景色
        val drawable1 = GradientDrawable()
        // A GradientDrawable defaults to top-to-bottom, so the background fades from the first
        // color to the second.
        drawable1.colors = intArrayOf(0x33F34E42, 0x00F34E42)
        viewBinding.viewTopBg.background = drawable1
        val params2 = viewBinding.clContainer.layoutParams as ConstraintLayout.LayoutParams
        val barHight = StatusBarHelper.getStatusBarHeight(this.context)
        // Places the header below the status bar; e.g. a 72 px status bar and dp2px(10F) of 30
        // give a 102 px margin.
        params2.topMargin = barHight + DensityUtils.dp2px(10F).toInt()
        val drawable =
            GradientDrawable()
        drawable.setColor(
            ContextCompat.getColor(
                context,
                R.color.theme_big_bg_color
            )
        )
        drawable.cornerRadius = DensityUtils.dp2px(16f).toFloat()
        viewBinding.tvSearch.background = drawable
        // The search is scoped to the id of the last sub-channel list result with tool type news.
        viewBinding.tvSearch.onClick {
            val bean = FootListBean()
            bean.channelId = resultChannelId
            bean.toolType = "news"
            RouteNavigator.openSearchTool(bean, 1, true)
        }
        val drawable5 =
            GradientDrawable()
        drawable5.setColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        drawable5.cornerRadius = DensityUtils.dp2px(16f).toFloat()
        viewBinding.tvLocation.background = drawable5
        viewBinding.tvLocation.onClick {
            // The picker gets the current id, the current channel and channelList; a pick is
            // passed to QuXianSelector.select and then shown via refreshChannel.
            channelDialog = GnhQuXianDialog(
                selectedChannel?.id
                    ?: "", selectedChannel, channelList
            ) { channelBean: ChannelBean ->
                QuXianSelector.select(requireContext(), channelBean)
                refreshChannel(channelBean)
            }
            // Once the dialog reports a state change its window exists, so the immersive and
            // navigation-bar styles can be applied to it.
            channelDialog?.setOnDialogStateListener {
                val dialog = channelDialog?.dialog
                if (dialog != null) {
                    WindowStyleHelper.getInstance().applyImmersive(dialog.window)
                    WindowStyleHelper.getInstance().applyNavigationBar(dialog.window)
                }
            }
            channelDialog?.showDialog(childFragmentManager)
        }
        // The pager is built before the navigator, which binds to it.
        initViewPager()
        initNavigator()
    }

    /**
     * A new adapter is installed on every call, on the child fragment manager so pages belong to
     * this fragment.
     */
    private fun initViewPager() {
        pagerAdapter =
            ChannelPagerAdapter(
                childFragmentManager
            )
        viewBinding.viewPager.adapter = pagerAdapter
        // ViewPager keeps this many pages on each side of the current one alive.
        viewBinding.viewPager.offscreenPageLimit = 10
        viewBinding.viewPager.removeOnPageChangeListener(pageChangeListener)
        viewBinding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    var channelDialogGetter: GnhQuXianDialog?
        get() = channelDialog
        set(channelDialog) {
            this.channelDialog = channelDialog
        }

    /**
     * Takes the text before the first "_" of the url; e.g. "123_abc" gives "123", a url without
     * "_" is used whole, and a missing bundle or url gives "".
     */
    override fun initBundle(bundle: Bundle?) {
        var url = bundle?.getString("url")
        channelId = url?.split("_")?.firstOrNull() ?: ""
        super.initBundle(bundle)
    }

    /**
     * Delivered on the main thread: dismisses the picker if it is showing and switches to the
     * event's channel without calling QuXianSelector.select.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeskSkip(bean: QuXianEvent?) {
        if (bean != null && bean.channelBean != null) {
            if (channelDialog != null && channelDialog!!.dialog?.isShowing == true) {
                channelDialog!!.dismiss()
            }
            val channelBean = bean.channelBean
            refreshChannel(channelBean)
        }
    }

    /**
     * Each lazy resume rebuilds the views and fetches the channel again.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        initView()
        loadChannelInfo()
    }

    /**
     * Page creation is delegated to ChannelFragmentFactory.
     */
    private fun createChannelFragment(element: ChannelBean): Fragment {
        val fragment: Fragment =
            ChannelFragmentFactory.createChannelFragment(
                context,
                element
            )
        return fragment
    }

    /**
     * Jumps without animation and records the page as lastSelectedIndex.
     */
    private fun selectPage(selectPosition: Int) {
        viewBinding.viewPager.setCurrentItem(selectPosition, false)
        lastSelectedIndex = selectPosition
    }

    /** 静默设置 ViewPager 当前页，不触发 pageChangeListener */
    private fun setPagerItemSilently(position: Int) {
        // Sets ViewPager's private mCurItem by reflection; any failure is only printed and leaves
        // the current item as it was.
        try {
            val mCurItemField = ViewPager::class.java.getDeclaredField("mCurItem")
            mCurItemField.isAccessible = true
            mCurItemField.setInt(viewBinding.viewPager, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for the location once no denial is stored, and offers to switch when the located area
     * matches a top-level channel other than the current one.
     */
    private fun requestLocationPermission() {
        val sp_key_permision = "KEY_LOCAL_PERMISSION_DENIED"
        if (SpUtils.getBoolean(
                context,
                sp_key_permision,
                false
            )
        ) {
            return
        }
        LocationHelper.locate(
            activity,
            "",
            "用于提供精确的新闻资讯内容"
        ) { latitude: Double, longitude: Double, addressInfo: AddressInfo? ->
            if (latitude == 0.0 && longitude == 0.0 && addressInfo == null) {
                SpUtils.putBoolean(context, sp_key_permision, true)
                return@locate
            }
            if (addressInfo != null) {
                val addressCode = addressInfo.addressCode
                if (!TextUtils.isEmpty(addressCode)) {
                    // Both codes are normalized the same way so they compare at the same level.
                    val normalizedLocation = normalizeAdCode(addressCode)
                    // The loop does not stop at a match, so each matching channel shows its own
                    // dialog.
                    for (bean in channelList) {
                        val beanAdCode = extractAddressCode(bean)
                        if (TextUtils.equals(normalizedLocation, normalizeAdCode(beanAdCode))) {
                            val currentChannelAdCode = extractAddressCode(selectedChannel)
                            // No dialog when the current channel already has the located area
                            // code.
                            if (!TextUtils.equals(
                                    normalizedLocation,
                                    normalizeAdCode(currentChannelAdCode)
                                )
                            ) {
                                CommonDialog.CommonDialogBuilder(activity)
                                    .setContent(String.format("当前定位%s，是否切换？", bean.name))
                                    .setContentSize(18)
                                    .setContentMargins(40, 40, 40, 40)
                                    .setConfirmText("切换")
                                    .setListener(object : CommonDialog.CommonDialogListener {
                                        override fun onConfirm() {
                                            // Confirming stores the choice through QuXianSelector
                                            // and reloads header and pages for that channel.
                                            QuXianSelector.select(requireContext(), bean)
                                            refreshChannel(bean)
                                        }

                                        override fun onCancel() {}
                                        override fun onInputChanged(text: String) {}
                                    })
                                    .build()
                                    .showDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Null gives ""; when the city-level switch is on only the first four characters are kept,
     * e.g. "340802" becomes "3408", while "34" stays "34".
     */
    private fun normalizeAdCode(adCode: String?): String {
        if (adCode == null) return ""
        if (AppFeatureSwitches.isAdCodeUseCityLevel()) {
            return if (adCode.length >= 4) adCode.take(4) else adCode
        }
        return adCode
    }

    /** 显示创建快捷入口弹窗 */
    private fun showShortcutPopup(channelBean: ChannelBean) {
        val popup =
            CreateShortcutPopup(context)
        popup.setOnAddShortcutListener {
            if (selectedChannel != null) {
                ShortcutHelper.createShortCut(
                    requireActivity(),
                    channelBean,
                    selectedChannel
                )
            }
        }
        popup.showAt(viewBinding.magicIndicatorContent)
    }


    /**
     * Returns the description text before the first "_"; e.g. "340800_x" gives "340800", "_x"
     * gives "", and a description without "_" gives "". Errors are logged and give "".
     */
    private fun extractAddressCode(channelBean: ChannelBean?): String {
        if (channelBean == null) return ""
        try {
            val s = channelBean.getDescription()
            if (!IdCompare.isEmpty(s)) {
                if (s!!.contains("_")) {
                    val returnValues: Array<String> =
                        Regex("_").split(s, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return returnValues[0]
                }
            }
        } catch (e: Exception) {
            Logger2.error("getAddressCodeByChannel", Log.getStackTraceString(e))
        }
        return ""
    }

    /**
     * The Boolean tag set here is read by getTitleView and createIndicator, which style titles
     * only while it is set.
     */
    private fun initNavigator() {
        viewBinding.magicIndicatorContent.tag = true
        val navigator = CommonNavigator(
            context
        )
        // Reading navigatorAdapter here creates it on first use.
        navigator.setAdapter(navigatorAdapter)
        viewBinding.magicIndicatorContent.setNavigator(navigator)

        MagicIndicatorBinder.bind(viewBinding.magicIndicatorContent, viewBinding.viewPager)
        // Posted so the selection and titles are synced to the pager's current item after the
        // views are attached.
        viewBinding.magicIndicatorContent.post {
            navigator.onPageSelected(viewBinding.viewPager.currentItem)
            navigator.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the tab adapter; its count and titles read channelTitles and visibleChannels at call
     * time, so notifyDataSetChanged after applyChannelList rebuilds every tab.
     */
    private fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channelTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator =
                    createIndicator()
                return indicator
            }

            /**
             * Returns a title view for position index2: a cached icon title when the description
             * marks it, otherwise a new text title styled by theme and the flags below.
             */
            override fun getTitleView(context: Context, index2: Int): IPagerTitleView {
                if (!visibleChannels.isEmpty()) {
                    val channelData = visibleChannels[index2]
                    val alias = channelData.alias
                    // Icon titles are used when the description contains both "showlogo" and
                    // "s=1".
                    if (!TextUtils.isEmpty(channelData.description)
                        && channelData.description.contains("showlogo")
                        && channelData.description.contains("s=1")
                    ) {
                        var commonTitleView = titleViewCache[alias]
                        if (commonTitleView == null) {
                            commonTitleView = createTitleView(context, index2, channelData)
                            titleViewCache[alias] = commonTitleView
                            return commonTitleView
                        } else {
                            // A View can have only one parent, so a reused title is detached
                            // before being returned.
                            if (commonTitleView.parent != null) {
                                (commonTitleView.parent as ViewGroup).removeView(commonTitleView)
                            }
                            return commonTitleView
                        }
                    }
                }
                // The text title is a container holding a ConstraintLayout with the label centered
                // in it.
                val commonPagerTitleView1 = ChannelTitleView(context)
                val contentView = ConstraintLayout(context)
                val simplePagerTitleView =
                    Main2ChannelTitleView(context)
                val simplePagerTitlePararms = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                simplePagerTitlePararms.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                simplePagerTitlePararms.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                simplePagerTitlePararms.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                simplePagerTitlePararms.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                contentView.addView(simplePagerTitleView, simplePagerTitlePararms)
                commonPagerTitleView1.setContentView(contentView)
                // With channelStyle 0 and specialPosition -3, only isCategoryIndicators can be
                // true, and only when isShowCategoryIndicators() returns true.
                val style = channelStyle
                val isAndroidChina = AppFeatureSwitches.isShowCategoryIndicators()
                val isWhiteTheme = isWhiteTheme()
                val isMainPage = 0 == style
                val showDivider = isMainPage && specialPosition == 1
                val showPointCircle = isMainPage && specialPosition == -1
                        && isAndroidChina
                val showRadianCircle = isMainPage && specialPosition == -2
                        && isAndroidChina
                val isCategoryIndicators = isMainPage && specialPosition == -3
                        && isAndroidChina
                var moreSpecialView: View? = null
                // Styling runs only once initNavigator has set the tag.
                if (null != viewBinding.magicIndicatorContent.tag) {
                    val themeColor =
                        AppThemeInstance.getInstance().themeColorResource
                    val taskBadgeShow = viewBinding.magicIndicatorContent.tag as Boolean
                    // The marker gets id R.id.circle so onSelected and onDeselected can find it;
                    // it starts INVISIBLE and shows only for the selected tab.
                    if (isCategoryIndicators || showRadianCircle || showPointCircle) {
                        if (showPointCircle) {
                            moreSpecialView = View(context)
                            if (AppThemeInstance.getInstance().themeIndex == 0) {
                                moreSpecialView.setBackgroundResource(R.drawable.shape_channel_indicator_point_blue)
                            } else {
                                moreSpecialView.setBackgroundResource(R.drawable.shape_channel_indicator_point_red)
                            }
                        } else if (showRadianCircle) {
                            moreSpecialView = ImageView(context)
                            moreSpecialView.setImageResource(R.drawable.ic_channel_indicator_radian)
                        } else {
                            moreSpecialView = ImageView(context)
                            moreSpecialView.setImageResource(R.drawable.ic_channel_indicator_bottom_gnh)
                        }
                        moreSpecialView.id = R.id.circle
                        moreSpecialView.visibility = View.INVISIBLE
                        val lp: ConstraintLayout.LayoutParams
                        // Category markers sit 2 dp below the label and are centered on it; point
                        // and radian markers are 8x8 dp at the label's top end.
                        if (isCategoryIndicators) {
                            lp = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            lp.topToBottom = R.id.channelNameTv
                            lp.endToEnd = R.id.channelNameTv
                            lp.startToStart = R.id.channelNameTv
                            lp.topMargin = DensityUtils3.dp2px(2.0F)
                        } else {
                            lp = ConstraintLayout.LayoutParams(
                                DensityUtils3.dp2px(8.0F), DensityUtils3.dp2px(8.0F)
                            )
                            lp.topToTop = R.id.channelNameTv
                            lp.endToEnd = R.id.channelNameTv
                            lp.rightMargin = DensityUtils3.dp2px(2.0F)
                        }
                        // The label needs this id for the marker constraints above to resolve.
                        simplePagerTitleView.id = R.id.channelNameTv
                        contentView.addView(moreSpecialView, lp)
                        simplePagerTitleView.setNormalColor(
                            resources.getColor(R.color.color_80)
                        )
                        simplePagerTitleView.setSelectedColor(
                            resources.getColor(R.color.black)
                        )
                        //非点击效果
                        simplePagerTitleView.setNormalColor(
                            resources.getColor(R.color.black_60)
                        )
                    } else {
                        // With the tag true, dark mode uses fixed grays, otherwise the divider
                        // style or the theme's channel nav default color, with the theme color
                        // when selected.
                        if (taskBadgeShow) {
                            if (ThemeManager.getInstance().isDarkMode()) {
                                simplePagerTitleView.setNormalColor(
                                    resources.getColor(R.color.color_99)
                                )
                                simplePagerTitleView.setSelectedColor(
                                    resources.getColor(R.color.color_dd)
                                )
                            } else {
                                if (showDivider) {
                                    simplePagerTitleView.setNormalColor(
                                        resources.getColor(R.color.theme_first_text_color)
                                    )
                                    simplePagerTitleView.setSelectedColor(
                                        themeColor
                                    )
                                } else {
                                    simplePagerTitleView.setNormalColor(
                                        ResourceUtils.parseColor(
                                            appTheme.style
                                                .channelNav
                                                .defaultColor
                                        )
                                    )
                                    simplePagerTitleView.setSelectedColor(
                                        themeColor
                                    )
                                }
                            }
                        } else {
                            // Normal color comes from a fixed hex when the task flag is ready,
                            // from the top nav default in white theme, else from a second fixed
                            // hex.
                            val normalColor = if (AppThemeInstance.getInstance().isTaskReady) {
                                "#474747"
                            } else if (AppThemeInstance.getInstance().isWhiteTheme) {
                                appTheme.style
                                    .topNav
                                    .defaultColor
                            } else {
                                "#ffffff"
                            }
                            val normalColorPrint = if (isNightMode()) {
                                ContextCompat.getColor(context, R.color.white_p80)
                            } else {
                                ResourceUtils.parseColor(normalColor)
                            }
                            val selectcolor =
                                if (isNightMode() || !AppThemeInstance.getInstance().isWhiteTheme) {
                                    ContextCompat.getColor(context, R.color.white)
                                } else {
                                    themeColor
                                }
                            simplePagerTitleView.setNormalColor(normalColorPrint)
                            simplePagerTitleView.setSelectedColor(selectcolor)
                        }
                    }
                    // Every title but the last gets a right-hand divider 11 dp away; the last gets
                    // 11 dp right padding instead.
                    if (showDivider) {
                        val last =
                            index2 == channelTitles.size - 1
                        var divider: Drawable? = null
                        if (!last) {
                            divider = if (isWhiteTheme) {
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_divider_white_10_1
                                )
                            } else {
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_divider_gray_10_1
                                )
                            }
                            if (divider != null) {
                                divider.setBounds(
                                    0, 0,
                                    divider.minimumWidth, divider.minimumHeight
                                )
                                simplePagerTitleView.compoundDrawablePadding =
                                    DensityUtils.dip2px(context, 11f).toInt()
                                simplePagerTitleView.setCompoundDrawables(
                                    null, null,
                                    divider, null
                                )
                            }
                        }
                        simplePagerTitleView.setPadding(
                            DensityUtils.dip2px(context, 11f).toInt(), 0,
                            if (last) DensityUtils.dip2px(context, 11f)
                                .toInt() else 0, 0
                        )
                    }
                    // isWhiteTheme() returns false, so image markers take the transparent color
                    // filter.
                    if (isWhiteTheme) {
                        simplePagerTitleView.setNormalColor(
                            resources.getColor(R.color.white_p80)
                        )
                        simplePagerTitleView.setSelectedColor(
                            resources.getColor(R.color.white)
                        )
                        (moreSpecialView as? ImageView)?.setColorFilter(
                            Color.WHITE
                        )
                    } else {
                        (moreSpecialView as? ImageView)?.setColorFilter(
                            Color.TRANSPARENT
                        )
                    }
                }
                // Tapping the label jumps to its page without animation.
                simplePagerTitleView.text = channelTitles[index2]
                simplePagerTitleView.setNeedBold(shouldBoldTitle())
                simplePagerTitleView.setOnClickListener { viewBinding.viewPager.setCurrentItem(index2, false) }
                if (visibleChannels.isNotEmpty()) {
                    val channelBean = visibleChannels[index2]
                    val alias1 = channelBean.getAlias()
                    // Aliases containing "local_anqing", or equal to one of the three listed, get
                    // a location icon to the right of the name.
                    if (!TextUtils.isEmpty(alias1) && alias1.contains("local_anqing")) {
                        simplePagerTitleView.setDrawableRight(R.drawable.ic_qiqu_location)
                    } else if (alias1 == "local_eerduosi"
                        || alias1 == "local_zhizhiguiyang"
                        || alias1 == "local_wulanchabu"
                    ) {
                        simplePagerTitleView.setDrawableRight(R.drawable.ic_qiqu_location)
                    }
                }
                // Selected tabs get fake-bold text and deselected ones plain text, both at 18 dip;
                // the marker follows the selection.
                commonPagerTitleView1.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(
                        index: Int, totalCount: Int, enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        simplePagerTitleView.onEnter(
                            index, totalCount, enterPercent,
                            leftToRight
                        )
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onDeselected(index, totalCount)
                        simplePagerTitleView.paint.isFakeBoldText = false
                        simplePagerTitleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18f
                        )
                        if (showPointCircle || showRadianCircle || isCategoryIndicators) {
                            val circle1 = contentView.findViewById<View>(R.id.circle)
                            circle1?.visibility = View.INVISIBLE
                        }
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onSelected(index, totalCount)
                        simplePagerTitleView.paint.isFakeBoldText = true
                        simplePagerTitleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18f
                        )
                        if (showPointCircle || showRadianCircle || isCategoryIndicators) {
                            val circle1 = contentView.findViewById<View>(R.id.circle)
                            circle1?.visibility = View.VISIBLE
                        }
                    }

                    override fun onLeave(
                        index: Int, totalCount: Int, leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        simplePagerTitleView.onLeave(
                            index, totalCount, leavePercent,
                            leftToRight
                        )
                    }
                })
                // Tapping the tab that is already the current page opens the shortcut popup; the
                // size check skips positions beyond the current list.
                commonPagerTitleView1.setOnInterceptClickListener {
                    if (index2 < visibleChannels.size
                        && viewBinding.viewPager.currentItem == index2
                    ) {
                        showShortcutPopup(visibleChannels[index2])
                    }
                }
                return commonPagerTitleView1
            }
        }
    }

    /** 创建带图标的频道标题 View */
    private fun createTitleView(
        context: Context,
        index2: Int,
        channelData: ChannelBean
    ): CommonPagerTitleView {
        val description = channelData.description
        var dimenW: Int = DensityUtils3.dp2px(62.0F)
        var dimenH: Int = DensityUtils3.dp2px(32.0F)
        val params: Map<String, String> =
            UrlParamParser.parseParams(
                description, "w", "h"
            )
        val paramW: Int = UrlParamParser.getInt(
            params, "w", 0
        )
        val paramH: Int = UrlParamParser.getInt(
            params, "h", 0
        )
        // Size comes from the description's w and h only when both are positive; e.g. 80 and 30
        // give 80x30 dp, otherwise 62x32 dp stays.
        if (paramW > 0 && paramH > 0) {
            dimenW = DensityUtils3.dp2px(paramW.toFloat())
            dimenH = DensityUtils3.dp2px(paramH.toFloat())
        }
        val commonPagerTitleView1 = ChannelTitleView(context)
        val imageView = ImageView(context)
        imageView.adjustViewBounds = true
        val layoutParams =
            FrameLayout.LayoutParams(dimenW, dimenH)
        layoutParams.gravity = Gravity.CENTER
        commonPagerTitleView1.addContentView(imageView, layoutParams)
        imageView.setOnClickListener { viewBinding.viewPager.setCurrentItem(index2, false) }
        val thumb = channelData.thumb
        val logoTwo = channelData.logoTwo
        // Each selection change reloads the matching image through Glide.
        Glide.with(context).load(thumb).into(imageView)
        commonPagerTitleView1.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onEnter(
                index: Int, totalCount: Int, enterPercent: Float,
                leftToRight: Boolean
            ) {
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                Glide.with(context).load(thumb).into(imageView)
            }

            override fun onSelected(index: Int, totalCount: Int) {
                Glide.with(context).load(logoTwo).into(imageView)
            }

            override fun onLeave(
                index: Int, totalCount: Int, leavePercent: Float,
                leftToRight: Boolean
            ) {
            }
        })
        commonPagerTitleView1.setOnInterceptClickListener {
            if (index2 < visibleChannels.size && viewBinding.viewPager.currentItem == index2) {
                showShortcutPopup(visibleChannels[index2])
            }
        }
        return commonPagerTitleView1
    }


    /**
     * Always -3, which fixes the flags in getTitleView and createIndicator.
     */
    private val specialPosition: Int
        get() = -3

    private fun createIndicator(): IPagerIndicator? {
        // No indicator with a single tab or in night mode.
        if (channelTitles.size == 1 || isNightMode()) {
            return null
        }
        val markSpecialIndicator = (specialPosition == 1
                || specialPosition == -1
                || specialPosition == -2
                || specialPosition == -3)
        // With specialPosition -3 and channelStyle 0 both parts hold, so this returns null.
        if (0 == channelStyle && (markSpecialIndicator || !AppFeatureSwitches.isShowCategoryIndicators())) {
            return null
        }
        val indicator = CustomLinePageIndicator(context)
        if (null != viewBinding.magicIndicatorContent.tag) {
            if (isWhiteTheme()) {
                indicator.setColors(resources.getColor(R.color.white))
            } else {
                indicator.setColors(
                    if (AppThemeInstance.getInstance().isWhiteTheme) AppThemeInstance.getInstance().themeColorResource else if (0 == channelStyle) AppThemeInstance.getInstance().themeColorResource else -0x1
                )
            }
        }
        return indicator
    }

    /**
     * Handles link-type pages first, then reports the tab and column visit; the visit id joins
     * channel type and id, e.g. type 5 and id 88 give "588".
     */
    private fun onPageChanged(i: Int) {
        handleChannelClick(i)
        if (channelTitles.isNotEmpty() && i < channelTitles.size) {
            val title = channelTitles[i]
            val params = HashMap<String, String>()
            params["channel_name"] = title
            AppStatisticUtils.getInstance()
                .reportTabEvent(params)
            val channelBean =
                visibleChannels[i]
            AppStatisticUtils.getInstance().reportColumnVisit(
                selectedChannel?.name ?: "", title,
                channelBean.channelType.toString() + channelBean.id
            )
        }
    }

    /**
     * Opens flycard and link-type channels outside the pager and schedules a return to the last
     * applied page; other channels need nothing here.
     */
    private fun handleChannelClick(i: Int) {
        if (visibleChannels.isEmpty() || i < 0 || i >= visibleChannels.size) return
        val channelBean = visibleChannels[i]
        if ("flycard" == channelBean.alias) {
            pendingIndex = lastSelectedIndex
            RouteNavigator.openChannel(context, channelBean)
            scheduleSelectPage()
        } else if (channelBean.channelType == 5 || "link" == channelBean.sourceType) {
            val linkUrl = channelBean.linkUrl
            if (TextUtils.isEmpty(linkUrl)) return
            if (linkUrl.contains("xhOpenNewWindow=1")) {
                pendingIndex = lastSelectedIndex
                openLinkUrl(linkUrl)
            } else if (linkUrl.startsWith("innerModule:")) {
                pendingIndex = lastSelectedIndex
                UrlRouter.openInnerModule(
                    context, linkUrl
                )
                scheduleSelectPage()
            } else if (linkUrl.contains("_xhOutLink=xh")) {
                //路由处理
                pendingIndex = lastSelectedIndex
                // If the out-link router handles the url the pager returns after the delay;
                // otherwise the url is opened as a web page, which returns on arrival.
                if (UrlRouter.openOutLinkNews(
                        context, linkUrl, null
                    )
                ) {
                    scheduleSelectPage()
                } else {
                    openLinkUrl(linkUrl)
                }
            }
        }
    }

    /**
     * After 500 ms the pager goes back to pendingIndex without animation; this fires onPageChanged
     * for that page again if the page changes.
     */
    private fun scheduleSelectPage() {
        viewBinding.viewPager.postDelayed({ viewBinding.viewPager.setCurrentItem(pendingIndex, false) }, 500)
    }
}
