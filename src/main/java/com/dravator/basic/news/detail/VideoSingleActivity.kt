/*
 * Plays one video full-screen from the URL passed in the route extras, and can hand playback off
 * to a floating window. initView2 binds the views, injects the extras and then configures and
 * starts the player. A player callback closes the page when playback completes or when the user
 * leaves fullscreen. Pause, resume, back and destroy all go to the shared AudioPlayerManager.
 * Destroy leaves playback running when a floating window is showing.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import cn.eltetor.ActivityUtils
import cn.eltetor.AppStateChecker
import cn.eltetor.AudioPlayerManager
import cn.eltetor.DensityUtils2
import cn.eltetor.MainTabConfig
import cn.eltetor.PermissionDialog
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import cn.eltetor.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.news.R

@Route(path = "/news/videoSingleDetail")
class VideoSingleActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Filled from the "videoUrl" extra; when it is null or empty, the page shows a toast and sets
     * up no player.
     */
    @JvmField
    @Autowired
    var videoUrl: String? = null

    /**
     * Cover image source; when it is empty, the video URL itself is used for the cover.
     */
    @JvmField
    @Autowired
    var videoImg: String? = null

    @JvmField
    @Autowired
    var showSmall = false

    /**
     * Assigned in bindViews, which must run before initVideo touches it.
     */
    private lateinit var videoPlayer: XYVideoPlayer
    private var backView: View? = null
    override fun getLayoutId2(): Int {
        return R.layout.activity_video_single
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    /**
     * Injection must come before initVideo, because initVideo reads all three injected fields.
     */
    override fun initView2() {
        bindViews(contentView)
        ARouter.getInstance().inject(this)
        initVideo()
    }

    private fun bindViews(view: View) {
        videoPlayer = view.findViewById<XYVideoPlayer>(R.id.video_view)!!
        backView = view.findViewById(R.id.iv_back)
        backView?.setOnClickListener { v -> onBackClick(v) }
    }

    private fun onBackClick(v: View) {
        handleClick(v)
    }

    private fun handleClick(v: View) {
        val id = v.id
        when (id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    private fun initVideo() {
        // TextUtils.isEmpty is true for null as well as "", so both cases stop here.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils2.show(R.string.invalid_video_url)
            return
        }
        videoPlayer.setShowSmall(showSmall)
        videoPlayer.loadCoverBlurred(if (TextUtils.isEmpty(videoImg)) videoUrl else videoImg,R.drawable.vc_default_image_16_9)
        videoPlayer.setPlayButtonPosition(1)
        videoPlayer.setUpLazy(videoUrl, true, null, null, null)
        videoPlayer.backButton.visibility = View.GONE
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        // Seeks only when this URL equals the one MainTabConfig has recorded; the floating-window
        // handoff below records it.
        if (videoUrl == MainTabConfig.targetUrl()) {
            videoPlayer.setSeekOnStart(MainTabConfig.seekTime())
        }
        videoPlayer.startPlayLogic()
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // Leaves fullscreen first if the player is in it, then closes the page.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                finish()
            }

            // Leaving fullscreen also ends this page.
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                finish()
            }
        })

        // Does nothing unless checkPermission returns true.
        videoPlayer.getmIvShowSmall().setOnClickListener {
            if (PermissionDialog.checkPermission(videoPlayer.context)) {
                // The position is read before releaseAllVideos, so the floating player can start
                // from where this one stopped.
                val position = videoPlayer.gsyVideoManager.currentPosition
                AudioPlayerManager.releaseAllVideos()
                val floatPlayerView = FloatPlayerView(ActivityUtils.getContext())
                // Stores the URL that the MainTabConfig.targetUrl() check compares against the
                // next time this page is set up.
                MainTabConfig.recordVideoUrl(videoUrl)
                floatPlayerView.playVideo(videoUrl, videoUrl, 1000, "", position)
                // continue playback in a floating window near the bottom-right corner
                AppStateChecker.getFloatWindow(this)
                    .setContentView(floatPlayerView)
                    .setWidth(DensityUtils2.dp2px(224f))
                    .setHeight(DensityUtils2.dp2px(126f))
                    .setX(DensityUtils2.getScreenWidth(ActivityUtils.getContext()) - DensityUtils2.dp2px(224f))
                    .setY(DensityUtils2.getScreenHeight(ActivityUtils.getContext()) - DensityUtils2.dp2px(226f))
                    .setGravity(2)
                    .setDraggable(false)
                    .show()
                // Closing here is fine: onDestroy sees the float window showing and does not
                // release playback.
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A new intent reruns injection and player setup with the new intent's extras.
        initView2()
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        // Reached only when backFromWindowFull returns false; all players are released before the
        // default back handling.
        AudioPlayerManager.releaseAllVideos()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A showing float window means playback continues there, so release is skipped.
        if (!AppStateChecker.isFloatWindowShowing()) AudioPlayerManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        AudioPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // On a non-Wi-Fi connection, playback stays paused after the page returns to the
        // foreground.
        if (CommonUtil.isWifiConnected(context)) AudioPlayerManager.onResume()
    }
}
