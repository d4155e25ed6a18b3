/*
 * Shows the detail screen of a radio program, with on-demand items in a tabbed ViewPager2.
 * initWidget reads the program, VOD list, paging and sort values from the intent, builds the pager
 * and tabs, and restyles the custom title bar whenever the page changes. initData then fetches
 * program info, and ProgramInfoObserver writes the name and share link into the same programBean
 * that the share button reads, unless a ChangeVodProgramEvent has set vodProgram, which takes
 * priority. onPause and onResume together pause and later resume the player tagged
 * RadioDetailPlayer.
 */
package com.dravator.basic.rft.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.ChannelFlags
import cn.eltetor.ClickFilter
import cn.eltetor.DensityUtils2
import cn.eltetor.LifecycleTransformers
import cn.eltetor.RadioVodDetailPagerAdapter
import cn.eltetor.ShareManager
import cn.eltetor.StatusBarHelper2
import cn.eltetor.VodProgramService
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.rft.R
import com.dravator.basic.rft.databinding.ActivityRftRadioVodDetailBinding
import com.dravator.xinhuasdk.base.NetworkStateManager
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/rft/RftRadioVodDetailActivity")
class RtfRadioVodDetailActivity : BaseTitleActivity<ActivityRftRadioVodDetailBinding>() {

    /**
     * Set only by onEvent; while it is null, sharing falls back to programBean.
     */
    private var vodProgram: VodProgramBean? = null
    private var programBean: ProgramBean? = null
    private var vodId: String? = null
    private var vodList: ArrayList<VodProgramBean>? = null
    private var sortOrder = 0
    private var networkState: NetworkStateManager? = null

    /**
     * Set by the delayed check in onPause only when it paused the RadioDetailPlayer, and cleared
     * by onResume when it resumes that player.
     */
    var isPlaying = false

    /**
     * These are defaults; initWidget replaces them with intent values and keeps them when an extra
     * is missing or not positive.
     */
    private var pageNum = 1
    private var pageSize = 50
    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The base title bar is hidden and llTitleBar takes its place, pushed down by the status
        // bar height below because the status bar is transparent.
        titleBar.visibility = View.GONE

        programBean = intent?.getParcelableExtra("KEY_DATA")
        vodId = intent?.getStringExtra("vodId")
        vodList = intent?.getParcelableArrayListExtra("rtfVodList")
        // takeIf rejects 0 and negative values, so rtfPageNum = 0 or -3 gives 1 and rtfPageSize =
        // 0 gives 50; sortOrder gets no such check.
        pageNum = intent?.getIntExtra("rtfPageNum", 1)?.takeIf { it > 0 } ?: 1
        pageSize = intent?.getIntExtra("rtfPageSize", 50)?.takeIf { it > 0 } ?: 50
        sortOrder = intent?.getIntExtra("rtfSort", 0) ?: 0

        // Without a KEY_DATA parcel, a bean is built from the programId and channelId extras, so
        // programBean is non-null from here on and initData still sends a request with whatever id
        // those extras held.
        if (programBean == null) {
            programBean = ProgramBean().apply {
                id = intent?.getStringExtra("programId")
                channelId = intent?.getStringExtra("channelId")
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivShare.setOnClickListener {

            // A tap that ClickFilter.isFastClick reports as fast does nothing.
            if (ClickFilter.isFastClick()) {
                return@setOnClickListener
            }

            // The VOD item chosen through ChangeVodProgramEvent wins and shares its summary and
            // cover; otherwise programBean is shared with no summary, using the name and share
            // link that ProgramInfoObserver may have filled in by then.
            vodProgram?.let {
                shareProgram(it.id, it.title, it.shareUrl, it.summary, it.coverImg)
            } ?: let {
                programBean?.let {
                    shareProgram(it.id, it.programName, it.shareUrl, shareImg = it.cover)
                }
            }
        }
        (binding.llTitleBar.layoutParams as RelativeLayout.LayoutParams).topMargin =
            DensityUtils2.getStatusBarHeight(this)

        // The adapter receives the same programBean instance that initData later passes to
        // ProgramInfoObserver.
        val viewPager = viewPage
        viewPager.adapter = RadioVodDetailPagerAdapter(
            this@RtfRadioVodDetailActivity,
            programBean,
            vodId,
            vodList,
            pageNum,
            pageSize,
            sortOrder
        )

        // The first page is drawn under the title bar with white controls, the others below it with black controls
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    val white = ContextCompat.getColor(
                        this@RtfRadioVodDetailActivity,
                        R.color.white
                    )
                    binding.ivBack.setColorFilter(white)
                    binding.ivShare.setColorFilter(white)
                    binding.tlTabs.setTabTextColors(
                        ContextCompat.getColor(
                            this@RtfRadioVodDetailActivity,
                            R.color.white_p40
                        ), white
                    )

                    // When ChannelFlags.isVariant34() is true, the white first page shows no
                    // visible tab indicator.
                    if (ChannelFlags.isVariant34()) {
                        binding.tlTabs.setSelectedTabIndicatorColor(
                            ContextCompat.getColor(
                                this@RtfRadioVodDetailActivity,
                                R.color.transparent
                            )
                        )
                    } else {
                        binding.tlTabs.setSelectedTabIndicatorColor(white)
                    }

                    (binding.viewPager.layoutParams as RelativeLayout.LayoutParams).apply {
                        // Removing the rule the other branch added keeps a single vertical rule,
                        // so on page 0 the pager starts at the top of the parent, behind
                        // llTitleBar.
                        removeRule(RelativeLayout.BELOW)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    // The status bar helper call is switched together with the control colors on
                    // every page change.
                    StatusBarHelper2.applyDarkStatusBar(this@RtfRadioVodDetailActivity)
                } else {
                    val black = ContextCompat.getColor(
                        this@RtfRadioVodDetailActivity,
                        R.color.black
                    )
                    binding.ivBack.setColorFilter(black)
                    binding.ivShare.setColorFilter(black)
                    binding.tlTabs.setTabTextColors(
                        ContextCompat.getColor(
                            this@RtfRadioVodDetailActivity,
                            R.color.alpha_60_black
                        ), black
                    )
                    binding.tlTabs.setSelectedTabIndicatorColor(black)

                    (binding.viewPager.layoutParams as RelativeLayout.LayoutParams).apply {
                        // Here the pager starts below ll_title_bar instead.
                        removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                        addRule(RelativeLayout.BELOW, R.id.ll_title_bar)
                    }
                    StatusBarHelper2.applyLightStatusBar(this@RtfRadioVodDetailActivity)
                }

            }

        })

        // Tab titles are looked up by position in rtf_on_demand_detail_channels, so that array
        // needs at least as many entries as the adapter has pages.
        TabLayoutMediator(binding.tlTabs, viewPager) { tab, position ->
            tab.text =
                viewPager.resources.getStringArray(R.array.rtf_on_demand_detail_channels)[position]
        }.attach()

    }

    /**
     * Returns binding.viewPager on each access rather than holding its own reference.
     */
    val viewPage: ViewPager2
        get() = binding.viewPager

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The request runs on the io scheduler and its result is delivered on the main thread, the
        // same thread the share click reads the bean on; the chain is composed with
        // LifecycleTransformers.bindToLifecycle(context).
        programBean?.let {
            val vodProgramService: VodProgramService =
                RetrofitManager.getInstance().createService(
                    VodProgramService::class.java
                )
            val programParams = RTFProgramInfoParams()
            programParams.programId = it.id
            vodProgramService.getProgramDetailObservable(programParams.mapNotNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(
                    LifecycleTransformers.bindToLifecycle(context)
                )
                .subscribe(ProgramInfoObserver(it))
        }
    }

    private fun shareProgram(
        programId: String,
        shareTitle: String,
        shareUrl: String,
        shareSummary: String? = null,
        shareImg: String? = null
    ) {
        // Every share uses ShareInfo type 23; only the vodProgram path passes a summary, and
        // shareImg is either the VOD coverImg or the program cover.
        ShareManager.getInstance()
            .share(
                activity,
                ShareInfo().apply {
                    id = programId
                    sharePic = shareImg
                    setShareUrl(shareUrl)
                    setShareTitle(shareTitle)
                    setShareSummary(shareSummary)
                    type = 23
                },
                false
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // networkState is read only by the delayed check in onPause, where a null value makes the
        // check fail and nothing is paused.
        networkState = NetworkStateManager.getInstance(this.application)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSYVideoPlayer video, not only the one on this screen.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
    }

    /**
     * Delivered on the main thread, and each event replaces any earlier vodProgram.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeVodProgramEvent) {
        vodProgram = event.vodProgramBean
    }

    override fun onPause() {
        super.onPause()
        // Pause the detail player shortly after leaving and remember to resume it in onResume
        binding.ivBack.postDelayed({
            if (networkState?.isActive() == true) {
                val currentPlayTag = com.shuyu.gsyvideoplayer.GSYVideoManager.instance()?.playTag
                if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance()?.isPlaying == true) {
                    if (TextUtils.equals(currentPlayTag, "RadioDetailPlayer")) {
                        isPlaying = true
                        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause()
                    }
                }
            }
        }, 600)
    }

    override fun onResume() {
        super.onResume()
        val currentPlayTag = com.shuyu.gsyvideoplayer.GSYVideoManager.instance()?.playTag
        // The tag is checked again so that a different player started in the meantime is not
        // resumed; clearing isPlaying first makes later onResume calls do nothing until onPause
        // pauses the player again.
        if (isPlaying && TextUtils.equals(currentPlayTag, "RadioDetailPlayer")) {
            isPlaying = false
            com.shuyu.gsyvideoplayer.GSYVideoManager.onResume()
        }
    }
}
