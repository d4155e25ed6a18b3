/*
 * Runs a scrolling home screen with a title bar that restyles as the page scrolls, a city picker
 * that drives a flipping hot-news ticker, service grids, a banner carousel, weather, an embedded
 * web page and floating or pop-up adverts. Pull-to-refresh and loadData2 both go through loadData,
 * which starts four independent requests: city locations, channel data, weather and the web
 * fragment. Channel data reaches the presenter, and its merged result comes back through
 * handleSGYServiceResult to fill the grids, the banner, the top channels and the AI entry. Each
 * network call runs on the io scheduler, delivers on the main thread and is bound to this
 * fragment's lifecycle. Sticky EventBus events deliver the float and pop adverts.
 */
package com.dravator.basic.main.fragment

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.AdvertManager
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.AnchorPopupWindow
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.BaseObserver
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter
import cn.eltetor.ChannelUtil
import com.blankj.utilcode.util.TimeUtils
import cn.eltetor.CityApiService
import cn.eltetor.ClickUtils
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils3
import androidx.core.graphics.drawable.DrawableCompat
import cn.eltetor.ImageLoader4
import cn.eltetor.LifecycleTransformers
import cn.eltetor.LocationHelper
import cn.eltetor.LocationPickerDialog
import cn.eltetor.NavigationAdapter
import cn.eltetor.NewsResponseParser
import cn.eltetor.PermissionRequest2
import cn.eltetor.PermissionManager
import cn.eltetor.PopAdvertDialog
import cn.eltetor.ResourceUtils
import cn.eltetor.RouteNavigator
import cn.eltetor.StatusBarHelper2
import cn.eltetor.ToastUtils2
import cn.eltetor.ViewUtils
import cn.eltetor.WeatherApi
import cn.eltetor.WeatherIcons

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.tencent.smtt.sdk.QbSdk
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.PopEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.main.HFWeatherParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.allive.LocationBean
import com.dravator.basic.dao.model.response.allive.SGYHome3CityResponse
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData
import com.dravator.basic.dao.model.response.main.WeatherHFData
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.user.MiniProgramBean
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.widget.rclayout.RCImageView

import java.util.ArrayList
import java.util.Date

import kotlin.math.abs

import net.dravator.jssdk.JsDefaultCallback

import okhttp3.ResponseBody

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Reachable by this route path; it overrides MainFragment's initViews, loadData2,
 * handleSGYServiceResult and error hooks to build this screen.
 */
@Route(path = "/main/MainSGY3Fragment")
class MainSGY3Fragment : MainFragment() {
    private lateinit var tvTemperature: TextView
    private lateinit var ivWeather: ImageView
    private lateinit var clSearchBar: ConstraintLayout
    lateinit var ivMore: ImageView
    private lateinit var popupMenu: AnchorPopupWindow
    private lateinit var headImg: ImageView
    private lateinit var ivAi: RCImageView
    private lateinit var tvLocation: TextView
    private lateinit var llLocation: LinearLayout
    /**
     * Holds the last city configuration that had at least one location; it is set only in
     * loadCityLocations and read by updateLocation and showLocationPicker, so updateLocation must
     * not run before it is set.
     */
    private var cityResponse: SGYHome3CityResponse? = null
    /**
     * False until the first locateAndUpdate call; that first call locates without a permission
     * check, and every later call checks permission first.
     */
    private var locationRequested = false

    private lateinit var llCarouselService: LinearLayout
    private lateinit var llCommonService: LinearLayout
    private lateinit var llHotNews: LinearLayout
    private lateinit var llMyService: LinearLayout
    private lateinit var topVf: ViewFlipper
    /**
     * Posted on topVf to advance the ticker; each post is preceded by removeCallbacks, so at most
     * one flip is pending.
     */
    private lateinit var flipRunnable: Runnable
    private lateinit var ivNewsMore: ImageView
    private lateinit var clAdvert: View
    /**
     * Assigned only when a scroll starts the advert nudge; the advert click reads it only while
     * advertAnimating is true, which is set on that same path.
     */
    private lateinit var animator: ObjectAnimator
    /**
     * True from the start of a nudge animation until the user taps the advert; while true,
     * scrolling starts no new animation.
     */
    private var advertAnimating = false
    private lateinit var rvService: RecyclerView
    private lateinit var rvTopService: RecyclerView
    private lateinit var topCarousel: CommonCarouselView<NewsItemBean>

    private lateinit var rvCommonService: RecyclerView

    /**
     * The advert last shown by handleFloatNews, either from the event or from the first channel's
     * float ads.
     */
    private var popData: PopDataBean? = null

    private lateinit var scrollView: NestedScrollView

    lateinit var rlRootView: RelativeLayout


    // 频道Map，按别名存储频道
    private val channelMap = HashMap<String, ChannelBean>()
    /**
     * Created by the first PopEvent with a bean and never cleared, so later pop events show
     * nothing.
     */
    private var popDialog: PopAdvertDialog? = null

    private lateinit var tvSearch: TextView

    private lateinit var refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout
    private lateinit var viewBg: View

    override fun initViews() {
        super.initViews()
        // Each lookup is forced with !!, so the layout must contain every id bound here or
        // initViews throws.
        rlRootView = rootView.findViewById<RelativeLayout>(R.id.rl_container)!!

        refreshLayout = rootView.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)!!
        // A pull reloads everything through loadData; the spinner is ended in
        // handleSGYServiceResult or on the next scroll event.
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        // 1. 找控件
        ivWeather = rootView.findViewById<ImageView>(R.id.iv_weather)!!
        clSearchBar = rootView.findViewById<ConstraintLayout>(R.id.cl_search_bar)!!
        // Pushes the search bar down by the status bar height so it sits below the status bar;
        // layout params without margins are left untouched.
        val layoutParams = clSearchBar.layoutParams
        if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = rootView.context.let { StatusBarHelper2.getStatusBarHeight(it) }
            clSearchBar.setLayoutParams(layoutParams)
        }

        ivMore = rootView.findViewById<ImageView>(R.id.iv_more)!!
        // The popup is created once, on the first tap, and reused on later taps; the icon turns 45
        // degrees whenever the menu opens.
        ivMore.setOnClickListener {
            ivMore.animate().rotation(45f)
            if (!::popupMenu.isInitialized) {
                popupMenu = AnchorPopupWindow(rootView.context, "sgy3_home_function").apply {
                    setOutSideTouchable(true)
                    setPopupGravity(0)
                    setOnDismissListener(MainSGY3MoreMenuDismissListener(this@MainSGY3Fragment))
                }
            }

            popupMenu.showPopupWindow(ivMore)
        }

        headImg = rootView.findViewById<ImageView>(R.id.head_img)!!
        ivAi = rootView.findViewById<RCImageView>(R.id.iv_ai)!!
        tvLocation = rootView.findViewById<TextView>(R.id.tv_location)!!
        llLocation = rootView.findViewById<LinearLayout>(R.id.ll_location)!!
        // Without location permission a tap asks for it, and the grant callback then locates; with
        // permission it opens the manual picker.
        llLocation.setOnClickListener {
            val context = rootView.context
            if (!LocationHelper.hasLocationPermission(context)) {
                requestLocationPermission()
            } else {
                showLocationPicker()
            }
        }
        llCarouselService = rootView.findViewById<LinearLayout>(R.id.ll_carousel_service)!!
        llCarouselService.setBackgroundResource(ResourceUtils.getResId(rootView.context, "icon_sgy3_zxshq_bg"))
        val ivCarouselTitle: ImageView = rootView.findViewById<ImageView>(R.id.ivCarouselTitle)!!
        ivCarouselTitle.setImageResource(ResourceUtils.getResId(rootView.context, "icon_sgy3_zxshq"))
        llHotNews = rootView.findViewById<LinearLayout>(R.id.ll_hot_news)!!
        topVf = rootView.findViewById<ViewFlipper>(R.id.top_vf)!!
        // Wraps flipTopNews so the same instance can be both posted and removed on topVf.
        flipRunnable = Runnable {
            flipTopNews()
        }
        ivNewsMore = rootView.findViewById<ImageView>(R.id.iv_news_more)!!
        llMyService = rootView.findViewById<LinearLayout>(R.id.ll_my_service)!!
        rvService = rootView.findViewById<RecyclerView>(R.id.rv_service)!!
        rvTopService = rootView.findViewById<RecyclerView>(R.id.rv_top_service)!!
        llCommonService = rootView.findViewById<LinearLayout>(R.id.ll_common_service)!!
        rvCommonService = rootView.findViewById<RecyclerView>(R.id.rv_common_service)!!
        topCarousel = rootView.findViewById<CommonCarouselView<NewsItemBean>>(R.id.top_carousel)!!
        tvTemperature = rootView.findViewById<TextView>(R.id.tv_temperature)!!
        tvSearch = rootView.findViewById<TextView>(R.id.tv_search)!!
        // Opens the service search page as a type 3 web page.
        tvSearch.setOnClickListener {
            RouteNavigator.openWebPage(rootView.context, 3, "MediaConvergenceXinhua-banshi#/pages/gyServiceSearch/gyServiceSearch?hideTopView=1&isHome=1",null,false,false)
        }
        viewBg = rootView.findViewById<View>(R.id.view_bg)!!
        scrollView = rootView.findViewById<NestedScrollView>(R.id.scrollView)!!
        // The header is taken as a 16:9 box as wide as the screen, e.g. 1080 px wide gives 1080 *
        // 9 / 16 = 607 px. Scrolling 300 px then gives a fraction of 300 / 607 ≈ 0.49, and
        // anything past 607 px clamps to 1.
        val headerHeight = DensityUtils.getScreenWidth(scrollView.context) * 9 / 16
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateTitleBarStyle(abs(scrollY.toFloat() / headerHeight).coerceIn(0f, 1f))
        })
        // Applies the unscrolled style before any scroll event arrives.
        updateTitleBarStyle(0f)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_sgy3
    }

    /**
     * Routes the base class's load hook into the same path as pull-to-refresh.
     */
    override fun loadData2() {
        loadData()
    }

    /**
     * Advances the ticker by one child and restarts the marquee on the child now shown. Its finish
     * listener posts flipRunnable again, which keeps the loop going. With zero or one child
     * nothing flips.
     */
    private fun flipTopNews() {
        if (topVf.childCount <= 1) return

        val current = topVf.displayedChild
        // Computed before showNext and wrapped by hand to match ViewFlipper's wrap-around, e.g.
        // with 5 children and child 4 shown, next is 5 and becomes 0.
        val next = current + 1

        topVf.showNext()

        val inNext = topVf.getChildAt(if (next >= topVf.childCount) 0 else next)

        // 重新触发跑马灯
        inNext?.findViewById<Marquee2TextView>(R.id.tv_title)?.startMarquee()
    }

    /**
     * Picks the location to show. It starts from the first location, then walks the list in order
     * and stops at the first item whose name equals districtName or appears inside any address
     * line. For example, with locations [P, Q], a null district and an address line containing Q's
     * name, Q is chosen. It then sets the label, the cover image and the click target, and reloads
     * the hot news for that location's channel.
     */
    fun updateLocation(districtName: String?, addressLines: List<String>) {
        // 默认取第一项
        var cityBean = cityResponse!!.getLocations()[0]

        for (item in cityResponse?.getLocations()?.toList().orEmpty()) {
            // 先尝试县级区域区名
            if (districtName != null && districtName == item.getName()) {
                cityBean = item
                break
            }
            // 再尝试在地址列表中是否有包含地区名
            if (addressLines.isNotEmpty()) {
                if (addressLines.any { it.contains(item.getName()) }) {
                    cityBean = item
                    break
                }
            }
        }

        tvLocation.text = cityBean.getName()
        Glide.with(hostContext).load(cityBean.getCoverImage()).into(headImg)
        headImg.setOnClickListener {
            RouteNavigator.openWebUrlSimple(hostContext, cityBean.getJumpUrl())
        }
        loadHotNews(cityBean.getChannelJson())
    }

    /**
     * Clears the ticker before the request: it cancels the pending flip, stops flipping and drops
     * the old views, so no item or runnable from the previous location survives. The raw body is
     * parsed by NewsResponseParser on the io thread. On error the stack trace is printed and the
     * ticker stays empty.
     */
    fun loadHotNews(code: String?) {
        topVf.removeCallbacks(flipRunnable)
        topVf.stopFlipping()
        topVf.removeAllViews()
        RetrofitManager.getInstance().createService(CityApiService::class.java).fetchRootBodyK(code)
            .map { responseBody: ResponseBody? -> NewsResponseParser.parseNewsContent(responseBody) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : BaseObserver<NewsContentResult>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(newsContentResult: NewsContentResult) {
                    handleHotNewsRequest(newsContentResult)
                }
            })
    }

    /**
     * Loads the AI entry channel by code. An error hides the icon. In a store-check channel the
     * icon is also hidden; otherwise the channel background becomes the icon and a tap opens that
     * channel.
     */
    fun loadAiEntry(code: String) {
        ChannelUtil.loadChannelInfo(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : BaseObserver<ChannelBean>() {
                override fun onError(e: Throwable) {
                    ViewUtils.hide(ivAi)
                    e.printStackTrace()
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(channelBean: ChannelBean) {
                    val storeCheckChannel =
                        AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)
                    if (storeCheckChannel) {
                        ivAi.visibility = View.GONE
                    } else {
                        ImageLoader4.load(1, ivAi.getContext(), ivAi, channelBean.getBgImg())
                        ivAi.setOnClickListener {
                            RouteNavigator.openChannel(
                                ivAi.getContext(), channelBean
                            )
                        }
                    }

                }
            })

    }


    /**
     * In a store-check channel it hides the whole carousel section and sends no request. An error
     * hides only the channel list, leaving the section frame visible. Results go to
     * loadTopChannels.
     */
    fun loadTopService(alias: String?) {
        val storeCheckChannel =
            AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)
        if (storeCheckChannel) {
            ViewUtils.hide(llCarouselService)
            return
        }
        var param = ChannelListParams()
        param.setCode(alias)
        ChannelUtil.loadChannelWithCache(hostContext, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : BaseObserver<ChannelListResult>() {
                override fun onError(e: Throwable) {
                    ViewUtils.hide(rvTopService)
                    e.printStackTrace()
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(channelListResult: ChannelListResult) {
                    loadTopChannels(channelListResult)
                }
            })
    }

    /**
     * Does nothing until cityResponse is loaded. It passes the label now shown, and a selection
     * repeats updateLocation's steps for the chosen location: label, cover image, click target and
     * hot news.
     */
    fun showLocationPicker() {
        cityResponse?.let {
            val dialog = LocationPickerDialog(it.getLocations(), tvLocation.text.toString())
            dialog.setOnLocationSelectedListener(object : LocationPickerDialog.OnLocationSelectedListener {

                override fun onLocationSelected(location: LocationBean) {
                    tvLocation.text = location.getName()
                    Glide.with(this@MainSGY3Fragment).load(location.getCoverImage()).into(headImg)
                    headImg.setOnClickListener {
                        RouteNavigator.openWebUrlSimple(hostContext, location.getJumpUrl())
                    }
                    loadHotNews(location.getChannelJson())
                }
            })
            dialog.show(parentFragmentManager)

        }

    }

    /**
     * The tag "javaClass" marks the embedded web fragment. If it exists and the network is up, the
     * page's reloadData callback runs through JavaScript instead of a full reload. If it exists
     * but the network is down, it is removed, so the next refresh with network creates it again.
     * If it does not exist and there is no network, nothing happens.
     */
    fun loadWebFragment() {


        val jsFragment = childFragmentManager.findFragmentByTag("javaClass")
        if (jsFragment != null) {
            if (NetWorkUtil.isNetworkAvailable(jsFragment.getContext())) {
                val urlFragment = jsFragment as UrlFragment
                // 只调用web页面的刷新方法
                val jsPortMap = JSONObject()
                jsPortMap.put("callbackActionName", "reloadData")
                val jsAction2 = JsDefaultCallback(jsPortMap).getCallbackJsAction("")

                urlFragment.evaluateJavascript(jsAction2, null)
                urlFragment.hideLoadingView()
            } else {
                delFragment(jsFragment)
            }
        } else {
            if (NetWorkUtil.isNetworkAvailable(hostContext)) {
                val webBean = WebBean()
                webBean.setType(3)
                webBean.url = "MediaConvergenceXinhua-SGYHome#/pages/home/home"
                val urlFragment = UrlFragment.newInstance(webBean, false)
                // Forces the system WebView while the page first loads and releases that setting
                // in the load-finished callback.
                QbSdk.forceSysWebView()
                urlFragment.setOnLoadFinished {
                    QbSdk.unForceSysWebView()
                }
                // commit schedules the transaction rather than running it at once, so
                // findFragmentByTag can still miss it until it executes.
                addFragment(R.id.fl_container, urlFragment, "javaClass")
            }
        }
    }

    /**
     * fraction runs from 0 at the top to 1 once the header is scrolled past. Every call loads the
     * drawables anew, which happens on every scroll event. bgColor moves from white to black and
     * is applied to text; textColor moves from white to gray and is applied to the icons.
     */
    fun updateTitleBarStyle(fraction: Float) {
        val icSearchLocal: Drawable? =
            ContextCompat.getDrawable(hostContext, R.drawable.ic_sgy_main_search)
        val whiteLocal: Drawable? =
            ContextCompat.getDrawable(hostContext, R.drawable.shape_sgy3_search_bg)
        val blackLocal: Drawable? =
            ContextCompat.getDrawable(hostContext, R.drawable.shape_sgy3_search_bg_white)
        val icHeadLocal: Drawable? =
            ContextCompat.getDrawable(hostContext, R.drawable.ic_tool_more)
        val icHeadLocal1: Drawable? =
            ContextCompat.getDrawable(hostContext, R.drawable.ic_tool_more_sgy)
        // 文字色
        val bgColor =
            ArgbEvaluator().evaluate(fraction, Color.WHITE, Color.BLACK) as Int
        // 图标色
        val textColor =
            ArgbEvaluator().evaluate(fraction, Color.WHITE, Color.GRAY) as Int

        // 根据滑动百分比和背景色突变，设置沉浸式状态栏字体颜色
        if (fraction > 0.4f) {
            StatusBarHelper2.applyLightStatusBar(mActivity)
        } else {
            StatusBarHelper2.applyDarkStatusBar(mActivity)
        }
        tvSearch.background = if (fraction > 0.4f) blackLocal else whiteLocal
        tvSearch.setTextColor(bgColor)
        tvTemperature.setTextColor(bgColor)
        // 图标色
        if (fraction < 1f) {
            ivWeather.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
            ivMore.setImageDrawable(icHeadLocal1)
        } else {
            ivWeather.setColorFilter(null)
            ivMore.setImageDrawable(icHeadLocal)
        }
        if (icSearchLocal != null) {
            val wrappedDrawable = DrawableCompat.wrap(icSearchLocal)
            DrawableCompat.setTint(wrappedDrawable, textColor)
            tvSearch.setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null)

        }
        // Below 0.2 the gradient fades as the page scrolls, e.g. 0.1 gives alpha 0.9. Above 0.2 a
        // white background fades in, e.g. 0.3 gives 0.3, so the alpha drops from 0.8 to just over
        // 0.2 where the background switches.
        if (fraction > 0.2f) {
            viewBg.alpha = fraction
        } else {
            viewBg.alpha = 1 - fraction
        }
        // 背景颜色
        viewBg.setBackgroundResource(if (fraction > 0.2f) R.color.white else R.drawable.bg_head_gradient_sgy)

    }

    /**
     * On success with at least one location, it stores the response, shows the location row, then
     * either locates (with permission) or shows the first location. An empty list or an error
     * hides the row and leaves any earlier cityResponse in place.
     */
    fun loadCityLocations() {
        RetrofitManager.getInstance().createService(CityApiService::class.java).sgyHomeConfig
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : BaseObserver<SGYHome3CityResponse>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ViewUtils.hide(llLocation)

                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(sgyHome3CityResponse: SGYHome3CityResponse) {

                    val locations = sgyHome3CityResponse.getLocations()
                    if (locations != null && locations.isNotEmpty()) {
                        ViewUtils.show(llLocation)
                        cityResponse = sgyHome3CityResponse

                        if (LocationHelper.hasLocationPermission(hostContext)) {
                            locateAndUpdate() // 直接定位并更新
                        } else {
                            updateLocation(null, ArrayList()) // 默认展示第一个
                        }
                    } else {
                        ViewUtils.hide(llLocation)
                    }
                }
            })

    }

    /**
     * Both branches build the address lines from the values of the address map, turning null
     * values into empty strings. A null addressBean passes a null district and no lines, so
     * updateLocation falls back to the first location.
     */
    fun locateAndUpdate() {
        if (locationRequested) { // 检查权限再定位
            if (LocationHelper.hasLocationPermission(hostContext)) {
                LocationHelper.getLocation(requireActivity()) { _, _, addressBean ->
                    val addressLines = ArrayList<String>()
                    if (addressBean != null && addressBean.getmAddressLines().isNotEmpty()) {
                        for (key in addressBean.getmAddressLines().keys) {
                            addressLines.add(addressBean.getmAddressLines().get(key) ?: "")
                        }
                    }
                    updateLocation(addressBean?.getDistrict(), addressLines)
                }
            } else {
                // Permission is missing on a repeat call, so the first location is shown without
                // locating.
                updateLocation(null, ArrayList()) // 默认展示
            }
        } else {
            locationRequested = true
            LocationHelper.getLocation(requireActivity()) { _, _, addressBean ->
                val addressLines = ArrayList<String>()
                if (addressBean != null && addressBean.getmAddressLines().isNotEmpty()) {
                    for (key in addressBean.getmAddressLines().keys) {
                        addressLines.add(addressBean.getmAddressLines().get(key) ?: "")
                    }
                }
                updateLocation(addressBean?.getDistrict(), addressLines)
            }
        }
    }

    /**
     * Requests coarse and fine location together. The callback ignores which permissions were
     * granted and calls locateAndUpdate anyway; from the second call on, that method checks
     * permission before locating.
     */
    fun requestLocationPermission() {
        PermissionManager.with(requireActivity()).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .interceptor(PermissionRequest2()).request { _: List<String>, _: Boolean ->
                locateAndUpdate() // 请求成功后定位
            }
    }

    @Subscribe(
        sticky = true, threadMode = ThreadMode.MAIN
    )
    /**
     * Sticky and on the main thread, so an event posted before registration still arrives. The
     * event's bean wins; otherwise it falls back to the first float ad of the first channel, if
     * there are channels and that list is non-empty. With neither, no advert is shown.
     */
    fun handleFloatNews(event: FloatEvent) {
        popData = event.getBean()
        if (popData == null) {
            if (channels.size > 0) {
                popData = AdvertManager.getInstance().getFloatAds(
                    channels[0].getId()
                )?.takeIf { !it.isNullOrEmpty() }?.get(0)
            }
        }
        popData?.apply {
            showFloatAdvert(this)
        }
    }

    /**
     * Inflates the floating advert and anchors it to the bottom-end corner, 100 dp above the
     * bottom. Any existing cl_advert is removed first, so repeated events do not stack copies. It
     * also installs a scroll listener that nudges the advert aside.
     */
    private fun showFloatAdvert(popData: PopDataBean) {
        val advertView = LayoutInflater.from(hostContext).inflate(R.layout.layout_news_advert, null)
        clAdvert = advertView.findViewById<View>(R.id.cl_advert)!!
        val ivNews = advertView.findViewById<ImageView>(R.id.iv_news)
        ImageLoader4.load(0, hostContext, ivNews, popData.getFloatUrl())
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        layoutParams.bottomMargin = DensityUtils3.dp2px(100f)
        val v = rlRootView.findViewById<View>(R.id.cl_advert)
        if (v != null) {
            rlRootView.removeView(v)
        }
        rlRootView.addView(advertView, layoutParams)
        val ivClose = rlRootView.findViewById<View>(R.id.iv_news_close)!!
        // Closing hides the advert and clears its touch listener.
        ivClose.setOnClickListener { clAdvert.visibility = View.GONE;clAdvert.setOnTouchListener(null) }
        ClickUtils.setOnClickListener(clAdvert) {

            // While the advert is paused half-aside, a tap resumes the reverse half to slide it
            // back and clears the flag; only a tap when it is not animating opens the advert's
            // target.
            if (advertAnimating) {
                animator.resume()
                advertAnimating = false
            } else {
                RouteNavigator.handlePopData(hostContext, popData)
            }
        }
        // Set through View's listener interface, separate from the NestedScrollView listener set
        // in initViews, so the title bar keeps reacting to scrolls.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!advertAnimating) {
                if (abs(scrollY - oldScrollY) > 0) {
                    if (clAdvert.visibility == View.VISIBLE) {
                        val left = clAdvert.left
                        val right = clAdvert.right
                        // The slide distance is half the advert's width, e.g. a 200 px wide advert
                        // moves translationX from 0 to 100.
                        val distance = (right - left) / 2
                        val propertyValuesHolder =
                            PropertyValuesHolder.ofFloat("translationX", 0f, distance.toFloat())
                        animator =
                            ObjectAnimator.ofPropertyValuesHolder(clAdvert, propertyValuesHolder)
                                .setDuration((500).toLong())
                        // One reverse repeat makes the run out-and-back over 500 ms each way.
                        // AdvertAnimatorListener pauses it at the repeat, so the advert stays
                        // half-hidden until tapped.
                        animator.repeatMode = ValueAnimator.REVERSE
                        animator.repeatCount = 1
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.start()
                        animator.addListener(AdvertAnimatorListener())
                        advertAnimating = true
                    }
                }
            }
            // Runs on every scroll event, whether or not an animation started.
            refreshLayout.finishRefresh()
        })
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handlePopAdvert(event: PopEvent) {
        val bean = event.getBean() ?: return
        if (popDialog == null) {
            popDialog = PopAdvertDialog.newInstance(bean)
            popDialog!!.show(childFragmentManager, PopAdvertDialog::class.java.getSimpleName())
        }
    }

    /**
     * Builds one ticker view for each of up to five items, e.g. 8 results give 5 views and 3
     * results give 3. Null or empty results fall through without changing the views.
     */
    private fun handleHotNewsRequest(newsContentResult: NewsContentResult?) {
        if (newsContentResult != null && newsContentResult.list != null && !newsContentResult.list.isNullOrEmpty()) {
            var topThreeItems = newsContentResult.list.take(5)
            ViewUtils.show(llHotNews)
            var ivNewsPic = rootView.findViewById<ImageView>(R.id.iv_news_pic)!!
            ivNewsPic.setImageResource(ResourceUtils.getResId(hostContext,"icon_sgy_hot_news"))

            topThreeItems.forEachIndexed { i, bean ->
                val itemView = View.inflate(hostContext, R.layout.item_flash_jxxw, null)
                val tvTitle = itemView.findViewById<Marquee2TextView>(R.id.tv_title)!!

                tvTitle.maxLines = 1
                tvTitle.text = bean.getTitle(true)
                // Each title scrolls once. When it finishes, any pending flip is cancelled and a
                // new one is posted 1500 ms later if there are several items; a single item
                // switches to repeating mode and scrolls again.
                tvTitle.setScrollMode(Marquee2TextView.MODE_ONCE)

                tvTitle.setOnMarqueeListener(object : Marquee2TextView.MarqueeListener {
                    override fun onMarqueeFinish() {
                        topVf.removeCallbacks(flipRunnable)
                        if (topThreeItems.size > 1) {
                            topVf.postDelayed(flipRunnable, 1500)
                        } else if (topThreeItems.size == 1) {
                            tvTitle.setScrollMode(Marquee2TextView.MODE_REPEAT)
                            tvTitle.startMarquee()
                        }
                    }

                    // A skipped marquee also schedules the next flip, but a single item is left as
                    // is.
                    override fun onMarqueeSkip() {
                        topVf.removeCallbacks(flipRunnable)
                        if (topThreeItems.size > 1) {
                            topVf.postDelayed(flipRunnable, 1500)
                        }
                    }
                })
                topVf.addView(itemView)
                // Only the first title starts here; later titles are started by flipTopNews when
                // they come into view.
                if (i == 0) {
                    tvTitle.startMarquee()
                } // 首次触发
            }

            // The tapped item is the one at the flipper's displayed index; an out-of-range index
            // opens nothing.
            llHotNews.setOnClickListener {
                val index = topVf.displayedChild
                topThreeItems.getOrNull(index)?.let {
                    RouteNavigator.openNewsItem(
                        hostContext, it
                    )
                }
            }
            return
        }
        val hideHotNews: () -> Unit = { ViewUtils.hide(llHotNews) }

    }


    /**
     * Always ends the refresh spinner. Null data leaves every section as it was; otherwise it
     * fills the grid, the top channels, the frequent services, the banner and the AI entry.
     */
    override fun handleSGYServiceResult(homeMergeData: SGYHomeMergeData?) {
        refreshLayout.finishRefresh()
        if (homeMergeData != null) {
            loadServiceGrid(homeMergeData.getCommonServiceResult())
            loadTopService("sgy3_home_zxshq")
            loadCommonService(homeMergeData.getFrequentServiceList())
            updateBanner(homeMergeData.getBannerResult())
            loadAiEntry("sgy3_home_ai")
        }
    }

    /**
     * Shows a five-column grid of mini programs. A null or empty list hides the section, but an
     * empty adapter is still set on the list.
     */
    fun loadServiceGrid(miniProgramBeanResult: MiniProgramBeanResult?) {
        val tempServiceList = mutableListOf<NewsItemBean>()
        ViewUtils.show(rvService)
        rvService.layoutManager = GridLayoutManager(hostContext, 5)

        if (miniProgramBeanResult != null) {
            if (miniProgramBeanResult.getList() != null && miniProgramBeanResult.getList().size > 0) {

                for (mini in miniProgramBeanResult.getList()) {
                    val item = NewsItemBean()
                    item.setMiniProgramBean(mini)
                    tempServiceList.add(item)
                }
            } else {
                ViewUtils.hide(llMyService)
            }
        } else {
            ViewUtils.hide(llMyService)
        }
        val adapter = NavigationAdapter(tempServiceList)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only items that carry a mini program open one; others ignore the tap.
            if (item != null && item.getMiniProgramBean() != null) {
                RouteNavigator.openMiniProgram(
                    hostContext, item.getMiniProgramBean()
                )
            }
        }
        rvService.setAdapter(adapter)
    }

    /**
     * In a store-check channel the section is hidden and nothing is built. Otherwise only services
     * with frequentType 1 are kept, capped at 10 (two rows of five), e.g. 14 matches show the
     * first 10. A null list hides the section and sets an empty adapter.
     */
    fun loadCommonService(serviceGroupList: List<MiniProgramBean>?) {
        val storeCheckChannel =
            AppThemeInstance.getInstance().isStoreCheckChannel(hostContext)
        if (storeCheckChannel) {
            ViewUtils.hide(llCommonService)
            return
        }
        var list = mutableListOf<NewsItemBean>()
        rvCommonService.visibility = View.VISIBLE
        rvCommonService.setLayoutManager(GridLayoutManager(hostContext, 5))
        if (serviceGroupList != null) {
            val itemBeans = mutableListOf<NewsItemBean>()
            for (mini in serviceGroupList) {
                if (mini.getFrequentType() == 1) {

                    val item = NewsItemBean()
                    item.setMiniProgramBean(mini)
                    itemBeans.add(item)
                }
            }
            list = if (itemBeans.size > 10) {
                // subList returns a view over itemBeans, not a copy.
                itemBeans.subList(0, 10)
            } else {
                itemBeans
            }
        } else {
            ViewUtils.hide(llCommonService)
        }

        val adapter = NavigationAdapter(list)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null && item.getMiniProgramBean() != null) {
                RouteNavigator.openMiniProgram(hostContext, item.getMiniProgramBean())
            }
        }
        rvCommonService.setAdapter(adapter)
    }

    /**
     * After login it reloads channel data, but only if both the event and the presenter exist.
     */
    override fun onLoginChangedEvent(loginChangedEvent: LoginSuccessEvent?) {
        super.onLoginChangedEvent(loginChangedEvent)
        if (loginChangedEvent != null && presenter != null) {
            loadChannelData()
        }
    }

    /**
     * The presenter must be a MainNewsFragmentPresenter or null, or this cast throws.
     */
    override fun setPresenter(presenter: MainNewsFragmentWrapper.Presenter?) {
        this.presenter = presenter as MainNewsFragmentPresenter?
    }

    /**
     * The four requests run independently and their results can arrive in any order.
     */
    private fun loadData() {
        loadCityLocations()
        loadChannelData()
        loadWeather()
        loadWebFragment()
    }

    private fun loadWeather() {
        // Weather is skipped when no channel pid is configured.
        if (TextUtils.isEmpty(AppFeatureSwitches.getChannelPid())) return
        RetrofitManager.getInstance().createService(WeatherApi::class.java)
            .getHfWeather(HFWeatherParam(AppFeatureSwitches.getChannelPid()).mapNotNull)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : BaseObserver<WeatherHFData>() {
                // Weather errors are ignored, so the header keeps its previous content.
                override fun onError(throwable: Throwable) {}

                override fun onComplete() {
                }

                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onNext(weatherData: WeatherHFData) {
                    val weatherNow = weatherData.getNow()
                    if (weatherNow != null) {
                        // Shows the weekday, not the temperature: 星期 followed by the second
                        // character of TimeUtils' Chinese weekday string, e.g. 周三 gives 三.
                        tvTemperature.text =
                            "星期" + TimeUtils.getChineseWeek(Date(System.currentTimeMillis())).substring(1, 2)
                        // Sets white regardless of the scroll fraction; updateTitleBarStyle
                        // restores the scroll-based colour on the next scroll event.
                        tvTemperature.setTextColor(Color.WHITE)
                        ivWeather.setColorFilter(Color.WHITE)
                        val drawable = WeatherIcons.loadWeatherDrawable(
                            hostContext,
                            weatherNow.getIcon()
                        )
                        ivWeather.setImageDrawable(drawable)
                        tvTemperature.setOnClickListener {
                            RouteNavigator.openWebUrlSimple(
                                hostContext, weatherData.getFxLink()
                            )
                        }
                        ivWeather.setOnClickListener {
                            RouteNavigator.openWebUrlSimple(
                                hostContext, weatherData.getFxLink()
                            )
                        }
                    }

                }
            })
    }

    /**
     * A null fragment is ignored. The fragment is added to the child manager under the given tag,
     * which loadWebFragment later looks up.
     */
    private fun addFragment(frameLayoutId: Int, fragment: Fragment?, fragmentTag: String) {
        if (fragment != null) {
            val fm: FragmentManager = childFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.add(frameLayoutId, fragment, fragmentTag)
            ft.commit()
        }
    }

    /**
     * A null fragment is ignored; commit schedules the removal rather than running it at once.
     */
    private fun delFragment(fragment: Fragment?) {
        if (fragment != null) {
            val fm: FragmentManager = childFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.remove(fragment)
            ft.commit()
        }
    }

    override fun handleError(
        isCustomize: Boolean, method: String?, errId: Int, errMsg: String?
    ) {
        // Every error is shown only as a toast of its message; the other arguments are unused.
        ToastUtils2.showToast(errMsg)
    }

    /**
     * Shows up to the first five banner items, e.g. 8 items give indexes 0 to 4. A null or empty
     * list hides the carousel.
     */
    private fun updateBanner(bannerResult: NewsContentResult?) {
        if (bannerResult != null && bannerResult.list != null) {
            if (bannerResult.list.isNotEmpty()) {
                topCarousel.setData(
                    hostContext,
                    bannerResult.list.subList(
                        0, bannerResult.list.size.coerceAtMost(5)
                    ),
                    102
                )
                ViewUtils.show(topCarousel)
            } else {
                ViewUtils.hide(topCarousel)
            }
        } else {
            ViewUtils.hide(topCarousel)
        }
    }

    /**
     * Clears the list's child views, then shows the channels in a single header block. A null or
     * empty list hides the whole carousel section rather than only the list.
     */
    fun loadTopChannels(channelListResult: ChannelListResult?) {
        rvTopService.removeAllViews()
        if (channelListResult?.list != null) {
            if (channelListResult.list.isNotEmpty()) {
                ViewUtils.show(rvTopService)
                val channelAdapter = ChannelHeaderListAdapter(hostContext)
                channelAdapter.addData(ChannelHeaderData(20003, channelListResult.list))
                rvTopService.setAdapter(channelAdapter)
            } else {
                ViewUtils.hide(llCarouselService)
            }
        } else {
            ViewUtils.hide(llCarouselService)
        }

    }


    /**
     * Loads the home channel list through the cache helper. An error passes null on, so the
     * presenter request is still sent.
     */
    fun loadChannelData() {
        val context = hostContext
        val channelListParams = ChannelListParams()
        channelListParams.setCode("sgy_200_home")
        ChannelUtil.loadChannelWithCache(context, channelListParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(null, this))
            .subscribe(object : BaseObserver<ChannelListResult>() {
                override fun onNext(response: ChannelListResult) {
                    handleSGYChannelResult(response)
                }

                override fun onError(throwable: Throwable) {
                    handleSGYChannelResult(null)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(disposable: Disposable) {

                }

            })
    }

    /**
     * Merges the channels into channelMap, creates the presenter on first use, then requests the
     * service data. The channel-centre alias is sent only if that channel exists with isshow == 1;
     * otherwise an empty string is sent, e.g. an entry with isshow 0 sends "". The banner alias is
     * always sent.
     */
    fun handleSGYChannelResult(result: ChannelListResult?) {
        if (result?.list != null) {
            for (channelBean in result.list) {
                channelMap[channelBean.getAlias()] = channelBean
            }
        }
        if (presenter == null) {
            presenter = MainNewsFragmentPresenter(context, this)
        }
        presenter.requestSGYServiceData(
            if (channelMap["sgy_200_home_channel_center"].let { it != null && it.isshow == 1 })
                "sgy_200_home_channel_center"
            else "", "sgy3_home_banner"
        )
    }

    /**
     * Returns true, so this fragment takes part in EventBus; the handlers above rely on it.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    override fun handleChannelResult(result: ChannelListResult?) {

    }


}
