/*
 * Runs the app's launch sequence and then hosts the bottom-tab main screen: privacy consent, site
 * configuration, splash advert, guide, and finally a pager of tab pages driven by a filtered foot
 * list. Two flags gate the advert step: onSplashPassed sets advertReady, and the site-info
 * callback sets configReady after preloading. Whichever of the two arrives second lets
 * handleAdvertAndIntent run, as long as the launch state is still AD_SHOWING. Elder mode, the Mk
 * service and the QinLai home bypass the normal screen through isShouldSkipSplash and are routed
 * from onAdvertFinished. Intents, EventBus events and back presses all act on the shared footList,
 * viewPagerMain and the two foot adapters, so those must be built by showMainContent first.
 */
package com.dravator.basic.main.launch

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import cn.eltetor.ActivityObserver
import cn.eltetor.AdvertManager
import cn.eltetor.AppConfigHelper
import cn.eltetor.AppConfigUpdateTask
import cn.eltetor.AppContextHolder
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.AppInitializer
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ChannelPreloader
import cn.eltetor.ColorUtils2
import cn.eltetor.DataPreloader
import cn.eltetor.LogUtils
import cn.eltetor.DensityUtils
import cn.eltetor.DrawerClosedListener
import cn.eltetor.HardwareAccelUtil
import cn.eltetor.Logger2
import cn.eltetor.EventBusHelper
import cn.eltetor.ExitHelper
import cn.eltetor.ShowUserTagPageFlow
import cn.eltetor.FootAdapter
import cn.eltetor.FootNavigatorAdapter
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.GsonUtils
import cn.eltetor.MainPagerAdapter
import cn.eltetor.MessageCenter
import cn.eltetor.NavigationBarHelper
import cn.eltetor.PageTracker
import cn.eltetor.SpUtils
import cn.eltetor.RouteNavigator
import cn.eltetor.QuXianSelector
import cn.eltetor.ShowSelectFirstPageFlow
import cn.eltetor.ShareManager
import cn.eltetor.Base64Encoder
import cn.eltetor.ChannelFlags
import cn.eltetor.SiteInfoHelper
import cn.eltetor.StorageSpaceChecker
import cn.eltetor.LaunchUpdateTask
import cn.eltetor.SchemaRouter
import cn.eltetor.SkinLoader
import cn.eltetor.StackCardsSwitch
import cn.eltetor.StatusBarController
import cn.eltetor.SubscribeEvents
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.TagManager
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import cn.eltetor.WarningDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NotificationUtils
import com.github.jdsjlzx.view.CustomRefreshHeader
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.http.logic.ALogicService
import com.dravator.basic.common.service.MkService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.NoScrollViewPager
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.core.arouter.FinishCallback
import com.dravator.basic.core.widget.web.microapp.MicroAppManager
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.RefreshMainFootEvent
import com.dravator.basic.dao.model.events.AppBackFromSystemSettingEvent
import com.dravator.basic.dao.model.events.FollowListChangeEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.QuXianEvent
import com.dravator.basic.dao.model.events.VideoShareEvent
import com.dravator.basic.dao.model.notification.PushBean
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.main.MainActivityPresenter
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.MainBeiHaiFragment
import com.dravator.basic.main.fragment.MainFragment
import com.dravator.basic.main.fragment.MainHuiZhouFragment
import com.dravator.basic.main.fragment.MainQinLaiFragment
import com.dravator.basic.main.fragment.QinLaiNavigationFragment
import com.dravator.basic.main.fragment.ReadNewsFragment
import com.dravator.basic.main.fragment.SecondFloorFragment
import com.dravator.basic.main.launch.task.LaunchFlowExecutor
import com.dravator.basic.main.utils.StackCardsMainUtil
import com.dravator.basic.main.widget.BasicFunctionDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import kotlin.system.exitProcess

@Route(path = "/main/main")
class SplashMainActivity : BaseLaunchActivity<MainActivityPresenter>(), MainActivityWrapper.View {
    /**
     * Assigned in bindContentView, so any method that reads it before onCreateContent has run will
     * throw.
     */
    lateinit var viewPagerMain: NoScrollViewPager
    lateinit var magicIndicatorMain: MagicIndicator
    lateinit var tabGradientDivider: View
    lateinit var viewAcrEerDuoSi: ImageView
    lateinit var viewAcrShadowEerDuoSi: View
    lateinit var viewAcr: ImageView
    lateinit var viewAcrShadow: View
    
    /**
     * Non-null only while the privacy prompt is attached. showPrivacy uses it to avoid adding a
     * second prompt, and both the agree and disagree paths reset it to null.
     */
    var privacyView: PrivacyView? = null
    /**
     * Created by showMainContent. Back handling and navigation intents use its getFragment to
     * reach the live page for an index, and they quietly do nothing while it is null.
     */
    var mVuPagerAdapter: MainPagerAdapter? = null
    var footAdapter: FootNavigatorAdapter? = null
    var mainTabAdapter: FootAdapter? = null
    
    private lateinit var presenter: MainActivityPresenter
    var drawerLayout: DrawerLayout? = null
    
    /**
     * Kept so that onAdvertFinished can remove the advert fragment once the advert ends.
     */
    var advertFragment: SplashAdvertFragment? = null
    /**
     * Set only by onSplashPassed. It is one of the two conditions isAdvertShowable requires,
     * together with configReady.
     */
    var advertReady: Boolean = false
    /**
     * Set only by markConfigReady, after the site info has been applied and preloading has
     * started.
     */
    var configReady: Boolean = false
    
    lateinit var mAppTheme: AppTheme
    
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * exits the app.
     */
    var lastBackPressTime: Long = 0L

    /**
     * Foot tab entries kept by AppConfigHelper.filterFootList. Each index matches a pager page and
     * a navigator tab, and back handling and onResume look up the current page's entry here.
     */
    val footList = mutableListOf<FootListBean>()

    /**
     * Reached after preloadData's short delay. It triggers handleAdvertAndIntent, which does
     * nothing unless advertReady is also set, so the order of the two signals does not matter.
     */
    private fun markConfigReady() {
        configReady = true
        handleAdvertAndIntent()
    }

    /**
     * Re-applies the current page to the indicator so its tabs redraw with any new colours.
     */
    private fun refreshIndicator() {
        magicIndicatorMain.onPageSelected(viewPagerMain.currentItem)
    }

    /**
     * Jumps to page 1 only when the pager already has pages, then posts a QuXianEvent so
     * subscribers can show the chosen channel.
     */
    private fun selectChannel(bean: ChannelBean) {
        viewPagerMain.adapter?.let { adapter ->
            if (adapter.count > 0) {
                viewPagerMain.currentItem = 1
            }
        }
        EventBusHelper.getDefault().post(QuXianEvent(bean))
    }

    /**
     * Returns true only when the start drawer was open and closing has begun, so onBackPressed can
     * consume the press. The callback runs once: the listener removes itself on the first close
     * before invoking onDrawerClosed.
     */
    fun closeDrawer(onDrawerClosed: ((View) -> Unit)? = null): Boolean {
        if (drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            val listener = DrawerClosedListener()
            listener.setOnDrawerClosed { drawerView ->
                drawerLayout?.removeDrawerListener(listener)
                onDrawerClosed?.invoke(drawerView)
            }
            drawerLayout?.addDrawerListener(listener)
            drawerLayout?.closeDrawer(Gravity.START)
            return true
        }
        return false
    }

    /**
     * Returns the user id, or an empty string when there is none, so callers never get a null.
     */
    fun getTopTabContext(): String {
        val i = UserInfoManager.getInstance().getUserId()
        return if (TextUtils.isEmpty(i)) "" else i
    }

    /**
     * Sizes the centre foot button for the current foot style, then binds a CommonNavigator and
     * its adapters to the pager. Style 4 uses 47x35 dp with a 7 dp margin when the large switch is
     * on, and 37x37 dp with 6 dp otherwise. Style 2 uses 44x44 dp and a 45 dp bar. Other styles
     * just show the button and its shadow. When no centre button is configured, both are hidden.
     */
    private fun initFootNavigator() {
        if (AppConfigHelper.hasCenterAcr(this.footList, mAppTheme, this)) {
            if (isFootStyleFour()) {
                viewAcr.layoutParams = (viewAcr.layoutParams as RelativeLayout.LayoutParams).apply {
                    if (AppFeatureSwitches.isLargeAcr()) {
                        width = DensityUtils.dpToPx(47f)
                        height = DensityUtils.dpToPx(35f)
                        bottomMargin = DensityUtils.dpToPx(7f)
                    } else {
                        width = DensityUtils.dpToPx(37f)
                        height = DensityUtils.dpToPx(37f)
                        bottomMargin = DensityUtils.dpToPx(6f)
                    }
                }
                viewAcr.setBackgroundResource(R.color.trans)
                viewAcr.visibility = View.VISIBLE
            } else if (isFootStyleTwo()) {
                if (AppFeatureSwitches.isEerDuoSi()) {
                    viewAcrShadowEerDuoSi.visibility = View.VISIBLE
                } else {
                    viewAcrEerDuoSi.visibility = View.VISIBLE
                    // A colour of 0 with SRC_ATOP is transparent, which leaves the background
                    // unchanged. handleBlackMode later replaces this filter with a dark tint.
                    viewAcrEerDuoSi.background?.setColorFilter(0, PorterDuff.Mode.SRC_ATOP)
                }
                magicIndicatorMain.layoutParams = (magicIndicatorMain.layoutParams as RelativeLayout.LayoutParams).apply {
                    height = DensityUtils.dpToPx(45f)
                }
                viewAcr.layoutParams = (viewAcr.layoutParams as RelativeLayout.LayoutParams).apply {
                    width = DensityUtils.dpToPx(44f)
                    height = DensityUtils.dpToPx(44f)
                    // The flush switch drops the 8 dp lift, so the button sits on the bar's bottom
                    // edge.
                    bottomMargin = if (AppFeatureSwitches.isAcrFlush()) 0 else DensityUtils.dpToPx(8f)
                }
                viewAcr.setBackgroundResource(R.color.trans)
                viewAcr.visibility = View.VISIBLE
            } else {
                viewAcr.visibility = View.VISIBLE
                viewAcrShadow.visibility = View.VISIBLE
            }
        } else {
            viewAcr.visibility = View.GONE
            viewAcrShadow.visibility = View.GONE
        }
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        mainTabAdapter = FootAdapter(this, footList)
        footAdapter = FootNavigatorAdapter(mAppTheme, viewAcr, mainTabAdapter).also {
            commonNavigator.adapter = it
        }
        magicIndicatorMain.setNavigator(commonNavigator)
        // Binding keeps the indicator and the pager in step in both directions: taps change the
        // page and swipes move the indicator.
        MagicIndicatorBinder.bind(magicIndicatorMain, viewPagerMain)
    }

    /**
     * Called with each navigation-bar inset reported by NavigationBarHelper. In multi-window mode
     * the inset is treated as 0, which keeps the foot bar visible. Otherwise a non-zero inset
     * hides it through applyInsetsVisibility. The return value is true only outside multi-window
     * mode.
     */
    private fun isMultiWindowChanged(integer: Int?): Boolean {
        val isMultiWindow = isInMultiWindowMode
        val inset = if (isMultiWindow) 0 else integer
        applyInsetsVisibility(inset!!)
        return !isMultiWindow
    }

    private fun exitApp() {
        finish()
        exitProcess(0)
    }

    /**
     * Used as the QinLai navigation fragment's callback: it waits for the drawer to finish closing
     * before building the main screen underneath.
     */
    private fun onDrawerClosedOpenMain() {
        closeDrawer { drawerView ->
            onDrawerClosedHandled(drawerView)
        }
    }

    /**
     * Builds the normal main screen after the QinLai drawer closes. Because isHomePageOpened is
     * read by isQinLaiHome, the skip check inside onAdvertFinished and showMainContent only lets
     * this through once that flag is true. The drawer is unlocked last so that it stays locked
     * open until then.
     */
    private fun onDrawerClosedHandled(drawerView: View?) {
        onAdvertFinished()
        showMainContent()
        handleNavigationIntent(intent)
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Runs when the site info fetch returns. It applies the site and theme data first, so that the
     * theme colour pushed into the shared widget defaults and the status bar is correct before any
     * page is built. It then starts preloading, whose callback marks the config as ready.
     */
    private fun onSiteInfoReceived(siteInfoResult: RequestSiteInfoResult) {
        LogUtils.log("AppSplashUtil.requestConfig，请求站点配置信息结束")
        // Apply the site info
        SiteInfoHelper.applySiteInfo(this, siteInfoResult)
        // Update theme colors used by UI components
        val k = AppThemeInstance.getInstance().getThemeColorResource()
        EmptyLayout.themeColor = ColorUtils2.toHexString(k)
        CustomRefreshHeader.m = k
        SmartRefreshHeaderView.defaultProgressColor = k
        // Status bar configuration
        StatusBarController.getInstance().setColor(AppThemeInstance.getInstance().getThemeBarColor())
        StatusBarController.getInstance().setDarkFont(AppThemeInstance.getInstance().isWhiteTheme())
        StatusBarController.getInstance().applyStatusBar(window)
        StatusBarController.getInstance().applyNavigationBar(window)
        // Preload data, then continue with the advert flow
        preloadData { this@SplashMainActivity.markConfigReady() }
    }

    /**
     * Closes the list audio player, if there is one, and releases every video player. It is used
     * when exiting through back and in onDestroy.
     */
    fun stopAudio() {
        val listAudioPlayer = AudioPlayerManager.getInstance().getAudioPlayer()
        listAudioPlayer?.closeAudio()
        AudioPlayerManager.releaseAllVideos()
    }

    /**
     * Re-shows a view only if hideView or setMagicIndicatorMainVisibility hid it and left the
     * marker tag 100. Views that were hidden for other reasons, such as an unused foot style, stay
     * hidden.
     */
    fun showIfHidden(v: View?) {
        if (v != null && v.tag != null && (v.tag as Int) == 100) {
            v.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_main
    }

    /**
     * Adds a user_id tag only when a user id exists. Logout removes it in onLoginChangedEvent.
     */
    fun reportUserId() {
        if (UserInfoManager.getInstance().hasId()) {
            TagManager.getInstance().addTag("user_id", UserInfoManager.getInstance().getUserId().toString())
        }
    }

    /**
     * Reads the splash adverts, or their fallback. With no adverts it ends the advert step at
     * once. Otherwise it hosts SplashAdvertFragment in a new container with a generated id, and
     * the fragment's finish callback calls onAdvertFinished(true). The container is added after
     * commit; because commit is asynchronous, the view with that id is in place by the time the
     * transaction runs.
     */
    fun showAdvertisement() {
        LogUtils.log("showAdvertReal显示广告")
        val pair = AdvertManager.getInstance().getSplashAdWithFallback(this)
        val adverts = pair?.first
        if (pair == null || adverts.isNullOrEmpty()) {
            onAdvertFinished()
            return
        }
        val container = FragmentContainerView(this).apply {
            id = View.generateViewId()
        }
        val fragment = SplashAdvertFragment.newInstance(
            adverts,
            pair.second
        )
        advertFragment = fragment
        fragment.setListener(object : SplashAdvertFragment.FinishListener {
            override fun onFinished() {
                onAdvertFinished(true)
            }
        })
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commit()
        addLaunchView(container)
    }

    /**
     * Shown when privacy is rejected and basic mode is available. Confirm continues the normal
     * open, and cancel switches to the basic-functions screen.
     */
    fun showBasicFunctionDialog() {
        LogUtils.log("showBasicFunctionDialog显示基础功能模式弹窗")
        BasicFunctionDialog(this)
            .setListener(object : BasicFunctionDialog.Callback {
                override fun onConfirm() {
                    onAppOpened()
                }

                override fun onCancel() {
                    goBasic()
                }
            })
            .show()
    }

    override fun onCreateContent() {
        super.onCreateContent()
        LogUtils.log("onCreate显示首页内容")
        bindContentView()
    }

    /**
     * Loads the theme, filters its foot list and builds the navigator and pager. It returns early,
     * without building anything, when a skip route applies or when filtering leaves no tabs. On
     * those paths the pager adapter stays null and the later intent and back handlers do nothing.
     */
    fun showMainContent() {
        mAppTheme = AppThemeInstance.getInstance().getAppTheme()

        if (isShouldSkipSplash()) {
            return
        }

        val rawList = AppConfigHelper.filterFootList(this, mAppTheme.footList)
        if (rawList.isNullOrEmpty()) {
            Logger2.logError("SplashMainActivity showMainContent: footList is empty after custom logic.")
            return
        }

        // The list is cleared and refilled in place, not replaced, because FootAdapter and
        // MainPagerAdapter receive this same list object.
        footList.clear()
        footList.addAll(rawList)

        initFootNavigator()
        mVuPagerAdapter = MainPagerAdapter(supportFragmentManager, footList)
        viewPagerMain.adapter = mVuPagerAdapter
        // Keeps the foot adapter's selected position in step with swipes.
        viewPagerMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                mainTabAdapter?.setSelectedPosition(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        handleMainBefore()
    }

    /**
     * Adds the status-bar controller's own block to the base class's launch block.
     */
    override fun isLaunchBlocked(): Boolean {
        return super.isLaunchBlocked() || StatusBarController.getInstance().isBlocked()
    }

    /**
     * Returns to the first page when the pager has been built and has pages. Otherwise it only
     * logs a warning, so the call can come before the main content exists.
     */
    fun handleShortcut() {
        try {
            if (::viewPagerMain.isInitialized) {
                val adapter = viewPagerMain.adapter
                if (adapter != null && adapter.getCount() > 0) {
                    viewPagerMain.setCurrentItem(0, false)
                } else {
                    Log.w("SplashMainActivity", "handleShortcut: viewPagerMain adapter is null or empty.")
                }
            } else {
                Log.w("SplashMainActivity", "handleShortcut: viewPagerMain is not initialized yet.")
            }
        } catch (e: Exception) {
            Log.e("SplashMainActivity", "handleShortcut: setCurrentItem failed", e)
        }
    }

    fun checkSignature(): Boolean {
        val realSignature = ""
        if (!TextUtils.isEmpty(realSignature)) {
            try {
                val pm = packageManager
                val packInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                val sign = packInfo.signatures!![0]
                val signBase64 = Base64Encoder.encode(sign.toCharsString().toByteArray())
                return if (signBase64 == realSignature) {
                    true
                } else false
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return false
        }
        return true
    }

    /**
     * 底部切换二楼点击返回键,回到第一楼
     */
    fun handleBackFromSecondFloor(): Boolean {
        if (viewPagerMain.currentItem == 0) {
            val mainFragment = mVuPagerAdapter?.getFragment(viewPagerMain.currentItem)
            if (mainFragment is SecondFloorFragment) {
                val secondFloorFragment = mainFragment as SecondFloorFragment
                if (secondFloorFragment.refreshLayoutState == RefreshState.TwoLevel
                    || secondFloorFragment.refreshLayoutState == RefreshState.TwoLevelReleased
                ) {
                    secondFloorFragment.finishTwoLevel()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Initialises the common services, waits 1000 ms when h is true (0 ms otherwise) and opens the
     * basic-functions screen. FinishCallback is passed so this activity can close after
     * navigating.
     */
    fun goBasic(h: Boolean = false) {
        lifecycleScope.launch {
            AppInitializer.initCommonServices(this@SplashMainActivity)
            delay(if (h) 1000L else 0L)
            ARouter.getInstance().build("/main/BasicFunctionsActivity")
                .withTransition(0, R.anim.fade_out)
                .navigation(this@SplashMainActivity, FinishCallback(this@SplashMainActivity))
        }
    }

    /**
     * Runs each time advertReady or configReady is set, and acts only when both hold in AD_SHOWING
     * state. If the intent carries data, deep link, push or shortcut, it waits 500 ms, handles
     * that data, builds the main screen and ends the advert step without showing an advert. If
     * not, it shows the advert and builds the main screen underneath it.
     */
    fun handleAdvertAndIntent() {
        val showAdvert = isAdvertShowable()
        LogUtils.log("showAdvert显示广告，是否可以显示：$showAdvert")
        if (showAdvert) {
            if (hasIntentData(intent)) {
                lifecycleScope.launch {
                    delay(500)
                    handleDataIntent(intent)
                    handlePushData(intent)
                    handleShortcutChannel(intent)
                    showMainContent()
                    onAdvertFinished()
                }
            } else {
                // 没有Intent数据需要处理，直接显示广告和主界面
                showAdvertisement()
                showMainContent()
            }
        }
    }

    /**
     * Waits 1 s after the call, then checks the clipboard. It opens the invite page only when the
     * text contains the marker substring and no clipboard text has been saved before. Saving the
     * text afterwards stops later calls from opening the page again. onNewIntent and
     * onLaunchFinish both call this.
     */
    fun handleClipboard() {
        if (AppFeatureSwitches.isInviteEnabled() || AppFeatureSwitches.isClipboardInviteEnabled()) {
            lifecycleScope.launch {
                delay(1000)
                val pasteText = ClipboardUtils.getText().toString()
                if (TextUtils.isEmpty(pasteText)) {
                    return@launch
                }
                if (!pasteText.contains("xymm-")) {
                    return@launch
                }
                val localDataManager = LocalDataManager(context)
                if (!TextUtils.isEmpty(localDataManager.getClipboardText())) {
                    return@launch
                }
                ARouter.getInstance().build("/main/url")
                    .withParcelable(
                        "web_bean",
                        WebBean(
                            18,
                            "邀请好友",
                            "https://res.invite.example/h5/InvitePage/index.html#/"
                        )
                    )
                    .withBoolean("getHtmlTitle", false)
                    .navigation()
                localDataManager.saveClipboardText(pasteText)
            }
        }
    }

    /**
     * Passes back to the current page based on its foot entry's toolType, compared without regard
     * to case. For epaper, the ReadNewsFragment inside a MainFragment gets it; for outlink and
     * news, the MainFragment does. Any other type, a missing entry, or a missing fragment returns
     * false.
     */
    fun handleBackInFragment(): Boolean {
        val pager = viewPagerMain
        val adapter = mVuPagerAdapter ?: return false
        val index = pager.currentItem
        val toolType = footList.getOrNull(index)?.toolType ?: return false
        val f = adapter.getFragment(index) ?: return false
        return when {
            toolType.equals(AppTheme.ToolType.epaper.toString(), ignoreCase = true) -> {
                handleReadNewsBack(f)
            }
            toolType.equals(AppTheme.ToolType.outlink.toString(), ignoreCase = true) -> {
                f is MainFragment && f.onBackPressed()
            }
            toolType.equals(AppTheme.ToolType.news.toString(), ignoreCase = true) -> {
                (f as? MainFragment)?.onBackPressed() ?: false
            }
            else -> false
        }
    }

    /**
     * True when any of these is non-empty: the push "data" extra, the data URI, or the shortcut
     * channel extra. The handlers blank or remove these values after use, so an intent that has
     * already been handled reads as having no data.
     */
    fun hasIntentData(intent: Intent): Boolean {
        return !(intent.getStringExtra("data")?.length ?: 0).let { it <= 0 }
                || intent.dataString?.length ?: 0 > 0
                || intent.getStringExtra("SHORTCUT_EXTRA_PARAM_CHANNEL_DATA")?.length ?: 0 > 0
    }

    /**
     * Runs after the pager is built. It loads stack cards when they are enabled, showing them
     * unless the switch disables them, and then either hides the foot bar or starts watching
     * navigation-bar insets.
     */
    fun handleMainBefore() {
        LogUtils.log("handleMainBefore显示首页内容后")
        if (AppConfigHelper.isStackCardsEnabled()) {
            StackCardsMainUtil.loadCards { newsItemBeans ->
                if (!StackCardsSwitch.isDisabled()) {
                    StackCardsMainUtil.showCards(context, rootLayout as ViewGroup, newsItemBeans)
                }
            }
        }
        if (AppConfigHelper.isNavigationHidden()) {
            setMagicIndicatorMainVisibility(View.GONE)
        } else {
            setupIndicatorInsets()
        }
    }

    /**
     * Reads tab indices from the extras. For example, first_navigation_position=2 with 5 pages
     * selects page 2 directly, and second_navigation=1 then selects sub-channel 1 in that page's
     * fragment. A third_navigation value is honoured only for MainFragment. If the first index is
     * out of range, nothing is moved.
     */
    fun handleNavigationIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        val pager = viewPagerMain
        val adapter = mVuPagerAdapter ?: return
        // This reads getIntent() rather than the parameter. onNewIntent calls setIntent first, so
        // both refer to the same intent there.
        if (getIntent().getBooleanExtra("cancellation", false)) {
            pager.currentItem = 0
            magicIndicatorMain.onPageSelected(0)
        }
        if (!extras.containsKey("first_navigation_position")) return
        val firstPosition = extras.getInt("first_navigation_position", -1)
        if (firstPosition < 0 || firstPosition >= adapter.count) return
        pager.setCurrentItem(firstPosition, false)
        BarUtils.setStatusBarLightMode(this, true)
        closeDrawer()
        if (AppFeatureSwitches.isSecondFloorEnabled()) {
            // Collapses page 0's second floor if it is open, so the chosen page is shown normally.
            handleBackFromSecondFloor()
        }
        val secondPosition = extras.getInt("second_navigation", -1)
        if (secondPosition < 0) return
        val f = adapter.getFragment(firstPosition) ?: return
        if (f is MainHuiZhouFragment) {
            f.setCurrentPosition(secondPosition)
        } else if (f is MainBeiHaiFragment) {
            f.setCurrentPosition(secondPosition)
        } else if (f is MainQinLaiFragment) {
            f.setCurrentPosition(secondPosition)
        } else if (f is MainFragment) {
            f.setCurrentPosition(secondPosition)
            if (extras.containsKey("third_navigation")) {
                val thirdPosition = extras.getInt("third_navigation", -1)
                if (thirdPosition >= 0) {
                    f.setThirdChannelCurrentPosition(secondPosition, thirdPosition)
                }
            }
        }
    }

    /**
     * Parses the push JSON into a PushBean, routes it, and then blanks the extra so the same push
     * is not handled again when the intent is seen later.
     */
    fun handlePushData(intent: Intent) {
        val data = intent.getStringExtra("data")
        if (data?.length ?: 0 > 0) {
            val pushBean = GsonUtils.fromJson(data, PushBean::class.java)
            RouteNavigator.handlePush(this, pushBean)
            intent.putExtra("data", "")
        }
    }

    /**
     * On skip routes, picks the first that applies, in the order elder mode, Mk service, QinLai
     * navigation, and skips the base handling. Otherwise it lets the base class move the launch on
     * and then removes any advert fragment that was shown.
     */
    override fun onAdvertFinished(isAdvertShown: Boolean) {
        if (isShouldSkipSplash()) {
            when {
                isAgingVersion() -> showElderOrJyqh()
                shouldNavigateMk() -> goMkService()
                isQinLaiHome() -> showQinLaiNavigation()
            }
            return
        }
        super.onAdvertFinished(isAdvertShown)
        advertFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * Finds the ReadNewsFragment among a MainFragment's children and passes the back press to it.
     * Any other fragment, or a MainFragment without one, returns false.
     */
    fun handleReadNewsBack(f: Fragment): Boolean {
        if (f is MainFragment) {
            val readNewsFragment = f.fragmentList.firstOrNull { it is ReadNewsFragment }
            if (readNewsFragment == null) {
                return false
            }
            return (readNewsFragment as ReadNewsFragment).onBackPressed()
        }
        return false
    }

    /**
     * Opens the data URI through SchemaRouter, then clears it so hasIntentData and later calls no
     * longer see it.
     */
    fun handleDataIntent(intent: Intent) {
        val data = intent.dataString
        if (data?.length ?: 0 > 0) {
            SchemaRouter.openSchema(this, data!!)
            intent.data = null
        }
    }

    /**
     * Parses the shortcut channel JSON. When the select flag is set, it records the selection and,
     * once the pager is laid out, jumps to page 1 and posts the channel. Otherwise it opens the
     * channel directly. Both extras are then removed so the shortcut is not handled twice.
     */
    fun handleShortcutChannel(intent: Intent) {
        val channelData = parseIntentExtra(
            intent,
            "SHORTCUT_EXTRA_PARAM_CHANNEL_DATA",
            ChannelBean::class.java
        )
        channelData ?: return
        if (intent.getBooleanExtra("SHORTCUT_EXTRA_PARAM_IS_QUXIAN_SELECT", false)) {
            QuXianSelector.select(this, channelData)
            viewPagerMain.post { selectChannel(channelData) }
        } else {
            RouteNavigator.openChannel(this, channelData)
        }
        intent.removeExtra("SHORTCUT_EXTRA_PARAM_IS_QUXIAN_SELECT")
        intent.removeExtra("SHORTCUT_EXTRA_PARAM_CHANNEL_DATA")
    }

    /**
     * Finds the drawer, pager and foot views. The drawer is locked closed here, and only
     * showQinLaiNavigation and onDrawerClosedHandled change that lock.
     */
    fun bindContentView() {
        drawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewPagerMain = findViewById<NoScrollViewPager>(R.id.view_pager_main)!!
        tabGradientDivider = findViewById<View>(R.id.tab_gradient_divider)!!
        viewAcrShadowEerDuoSi = findViewById<View>(R.id.view_acr_shadow_eerduosi)!!
        viewAcrEerDuoSi = findViewById<ImageView>(R.id.view_acr_eerduosi)!!
        magicIndicatorMain = findViewById<MagicIndicator>(R.id.magic_indicator_main)!!
        viewAcrShadow = findViewById<View>(R.id.view_acr_shadow)!!
        viewAcr = findViewById<ImageView>(R.id.view_acr)!!
        if (AppFeatureSwitches.isEerDuoSi()) {
            SkinLoader.setBackground(magicIndicatorMain, "icon_foot_nav.png")
        }
    }

    /**
     * Launch flow finished; runs the remaining launch tasks in order.
     */
    override fun onLaunchFinish() {
        super.onLaunchFinish()
        LogUtils.log("onLaunchFinish启动流程完成")
        // Keep more pages alive offscreen
        if (viewPagerMain.offscreenPageLimit < 2) {
            viewPagerMain.offscreenPageLimit = 5
        }
        viewPagerMain.postDelayed({
            initStatistics()
            handleClipboard()
            AdvertManager.getInstance().startRefreshTimer()
        }, 200)

        lifecycleScope.launch {
            LaunchFlowExecutor(this@SplashMainActivity)
                .addTask(ShowUserTagPageFlow())
                .addTask(ShowSelectFirstPageFlow())
                .addTask(AppConfigUpdateTask {
                    if (mAppTheme.hasUpdate) {
                        presenter.requestAppConfig()
                        mAppTheme.hasUpdate = false
                    }
                })
                .addTask(StorageSpaceChecker())
                .addTask(LaunchUpdateTask())
                .start()
        }
    }

    /**
     * An inset of 0 shows the indicator and re-shows the centre views that carry the hidden
     * marker. Any other value hides them all, and hideView marks the ones that were visible.
     */
    fun applyInsetsVisibility(inset: Int) {
        if (inset == 0) {
            magicIndicatorMain.visibility = View.VISIBLE
            showIfHidden(viewAcr)
            showIfHidden(viewAcrEerDuoSi)
            showIfHidden(viewAcrShadow)
            showIfHidden(viewAcrShadowEerDuoSi)
        } else {
            magicIndicatorMain.visibility = View.GONE
            hideView(viewAcr)
            hideView(viewAcrEerDuoSi)
            hideView(viewAcrShadow)
            hideView(viewAcrShadowEerDuoSi)
        }
    }

    /**
     * Blocks emulators with a dialog whose confirm button ends the process when the check is
     * enabled. A failed signature check shows a toast and exits after 3 s. Only when both checks
     * pass does the base class's check run.
     */
    override fun checkEnvironment() {
        if (AppConfigHelper.isEmulatorCheckEnabled() && HardwareAccelUtil.isEmulator(this)) {
            val warningDialog = WarningDialog(
                this, "禁止在模拟器上使用", getString(R.string.sure),
                object : WarningDialog.Callback {
                    override fun onCancel() {}
                    override fun onConfirm() {
                        finish()
                        exitProcess(0)
                    }
                })
            warningDialog.showDialog()
        } else if (!checkSignature()) {
            ToastUtils2.show(
                getString(
                    R.string.package_sign_error,
                    getString(R.string.app_name)
                )
            )
            Handler(Looper.getMainLooper()).postDelayed({ exitApp() }, 3000)
        } else {
            super.checkEnvironment()
        }
    }

    /**
     * Starts statistics with the app context. For a logged-in user it also reports notification
     * state, the user tag and the daily login, and sets the crash-report user id. The final
     * setUserInfo call sets the user id again with an empty name, or sets an empty id when no one
     * is logged in.
     */
    fun initStatistics() {
        // the app's context and common parameters: the services that track start tracking
        AppStatisticUtils.getInstance().reportWithContext(applicationContext, HashMap())
        AppStatisticUtils.getInstance().init(context)
        if (UserInfoManager.getInstance().hasId()) {
            openNotificationStatistic(null)
            reportUserId()
            AppStatisticUtils.getInstance().setUserInfo(UserInfoManager.getInstance().getUserId(), UserInfoManager.getInstance().getUserInfo().username ?: "")
            userPerDayLoginStatistic()
            CrashReport.setUserId(UserInfoManager.getInstance().getUserId())
        }
        AppStatisticUtils.getInstance()
            .setUserInfo(getTopTabContext(), "")
    }

    /**
     * After the base class's handling, marks the app as opened through the presenter and preloads
     * micro apps.
     */
    override fun onAppOpened() {
        super.onAppOpened()
        presenter.setOpenApp()
        MicroAppManager.preload(this)
    }

    /**
     * Offers basic mode when it is enabled; otherwise rejecting privacy closes the activity.
     */
    override fun onPrivacyRejected() {
        if (AppConfigHelper.isBasicModeEnabled()) {
            showBasicFunctionDialog()
        } else {
            finish()
        }
    }

    /**
     * Hides a view only if it is currently visible, and tags it 100 so showIfHidden can tell it
     * apart from views hidden for other reasons.
     */
    fun hideView(v: View?) {
        if (v != null && v.visibility == View.VISIBLE) {
            v.visibility = View.GONE
            v.tag = 100
        }
    }

    /**
     * Sends a user who chose basic mode to the basic screen, after a 1 s delay; otherwise the base
     * class's handling continues.
     */
    override fun onSkipAdvertOrGo() {
        if (AppConfigHelper.isBasicModeSelected(context)) {
            goBasic(true)
        } else {
            super.onSkipAdvertOrGo()
        }
    }

    /**
     * Starts the site info fetch, whose callback drives onSiteInfoReceived and so configReady, and
     * starts the third-party SDKs alongside it.
     */
    override fun onProceedAfterPrivacy() {
        super.onProceedAfterPrivacy()
        LogUtils.log("proceedAfterPrivacy隐私弹窗显示后，请求站点配置信息")
        ChannelFlags.fetchSiteInfo(this) { onSiteInfoReceived(it) }
        AppInitializer.initThirdPartySdk(this)
        LogUtils.log("proceedAfterPrivacy隐私弹窗显示后，初始化三方sdk")
    }

    fun isFootStyleTwo(): Boolean {
        return AppConfigHelper.getFootStyle() == 2
    }

    /**
     * Switches the foot bar, centre button and system bars between dark and normal colours. In
     * style 2 the tab at index 2 is recoloured, while other styles recolour the centre button's
     * background. The eerduosi button is tinted only while it is visible, and the indicator
     * redraws after a post so the new adapter colours are applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBlackMode(event: MainActivityBlackModeSetEvent) {
        footAdapter!!.setBlackMode(event.isMainActivityBlackMode())
        magicIndicatorMain.post { refreshIndicator() }
        mainTabAdapter?.setBlackMode(event.isMainActivityBlackMode())
        if (event.isMainActivityBlackMode()) {
            magicIndicatorMain.setBackgroundResource(R.color.color_22)
            if (isFootStyleTwo()) {
                footAdapter!!.getTab(2).view.setBackgroundResource(R.color.color_22)
            } else {
                viewAcr.setBackgroundResource(R.drawable.shape_foot_acr_bg_black)
            }
            if (viewAcrEerDuoSi.visibility == View.VISIBLE) {
                viewAcrEerDuoSi.background?.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_22
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_22))
            BarUtils.setNavBarLightMode(this, false)
            BarUtils.setStatusBarLightMode(this, false)
        } else {
            magicIndicatorMain.setBackgroundResource(R.color.login_register_bg)
            if (isFootStyleTwo()) {
                footAdapter!!.getTab(2).view.setBackgroundResource(R.color.login_register_bg)
            } else {
                viewAcr.setBackgroundResource(R.drawable.shape_foot_acr_bg)
            }
            if (viewAcrEerDuoSi.visibility == View.VISIBLE) {
                viewAcrEerDuoSi.background?.setColorFilter(0, PorterDuff.Mode.SRC_ATOP)
            }
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_ef))
            BarUtils.setNavBarLightMode(this, true)
            BarUtils.setStatusBarLightMode(this, true)
        }
    }

    override fun handleError(_success: Boolean, logicName: String?, errorCode: Int, errorMsg: String?) {
        // Nothing to do now.
    }

    override fun handleUserFollowList() {
        EventBusHelper.getDefault().post(FollowListChangeEvent())
    }

    override fun handleUserInfo(response: UserInfoBean?) {
        UserInfoManager.getInstance().saveUserInfo(response)
        EventBusHelper.getDefault().post(MediaCheckEvent(MediaCheckEvent.RELOAD_USER_UI))
    }

    fun isFootStyleFour(): Boolean {
        return AppConfigHelper.getFootStyle() == 4
    }

    /**
     * Always false, so the base class gets no back-press signal from this activity.
     */
    override fun isBackPressed(): Boolean {
        return false
    }

    /**
     * 老年模式优先于mk
     */
    fun shouldNavigateMk(): Boolean {
        // Requires both the feature switch and the MkService found through ARouter reporting that
        // it is supported.
        return AppFeatureSwitches.isMkEnabled() && ARouter.getInstance().navigation(MkService::class.java).isSupported()
    }

    /**
     * True when any of the three bypass routes applies. Both showMainContent and onAdvertFinished
     * check it, so the normal screen is not built while a bypass is pending.
     */
    fun isShouldSkipSplash(): Boolean {
        return isAgingVersion() || shouldNavigateMk() || isQinLaiHome()
    }

    fun isAgingVersion(): Boolean {
        return SpUtils.getBoolean(this, "KEY_AGING_VERSION", false)
    }

    /**
     * True only before the QinLai home page has been opened. onDestroy resets the flag so the next
     * launch shows the navigation again.
     */
    fun isQinLaiHome(): Boolean {
        return AppFeatureSwitches.isQinLai() && !QinLaiNavigationFragment.isHomePageOpened
    }

    fun setupIndicatorInsets() {
        NavigationBarHelper.observe(this.window) { system -> isMultiWindowChanged(system) }
    }

    /**
     * The advert step proceeds only when the splash has passed, the config is ready and the launch
     * is still in AD_SHOWING. Calls made in any other state do nothing.
     */
    override fun isAdvertShowable(): Boolean {
        return advertReady &&
                configReady &&
                launchState() == BaseLaunchActivity.LaunchState.AD_SHOWING
    }

    /**
     * The share SDK receives the result as well, so that share callbacks can complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each stage, in order, can consume the press: launch not yet finished, open drawer,
     * full-screen video, the current page, second floor. Then comes the double press. For example,
     * presses at 10000 ms and 11500 ms exit, because the gap is 1500 ms, while a second press at
     * 12500 ms only shows the toast again. The exit moves the task to the back when ExitHelper
     * does not handle it.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Ignore back until the launch flow has finished.
        if (launchState() != BaseLaunchActivity.LaunchState.FINISHED) {
            return
        }
        if (closeDrawer()) {
            return
        }
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        if (handleBackInFragment()) {
            return
        }
        if (AppFeatureSwitches.isSecondFloorEnabled() && handleBackFromSecondFloor()) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastBackPressTime > 2000L) {
            ToastUtils2.show(getString(R.string.main_string_exit))
            lastBackPressTime = currentTimeMillis
            return
        }
        stopAudio()
        AppThemeInstance.getInstance().setMainRunning(false)
        if (!ExitHelper.exit(this)) {
            moveTaskToBack(true)
        }
    }

    /**
     * Statistics are told about the exit before the base class's onDestroy runs. Afterwards the
     * service and audio are stopped, theme data is reset unless elder mode is on, sticky events
     * are cleared, and the QinLai flag is reset.
     */
    override fun onDestroy() {
        AppStatisticUtils.getInstance().onAppExit()
        super.onDestroy()
        stopAudio()
        AppContextHolder.getContext().stopService(Intent(this, ALogicService::class.java))
        AppThemeInstance.getInstance().setMainRunning(false)
        if (!SpUtils.getBoolean(context, "KEY_AGING_VERSION", false)) {
            AppThemeInstance.getInstance().initData()
        }
        EventBusHelper.getDefault().removeAllStickyEvents()
        privacyView?.hide { }
        privacyView = null
        QinLaiNavigationFragment.isHomePageOpened = false
    }

    /**
     * Only type 101 with a bean triggers a share of the bean's article; all other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VideoShareEvent) {
        if (event.bean == null) {
            return
        }
        if (event.type == 101) {
            val shareInfo = ShareInfo.getShareInfo(event.bean.articleBean)
            ShareManager.getInstance().share(activity, shareInfo, false)
        }
    }

    /**
     * Reloads local user data and updates crash and statistics ids. On login it reports and tags
     * the user; on logout it clears the message centre, the statistics user and the user_id tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent) {
        presenter.userLocalData(true)
        CrashReport.setUserId(UserInfoManager.getInstance().getUserId())
        if (UserInfoManager.getInstance().hasId()) {
            openNotificationStatistic(null)
            userPerDayLoginStatistic()
            MessageCenter.getInstance().onLogin()
            AppStatisticUtils.getInstance().setUserInfo(UserInfoManager.getInstance().getUserId(), UserInfoManager.getInstance().getUserInfo().username ?: "")
            reportUserId()
        } else {
            MessageCenter.getInstance().onLogout()
            AppStatisticUtils.getInstance().setUserInfo(null, "")
            TagManager.getInstance().removeTag("user_id")
        }
    }

    /**
     * The new intent is stored first so that getIntent() in handleNavigationIntent sees it, and
     * then each kind of data is handled. KEY_SKIP_ADVERT empties the foot list, refreshes both
     * adapters and runs the environment check again, which starts the launch checks over.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDataIntent(intent)
        handlePushData(intent)
        handleNavigationIntent(intent)
        handleShortcutChannel(intent)
        handleClipboard()
        if (intent.getBooleanExtra("KEY_SKIP_ADVERT", false)) {
            footList.clear()
            footAdapter?.notifyDataSetChanged()
            mVuPagerAdapter?.notifyDataSetChanged()
            checkEnvironment()
        }
    }

    override fun onPause() {
        super.onPause()
        StackCardsMainUtil.pause()
    }

    /**
     * Records the current tab as shown, but only once footList has entries; before the main screen
     * is built, this step is skipped.
     */
    override fun onResume() {
        super.onResume()
        AppInitializer.onAppResume()
        StackCardsMainUtil.resume()
        val position = viewPagerMain.currentItem
        if (footList.isEmpty()) return
        val resName = footList.get(position).name
        PageTracker.getInstance().reset()
        PageTracker.getInstance().onPageShow(resName, true)
    }

    /**
     * The observer is attached only while the invite feature is on and is detached in onStop, so
     * its attach and detach calls always come in pairs.
     */
    override fun onStart() {
        super.onStart()
        if (AppFeatureSwitches.isInviteEnabled()) {
            ActivityObserver.getInstance().attach(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (AppFeatureSwitches.isInviteEnabled()) {
            ActivityObserver.getInstance().detach(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeUpdateCountEvent(event: SubscribeEvents.CountUpdate) {
        footAdapter?.setSubscribeCount(event.count)
    }

    /**
     * Also called directly with null after login. It reports only when notifications are enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openNotificationStatistic(event: AppBackFromSystemSettingEvent?) {
        if (NotificationUtils.areNotificationsEnabled()) {
            AppStatisticUtils.getInstance().reportCodeEvent("open_app_push", null)
        }
    }

    /**
     * A splash advert is needed only when it is enabled and an advert JSON path is configured.
     */
    override fun needsSplashAd(): Boolean {
        return AppInitializer.isSplashAdEnabled(this) && !TextUtils.isEmpty(AppThemeInstance.getInstance().getAdJsonPath())
    }

    override fun shouldShowPrivacy(): Boolean {
        return !AppInitializer.isPrivacyAgreed(this)
    }

    /**
     * Marks the advert step ready; handleAdvertAndIntent proceeds only if configReady is already
     * set.
     */
    override fun onSplashPassed() {
        super.onSplashPassed()
        advertReady = true
        handleAdvertAndIntent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFootAdapter(event: RefreshMainFootEvent) {
        footAdapter?.notifyDataSetChanged()
    }

    /**
     * Requests user info only for RELOAD_USER_INFO and only when a user id exists. handleUserInfo
     * then saves the reply and posts RELOAD_USER_UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        if (!UserInfoManager.getInstance().hasId()) return
        if (event.type == MediaCheckEvent.RELOAD_USER_INFO) {
            presenter.userInfo(UserInfoParams().apply {
                userId = UserInfoManager.getInstance().getUserId()
            })
        }
    }

    /**
     * Adds the guide as a launch view, and its finish callback continues the launch through
     * onGuideFinished.
     */
    override fun showGuide() {
        LogUtils.log("showGuide显示引导页")
        GuideView(this).apply {
            onFinish = { this@SplashMainActivity.onGuideFinished() }
        }.also { addLaunchView(it) }
    }

    /**
     * Hands off to the Mk service and closes this activity.
     */
    fun goMkService() {
        ARouter.getInstance()
            .navigation(MkService::class.java)
            .launchMk(this)
        finish()
    }

    /**
     * Applies the visibility to the indicator and keeps the centre button in step, using the same
     * tag 100 marker as hideView so the button is re-shown only if this method hid it.
     */
    fun setMagicIndicatorMainVisibility(visibility: Int) {
        magicIndicatorMain.visibility = visibility
        if (visibility == View.VISIBLE) {
            if (viewAcr.tag != null && viewAcr.tag as Int == 100) {
                viewAcr.visibility = View.VISIBLE
            }
        } else if (visibility == View.GONE) {
            if (viewAcr.visibility == View.VISIBLE) {
                viewAcr.visibility = View.GONE
                viewAcr.tag = 100
            }
        }
    }

    /**
     * Adds the prompt once, since repeated calls return early, and shows it after a post so the
     * view has been attached first. Both choices hide the prompt before running their callback,
     * then remove the view and clear the field.
     */
    override fun showPrivacy() {
        LogUtils.log("showPrivacy显示隐私弹窗")
        if (privacyView != null) return
        AppInitializer.prepareForPrivacy(this)
        privacyView = PrivacyView(this).also { v ->
            v.setOnPrivacyListener(object : PrivacyView.OnPrivacyListener {
                override fun onAgree() {
                    privacyView?.hide {
                        onAppOpened()
                        privacyView?.let {
                            removeLaunchView(it)
                            privacyView = null
                        }
                    }
                }

                override fun onDisagree() {
                    privacyView?.hide {
                        onPrivacyRejected()
                        privacyView?.let {
                            removeLaunchView(it)
                            privacyView = null
                        }
                    }
                }
            })
        }
        addLaunchView(privacyView!!)
        privacyView!!.post { privacyView!!.show() }
    }

    /**
     * Picks the JYQH elder screen when that switch is on and the standard elder screen otherwise;
     * this activity finishes after navigating.
     */
    fun showElderOrJyqh(){
        ARouter.getInstance()
            .build(if(AppFeatureSwitches.isJyqh()) "/main/JYQHElderEditionMainActivity" else "/main/ElderEditionMainActivity")
            .withTransition(0, R.anim.fade_out)
            .navigation(this, FinishCallback(this))
    }

    /**
     * Shows the QinLai navigation inside the drawer, removes the splash, and opens the drawer
     * locked, so the user cannot close it until the fragment's callback runs.
     */
    fun showQinLaiNavigation(){
        addFragment(R.id.flFastHome,QinLaiNavigationFragment{
            onDrawerClosedOpenMain()
        })
        removeLaunchView(getSplashContainer())
        drawerLayout?.openDrawer(Gravity.START, false)
        // 锁定为打开状态
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
    }

    fun userPerDayLoginStatistic() {
        if (UserInfoManager.getInstance().hasId()) {
            AppStatisticUtils.getInstance().reportCodeEvent("user_login", null)
        }
    }

    /**
     * Returns null when the extra is missing, empty, or not valid JSON for clazz. JSON errors are
     * logged, not thrown.
     */
    fun <T> parseIntentExtra(
        intent: Intent,
        key: String,
        clazz: Class<T>
    ): T? {
        val gson = Gson()
        return intent.getStringExtra(key)?.takeIf { it.isNotEmpty() }?.let {
            try {
                gson.fromJson(it, clazz)
            } catch (e: JsonSyntaxException) {
                Log.e("parseJsonExtra", "解析 $key 失败: ${e.message}")
                null
            }
        }
    }

    /**
     * Clears a saved user that lacks a phone number when the login check requires one, then
     * preloads splash images, user data, channels and other data. The callback runs after a 200 ms
     * coroutine delay, without waiting for the preloads to finish.
     */
    fun preloadData(preloadFinish: () -> Unit) {
        LogUtils.log("handleMainBefore显示首页内容前")
        if (AppConfigHelper.isLoginCheckRequired() && UserInfoManager.getInstance().hasId() && !UserInfoManager.getInstance().hasPhoneAndId()) {
            UserInfoManager.getInstance().saveUserInfo(null)
        }
        val advert = AdvertManager.getInstance().getSplashAdWithFallback(this@SplashMainActivity)
        AdvertManager.getInstance().preloadSplashImages(this@SplashMainActivity, advert.first ?: arrayListOf())
        presenter.userLocalData(false)
        ChannelPreloader.preload(this)
        DataPreloader.init(this@SplashMainActivity)
        DataPreloader.load()
        lifecycleScope.launch {
            delay(200)
            preloadFinish()
        }
    }

    /**
     * The cast assumes that the presenter supplied is a MainActivityPresenter; any other type
     * throws a ClassCastException here.
     */
    override fun setPresenter(presenter: MainActivityWrapper.Presenter) {
        this.presenter = presenter as MainActivityPresenter
    }
}
