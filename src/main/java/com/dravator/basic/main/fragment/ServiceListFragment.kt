/*
 * Shows a service directory screen. onCreateView binds views, applies theme backgrounds and reads
 * router arguments. It then either shows a scan entry for the store-check channel or calls
 * loadData, which asks a presenter for the service list. The presenter answers through
 * handleServiceListResult or handleError. showServiceList turns the result into pager pages and
 * two tab indicators, which share serviceGroups and the ViewPager. A ServiceRefreshEvent or a tap
 * on the empty layout loads again, and lazy resume and pause switch the statistics start state.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.eltetor.ChannelFlags
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.ColorUtils2
import cn.eltetor.DensityUtils2
import cn.eltetor.DimensionUtils
import cn.eltetor.EventBusHelper
import cn.eltetor.FragmentListPagerAdapter
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.MediaFragmentBase
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.QrCodeScanHelper
import androidx.annotation.RequiresApi
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.ServiceRefreshEvent
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult
import com.dravator.basic.dao.presenter.main.ServiceListPresenter
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import kotlin.math.abs
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/serviceListFragment")
open class ServiceListFragment : MediaFragmentBase(), ServiceListWrapper.View {

    lateinit var appBar: AppBarLayout
    lateinit var viewPager: ViewPager

    /**
     * Set from the "tabName" argument by ARouter.inject in onCreateView. The value "activity"
     * hides the centre title; any other value, null included, becomes its text.
     */
    @JvmField
    @Autowired(name = "tabName")
    var tabName: String? = null
    /**
     * Set from the "serviceTitle" argument by the same injection.
     */
    @JvmField
    @Autowired(name = "serviceTitle")
    var serviceTitle: String? = null
    lateinit var titleBgImage: ImageView
    lateinit var titleBgTextImage: ImageView
    lateinit var titleBgWhiteView: View
    lateinit var emptyLayout: EmptyLayout
    lateinit var scrollView: NestedScrollView
    lateinit var magicIndicator: MagicIndicator
    lateinit var normalMagicIndicator: MagicIndicator
    lateinit var bottomLine: TextView
    lateinit var normalTitleLayout: RelativeLayout
    lateinit var centerTitle: TextView
    lateinit var toolbar: Toolbar
    /**
     * Same view as emptyLayout (both use R.id.empty_view), held as a plain View only to attach the
     * retry click handler.
     */
    var emptyClickTarget: View? = null

    lateinit var scanLayout: LinearLayout
    /**
     * Rebuilt on every showServiceList and handed to the pager adapter, one entry per page.
     */
    var pageFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Both indicator adapters take their count and titles from this list, so it must be filled
     * before setupIndicators runs. For multi-level results it is the result's own list.
     */
    var serviceGroups: MutableList<ServiceGroupBean> = mutableListOf()
    var pagerAdapter: FragmentListPagerAdapter? = null
    @JvmField
    var presenter: ServiceListWrapper.Presenter? = null
    /**
     * Full copy of the result's groups, passed to every page fragment whatever the level.
     */
    var groupList = ArrayList<ServiceGroupBean>()
    /**
     * Created once with default values and reused for every request, including refreshes.
     */
    var serviceParams: ServiceParams? = null
    /**
     * Read from the "isDetaild" argument. It sets the toolbar height and decides whether scrolling
     * shows the toolbar for one group.
     */
    var detailed = false
    /**
     * True while the non-detailed toolbar is shown after collapsing, and set false when it hides
     * again; in detailed mode it is left unchanged.
     */
    var toolbarVisible = false

    /**
     * Every lookup uses !!, so a layout without any of these ids throws during onCreateView. This
     * must run before any lateinit view is touched.
     */
    private fun bindViews(view: View) {
        appBar = view.findViewById<AppBarLayout>(R.id.service_app_bar)!!
        viewPager = view.findViewById<ViewPager>(R.id.service_viewpager)!!
        magicIndicator = view.findViewById<MagicIndicator>(R.id.service_magic_indicator)!!
        normalMagicIndicator = view.findViewById<MagicIndicator>(R.id.service_magic_indicator_normal)!!
        toolbar = view.findViewById<Toolbar>(R.id.service_toolbar)!!
        normalTitleLayout = view.findViewById<RelativeLayout>(R.id.rl_normal_title)!!
        titleBgImage = view.findViewById<ImageView>(R.id.iv_title_bg)!!
        titleBgTextImage = view.findViewById<ImageView>(R.id.iv_title_bg_text)!!
        titleBgWhiteView = view.findViewById<View>(R.id.v_title_bg_white)!!
        bottomLine = view.findViewById<TextView>(R.id.tv_bottom_line)!!
        centerTitle = view.findViewById<TextView>(R.id.tv_title_center)!!
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        scrollView = view.findViewById<NestedScrollView>(R.id.scroll)!!
        scanLayout = view.findViewById<LinearLayout>(R.id.ll_scan)!!
        emptyClickTarget = view.findViewById(R.id.empty_view)
        emptyClickTarget!!.setOnClickListener { view -> onClick(view) }
    }

    /**
     * Switches the shared AppStatisticUtils singleton's start state off while this page is not in
     * front.
     */
    private fun pauseStatistics() {
        AppStatisticUtils.getInstance().setStartState(false)
    }

    private fun resumeStatistics() {
        AppStatisticUtils.getInstance().setStartState(true)
    }

    /**
     * Order matters: views are bound first, injection fills tabName before it is read, and the
     * request starts only after the theme and visibility setup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_service_list, container, false)
        bindViews(view)
        // Must come before the tabName check below, because this is what copies the arguments
        // bundle into tabName and serviceTitle.
        ARouter.getInstance().inject(this)
        // The guard avoids registering twice when the view is recreated; onDestroyView
        // unregisters.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        // Festive mode uses a drawable. Otherwise theme index 0 gives blue and any other index
        // gives red.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            val jubilation = ContextCompat.getDrawable(mActivity, R.drawable.service_jubilation_bg)
            titleBgImage.background = jubilation
        } else {
            val bgColor = if (AppThemeInstance.getInstance().getThemeIndex() == 0)
                ContextCompat.getColor(mActivity, R.color.color_theme_blue)
            else
                ContextCompat.getColor(mActivity, R.color.color_theme_red)
            titleBgImage.setBackgroundColor(bgColor)
        }
        // TextUtils.equals accepts null, so a missing tabName falls to the else branch and sets
        // null text.
        if (TextUtils.equals("activity", tabName)) {
            centerTitle.visibility = View.GONE
        } else {
            centerTitle.text = tabName
        }
        // Loading state stays until the presenter answers. The store-check branch below replaces
        // it with the hidden state.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        var hideHeader = false
        if (arguments != null) {
            // Both flags default to false when no arguments were passed.
            detailed = arguments!!.getBoolean("isDetaild", false)
            hideHeader = arguments!!.getBoolean("hideHeader", false)
        }
        // Store-check channel: no request is made. The list UI is hidden and only the scan entry
        // stays, which opens QR scanning. hideHeader has effect only in this branch.
        if (AppThemeInstance.getInstance().isStoreCheckChannel(mActivity)) {
            if (hideHeader) {
                titleBgImage.visibility = View.GONE
                titleBgTextImage.visibility = View.GONE
                titleBgWhiteView.visibility = View.GONE
            }
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            toolbar.visibility = View.GONE
            scrollView.visibility = View.GONE
            magicIndicator.visibility = View.GONE
            scanLayout.visibility = View.VISIBLE
            scanLayout.setOnClickListener { view -> onLoginClick(view) }
        } else {
            scanLayout.visibility = View.GONE
            loadData()
        }
        // Runs after either branch, so this variant hides the header images in both cases.
        if (ChannelFlags.isVariant74()) {
            titleBgImage.visibility = View.GONE
            titleBgTextImage.visibility = View.GONE
            titleBgWhiteView.visibility = View.GONE
        }
        return view
    }

    /**
     * Only the empty layout's id is handled: tapping it after an error retries the request.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.empty_view -> {
                loadData()
            }
            else -> {
            }
        }
    }

    /**
     * The presenter and params are created on first use and reused. Each call sends a new request,
     * whose answer comes back through handleServiceListResult or handleError.
     */
    fun loadData() {
        if (presenter == null) {
            presenter = ServiceListPresenter(context, this)
        }
        if (serviceParams == null) {
            serviceParams = ServiceParams()
        }
        presenter!!.requestServiceListResult(serviceParams)
    }

    /**
     * Level 1 gives a single page with a null group, and serviceGroups stays empty so no tabs
     * appear. Any other level gives one page per group; for example 3 groups give 3 pages and 3
     * tabs in each indicator.
     */
    fun showServiceList(result: AppServiceResult) {
        groupList.clear()
        pageFragments.clear()
        serviceGroups.clear()
        groupList.addAll(result.list)
        if (1 == result.level) {
            val serviceContentFragment = ServiceContentFragment.newInstance(null, groupList, result.level)
            pageFragments.add(serviceContentFragment)
        } else {
            serviceGroups = result.list
            for (group in serviceGroups) {
                val serviceContentFragment = ServiceContentFragment.newInstance(group, groupList, result.level)
                pageFragments.add(serviceContentFragment)
            }
        }
        // Called after serviceGroups is filled because both navigator adapters read its size.
        setupIndicators()
        // Shows the collapsed toolbar once more than half of the header has scrolled away
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val total = appBarLayout.totalScrollRange
                // Float division: with totalScrollRange 400, offset -250 gives 0.625 and shows the
                // toolbar, while -200 gives exactly 0.5 and hides it. A range of 0 with offset 0
                // gives NaN, which compares false and hides it.
                if (abs(verticalOffset).toFloat() / total > 0.5) {
                    // Detailed mode shows the toolbar only when there are tabs to switch.
                    // Non-detailed mode always shows it with the login_register_bg colour.
                    if (detailed) {
                        if (serviceGroups.size > 1) {
                            toolbar.visibility = View.VISIBLE
                        } else {
                            toolbar.visibility = View.GONE
                        }
                    } else {
                        toolbar.setBackgroundColor(resources.getColor(R.color.login_register_bg))
                        toolbar.visibility = View.VISIBLE
                        toolbarVisible = true
                    }
                } else {
                    toolbar.visibility = View.GONE
                    if (!detailed) {
                        toolbarVisible = false
                    }
                }
            }
        })
        // The adapter is created once and kept. Later results only swap its page list before it is
        // set on the pager again.
        if (pagerAdapter == null) {
            pagerAdapter = FragmentListPagerAdapter(childFragmentManager)
        }
        pagerAdapter!!.setFragments(pageFragments)
        viewPager.adapter = pagerAdapter
    }

    /**
     * More than one group builds two navigators: image cards from titleNavAdapter and text tabs
     * with a line from indicatorNavAdapter. Both are bound to the same ViewPager so they follow
     * swipes and taps. With one group or none, both indicators and the divider are hidden.
     * Detailed mode also fixes the toolbar height at 40dp, and the top padding is set to the
     * status bar height in both modes.
     */
    fun setupIndicators() {
        val params = toolbar.layoutParams
        val statusBarHeight = DensityUtils2.getStatusBarHeight(context)
        if (serviceGroups.size > 1) {
            magicIndicator.visibility = View.VISIBLE
            val commonNavigator = CommonNavigator(mActivity)
            commonNavigator.setLeftPadding(DimensionUtils.dipToPx(context, 8.0))
            commonNavigator.setRightPadding(DimensionUtils.dipToPx(context, 8.0))
            commonNavigator.setAdapter(titleNavAdapter)
            magicIndicator.setNavigator(commonNavigator)

            val commonNavigator1 = CommonNavigator(mActivity)
            commonNavigator1.setAdapter(indicatorNavAdapter)
            normalMagicIndicator.setNavigator(commonNavigator1)

            MagicIndicatorBinder.bind(magicIndicator, viewPager)
            MagicIndicatorBinder.bind(normalMagicIndicator, viewPager)
        } else {
            magicIndicator.visibility = View.GONE
            normalMagicIndicator.visibility = View.GONE
            bottomLine.visibility = View.GONE
        }
        if (detailed) {
            params.height = DensityUtils2.dpToPx(40f)
        } else {
            toolbar.setPadding(0, statusBarHeight, 0, 0)
        }
        toolbar.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Text tabs under a fixed-width line indicator (MODE_EXACTLY, width 80). The line colour
     * checks solemn mode first (black), then the blue theme, else red.
     */
    val indicatorNavAdapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return serviceGroups.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.setLineWidth(80f)
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
            if (AppThemeInstance.getInstance().isSolemnMode()) {
                indicator.setColors(resources.getColor(R.color.black))
            } else if (AppThemeInstance.getInstance().isBlueTheme()) {
                indicator.setColors(ContextCompat.getColor(context, R.color.color_theme_blue))
            } else {
                indicator.setColors(ContextCompat.getColor(context, R.color.color_theme_red))
            }
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity!!, R.color.theme_black))
            if (AppThemeInstance.getInstance().isBlueTheme()) {
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity!!, R.color.color_theme_blue))
            } else {
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity!!, R.color.color_theme_red))
            }
            // index stays below getCount, which is serviceGroups.size, so this lookup stays in
            // range while the list is unchanged.
            colorTransitionPagerTitleView.text = serviceGroups[index].groupname
            colorTransitionPagerTitleView.setOnClickListener { view -> selectPage(index, view) }
            return colorTransitionPagerTitleView
        }

        private fun selectPage(index: Int, view: View) {
            viewPager.currentItem = index
        }
    }

    /**
     * Image-card tabs with no indicator. Each card shows the group's cover image, loaded with
     * Glide, and its name. Selection state is shown only by recolouring the card.
     */
    val titleNavAdapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return serviceGroups.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            val itemLayout = LayoutInflater.from(context).inflate(R.layout.item_service_title, null)
            val ivServiceTitle = itemLayout.findViewById<ImageView>(R.id.iv_service_title)!!
            val serviceTitle = itemLayout.findViewById<TextView>(R.id.tv_service_title)!!
            val flBg = itemLayout.findViewById<RCRelativeLayout>(R.id.fl_bg)!!
            Glide.with(context).load(serviceGroups[index].coverImg).into(ivServiceTitle)
            serviceTitle.text = serviceGroups[index].groupname
            titleView.setContentView(itemLayout)

            titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                }

                // Deselected cards show the theme colour at 0.12 alpha behind the first-level text
                // colour.
                override fun onDeselected(index: Int, totalCount: Int) {
                    serviceTitle.setTextColor(resources.getColor(R.color.theme_first_text_color))
                    val color = ColorUtils2.applyAlpha(AppThemeInstance.getInstance().getThemeColorResource(), 0.12f)
                    flBg.setBackgroundColor(color)
                }

                // The selected card gets the full theme colour behind text in the
                // login_register_bg colour.
                override fun onSelected(index: Int, totalCount: Int) {
                    serviceTitle.setTextColor(resources.getColor(R.color.login_register_bg))
                    val bgColor = AppThemeInstance.getInstance().getThemeColorResource()
                    flBg.setBackgroundColor(bgColor)
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                }
            })

            titleView.setOnClickListener { view -> selectPage(index, view) }
            return titleView
        }

        // Tapping a card moves the shared ViewPager, and the bound indicators then update.
        private fun selectPage(index: Int, view: View) {
            viewPager.currentItem = index
        }
    }

    /**
     * Returns false, so this fragment does not consume the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Casts mContext to BaseActivityKt, so a host of any other type throws ClassCastException on
     * tap.
     */
    fun onLoginClick(view: View) {
        QrCodeScanHelper.startScan(mContext as BaseActivityKt)
    }

    override fun setPresenter(presenter: ServiceListWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Shows the server message and the network-error state; tapping that state retries through
     * onClick.
     */
    override fun handleError(statusCode: Boolean, tips: String?, errorCode: Int, errorMsg: String?) {
        ToastUtils2.showToast(errorMsg)
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
    }

    /**
     * Hides the empty layout even for a null result. A null result leaves the current pages in
     * place.
     */
    override fun handleServiceListResult(result: AppServiceResult?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        result?.let {
            showServiceList(it)
        }
    }

    override fun handleServiceListResultJson(result: AppServiceResult?) {

    }

    override fun handleServiceNoChildResult(result: ServiceNoChildResult?) {

    }

    /**
     * Destroys the presenter and clears it, so any later loadData would build a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }

    /**
     * Pairs with the registration in onCreateView, so refresh events stop once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because loadData leads to view updates. A null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRootRefresh(event: ServiceRefreshEvent?) {
        if (event != null) {
            loadData()
        }
    }

    /**
     * Resume and pause each pass to the base class first, then switch the statistics state on or
     * off.
     */
    override fun onResumeLoaded() {
        super.onResumeLoaded()
        resumeStatistics()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        pauseStatistics()
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        resumeStatistics()
    }

}
