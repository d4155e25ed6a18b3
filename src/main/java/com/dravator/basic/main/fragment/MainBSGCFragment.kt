/*
 * Shows a header tab strip built from the app theme's foot list and, below it, a row of channel
 * tabs bound to a ViewPager of channel fragments. initData selects the first foot entry, loads its
 * nav icon, builds the header navigator and requests that entry's channel list. Each channel
 * result rebuilds three parallel lists (tab names, tab items, fragments) and then setupViewPager,
 * which reuses one pager adapter and rebuilds the channel indicator. Clicking a different header
 * tab repeats the icon load and channel request for that entry. onResume refreshes the user
 * avatar, at most once every 10 seconds while logged in.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseViewBindingFragment
import cn.eltetor.ChannelFragmentFactory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ChannelPagerAdapter
import cn.eltetor.ChannelTabItem
import cn.eltetor.ChannelUtil
import cn.eltetor.DimensionUtils
import cn.eltetor.AnimatedImageLoader
import cn.eltetor.ImageLoader4
import cn.eltetor.MagicIndicatorBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.ResourceUtils
import cn.eltetor.RouteNavigator
import cn.eltetor.StatusBarHelper2
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.main.MainImageHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentMainBsgcBinding
import com.dravator.basic.common.utils.NetWorkUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

@Route(path = "/main/MainBSGCFragment")
class MainBSGCFragment: BaseViewBindingFragment<FragmentMainBsgcBinding>() {
    /**
     * Created on the first setupViewPager call and reused afterwards; only its fragments and tab
     * items are replaced on later channel results.
     */
    private var pagerAdapter: ChannelPagerAdapter? = null
    /**
     * Set to the first theme entry, or an empty FootListBean, in initData, then replaced on each
     * header tab click.
     */
    private var selectedFoot: FootListBean? = null
    private var headerNavigator: CommonNavigator? = null
    /**
     * Time in milliseconds of the last logged-in avatar refresh; starting at 0 lets the first
     * refresh through.
     */
    private var lastRefreshTime: Long = 0L
    /**
     * Header tab last chosen by click; starts at 0 to match initData selecting footList[0].
     */
    private var selectedIndex = 0
    private var channelNavigator: CommonNavigator? = null
    private val theme: AppTheme = AppThemeInstance.getInstance().appTheme

    /**
     * defaultSubNames, channelItems and fragments are filled together in handleChannelResult, so
     * the same index refers to the same channel in all three.
     */
    private val defaultSubNames = mutableListOf<String>()
    /**
     * Filled from theme.footList in the same order, so a header tab index also indexes footList in
     * the click handler.
     */
    private val footNames = mutableListOf<String>()
    private val channelItems = mutableListOf<ChannelTabItem>()
    private val fragments = mutableListOf<Fragment>()


    private fun initTopBar() {
        viewBinding.apply {
            StatusBarHelper2.applyTransparentStatusBar(requireActivity())
            val statusBarHeight: Int = StatusBarHelper2.getStatusBarHeight(context)
            val params: RelativeLayout.LayoutParams = viewBinding.clHeader.layoutParams as RelativeLayout.LayoutParams
            // Top margin equal to the status bar height keeps the header below the status bar,
            // which was just made transparent.
            params.setMargins(0, statusBarHeight, 0, 0)

            ivPerson.apply {
                visibility = View.VISIBLE
                background = ContextCompat.getDrawable(context, R.drawable.shape_circle_line_white)
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_replace))
                setOnClickListener { it ->
                    RouteNavigator.openUserCenter(it.context)
                }
            }
            ivAddChannel.visibility = View.GONE
        }
    }

    /**
     * A null result hides the pager and shows the no-data state. Any non-null result shows the
     * pager, even if no channel in it is a default one.
     */
    private fun onChannelResult(result: ChannelListResult?) {
        if (result != null) {
            super.viewBinding.viewPager.visibility = View.VISIBLE
            super.viewBinding.emptyView.visibility = View.GONE
            handleChannelResult(result)
        } else {
            super.viewBinding.viewPager.visibility = View.GONE
            super.viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    private fun handleChannelResult(result: ChannelListResult?) {
        // Clearing all three lists first makes a header tab switch replace the channels instead of
        // appending to them.
        defaultSubNames.clear()
        channelItems.clear()
        fragments.clear()
        result?.list?.forEach { item ->
            if (item.isDefaultSub != 0) {
                defaultSubNames.add(item.name)

                channelItems.add(
                    ChannelTabItem(
                        selectedFoot?.toolType,
                        item.name,
                        item.id,
                    )
                )
                fragments.add(ChannelFragmentFactory.createChannelFragment(context, item))
            }

        }
        // Runs even when nothing was added, so an empty result leaves an empty pager and
        // indicator.
        setupViewPager()
    }

    private fun requestChannelData(mFootListBean: FootListBean?) {
        val params = ChannelListParams().apply {
            // The channel list is requested under the selected entry's channelId; a null entry
            // gives a null pid.
            pid = mFootListBean?.channelId
        }

        ChannelUtil.loadChannelList(context,params) { result ->
            onChannelResult(result)
        }
    }

    fun loadNavIcon(iv: ImageView, url: String?) {
        // Takes the text before the first '.', e.g. "home.png" gives "home", which is then looked
        // up as "navhome". A null url gives "navnull" through string templating.
        val name = url?.substring(0, url.indexOf("."))
        val context = iv.context
        // A result of 0 counts as not found, so the fallback lookup is tried.
        val resId = ResourceUtils.findResourceId(context, "nav$name")
            .takeIf { it != 0 }
            ?: ResourceUtils.findFallbackResourceId(context, "nav$name")

        // The GIF check uses the url itself, the APNG check uses the resolved resource, and any
        // other case is shown as a static resource.
        when {
            MainImageHelper.isGifPath(url) -> {
                AnimatedImageLoader.loadGif(iv, "nav$name", context, true, 1)
            }
            MainImageHelper.isApngResource(context, resId) -> {
                AnimatedImageLoader.loadApng(context, iv, resId, 1)
            }
            else -> iv.setImageResource(resId)
        }

    }

    /**
     * Called from every setupViewPager, so a new navigator is built each time and its tab count
     * follows the current defaultSubNames.
     */
    fun initChannelIndicator() {
        channelNavigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                // Counts only channels flagged as default subscriptions; the pager holds the same
                // channels in the same order, so tab indexes match pager pages.
                override fun getCount(): Int = defaultSubNames.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    val LINE_COLOR                     =
                        "#ff8dc123".toColorInt()
                    val YOFFSET                = 5.0
                    val LINE_WIDTH             = 16.0
                    val LINE_HEIGHT                = 3.0
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY keeps the line at the fixed 16dp lineWidth rather than the
                        // title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = DimensionUtils.dp2px(context, LINE_WIDTH).toFloat()
                        lineHeight = DimensionUtils.dp2px(context, LINE_HEIGHT).toFloat()
                        yOffset = DimensionUtils.dp2px(context, YOFFSET).toFloat()
                        setColors(LINE_COLOR)
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val CLIP_COLOR                     =
                        "#ffffffff".toColorInt()
                    val NORMAL_COLOR                   =
                        "#CCffffff".toColorInt()
                    // Unselected titles use translucent white, and the clip color paints the part
                    // covered by the selection in full white.
                    return ClipPagerTitleView(context).apply {
                        text = defaultSubNames[index]
                        setTextColor(NORMAL_COLOR)
                        clipColor = CLIP_COLOR
                        setOnClickListener {
                            // false switches pages without the scroll animation.
                            viewBinding.viewPager.setCurrentItem(index,false)
                        }
                    }
                }
            }
        }
        viewBinding.channelIndicator.navigator = channelNavigator
        MagicIndicatorBinder.bind(viewBinding.channelIndicator, viewBinding.viewPager)
    }

    fun initHeaderMagicIndicator() {
        val INDICATOR_PADDING = 2.0
        viewBinding.magicIndicator.apply {
            setBackgroundResource(R.drawable.guochuan_shape_home_tab_bg)

            // The same 2dp padding on every side keeps the tabs inside the rounded background.
            setPadding(
                DimensionUtils.dp2px(context, INDICATOR_PADDING),
                DimensionUtils.dp2px(context, INDICATOR_PADDING),
                DimensionUtils.dp2px(context, INDICATOR_PADDING),
                DimensionUtils.dp2px(context, INDICATOR_PADDING)
            )
        }

        headerNavigator = CommonNavigator(context).apply {
            // Adjust mode spreads the header titles across the indicator's width instead of
            // letting them scroll.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = footNames.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    val LINE_HEIGHT            = 28.0
                    val ROUND_RADIUS           = 16.0
                    val LINE_COLOR                     =
                        context.getColor(R.color.white_p10)

                    // A 28dp-tall line with a 16dp radius draws a pill shape behind the selected
                    // header title.
                    return LinePagerIndicator(context).apply {
                        lineHeight = DimensionUtils.dp2px(context, LINE_HEIGHT).toFloat()
                        roundRadius = DimensionUtils.dp2px(context, ROUND_RADIUS).toFloat()
                        setColors( LINE_COLOR)
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val CLIP_COLOR                     =
                        "#ffffffff".toColorInt()
                    // Captured here because inside apply and the click listener, this refers to
                    // the title view and the listener.
                    val navigatorAdapter = this

                    return HeaderClipPagerTitleView(context).apply {
                        text = footNames[index]
                        setTextColor(CLIP_COLOR)
                        clipColor = CLIP_COLOR
                        setOnClickListener {
                            // A repeat click on the current tab returns early, so the same channel
                            // list is not requested again.
                            if (selectedIndex == index)  return@setOnClickListener
                            // This navigator has no ViewPager behind it, so the selection
                            // highlight is moved by hand.
                            headerNavigator?.onPageSelected(index)
                            // Valid because footNames was built from footList in the same order.
                            selectedFoot = theme.footList[index]
                            loadNavIcon(viewBinding.ivBaoshan, selectedFoot?.icon)
                            requestChannelData(selectedFoot)
                            navigatorAdapter.notifyDataSetChanged()
                            selectedIndex = index
                        }
                    }
                }
            }
        }

        viewBinding.magicIndicator.navigator = headerNavigator
    }

    /**
     * The same adapter is kept across results; only its contents and the indicator are rebuilt.
     */
    fun setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = ChannelPagerAdapter(childFragmentManager)
        }
        pagerAdapter!!.setFragments(fragments)
        pagerAdapter!!.setTabItems(channelItems)

        // Up to 10 pages on each side of the current one stay alive, so switching channels does
        // not recreate nearby fragments.
        val OFF_SCREEN_PAGE_LIMIT  = 10

        super.viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.viewPager.offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        // Rebuilt after the adapter is set, so the indicator's count matches the pages it now
        // shows.
        initChannelIndicator()
    }

    fun refreshUserAvatar() {
        val userInfo =  UserInfoManager.getInstance().userInfo
        // The throttle only applies to a logged-in user with a non-empty id. The else branch
        // always resets the avatar to the default drawable.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.id)) {
            // Refresh at most once every 10 seconds
            if (System.currentTimeMillis() - lastRefreshTime < 10 * 1000) {
                return
            }
            lastRefreshTime = System.currentTimeMillis()

            // An empty headimg clears any pending load into ivPerson before showing the default
            // image; otherwise the default image is used as the load's placeholder and error
            // image.
            if (TextUtils.isEmpty(userInfo.headimg)) {
                ImageLoader4.clearImage(activity, viewBinding.ivPerson)
                viewBinding.ivPerson.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_user_default))
            } else {
                ImageLoader4.loadImage(3, getContext(), viewBinding.ivPerson, userInfo.headimg, R.drawable.ic_user_default, R.drawable.ic_user_default)
            }

            NetWorkUtil.isNetworkConnected(context)
        } else {
            viewBinding.ivPerson.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_user_default))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // An empty foot list yields a blank FootListBean, so selectedFoot is never null after
        // this.
        selectedFoot = if( theme.footList.isNotEmpty()) theme.footList[0] else FootListBean()
        loadNavIcon(viewBinding.ivBaoshan, selectedFoot?.icon)

        // footNames must be filled before initHeaderMagicIndicator, because the navigator adapter
        // reads its size and entries.
        footNames.clear()
        theme.footList.forEach { item ->
            footNames.add(item.name)
        }
        initHeaderMagicIndicator()
        requestChannelData(selectedFoot)
    }

    /**
     * 初始化布局
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        initTopBar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the 10-second throttle in refreshUserAvatar limits how often the
        // image reloads.
        refreshUserAvatar()
    }

}
