/*
 * Shows the sub-channels of one parent channel, mChannel, inside a single fragment. It asks the
 * presenter for the child list, and handleChannelListByCode then builds one of three layouts from
 * the parent's sub-channel show style: a title strip over the ViewPager, a side list in a
 * MotionLayout, or one page that receives the whole list. The lists channels, fragments and
 * tabItems are rebuilt together and handed to pagerAdapter, so equal indexes must describe the
 * same tab. loadData2 has to run before any load, because it binds the views and creates
 * pagerAdapter. Selecting a page reports statistics, and link-type channels open elsewhere and
 * then send the pager back to the tab the user came from.
 */
package com.dravator.basic.main.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.ChannelPageBinder
import cn.eltetor.ChannelFlags
import cn.eltetor.ColorUtils2
import cn.eltetor.ChannelUtil
import androidx.core.graphics.drawable.DrawableCompat
import cn.eltetor.ChannelFragmentFactory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ThemeManager
import cn.eltetor.ChannelNavAdapter
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.DimensionUtils
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import cn.eltetor.QueryStringParser
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.DensityUtils3
import cn.eltetor.UrlRouter
import cn.eltetor.ChannelTabItem
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ResourceUtils
import cn.eltetor.RouteNavigator
import cn.eltetor.SpUtils
import cn.eltetor.ChannelPagerAdapter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.presenter.main.ChildChannelPresenter
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.Main2ChannelTitleView
import com.dravator.basic.main.widget.MainChannelTitleView
import com.dravator.carousel.ScrollableViewPager
import com.dravator.client.ClientUtils
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

import java.util.ArrayList
import java.util.HashMap

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Registered under this ARouter path, so other screens can build the fragment by path and pass the
 * parent channel in the "channel" argument.
 */
@Route(path = "/main/fragment/ChildChannelFragment")
open class ChildChannelFragment : BasePresenterFragment<ChildChannelPresenter>(), ChildChannelWrapper.View{

    /**
     * Injected from the "channel" argument; loadData2 reads the same argument again, and most
     * methods assume it is non-null once the fragment has loaded.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * Shown while the list loads and when the result is empty; a tap on it runs loadChannels again
     * through onEmptyRetry.
     */
    protected var emptyLayout: EmptyLayout? = null
    /**
     * Created in loadData2; every setup method reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var pagerAdapter: ChannelPagerAdapter

    /**
     * In top navigation, index i is the page for channels[i]; side navigation and sub-channel mode
     * keep exactly one fragment here.
     */
    protected var fragments: MutableList<Fragment> = ArrayList()//view pager data list
    @JvmField
    val channels: MutableList<ChannelBean> = ArrayList()//channel list

    /**
     * Tab to go back to after a special channel has opened another screen; it is set from
     * currentPosition just before navigating and used by selectSavedPosition.
     */
    private var returnPosition = 0
    private var enterTime = 0L
    /**
     * Only shown and used in side navigation mode (sub-channel show style 3).
     */
    private var motionLayout: MotionLayout? = null
    private var navigationText: TextView? = null
    private var navigationArrow: ImageView? = null
    private var sideNavigationContainer: LinearLayout? = null
    private var sideChannelList: RecyclerView? = null

    /**
     * Cached once in loadData2; NavAdapter's selected background reads this copy rather than
     * asking the theme again.
     */
    private var themeColor = 0
    /**
     * Holds the last UrlChannelFragment built by setupTopNavigation; forwardToUrlChannel sends
     * values to it.
     */
    private var urlChannelFragment: UrlChannelFragment? = null
    /**
     * Title and id for each page, kept in the same order as fragments and handed to pagerAdapter
     * in loadData2.
     */
    private var tabItems: MutableList<ChannelTabItem> = ArrayList()
    @JvmField
    var indicatorContainer: RelativeLayout? = null
    lateinit var magicIndicator:MagicIndicator
    @JvmField
    var viewPager: ScrollableViewPager? = null
    lateinit var contentLayout: LinearLayout
    @JvmField
    var navigator: CommonNavigator2? = null
    /**
     * Updated only after onChannelSelected has run in onPageSelected, so during that call it still
     * holds the previous tab, and that is what returnPosition saves.
     */
    private var currentPosition = 0
    /**
     * Set by createCommonNavAdapter; when true, setupTopNavigation skips the 12dp spacing dividers
     * between titles.
     */
    private var isFloatingNavigator = false
    /**
     * Created once after the first non-empty result and destroyed in onDestroyView, which lets the
     * next view lifetime create a new one.
     */
    private var channelPreloader: ChannelPageBinder? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_channel
    }

    override fun setPresenter(presenter: ChildChannelWrapper.Presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed in.
        this.presenter = presenter as ChildChannelPresenter
    }

    /**
     * Copies the parent's content type onto the child bean before building it, so the passed bean
     * is changed in place. Needs mChannel and hostContext to be non-null.
     */
    private fun createChannelFragment(channelBean: ChannelBean): Fragment {
        channelBean.setContentType(mChannel!!.getContentType())
        return ChannelFragmentFactory.createChannelFragment(hostContext!!, channelBean)
    }

    private fun onEmptyRetry(v: View) {
        loadChannels()
    }

    /**
     * Shows a loading state, creates and starts the presenter on first use, then asks for the
     * child list keyed by the parent's alias, JSON path and long code. The answer arrives in
     * handleChannelListByCode. Runs on every lazy resume, so each resume rebuilds the tabs.
     */
    private fun loadChannels() {
        emptyLayout!!.visibility = View.VISIBLE
        // The special flavor uses its own loading state constant; other builds use the plain
        // loading state.
        if (AppFeatureSwitches.isSpecialFlavorSet) {
            emptyLayout!!.setErrorType(EmptyLayout.STATE_LOADING_APNG)
        } else {
            emptyLayout!!.setErrorType(EmptyLayout.STATE_LOADING)
        }
        if (presenter == null) {
            presenter = ChildChannelPresenter(context, this)
            presenter!!.start()
        }
        val channelListParams = ChannelListParams()
        channelListParams.code = mChannel!!.getAlias()
        channelListParams.jsonPath = mChannel!!.channelInfoJsonPath
        // Marks the request as allowed to use cache.
        channelListParams.setUseCache(true)
        channelListParams.longCode = mChannel!!.longCode
        presenter!!.requestChannelListByCode(channelListParams)
    }

    /**
     * Marks the parent channel as inactive by name for statistics; does nothing while mChannel is
     * null.
     */
    private fun reportPauseStatistic() {
        mChannel?.let {
            AppStatisticUtils.getInstance().setChannelState(false, mChannel!!.getName())
        }
    }

    /**
     * Records when the user entered and marks the parent channel active by name; does nothing
     * while mChannel is null.
     */
    private fun reportResumeStatistic() {
        mChannel?.let {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().setChannelState(true, mChannel!!.getName());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun loadData2() {
        // Views must be bound first, because every line below dereferences viewPager or
        // emptyLayout.
        bindViews(rootView)
        themeColor = AppThemeInstance.getInstance().themeColorResource
        pagerAdapter = ChannelPagerAdapter(childFragmentManager)
        // The same fragments and tabItems list objects are given to the adapter here; the setup
        // methods later refill these lists and assign them again.
        pagerAdapter.fragments = fragments
        pagerAdapter.setTabItems(tabItems)
        viewPager!!.setAdapter(pagerAdapter)
        // Keeps up to 10 pages on each side of the current one alive, so moving among nearby tabs
        // does not recreate their fragments.
        viewPager!!.offscreenPageLimit = 10
        viewPager!!.addOnPageChangeListener(pageChangeListener)
        emptyLayout!!.setOnLayoutClickListener { v -> onEmptyRetry(v) }

        if (arguments != null) {
            // Re-reads the argument and overwrites any injected value; Bundle.getParcelable gives
            // null when "channel" is missing, which leaves mChannel null.
            mChannel = arguments!!.getParcelable("channel")
        }
        mChannel?.let {
            val description = mChannel!!.description
            // The description is read like a URL, and the text after the first '?' is parsed as a
            // query. For "abc?disableScroll=1&x=2", index is 3 and "disableScroll=1&x=2" is
            // parsed, so swiping turns off while title taps still switch pages. Without any '?',
            // index is -1 and the whole description is parsed. A '?' in the last position is
            // skipped.
            if (!TextUtils.isEmpty(description)) {
                val index = description.indexOf("?")
                if (index < description.length - 1) {
                    val params = QueryStringParser.parse(description.substring(index + 1))
                    if (params != null && TextUtils.equals(params["disableScroll"], "1")) {
                        viewPager!!.isScrollable = false
                    }
                }
            }
        }
    }

    /**
     * Open, so a subclass can bind a different layout. The two !! lookups throw if the layout
     * lacks magic_indicator or ll_content; the other views may stay null.
     */
    open fun bindViews(rootView: View) {
        indicatorContainer = rootView.findViewById(R.id.fl_magic_indicator_container)
        magicIndicator = rootView.findViewById<MagicIndicator>(R.id.magic_indicator)!!
        viewPager = rootView.findViewById<ScrollableViewPager>(R.id.view_pager)
        contentLayout = rootView.findViewById<LinearLayout>(R.id.ll_content)!!
        emptyLayout = rootView.findViewById<EmptyLayout>(R.id.empty_view)
        motionLayout = rootView.findViewById(R.id.motionLayout)
        navigationText = rootView.findViewById(R.id.tvNavigation)
        navigationArrow = rootView.findViewById(R.id.ivNavigation)
        sideNavigationContainer = rootView.findViewById(R.id.ll_child_channel_navigation)
        sideChannelList = rootView.findViewById(R.id.recycler_view_child_channel)
    }

    /**
     * Strip style 0: colour-transition titles with no indicator line, where the selected title
     * gets a bordered background and the others get a tinted unselected shape.
     */
    private inner class NavAdapter : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return channels.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav()
            val commonPagerTitleView: ColorTransitionPagerTitleView =
                object : ColorTransitionPagerTitleView(context) {
                    // Called when the title becomes selected. Outside task-ready mode the
                    // background comes from createBorderDrawable with 0.5dp, themeColor,
                    // themeColor at 0.05 alpha and 4dp, and is then tinted with themeColor. The
                    // drawable is created again on every call.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight)
                        val drawable: Drawable?
                        if (AppThemeInstance.getInstance().isTaskReady()) {
                            drawable = ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.solemn_child_tab_bg
                            )
                        } else {
                            drawable = ResourceUtils.createBorderDrawable(
                                DensityUtils3.dpToPx(0.5f).toFloat(),
                                themeColor,
                                ColorUtils2.applyAlpha(
                                    themeColor,
                                    0.05f
                                ),
                                DensityUtils3.dpToPx(4f).toFloat()
                            )
                            if (drawable != null) {
                                DrawableCompat.setTint(
                                    drawable,
                                    if (AppThemeInstance.getInstance().isTaskReady()) ContextCompat.getColor(
                                        getContext(),
                                        R.color.color_34
                                    ) else themeColor
                                )
                            }
                        }
                        background = drawable
                    }

                    // Called when the title loses selection: the unselected shape is tinted with a
                    // fixed dark colour in night mode, otherwise with the theme's sub-channel
                    // default background colour. It stays untinted when that colour string is
                    // empty.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight)
                        val drawable: Drawable? =
                            ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.shape_child_channel_bg_unselect
                            )
                        var channelTxt = channelNav.getSubChannelDefaultBgColor()
                        if (!TextUtils.isEmpty(channelTxt) && drawable != null) {
                            DrawableCompat.setTint(
                                drawable,
                                if (ThemeManager.getInstance().isNightMode) resources.getColor(
                                    R.color.color_272728
                                ) else ResourceUtils.parseColor(channelTxt)
                            )
                        }
                        background = drawable
                    }
                }
            // The boolean preference switches titles to 20dp text instead of the default 12dp.
            if (SpUtils.getBoolean(context, "KEY_AGING_VERSION", false)) {
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            } else {
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            }
            val normalColor = ContextCompat.getColor(context, R.color.color_66)
            // The theme's sub-channel default colour wins when it is set; otherwise the colour_66
            // resource is used.
            commonPagerTitleView.normalColor =
                if (!TextUtils.isEmpty(channelNav.getSubChannelDefaultColor())) ResourceUtils.parseColor(
                    channelNav.getSubChannelDefaultColor()
                ) else normalColor
            commonPagerTitleView.selectedColor =
                if (AppThemeInstance.getInstance().isTaskReady()) Color.WHITE else themeColor
            val channelBean = channels[index]
            // Virtual entries, such as the parent copy inserted in handleChannelListByCode, show
            // their virtual name instead of the channel name.
            commonPagerTitleView.text =
                if (channelBean.isVirtual()) channelBean.getVirtualName() else channelBean.getName()
            // A tap jumps straight to the page without a smooth scroll; onPageSelected then
            // handles the selection.
            commonPagerTitleView.setOnClickListener { v: View? ->
                viewPager!!.setCurrentItem(
                    index,
                    false
                )
            }
            return commonPagerTitleView
        }
    }

    /**
     * Strip style 2: bold 16sp titles over a line indicator in the theme colour.
     * createMainNavAdapter also changes the container layout for this style.
     */
    private inner class MainNavAdapter : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return channels.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val lineClipPagerIndicator = CustomLinePageIndicator(context)
            if (magicIndicator != null) {
                lineClipPagerIndicator.setColors(AppThemeInstance.getInstance().themeColorResource)
            }
            return lineClipPagerIndicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = MainChannelTitleView(context)
            commonPagerTitleView.setNeedBold(true)
            commonPagerTitleView.setSelectedColor(
                ContextCompat.getColor(
                    context,
                    R.color.theme_black
                )
            )
            commonPagerTitleView.setNormalColor(
                ContextCompat.getColor(
                    context,
                    R.color.theme_first_text_color
                )
            )
            commonPagerTitleView.textSize = 16f
            val channelBean = channels[index]
            commonPagerTitleView.text = if (channelBean.isVirtual()) channelBean.getVirtualName() else channelBean.getName()
            commonPagerTitleView.setOnClickListener { v: View? ->
                viewPager!!.setCurrentItem(
                    index,
                    false
                )
            }
            return commonPagerTitleView
        }
    }

    /**
     * Strip style 1: the selected title gets a filled background tinted with the theme colour and
     * white text. Unselected titles use a shape tinted like NavAdapter's, with black text, or 60%
     * white at night.
     */
    private inner class DrawableNavAdapter : CommonNavigatorAdapter(){
        override fun getCount(): Int {
            return channels.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav()
            val commonPagerTitleView: MainChannelTitleView = object : MainChannelTitleView(context) {
                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    super.onEnter(index, totalCount, enterPercent, leftToRight)
                    // In task-ready mode the fixed solemn background is used untinted; otherwise
                    // the selected shape is tinted with the current theme colour on every
                    // selection.
                    val drawable =
                        if (AppThemeInstance.getInstance().isTaskReady()) {
                            ContextCompat.getDrawable(context, R.drawable.solemn_child_tab_style1_bg)
                        } else {
                            ContextCompat.getDrawable(context, R.drawable.shape_child_channel_style1_bg_selected)?.apply {
                                DrawableCompat.setTint(this, AppThemeInstance.getInstance().themeColorResource)
                            }
                        }
                        background = drawable
                }

                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                    super.onLeave(index, totalCount, leavePercent, leftToRight)
                    val drawable: Drawable? =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_child_channel_style1_bg_unselect
                        )
                    var channelTxt = channelNav.getSubChannelDefaultBgColor()
                    if (!TextUtils.isEmpty(channelTxt) && drawable != null) {
                        DrawableCompat.setTint(
                            drawable,
                            if (ThemeManager.getInstance().isNightMode) getResources().getColor(
                                R.color.color_272728
                            ) else ResourceUtils.parseColor(channelTxt)
                        )
                    }
                    background = drawable
                }
            }
            if (SpUtils.getBoolean(context, "KEY_AGING_VERSION", false)) {
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            } else {
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            }
            commonPagerTitleView.setNormalColor(
                if (ThemeManager.getInstance().isNightMode) ContextCompat.getColor(context, R.color.white_p60) else Color.BLACK
            )
            commonPagerTitleView.setSelectedColor(Color.WHITE)
            val simpleChannelBean = channels[index]
            commonPagerTitleView.text =
                if (simpleChannelBean.isVirtual()) simpleChannelBean.getVirtualName() else simpleChannelBean.getName()
            // Horizontal padding is 9dp for the variant 42 build and 16dp elsewhere, converted to
            // pixels.
            val padding = DensityUtils2.dpToPx(if (ChannelFlags.isVariant42()) 9F else 16F)
            commonPagerTitleView.setPadding(padding, 0, padding, 0)
            commonPagerTitleView.setNeedBold(true)
            commonPagerTitleView.setOnClickListener { v: View? ->
                viewPager!!.setCurrentItem(
                    index,
                    false
                )
            }
            return commonPagerTitleView
        }
    }

    /**
     * Strip style 3: fixed selected and unselected backgrounds, and the text colour is set
     * directly on each enter and leave, theme colour when selected and black_60 otherwise. Text is
     * always 14dp with 16dp side padding.
     */
    private inner class StyleOneNavAdapter : CommonNavigatorAdapter(){
        override fun getCount(): Int {
            return channels.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView: MainChannelTitleView =
                object : MainChannelTitleView(context) {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight)
                        setBackground(
                            ContextCompat.getDrawable(context, R.drawable.shape_live_fullscreen_bg_select)
                        )
                        // Text colour is set here as well as the background, so the selected look
                        // is applied inside this override.
                        setTextColor(
                            AppThemeInstance.getInstance().themeColorResource
                        )
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight)
                        setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_live_fullscreen_bg_unselect
                            )
                        )
                        setTextColor(
                            ContextCompat.getColor(context, R.color.black_60)
                        )
                    }
                }
            commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            commonPagerTitleView.setPadding(
                DensityUtils3.dpToPx(16f), 0, DensityUtils3.dpToPx(16f), 0
            )
            commonPagerTitleView.setNeedBold(true)
            val channelBean = channels[index]
            commonPagerTitleView.text =
                if (channelBean.isVirtual()) channelBean.getVirtualName() else channelBean.getName()
            commonPagerTitleView.setOnClickListener { v: View? ->
                viewPager!!.setCurrentItem(
                    index,
                    false
                )
            }
            return commonPagerTitleView
        }
    }

    /**
     * Fallback for any other style value: like NavAdapter, but the selected background is a fixed
     * shape tinted with the theme colour, and selected text is always white.
     */
    private inner class StyleTwoNavAdapter : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return channels.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav()
            val commonPagerTitleView: ColorTransitionPagerTitleView =
                object : ColorTransitionPagerTitleView(context) {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight)
                        val drawable: Drawable?
                        if (AppThemeInstance.getInstance().isTaskReady()) {
                            drawable = ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.solemn_child_tab_bg
                            )
                        } else {
                            drawable = ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.shape_child_channel_bg_selected
                            )
                            if (drawable != null) {
                                DrawableCompat.setTint(
                                    drawable,
                                    if (AppThemeInstance.getInstance().isTaskReady()) ContextCompat.getColor(
                                        getContext(),
                                        R.color.color_34
                                    ) else AppThemeInstance.getInstance().themeColorResource
                                )
                            }
                        }
                        background = drawable
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight)
                        val drawable: Drawable? =
                            ContextCompat.getDrawable(
                                getContext(),
                                R.drawable.shape_child_channel_bg_unselect
                            )
                        var channelTxt = channelNav.getSubChannelDefaultBgColor()
                        if (!TextUtils.isEmpty(channelTxt) && drawable != null) {
                            DrawableCompat.setTint(
                                drawable,
                                if (ThemeManager.getInstance().isNightMode) resources.getColor(
                                    R.color.color_272728
                                ) else ResourceUtils.parseColor(channelTxt)
                            )
                        }
                        background = drawable
                    }
                }
            if (SpUtils.getBoolean(context, "KEY_AGING_VERSION", false)) {
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            } else {
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            }

            val normalColor = ContextCompat.getColor(context, R.color.color_66)
            commonPagerTitleView.normalColor =
                if (!TextUtils.isEmpty(channelNav.getSubChannelDefaultColor())) ResourceUtils.parseColor(
                    channelNav.getSubChannelDefaultColor()
                ) else normalColor
            commonPagerTitleView.selectedColor = Color.WHITE
            val channelBean = channels[index]
            commonPagerTitleView.text =
                if (channelBean.isVirtual()) channelBean.getVirtualName() else channelBean.getName()
            commonPagerTitleView.setOnClickListener { v: View? ->
                viewPager!!.setCurrentItem(
                    index,
                    false
                )
            }
            return commonPagerTitleView
        }
    }

    /**
     * Used for style 2 and changes layout as a side effect: the container gets a background and
     * 4dp bottom padding, and the indicator's layout params are replaced by wrap-content width,
     * 40dp height, centred horizontally.
     */
    fun createMainNavAdapter(): CommonNavigatorAdapter {
        indicatorContainer!!.setBackgroundColor(
            ContextCompat.getColor(
                hostContext!!,
                R.color.color_activity_f6_262628
            )
        )
        indicatorContainer!!.setPadding(
            0,
            0,
            0,
            DensityUtils.dpToPx(hostContext, 4f).toInt()
        )
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            DensityUtils.dpToPx(hostContext, 40f).toInt()
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        magicIndicator.layoutParams = layoutParams
        return MainNavAdapter()
    }

    /**
     * Aliases containing "main_page_channel_tab", or "yx" in the variant 45 build, get the
     * floating navigator from createCommonNavAdapter. Otherwise childChannelTopNavigationStyle
     * picks the adapter: 0 NavAdapter, 1 DrawableNavAdapter, 2 MainNavAdapter, 3
     * StyleOneNavAdapter, and any other value, for example 5, StyleTwoNavAdapter. The isEmpty
     * check keeps contains from running on an empty alias.
     */
    open fun createNavAdapter(): CommonNavigatorAdapter? {
        if (!TextUtils.isEmpty(mChannel!!.getAlias()) && ((ChannelFlags.isVariant45() && TextUtils.equals("yx", mChannel!!.getAlias())) || mChannel!!.getAlias().contains("main_page_channel_tab"))
        ) {
            return createCommonNavAdapter()
        }
        if (AppFeatureSwitches.childChannelTopNavigationStyle == 0) {
            return NavAdapter()
        } else if (AppFeatureSwitches.childChannelTopNavigationStyle == 2) {
            return createMainNavAdapter()
        } else if (AppFeatureSwitches.childChannelTopNavigationStyle == 1) {
            return DrawableNavAdapter()
        } else if (AppFeatureSwitches.childChannelTopNavigationStyle == 3) {
            return StyleOneNavAdapter()
        }
        return StyleTwoNavAdapter()
    }

    /**
     * Gives no indicator for a single channel or for home title channel styles 1, -1, -2 and -3,
     * whose titles show selection in other ways. Otherwise it returns a line indicator, coloured
     * only when the indicator carries the tag set in createCommonNavAdapter: white on a fullscreen
     * theme, else the theme colour. The variant 45 build shifts it by 4dp.
     */
    fun createIndicator(): IPagerIndicator? {
        return if (channels.size == 1 || AppThemeInstance.getInstance().homeTitleChannelStyle == 1 || AppThemeInstance.getInstance().homeTitleChannelStyle == -1
            || AppThemeInstance.getInstance().homeTitleChannelStyle == -2 || AppThemeInstance.getInstance().homeTitleChannelStyle == -3) {
            null
        } else {
            val lineClipPagerIndicator = CustomLinePageIndicator(hostContext)
            magicIndicator?.let {
                if (magicIndicator.getTag() != null) {
                    if (isFullscreenTheme) {
                        lineClipPagerIndicator.setColors(resources.getColor(R.color.white))
                    } else {
                        lineClipPagerIndicator.setColors(AppThemeInstance.getInstance().themeColorResource)
                    }
                }
            }
            if(ChannelFlags.isVariant45()){
                lineClipPagerIndicator.setYOffset(DensityUtils3.dpToPx(4F).toFloat())
            }
            lineClipPagerIndicator
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves back-press handling to the host.
        return false
    }

    /**
     * Handles tabs whose content is not shown inline. Positions outside channels are ignored. For
     * each case that opens another screen, returnPosition is first set from currentPosition, which
     * still points at the previous tab, so the pager can be sent back there afterwards.
     */
    fun onChannelSelected(position: Int) {
        if (channels.isNullOrEmpty() || position < 0 || position >= channels.size) return
        val channelBean = channels[position]
        // A "flycard" channel opens through RouteNavigator, and the pager returns to the saved tab
        // 500 ms later.
        if ("flycard" == channelBean.getAlias()) {
            returnPosition = currentPosition
            RouteNavigator.openChannel(hostContext!!, channelBean)
            scheduleSelectPosition()
        } else if (channelBean.getChannelType() == 5 || "link" == channelBean.getSourceType()) {
            val url = channelBean.getLinkUrl()
            if (TextUtils.isEmpty(url)) return
            if (url.contains("xhOpenNewWindow=1")) {
                returnPosition = currentPosition
                openUrlInNewWindow(url)
            } else if (url.startsWith("innerModule:")) {
                // Inner module
                returnPosition = currentPosition
                UrlRouter.openInnerModule(hostContext!!, url)
                scheduleSelectPosition()
            } else if (url.contains("_xhOutLink=xh")) {
                // Outer link
                returnPosition = currentPosition
                // When the outer link cannot be opened, the same URL is tried in the in-app web
                // window, which restores the tab on arrival.
                val opened = UrlRouter.openOutLink(
                    hostContext!!, url, null
                )
                if (opened) {
                    scheduleSelectPosition()
                } else {//if open link failed, try to open url in window
                    openUrlInNewWindow(url)
                }
            }
        }
    }

    /**
     * Works only when the theme's store-check flag is on, and removes in place through the
     * iterator so that no ConcurrentModificationException occurs. A type-5 entry is removed when
     * ClientUtils.isClientO2OUrl accepts its link.
     */
    fun removeClientO2Channels(list: MutableList<ChannelBean>?) {
        if (list.isNullOrEmpty() || !AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)) return
        val itr = list.iterator()
        while (itr.hasNext()) {
            val chn = itr.next()
            if (chn.getChannelType() == 5 && ClientUtils.isClientO2OUrl(chn.getLinkUrl())) {
                itr.remove()
            }
        }
    }

    /**
     * A new CommonNavigator2 is created on every call, so all title views are rebuilt from the
     * current channels. It returns early when the fragment has no context.
     * MagicIndicatorBinder.bind links the indicator to viewPager.
     */
    open fun setupNavigator() {
        if (context == null) return
        navigator = CommonNavigator2(context)
        navigator!!.adapter = createNavAdapter()
        magicIndicator.navigator = navigator
        MagicIndicatorBinder.bind(magicIndicator, viewPager!!)
    }

    /**
     * Switches the strip to the floating look as a side effect: isFloatingNavigator and the
     * indicator's tag become true, which createIndicator and the title views below check. The
     * indicator gets 44dp height and no vertical margins, and a new 0.5dp line View is placed
     * below it in indicatorContainer each time this runs.
     */
    fun createCommonNavAdapter(): CommonNavigatorAdapter? {
        isFloatingNavigator = true
        magicIndicator.setTag(true)
        val lp = magicIndicator.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = 0
        lp.bottomMargin = 0
        lp.height = DensityUtils3.dpToPx(44F)
        magicIndicator.layoutParams = lp
        val line = View(hostContext)
        line.setBackgroundColor(
            ContextCompat.getColor(
                hostContext!!,
                R.color.theme_small_bg_color
            )
        )
        val linePara = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            DensityUtils3.dpToPx(0.5f)
        )
        linePara.addRule(RelativeLayout.BELOW, R.id.magic_indicator)
        line.layoutParams = linePara
        indicatorContainer!!.addView(line)
        val appTheme = AppThemeInstance.getInstance().getAppTheme()
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return createIndicator()
            }

            // Wraps a Main2ChannelTitleView in a ConstraintLayout so that a marker view can be
            // placed relative to the text. The four parent constraints centre the text in its
            // cell.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val mainTitleView = CommonPagerTitleView(context)
                val container = ConstraintLayout(context)
                val channelTitleView = Main2ChannelTitleView(context)
                val lp = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                container.addView(channelTitleView, lp)
                mainTitleView.setContentView(container)
                // Read once when the title is built, so it reflects the page that was current at
                // that moment.
                val isFullscreenTheme = isFullscreenTheme
                // homeTitleChannelStyle 1 adds dividers between titles, -1 adds a dot View, and -2
                // and -3 add image markers.
                val isStyleOne = 1 == AppThemeInstance.getInstance().homeTitleChannelStyle
                val isDrawableStyle =
                    -1 == AppThemeInstance.getInstance().homeTitleChannelStyle
                val isDrawable2Style =
                    -2 == AppThemeInstance.getInstance().homeTitleChannelStyle
                val isDrawable3Style =
                    -3 == AppThemeInstance.getInstance().homeTitleChannelStyle
                magicIndicator?.let {
                    if (magicIndicator.getTag() != null) {
                        var indicatorSelectColor = AppThemeInstance.getInstance().themeColorResource
                        val isFloatingNav = magicIndicator.getTag() as Boolean
                        if (isFullscreenTheme) {
                            channelTitleView.normalColor =
                                resources.getColor(R.color.white_p80)
                            channelTitleView.selectedColor =
                                resources.getColor(R.color.white)
                        } else {
                            // Marker styles: the marker gets id R.id.circle and starts invisible,
                            // and the pager title listener shows it only on the selected title.
                            if (isDrawableStyle || isDrawable2Style || isDrawable3Style) {
                                val dotView: View
                                if (isDrawableStyle) {
                                    dotView = View(context)
                                    // For style -1 the dot drawable depends on the theme index:
                                    // the blue resource for index 0 and the red resource for any
                                    // other.
                                    if (0 == AppThemeInstance.getInstance()
                                            .getThemeIndex()
                                    ) {
                                        dotView.setBackgroundResource(R.drawable.shape_channel_indicator_point_blue)
                                    } else {
                                        dotView.setBackgroundResource(R.drawable.shape_channel_indicator_point_red)
                                    }
                                } else {
                                    dotView = ImageView(context)
                                    if (isDrawable2Style) {
                                        dotView.setImageResource(
                                            R.drawable.ic_channel_indicator_radian
                                        )
                                    } else {
                                        dotView.setImageResource(
                                            R.drawable.ic_channel_indicator_bottom_radian
                                        )
                                    }
                                }
                                dotView.id = R.id.circle
                                dotView.visibility = View.INVISIBLE
                                var dotLp: ConstraintLayout.LayoutParams
                                // Style -3 places a 16x4dp marker 2dp below the text, centred by
                                // its left and right constraints. The other marker styles place an
                                // 8x8dp marker at the text's top-right corner, inset 2dp.
                                if (isDrawable3Style) {
                                    dotLp = ConstraintLayout.LayoutParams(
                                        DensityUtils3.dpToPx(16F),
                                        DensityUtils3.dpToPx(4F)
                                    )
                                    dotLp.topToBottom = R.id.channelNameTv
                                    dotLp.leftToLeft = R.id.channelNameTv
                                    dotLp.rightToRight = R.id.channelNameTv
                                    dotLp.topMargin = DensityUtils3.dpToPx(2F)
                                } else {
                                    dotLp = ConstraintLayout.LayoutParams(
                                        DensityUtils3.dpToPx(8F),
                                        DensityUtils3.dpToPx(8F)
                                    )
                                    dotLp.topToTop = R.id.channelNameTv
                                    dotLp.rightToRight = R.id.channelNameTv
                                    dotLp.rightMargin = DensityUtils3.dpToPx(2F)
                                }
                                // The marker constraints point at R.id.channelNameTv, so the title
                                // view must carry that id.
                                channelTitleView.id = R.id.channelNameTv
                                container.addView(dotView, dotLp)
                                channelTitleView.normalColor =
                                    resources.getColor(R.color.color_80)
                                channelTitleView.selectedColor = resources.getColor(
                                    if (isDrawable2Style || isDrawable3Style) R.color.color_theme_blue else R.color.color_34
                                )
                            } else if (isFloatingNav) {
                                if (ThemeManager.getInstance().isNightMode) {
                                    channelTitleView.normalColor =
                                        resources.getColor(R.color.color_99)
                                    channelTitleView.selectedColor =
                                        resources.getColor(R.color.color_dd)
                                } else {
                                    if (isStyleOne) {
                                        channelTitleView.normalColor =
                                            resources.getColor(R.color.theme_first_text_color)
                                        channelTitleView.selectedColor =
                                            indicatorSelectColor
                                    } else {
                                        channelTitleView.normalColor =
                                            ResourceUtils.parseColor(
                                                appTheme.getStyle().getChannelNav()
                                                    .getDefaultColor()
                                            )
                                        if (ChannelFlags.isVariant19() || ChannelFlags.isVariant05() || ChannelFlags.isVariant45()) {
                                            indicatorSelectColor =
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.black
                                                )
                                        }
                                        channelTitleView.selectedColor = indicatorSelectColor
                                    }
                                }
                            } else {
                                //顶部导航条上文字颜色
                                val color = ResourceUtils.parseColor(
                                    if (AppThemeInstance.getInstance()
                                            .isTaskReady()
                                    ) "#474747" else if (AppThemeInstance.getInstance()
                                            .isWhiteTheme()
                                    ) appTheme.getStyle().getTopNav()
                                        .getDefaultColor() else "#ffffff"
                                ) //top navigation textview color
                                // Non-floating case. The normal colour comes from the parsed
                                // string above: a fixed grey in task-ready mode, the top-nav
                                // default colour on a white theme, white otherwise. The selected
                                // colour is white on non-white themes; on white themes it is black
                                // for variants 59, 05 and 63 and the theme colour otherwise.
                                var color2: Int
                                if (!AppThemeInstance.getInstance()
                                        .isWhiteTheme()
                                ) {
                                    color2 = ContextCompat.getColor(context, R.color.white)
                                } else {
                                    if (ChannelFlags.isVariant59() || ChannelFlags.isVariant05() || ChannelFlags.isVariant63()) {
                                        color2 = Color.BLACK
                                    } else {
                                        color2 = indicatorSelectColor
                                    }
                                }
                                channelTitleView.normalColor = color
                                channelTitleView.selectedColor = color2
                            }
                        }
                        // Style 1 draws a divider as the right compound drawable on every title
                        // except the last, with 11dp left padding. With 4 channels, indexes 0 to 2
                        // get the divider and index 3 gets 11dp right padding instead.
                        if (isStyleOne) {
                            var drawable: Drawable?
                            val needRightLine = index != channels.size - 1
                            if (needRightLine) {
                                drawable = if (isFullscreenTheme) ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_divider_white_10_1
                                ) else ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_divider_gray_10_1
                                )
                                if (drawable != null) {
                                    // setCompoundDrawables draws with the drawable's current
                                    // bounds, so without explicit bounds the divider would have
                                    // zero size and not appear.
                                    drawable.setBounds(
                                        0,
                                        0,
                                        drawable.minimumWidth,
                                        drawable.minimumHeight
                                    )
                                    channelTitleView.compoundDrawablePadding =
                                        DensityUtils
                                            .dpToPx(context, 11f).toInt()
                                    channelTitleView.setCompoundDrawables(
                                        null,
                                        null,
                                        drawable,
                                        null
                                    )
                                }
                            }
                            // the last title has no divider, so it gets the right padding instead
                            channelTitleView.setPadding(
                                DensityUtils.dpToPx(
                                    context,
                                    11f
                                ).toInt(),
                                0,
                                if (needRightLine) 0 else DensityUtils.dpToPx(
                                    context,
                                    11f
                                ).toInt(),
                                0
                            )
                        }
                        // Runs after the colour choices above, so the variant 45 settings override
                        // them.
                        applyTitleStyle(channelTitleView, index)
                    }
                }
                // Here the channel name is used even for the virtual parent copy, unlike the other
                // adapters, which show its virtual name.
                channelTitleView.text = channels[index].getName()

                if(ChannelFlags.isVariant17()){
                    channelTitleView.textSize = 16F
                }

                channelTitleView.setNeedBold(shouldBoldTitle())
                channelTitleView.setOnClickListener { v: View? ->
                    viewPager!!.setCurrentItem(
                        index,
                        false
                    )
                }
                // Runs after the style 1 padding, so in the variant 45 build the 8dp side padding
                // replaces it.
                if (ChannelFlags.isVariant45()) {
                    channelTitleView.setPadding(
                        DensityUtils.dpToPx(context, 8f).toInt(),
                        0,
                        DensityUtils.dpToPx(context, 8f).toInt(),
                        0
                    )
                }
                // Extra decoration by alias: a location icon for the listed local aliases. For
                // "nxw", or "xx" in the variant 34 build, the channel thumbnail replaces the title
                // text.
                if (!channels.isNullOrEmpty()) {
                    val channelBean = channels[index]
                    val alias = channelBean.getAlias()
                    if ((!TextUtils.isEmpty(alias) && alias.contains("local_anqing")) ||
                        "local_eerduosi" == alias || "local_zhizhiguiyang" == alias) {
                        channelTitleView.setDrawableRight(
                            R.drawable.ic_qiqu_location
                        )
                    } else if ("nxw" == alias || (ChannelFlags.isVariant34() && "xx" == alias)) {
                        channelTitleView.setSelectChangeDrawableColor(false)
                        // The listener does all the work: each callback clears the text, makes
                        // both colours transparent and sets the image as the right drawable. On
                        // failure a bundled drawable is looked up by name instead. Returning false
                        // lets Glide go on to the CustomTarget, which ignores what it receives.
                        Glide.with(context).asDrawable().load(channelBean.getThumb())
                            .addListener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    loadException: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    channelTitleView.setText("")
                                    channelTitleView.selectedColor = Color.TRANSPARENT
                                    channelTitleView.normalColor = Color.TRANSPARENT
                                    var drawable: Drawable? = null
                                    if ("nxw" == alias) {
                                        drawable = ResourceUtils.getDrawableByName(
                                            context,
                                            "icon_ordos_nxw"
                                        )
                                    } else if (ChannelFlags.isVariant34() && "xx" == alias) {
                                        drawable = ResourceUtils.getDrawableByName(
                                            context,
                                            "icon_mas_study"
                                        )
                                    }
                                    channelTitleView.setDrawableRight(drawable)
                                    // In solemn or festive mode the icon is tinted white with
                                    // SRC_ATOP, which keeps its shape and replaces its colours.
                                    if (drawable != null && AppThemeInstance.getInstance()
                                            .isSolemnOrFestiveMode()
                                    ) {
                                        drawable.setColorFilter(
                                            Color.WHITE,
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    channelTitleView.setText("")
                                    channelTitleView.selectedColor = Color.TRANSPARENT
                                    channelTitleView.normalColor = Color.TRANSPARENT
                                    channelTitleView.setDrawableRight(resource)
                                    if (AppThemeInstance.getInstance()
                                            .isSolemnOrFestiveMode()
                                    ) {
                                        resource?.setColorFilter(
                                            Color.WHITE,
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                    return false
                                }
                            }).into(object : CustomTarget<Drawable?>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: com.bumptech.glide.request.transition.Transition<in Drawable?>?
                                ) {
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
                // CommonPagerTitleView passes pager events to this listener. It forwards them to
                // the inner title view, and for marker styles it shows the marker on selection and
                // hides it on deselection; findViewById gives null for titles without a marker.
                mainTitleView.setOnPagerTitleChangeListener(
                    object  : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            channelTitleView.onEnter(
                                index, totalCount, enterPercent, leftToRight
                            )
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            channelTitleView.onDeselected(index, totalCount)
                            if (isDrawableStyle || isDrawable2Style || isDrawable3Style) {
                                val circle = container.findViewById<View>(
                                    R.id.circle
                                )
                                if (circle != null) {
                                    circle.visibility = View.INVISIBLE
                                }
                            }
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            channelTitleView.onSelected(index, totalCount)
                            if (isDrawableStyle || isDrawable2Style || isDrawable3Style) {
                                val circle = container.findViewById<View>(
                                    R.id.circle
                                )
                                if (circle != null) {
                                    circle.visibility = View.VISIBLE
                                }
                            }
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            channelTitleView.onLeave(index, totalCount, leavePercent, leftToRight)
                        }
                    }
                )
                return mainTitleView
            }
        }
    }

    /**
     * The variant 45 build turns normal bolding off; applyTitleStyle gives it fake-bold text
     * instead.
     */
    fun shouldBoldTitle():Boolean{
        return !ChannelFlags.isVariant45()
    }

    /**
     * True when the current page's alias is "smallvideo_fullscreen", or when the theme sets a home
     * title channel colour other than 0 and white. With colour 0 it is false unless that
     * fullscreen page is current. It needs viewPager.currentItem to be inside channels.
     */
    val isFullscreenTheme: Boolean
        get() {
            if (channels.isEmpty()) return false
            val isLiveFullscreen: Boolean =
                TextUtils.equals(channels[viewPager!!.currentItem].getAlias(), "smallvideo_fullscreen")
            val homeTitleChannelColor = AppThemeInstance.getInstance().homeTitleChannelColor
            return isLiveFullscreen || (homeTitleChannelColor != 0 && homeTitleChannelColor != Color.WHITE)
        }

    /**
     * Returns the side navigation panel to its collapsed start state; motionLayout must already be
     * bound.
     */
    fun resetMotionLayout() {
        motionLayout!!.transitionToStart()
    }

    /**
     * Releases all playing media, replaces the single page with the clicked channel and highlights
     * it. The panel collapses in a post so this runs after the pager has handled the new content.
     */
    fun onSideChannelClick(adapter: ChannelNavAdapter, baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        AudioPlayerManager.releaseAllVideos()
        showSingleChannel(channels[position])

        adapter.selectPosition(position)
        viewPager!!.post { resetMotionLayout() }
    }

    /**
     * Same collapse as resetMotionLayout, posted from onPauseLoaded so the panel is collapsed when
     * the user comes back.
     */
    fun resetMotionLayoutOnPause() {
        motionLayout!!.transitionToStart()
    }

    fun selectSavedPosition() {
        viewPager!!.setCurrentItem(returnPosition, false)
    }

    /**
     * Replaces the pager content with one page for the given channel. An isShowSub value of 1 is
     * reset to 0 on the bean before the fragment is built. The adapter receives the lists only
     * after both are rebuilt.
     */
    fun showSingleChannel(channel: ChannelBean) {
        fragments.clear()
        tabItems.clear()
        if (channel.getIsShowSub() == 1) {
            channel.setIsShowSub(0)
        }
        val fragment = createChannelFragment(channel)
        tabItems.add(
            ChannelTabItem(
                null, channel.getName(),
                channel.getId()
            )
        )
        fragments.add(fragment)
        pagerAdapter!!.fragments = fragments
    }

    /**
     * Negative positions are ignored, and ViewPager clamps positions past the last page. When no
     * pages exist yet, a one-shot layout listener applies the selection at the next layout and
     * then removes itself.
     */
    fun setCurrentPosition(position: Int) {
        if (position < 0) {
            return
        }
        if (fragments.isEmpty()) {
            // pages are not there yet, select once the pager has been laid out
            viewPager!!.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    viewPager!!.setCurrentItem(position, false)
                    viewPager!!.removeOnLayoutChangeListener(this)
                }
            })
        } else {
            viewPager!!.setCurrentItem(position, false)
        }
    }

    /**
     * Clears the shared lists so that a recreated view starts empty, and destroys the preloader so
     * handleChannelListByCode can create a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabItems.clear()
        fragments.clear()
        channels.clear()
        channelPreloader?.let {
            it.onDestroy(this)
            channelPreloader = null
        }
    }

    /**
     * Each lazy resume reports the channel as active and reloads the list, which rebuilds the
     * navigation.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        reportResumeStatistic()
        loadChannels()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPauseStatistic()
        viewPager!!.post { resetMotionLayoutOnPause() }
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportResumeStatistic()
    }

    /**
     * Each selection reports the channel name as a click event and then runs onChannelSelected.
     * currentPosition is updated only afterwards, so special channels can save the tab the user
     * left.
     */
    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            if (channels.isNullOrEmpty() || position >= channels.size) return
            val channel = channels[position]
            val params: HashMap<String, String> = HashMap()
            params["channel_name"] = channel.getName()
            AppStatisticUtils.getInstance().reportClickEvent(params)
            onChannelSelected(position)
            currentPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Ignored when the view is not bound. The parent is prepended as a virtual copy when
     * isSubShowAll is 1 and the style is not 3. With 3 children from the server, style 0 shows 4
     * tabs, the copy at index 0; an empty result still shows that single tab, but with
     * isSubShowAll 0 it shows the no-data state. Style 3 picks side navigation, 2 picks
     * sub-channel mode, and any other value picks the top strip.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        emptyLayout ?: return
        var channelList: ArrayList<ChannelBean>? = null
        emptyLayout!!.visibility = View.GONE
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            channelList = result.getList() as ArrayList<ChannelBean>
        } else {
            channelList = ArrayList<ChannelBean>()
        }
        if (mChannel!!.getIsSubShowAll() == 1 && mChannel!!.getSubChannelShowStyle() != 3) {
            // The copy keeps the parent's id, so setupTopNavigation builds it as the parent's own
            // news page; channel type 0 keeps onChannelSelected from treating it as a link.
            val allChannel = mChannel!!.clone() as ChannelBean?
            allChannel!!.setVirtualName("全部")
            allChannel.setChannelType(0)
            allChannel.setVirtual(true)
            channelList.add(0, allChannel)
        }

        if (!channelList.isNullOrEmpty()) {
            viewPager!!.visibility = View.VISIBLE
            if (mChannel!!.getSubChannelShowStyle() == 3) {
                setupSideNavigation(channelList)
            } else if (mChannel!!.getSubChannelShowStyle() == 2) {
                setupSubChannelsMode(channelList)
            } else {
                setupTopNavigation(channelList)
            }

            // The preloader is created only once per view lifetime, over the same channels list
            // that later setups refill.
            if (channelPreloader == null &&
                viewPager != null &&
                pagerAdapter != null &&
                channels != null
            ) {
                channelPreloader = ChannelPageBinder(
                    this,
                    viewPager!!, pagerAdapter, channels
                )
            }
        } else {
            emptyLayout!!.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    override fun handleError(isTokenInvalid: Boolean, message: String?, errorCode: Int, url: String?) { }

    /**
     * Callers must pass a non-empty list, because channels[0] is always shown. With one channel
     * the side panel stays hidden and only that page appears; with more, the panel is shown and
     * tinted with the theme colour.
     */
    fun setupSideNavigation(channelList: List<ChannelBean>) {
        channels.clear()
        channels.addAll(channelList)
        if (channels.size > 1) {
            motionLayout!!.visibility = View.VISIBLE
            sideChannelList!!.visibility = View.VISIBLE
            sideNavigationContainer!!.visibility = View.VISIBLE
            val drawable: Drawable? = ContextCompat.getDrawable(hostContext!!, R.drawable.shape_side_child_channel_navigation_start)
            if (drawable is GradientDrawable) {
                (drawable as GradientDrawable?)!!.setColor(AppThemeInstance.getInstance().themeColorResource)
                sideNavigationContainer!!.background = drawable
            }
            // Updates the panel handle on each completed transition. Collapsed shows the label
            // with one character per line, white text (-0x1 is 0xFFFFFFFF) and no arrow tint.
            // Expanded shows the other label, black text and tint (-0x1000000 is 0xFF000000) and
            // the arrow turned 180 degrees.
            motionLayout!!.addTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                    super.onTransitionCompleted(motionLayout, currentId)
                    if (currentId == R.id.start_child_channel_navigation) {
                        navigationText!!.text = "频\n道\n导\n航"
                        navigationText!!.setTextColor(-0x1)
                        navigationArrow!!.rotation = 0f
                        navigationArrow!!.setColorFilter(0)
                        val drawable: Drawable? = ContextCompat.getDrawable(hostContext!!, R.drawable.shape_side_child_channel_navigation_start)
                        if (drawable is GradientDrawable) {
                            (drawable as GradientDrawable?)!!.setColor(AppThemeInstance.getInstance().themeColorResource)
                            sideNavigationContainer!!.background = drawable
                        }
                    } else if (currentId == R.id.end_child_channel_navigation) {
                        navigationText!!.text = "收\n起"
                        navigationText!!.setTextColor(-0x1000000)
                        navigationArrow!!.rotation = 180f
                        navigationArrow!!.setColorFilter(-0x1000000)
                        sideNavigationContainer!!.setBackgroundResource(R.drawable.ic_side_child_channel_navigation_end2)
                    }
                }
            })
            sideChannelList!!.layoutManager = LinearLayoutManager(hostContext)
            // The divider is added only when none exists, so repeated setups do not stack spacing
            // between rows.
            if (sideChannelList!!.itemDecorationCount == 0) {
                val divider = HorizontalDividerItemDecoration.Builder(hostContext)
                    .sizeResId(R.dimen.dimen20).build()
                sideChannelList!!.addItemDecoration(divider)
            }
            val navAdapter = ChannelNavAdapter(channels, 1)
            navAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                onSideChannelClick(navAdapter, baseQuickAdapter, view, position)
            }
            sideChannelList!!.adapter = navAdapter
            // The highlight starts on the first row to match the first channel shown below.
            navAdapter.selectPosition(0)
        }
        showSingleChannel(channels[0])
    }

    /**
     * Rebuilds all three lists in step. The starting tab is the last entry whose alias equals the
     * default channel code, otherwise 0. The entry with the parent's id, the virtual copy, is
     * built as the parent's news page with that entry in its bundle, after the parent's index is
     * set to -1. Other entries have isShowSub turned off unless their show style is 2, and a
     * UrlChannelFragment among them is remembered, the last one winning.
     */
    open fun setupTopNavigation(channelList: @JvmSuppressWildcards List<ChannelBean>) {
        channels.clear()
        fragments.clear()
        tabItems.clear()
        var usePosition = 0
        val defaultChannelCode = ChannelUtil.getDefaultChannelCode()
        for ((index, channelBean) in channelList.withIndex()) {
            channels.add(channelBean)
            if (!TextUtils.isEmpty(defaultChannelCode) && TextUtils.equals(
                    defaultChannelCode,
                    channelBean.getAlias()
                )
            ) {
                usePosition = index
            }
            if (TextUtils.equals(channelBean.getId(), mChannel!!.getId())) {
                //栏目本身
                mChannel!!.setIndex(-1)
                val bundle = Bundle()
                bundle.putParcelable("channel", channelBean)
                val fragment = ChannelFragmentFactory.buildNewsPostcard(mChannel!!).with(bundle).navigation() as Fragment
                tabItems.add(
                    ChannelTabItem(
                        null, channelBean.getName(),
                        channelBean.getId()
                    )
                )
                fragments.add(fragment)
            } else {
                //子栏目
                if (1 == channelBean.getIsShowSub() && channelBean.getSubChannelShowStyle() != 2) {
                    channelBean.setIsShowSub(0)
                }
                val fragment = createChannelFragment(channelBean)
                tabItems.add(
                    ChannelTabItem(
                        null, channelBean.getName(),
                        channelBean.getId()
                    )
                )
                fragments.add(fragment)
                if (fragment is UrlChannelFragment) {
                    setUrlChannelFragment(fragment)
                }
            }
        }
        // The navigator is built before the adapter gets the new pages and before the starting tab
        // is selected, so the titles already match channels.
        setupNavigator()
        pagerAdapter!!.fragments = fragments
        viewPager!!.setCurrentItem(usePosition, false)
        // With only the parent copy, a single entry with isSubShowAll 1, the title strip is
        // hidden; otherwise the navigator is told to refresh its titles.
        if (channelList.size == 1 && mChannel!!.getIsSubShowAll() == 1) {
            indicatorContainer!!.visibility = View.GONE
        } else {
            indicatorContainer!!.visibility = View.VISIBLE
            magicIndicator.navigator.notifyDataSetChanged()
        }

        // Non-floating strips get 12dp of space between titles, using a ColorDrawable whose width
        // comes only from getIntrinsicWidth.
        if (!isFloatingNavigator) {
            (navigator!!.titleContainer).showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            (navigator!!.titleContainer).dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return DimensionUtils.dpToPx(hostContext, 12.0)
                }
            }
        }
    }

    /**
     * Drops O2O client links through removeClientO2Channels, hides the title strip and shows one
     * parent page that receives the parent and the whole filtered child list under
     * "arg_child_channel".
     */
    fun setupSubChannelsMode(channelList: ArrayList<ChannelBean>) {
        removeClientO2Channels(channelList)
        channels.clear()
        fragments.clear()
        tabItems.clear()
        indicatorContainer!!.visibility = View.GONE
        val fragment = ChannelFragmentFactory
            .buildNewsPostcard(mChannel!!)
            .withParcelable("channel", mChannel!!)
            .withParcelableArrayList(
                "arg_child_channel",
                channelList
            )
            .navigation() as Fragment
        fragments.add(fragment)
        tabItems.add(
            ChannelTabItem(
                null,
                mChannel!!.getName(), mChannel!!.getId()
            )
        )
        pagerAdapter!!.fragments = fragments
    }

    fun setUrlChannelFragment(urlChannelFragment: UrlChannelFragment?) {
        this.urlChannelFragment = urlChannelFragment
    }

    /**
     * Sends the pager back to returnPosition 500 ms later, posted on the pager so it runs on the
     * UI thread after the current selection has been handled.
     */
    fun scheduleSelectPosition() {
        viewPager!!.postDelayed({ selectSavedPosition() },500)
    }

    /**
     * The tab is restored only from onArrival, so if routing does not reach a target the pager
     * stays on the link tab.
     */
    fun openUrlInNewWindow(url: String) {
        RouteNavigator.openWebUrl(hostContext!!, url, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                scheduleSelectPosition()
            }
        })
    }

    /**
     * Only the variant 45 build changes anything: fake-bold text with black selected and gray_p0
     * normal colours.
     */
    fun applyTitleStyle(titleView: Main2ChannelTitleView, index: Int) {
        if (ChannelFlags.isVariant45()) {
            titleView.paint.isFakeBoldText = true
            titleView.selectedColor = ContextCompat.getColor(hostContext!!, R.color.black)
            titleView.normalColor = ContextCompat.getColor(hostContext!!, R.color.gray_p0)
        }
    }

    /**
     * Passes the value to setWebViewHeight on the remembered UrlChannelFragment; does nothing when
     * none was built.
     */
    fun forwardToUrlChannel(position: Int) {
        if (this@ChildChannelFragment.urlChannelFragment != null) {
            this@ChildChannelFragment.urlChannelFragment!!.setWebViewHeight(position)
        }
    }
}
