package com.dravator.basic.main.launch

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cn.eltetor.AppInitializer
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.main.databinding.ActivityBaseLaunchBinding
import com.dravator.basic.main.databinding.LayoutSplashScreenBinding

/**
 * The launcher's base: the screen's own content (getLayoutId2) is built under a layer of launch
 * views, and the launch steps run over it one after the other: environment check, privacy
 * consent, guide, splash advert. Once the advert step has finished the launch views are gone and
 * the content is left.
 */
abstract class BaseLaunchActivity<T : BasePresenter<*>> : BaseActivity<T>() {

    enum class LaunchState {
        /** The environment check and the privacy consent. */
        CHECKING,
        /** The guide pages of a first start. */
        GUIDE,
        /** The splash step has passed; the advert may show. */
        AD_SHOWING,
        /** The launch views are gone; the content is the screen. */
        FINISHED
    }

    private var state = LaunchState.CHECKING

    /** The root of the launch layout: the content under the launch views. */
    lateinit var rootLayout: FrameLayout

    lateinit var contentContainer: FrameLayout

    lateinit var launchContainer: FrameLayout

    private var splashView: View? = null

    fun launchState(): LaunchState = state

    /** The splash picture that covers the content until the launch views are done. */
    fun getSplashContainer(): View? = splashView

    override fun hasCustomContentView(): Boolean = true

    override fun initView2() {
        val binding = ActivityBaseLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        contentView = binding.root
        rootLayout = binding.root
        contentContainer = binding.contentContainer
        launchContainer = binding.launchContainer
        splashView = LayoutSplashScreenBinding.inflate(layoutInflater, launchContainer, false).root
        addLaunchView(splashView!!)
        onCreateContent()
        checkEnvironment()
    }

    /**
     * Builds the screen's content (getLayoutId2) under the launch views.
     */
    open fun onCreateContent() {
        layoutInflater.inflate(layoutId2, contentContainer, true)
    }

    /**
     * Adds a view over the content and over the launch views added before it.
     */
    fun addLaunchView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        launchContainer.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun removeLaunchView(view: View?) {
        if (view == null) return
        launchContainer.removeView(view)
        if (view === splashView) {
            splashView = null
        }
    }

    fun addFragment(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Whether the launch can't go on: the screen is closing.
     */
    open fun isLaunchBlocked(): Boolean = isFinishing || isDestroyed

    /**
     * The first step: privacy consent while it hasn't been given, else straight on.
     */
    open fun checkEnvironment() {
        if (isLaunchBlocked()) return
        state = LaunchState.CHECKING
        if (shouldShowPrivacy()) {
            showPrivacy()
        } else {
            onAppOpened()
        }
    }

    abstract fun shouldShowPrivacy(): Boolean

    abstract fun showPrivacy()

    /**
     * Without consent the app doesn't open.
     */
    open fun onPrivacyRejected() {
        finish()
    }

    /**
     * The user has consented (now or on an earlier start): the app opens.
     */
    open fun onAppOpened() {
        AppInitializer.setPrivacyAgreed(this, true)
        onProceedAfterPrivacy()
    }

    /**
     * After the consent: the guide on a first start, then the splash step.
     */
    open fun onProceedAfterPrivacy() {
        if (isLaunchBlocked()) return
        val guidePages = AppThemeInstance.getInstance().appTheme?.guidePageImg
        if (AppInitializer.isFirstInstall(this) && AppThemeInstance.getInstance().isGuideOpen
            && !guidePages.isNullOrEmpty()
        ) {
            state = LaunchState.GUIDE
            showGuide()
        } else {
            AppInitializer.setFirstInstallDone(this)
            passSplash()
        }
    }

    open fun showGuide() {
        onGuideFinished()
    }

    fun onGuideFinished() {
        if (isLaunchBlocked()) return
        passSplash()
    }

    private fun passSplash() {
        if (needsSplashAd()) {
            onSplashPassed()
        } else {
            onSkipAdvertOrGo()
        }
    }

    /**
     * Whether this start may show the splash advert.
     */
    open fun needsSplashAd(): Boolean = true

    /**
     * No splash advert this time: the launch goes on as after the splash step.
     */
    open fun onSkipAdvertOrGo() {
        onSplashPassed()
    }

    /**
     * The splash step has passed: the advert step begins.
     */
    open fun onSplashPassed() {
        state = LaunchState.AD_SHOWING
    }

    open fun isAdvertShowable(): Boolean = state == LaunchState.AD_SHOWING

    /**
     * The advert step is over (shown or not): the launch views go and the content is the screen.
     */
    open fun onAdvertFinished(isAdvertShown: Boolean = false) {
        if (state == LaunchState.FINISHED) return
        state = LaunchState.FINISHED
        launchContainer.removeAllViews()
        splashView = null
        onLaunchFinish()
    }

    open fun onLaunchFinish() {
    }
}
