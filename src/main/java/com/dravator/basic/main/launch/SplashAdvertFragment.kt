/*
 * Shows one or more splash ads in a pager with a skip and countdown view, and calls
 * FinishListener.onFinished when the ads end, are skipped, or a clicked ad's page returns.
 * onViewCreated reads the ads and the skip flag from the arguments that newInstance sets, then
 * chooses a mode. With AdvertManager.isAppStatusEnabled(), initSingleAd restarts the countdown for
 * each page and moves on when it ends. Otherwise initAds runs one countdown over the summed
 * duration of all ads while a main-thread Runnable turns pages, and a video of unknown length
 * delays that countdown until onVideoStart reports it. The listener must be set before
 * onViewCreated, because an empty list finishes at once.
 */
package com.dravator.basic.main.launch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.eltetor.AdvertManager
import cn.eltetor.RouteNavigator
import cn.eltetor.SplashAdPageFragment
import cn.eltetor.SplashAdPagerAdapter

import com.dravator.basic.dao.model.response.main.SplashADBean
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.SplashSkipTextView
import com.dravator.carousel.ScrollableViewPager
import net.dravator.miniprogram.ActivityUtils

class SplashAdvertFragment : Fragment(), SplashAdPageFragment.Callback {

    private lateinit var viewPager: ScrollableViewPager
    private lateinit var tvSkip: SplashSkipTextView
    private var listener: FinishListener? = null
    private var adList: List<SplashADBean>? = null
    private var adapter: SplashAdPagerAdapter? = null
    /**
     * When false, taps on the skip view are ignored; the default of true also applies when the
     * arguments omit the flag.
     */
    private var supportSkip = true

    /**
     * 是否等待视频时长上报
     */
    var waitingForVideo = false
    /**
     * Shared handler, so that cancelPendingRunnable can remove the page-advance Runnable. The
     * posts made in onAdFinished and restartAfterAd use their own handlers and are not cancelled
     * by it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 当前页切换对应的待执行 Runnable（用于页面专属定时器，可单独取消）
     */
    private var pendingRunnable: Runnable? = null

    /**
     * ViewPager 页切换监听器（用于多广告轮播时自动推进下一页）
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /** 所有广告的总展示时长 */
    var totalDuration = 0L

    interface FinishListener {
        fun onFinished()
    }

    fun setListener(listener: FinishListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_splash_advert, container, false)
        // Throws if the layout lacks either view.
        viewPager = view.findViewById<ScrollableViewPager>(R.id.view_pager)!!
        tvSkip = view.findViewById<SplashSkipTextView>(R.id.tv_skip)!!
        ActivityUtils.addStatusBarPadding(requireContext(), tvSkip)
        return view
    }

    /**
     * 单个广告
     */
    private fun initSingleAd(legalAdList: List<SplashADBean>) {
        setupAdapter(legalAdList)
        tvSkip.setSupportSkipAD(supportSkip)
        tvSkip.setOnClickListener {
            if (supportSkip) {
                listener?.onFinished()
            }
        }
        // 计时结束时如果有多个会自动跳转
        val duration = getAdDuration(legalAdList[0])
        // The countdown starts with the first ad's duration. Later pages reset it in
        // onPageSelected below.
        tvSkip.setCountdownDuration(duration)
        tvSkip.setOnCountDownFinishListener {
            advanceOrFinish(legalAdList)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            var currentPos = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Tells the previously selected page it lost focus, then stops the timer and restarts
            // it with the new page's duration.
            override fun onPageSelected(position: Int) {
                if (currentPos != position) {
                    val fragment = adapter?.getFragment(currentPos) as? SplashAdPageFragment
                    fragment?.onPageUnselected()
                }
                currentPos = position
                val bean = legalAdList[position]
                val duration = getAdDuration(bean)
                tvSkip.stopTimer()
                tvSkip.setCountdownDuration(duration)
            }


            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 多广告时用，给tvSkip设置计时器
     */
    private fun initAds(adList: List<SplashADBean>) {
        setupAdapter(adList)
        waitingForVideo = false
        totalDuration = 0L
        for (bean in adList) {
            AdvertManager.getInstance().reportAdvertShown(bean.advertBean)
            if (bean.type == 2) {
                val videoDuration = resolveDuration(bean, 0L)
                totalDuration += videoDuration
                if (videoDuration == 0L) {
                    waitingForVideo = true
                }
            } else {
                totalDuration += getHoldDuration(bean)
            }
        }
        tvSkip.setSupportSkipAD(supportSkip)
        tvSkip.setOnClickListener {
            if (supportSkip) {
                listener?.onFinished()
            }
        }
        if (!waitingForVideo) {
            tvSkip.setCountdownDuration(totalDuration)
            // 无需等待视频时长时才显示skip,避免默认的倒计时显示
            tvSkip.postDelayed({ tvSkip.visibility = View.VISIBLE }, 200)
        }
        setupPageListener(adList)
        // Page 0 is scheduled directly rather than waiting for a selection event.
        schedulePageAdvance(adList, 0)
        // In this mode the end of the single total countdown finishes the splash, whichever page
        // is showing.
        tvSkip.setOnCountDownFinishListener {
            listener?.onFinished()
        }
    }

    override fun onAdClick(adBean: SplashADBean) {
        AdvertManager.getInstance().reportAdvertClicked(adBean.advertBean)
        // After the opened page reports back, the splash finishes 100 ms later.
        RouteNavigator.openWebUrlWithCallback(context, adBean.url) {
            restartAfterAd()
        }
    }

    override fun onAdFinished() {
        Handler(Looper.getMainLooper()).post {
            notifyFinishPosted()
        }
    }

    private fun restartAfterAd() {
        Handler(Looper.getMainLooper()).postDelayed({
            notifyFinishAfterDelay()
        }, 100L)
    }

    private fun notifyFinishAfterDelay() {
        listener?.onFinished()
    }

    private fun notifyFinishPosted() {
        listener?.onFinished()
    }

    private fun setupAdapter(adList: List<SplashADBean>) {
        adapter = SplashAdPagerAdapter(childFragmentManager, adList)
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = adList.size
        viewPager.visibility = View.VISIBLE
    }

    /**
     * 视频广告videoDisplayType为1时使用SplashADBean.holdTime
     * 否则使用SplashADBean.videoDuration
     */
    private fun getAdDuration(firstAD: SplashADBean): Long {
        return if (firstAD.type == 2) {
            resolveDuration(firstAD, 2000L)
        } else {
            getHoldDuration(firstAD)
        }
    }

    /**
     * 获取 splash 广告的展示时长
     * 仅用于自动切页 Runnable，不影响总时长累计逻辑
     * <p>
     * - 视频广告：时长未知时返回 0
     * - 其他广告：holdTime <= 0 时默认 2 秒
     */
    private fun getPlayDuration(splashADBean: SplashADBean): Long {
        return if (splashADBean.type == 2) {
            resolveDuration(splashADBean, 0L)
        } else {
            getHoldDuration(splashADBean)
        }
    }

    /**
     * 获取图片等广告的展示时长
     */
    private fun getHoldDuration(splashADBean: SplashADBean): Long {
        // holdTime is in seconds: 3 gives 3000 ms, and 0 or less gives 2000 ms.
        return if (splashADBean.holdTime <= 0) {
            2000L
        } else {
            splashADBean.holdTime.toLong() * 1000L
        }
    }

    /**
     * With videoDisplayType 1, a holdTime of 4 gives 4000. Otherwise videoDuration is used without
     * scaling when positive. In either case defaultTime is the fallback.
     */
    private fun resolveDuration(firstAD: SplashADBean, defaultTime: Long): Long {
        var duration = defaultTime
        if (firstAD.videoDisplayType == 1) {
            if (firstAD.holdTime > 0) {
                duration = firstAD.holdTime.toLong() * 1000
            }
        } else {
            if (firstAD.videoDuration > 0) {
                duration = firstAD.videoDuration
            }
        }
        return duration
    }

    /**
     * 定时自动切换到下一页
     */
    private fun schedulePageAdvance(
        legalAdList: List<SplashADBean>,
        position: Int,
        delayMillis: Long? = null
    ) {
        // Only one advance is ever pending, since each call first clears the previous one.
        cancelPendingRunnable()

        //如果切到最后一页了，不再自动切换
        if (position >= legalAdList.lastIndex) return
        val durationToUse = delayMillis ?: getPlayDuration(legalAdList[position])
        //视频页这个时长返回0L时不自动切换
        if (durationToUse <= 0L) {
            return
        }
        val runnable = Runnable { advanceToNextPage(position) }
        pendingRunnable = runnable
        mainHandler.postDelayed(runnable, durationToUse)
    }

    private fun advanceToNextPage(position: Int) {
        // Skips the advance if the view is gone, and also if the user has already moved off that
        // page, so a late Runnable does not jump past a page chosen by hand.
        if (!isAdded || view == null) return
        if (viewPager.currentItem == position) {
            viewPager.currentItem = position + 1
        }
    }

    private fun cancelPendingRunnable() {
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingRunnable = null
    }

    private fun setupPageListener(legalAdList: List<SplashADBean>) {
        // Removes any earlier listener so that repeated setup does not schedule each advance
        // twice.
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            private var currentPosition = 0

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (currentPosition != position) {
                    val fragment = adapter?.getFragment(currentPosition) as? SplashAdPageFragment
                    fragment?.onPageUnselected()
                }
                currentPosition = position
                schedulePageAdvance(legalAdList, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }
        pageChangeListener?.let { viewPager.addOnPageChangeListener(it) }
    }

    private fun advanceOrFinish(legalAdList: List<SplashADBean>) {
        val currentItem = viewPager.currentItem
        // With 3 ads, pages 0 and 1 move to the next page and restart the countdown with that ad's
        // duration; page 2 finishes.
        if (currentItem < legalAdList.size - 1) {
            val nextItem = currentItem + 1
            val nextBean = legalAdList[nextItem]
            viewPager.currentItem = nextItem
            val duration = getAdDuration(nextBean)
            tvSkip.setCountdownDuration(duration)
        } else {
            listener?.onFinished()
        }
    }

    /**
     * 视频时长计算时，用回调的onVideoStart来确定视频时间
     */
    override fun onVideoStart(duration: Long) {
        // Acts only on the first report while waiting. The actual length completes the total, the
        // skip view appears, and the countdown starts.
        if (waitingForVideo) {
            waitingForVideo = false
            totalDuration += duration
            tvSkip.visibility = View.VISIBLE
            tvSkip.setCountdownDuration(totalDuration)
            val currentPosition = viewPager.currentItem
            val currentBean = adList?.getOrNull(currentPosition)
            // The first video page got no advance from getPlayDuration, which returned 0 for it,
            // so one is scheduled here using the reported length.
            if (currentPosition == 0 && currentBean?.type == 2) {
                schedulePageAdvance(adList ?: return, currentPosition, duration)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            adList = it.getParcelableArrayList("adList")
            supportSkip = it.getBoolean("isSupportSkip", true)
        }
        val legalAdList = adList
        // Missing arguments leave adList null, which also finishes immediately.
        if (legalAdList.isNullOrEmpty()) {
            listener?.onFinished()
        } else {
            if (AdvertManager.isAppStatusEnabled()) {
                initSingleAd(legalAdList)
            } else {
                initAds(legalAdList)
            }
        }
    }

    /**
     * 销毁时取消 pendingRunnable
     */
    override fun onDestroyView() {
        // Stops a queued page advance from running after the view is destroyed.
        cancelPendingRunnable()
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(adList: ArrayList<SplashADBean>, isSupportSkip: Boolean): SplashAdvertFragment {
            val fragment = SplashAdvertFragment()
            val args = Bundle()
            // These keys must match the ones read in onViewCreated.
            args.putParcelableArrayList("adList", adList)
            args.putBoolean("isSupportSkip", isSupportSkip)
            fragment.arguments = args
            return fragment
        }
    }
}
