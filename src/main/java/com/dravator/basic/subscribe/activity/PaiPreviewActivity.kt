/*
 * Plays one video, whose path and cover image come in as routed extras, in a vertical player with
 * its own play/pause buttons, seek bar and time labels. initView2 binds the views, injects the
 * extras and then configures and starts the player, so the paths are set before they are read.
 * Player progress flows through updateProgress into the seek bar and labels. The shared seeking
 * flag lets a user drag take over the bar and seek the player instead. A delayed runnable on the
 * handler hides the overlay controls; touches and completion show them again, and onDestroy
 * cancels the runnable.
 */
package com.dravator.basic.subscribe.activity

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import cn.eltetor.AudioPlayerManager
import cn.eltetor.DensityUtils2
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.media.XYVerticalVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.subscribe.R

@Route(path = "/subscribe/PaiPreviewActivity")
class PaiPreviewActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Filled from the launch intent by the ARouter injector during initView2, then passed to
     * setUpLazy and used as the play tag.
     */
    @JvmField
    @Autowired(name = "videoPath")
    var videoPath: String? = null

    /**
     * Cover image path passed to loadCover; it stays null when the extra is absent.
     */
    @JvmField
    @Autowired(name = "coverPath")
    var coverPath: String? = null

    /**
     * True while the user drags the seek bar. During a drag, updateProgress leaves the bar alone
     * and onProgressChanged seeks the player to the dragged position.
     */
    var seeking = false


    lateinit var videoPlayer: XYVerticalVideoPlayer
    lateinit var detailCommentLayout: LinearLayout
    lateinit var playStateBigImage: ImageView
    lateinit var leftButtonImage: ImageView
    lateinit var seekBar: SeekBar
    lateinit var playStateImage: ImageView
    lateinit var currentTimeView: TextView
    lateinit var totalTimeView: TextView


    lateinit var leftButton: View
    lateinit var playStateButton: View
    lateinit var playStateBigButton: View

    /**
     * Runs hideControlsRunnable after a delay. onDestroy clears every message on it so the
     * runnable cannot fire once the activity is gone.
     */
    val handler = Handler()

    /**
     * Must run before any other setup, because every lateinit view field is assigned here, and the
     * !! turns a missing id into an immediate exception. The three button fields reuse the ids of
     * the image fields, so they refer to the same views.
     */
    private fun bindViews(view: View) {
        videoPlayer = view.findViewById<XYVerticalVideoPlayer>(R.id.video_view)!!
        detailCommentLayout = view.findViewById<LinearLayout>(R.id.ll_detail_comment)!!
        playStateBigImage = view.findViewById<ImageView>(R.id.iv_p_state_big)!!
        leftButtonImage = view.findViewById<ImageView>(R.id.left_btn)!!
        seekBar = view.findViewById<SeekBar>(R.id.video_seekBar)!!
        playStateImage = view.findViewById<ImageView>(R.id.iv_p_state)!!
        currentTimeView = view.findViewById<TextView>(R.id.tv_p_current_time)!!
        totalTimeView = view.findViewById<TextView>(R.id.tv_p_total_time)!!

        leftButton = view.findViewById<View>(R.id.left_btn)!!
        playStateButton = view.findViewById<View>(R.id.iv_p_state)!!
        playStateBigButton = view.findViewById<View>(R.id.iv_p_state_big)!!

        leftButton.setOnClickListener(::onLeftButtonClick)
        playStateButton.setOnClickListener(::onPlayStateClick)
        playStateBigButton.setOnClickListener(::onPlayStateBigClick)
    }

    /**
     * One icon rule holds throughout: the stop drawable shows while the video is playing and the
     * start drawable while it is paused. Both icons begin as stop because startPlayLogic at the
     * end of this method begins playback.
     */
    private fun setupVideoPlayer() {
        playStateImage.setImageResource(R.drawable.video_vertical_stop)
        playStateBigImage.setImageResource(R.drawable.video_vertical_stop)
        videoPlayer.startButton.visibility = View.GONE
        videoPlayer.setTouchCallBack(object : XYVerticalVideoPlayer.TouchCallback {
            override fun onTouchEvent(event: MotionEvent) {
                // When the finger lifts, the icons are refreshed from the real play state, any
                // pending auto-hide is cancelled and the overlay is shown again. It stays visible
                // until the next prepare or pay trigger hides it.
                if (event.action == MotionEvent.ACTION_UP) {
                    if (videoPlayer.gsyVideoManager.isPlaying) {
                        playStateImage.setImageResource(R.drawable.video_vertical_stop)
                        playStateBigImage.setImageResource(R.drawable.video_vertical_stop)
                    } else {
                        playStateImage.setImageResource(R.drawable.video_vertical_start)
                        playStateBigImage.setImageResource(R.drawable.video_vertical_start)
                    }
                    handler.removeCallbacks(hideControlsRunnable)
                    detailCommentLayout.visibility = View.VISIBLE
                    playStateBigImage.visibility = View.VISIBLE
                }
            }

            override fun onPayTriggered() {
                detailCommentLayout.visibility = View.GONE
                playStateBigImage.visibility = View.GONE
            }
        })
        videoPlayer.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                // The overlay hides 3000 ms after the media is prepared, unless a touch removes
                // the runnable first.
                handler.postDelayed(hideControlsRunnable, 3000)
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
            }

            // At the end of playback the icons switch to start, the bar resets to 0 and the
            // overlay reappears so the user can replay.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                playStateImage.setImageResource(R.drawable.video_vertical_start)
                playStateBigImage.setImageResource(R.drawable.video_vertical_start)
                seekBar.progress = 0
                detailCommentLayout.visibility = View.VISIBLE
                playStateBigImage.visibility = View.VISIBLE
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {
            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            }
        })
        // Every progress update from the player is forwarded unchanged to updateProgress.
        videoPlayer.setVideoProgressListener { progress, secProgress, currentPosition, duration ->
            updateProgress(progress, secProgress, currentPosition, duration)
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags should seek. updateProgress also changes progress, and without
                // this check each player tick would seek the player to the position it already
                // has. Progress is in milliseconds, because updateProgress sets max to the
                // duration.
                if (seeking) {
                    videoPlayer.seekTo(progress.toLong())
                    currentTimeView.text = formatTime(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seeking = false
                // Clicking the player's own start button after a drag resumes playback from the
                // new position when it is not already playing.
                if (!videoPlayer.gsyVideoManager.isPlaying) {
                    videoPlayer.startButton.performClick()
                }
            }
        })
        // The source and cover are set first and the widget options next. startPlayLogic runs
        // last, after every option has been set.
        videoPlayer.loadCover(coverPath, R.drawable.vc_default_image_9_16)
        videoPlayer.setUpLazy(videoPath, true, null, null, null)
        videoPlayer.setPlayTag(videoPath)
        videoPlayer.backButton.visibility = View.GONE
        videoPlayer.fullscreenButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                videoPlayer.startWindowFullscreen(context, false, true)
            }
        })
        videoPlayer.hideProgressWidgets()
        videoPlayer.setAutoFullWithSize(true)

        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)

        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(false)
        videoPlayer.startPlayLogic()
        videoPlayer.tvTotalTime.visibility = View.VISIBLE
    }

    /**
     * Hides the comment layout and the big play button. It is posted after prepare and removed on
     * touch and in onDestroy.
     */
    val hideControlsRunnable = Runnable {
        detailCommentLayout.visibility = View.GONE
        playStateBigImage.visibility = View.GONE
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PlayerFactory's player manager is a static, process-wide setting, so this choice affects
        // every player in the app, not only this screen.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_pai_preview
    }

    /**
     * Order matters: views must be bound before setupVideoPlayer uses them, and injection must
     * fill videoPath and coverPath before setupVideoPlayer reads them.
     */
    override fun initView2() {
        bindViews(contentView)
        ARouter.getInstance().inject(this)
        setupVideoPlayer()
        // Theme index 0 gets the default progress and thumb drawables; any other index gets the
        // red variants.
        if (AppThemeInstance.getInstance().themeIndex == 0) {
            seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.video_seek_progress))
            seekBar.thumb =
                context.resources.getDrawable(R.drawable.simple_player_control_selector_holo_dark)
        } else {
            seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.red_simple_player_progress_horizontal_holo_dark))
            seekBar.thumb =
                context.resources.getDrawable(R.drawable.shape_red_seekbar_btn)
        }
        // Reflection goes two class levels up from the seek bar's class, which is ProgressBar when
        // seekBar is a plain SeekBar, and forces its min and max height to 2dp to make the bar
        // thin. Any failure, such as a missing field on a subclass, is printed and skipped, and
        // the default height stays.
        try {
            var f = seekBar.javaClass.superclass.superclass.getDeclaredField("mMaxHeight")
            f.isAccessible = true
            f.set(seekBar, DensityUtils2.dpToPx(2f))

            f = seekBar.javaClass.superclass.superclass.getDeclaredField("mMinHeight")
            f.isAccessible = true
            f.set(seekBar, DensityUtils2.dpToPx(2f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players are released through AudioPlayerManager. Then all pending handler messages are
        // cleared so the hide runnable cannot touch views afterward.
        AudioPlayerManager.releaseAllVideos()
        handler.removeCallbacksAndMessages(null)

        // The presenter is destroyed once and then nulled so it is not used again.
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }


    override fun onPause() {
        super.onPause()
        AudioPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only on Wi-Fi; on any other connection the video stays paused after the
        // user returns.
        if (CommonUtil.isWifiConnected(context)) {
            AudioPlayerManager.onResume()
        }
    }


    /**
     * Times arrive in milliseconds. The labels always update, but the bar's max and position
     * change only while the user is not dragging, so the player does not overwrite a drag in
     * progress.
     */
    fun updateProgress(
        playState: Long,
        secondProgress: Long,
        currentPosition: Long,
        totalTime: Long
    ) {
        totalTimeView.text = formatTime(totalTime)
        currentTimeView.text = formatTime(currentPosition)
        if (!seeking) {
            seekBar.max = totalTime.toInt()
            seekBar.progress = currentPosition.toInt()
        }
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss from one hour up, and drops the leftover
     * milliseconds. Example: 3725000 gives 3725 s, so hours is 1, minutes is 62 % 60 = 2 and
     * seconds is 5, giving 01:02:05. 65000 gives 01:05.
     */
    fun formatTime(value: Long): String {
        val totalSeconds = (value / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds / 60) % 60
        val seconds = totalSeconds % 60

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    private fun onLeftButtonClick(view: View) {
        handleClick(view)
    }

    private fun onPlayStateClick(view: View) {
        handleClick(view)
    }

    private fun onPlayStateBigClick(view: View) {
        handleClick(view)
    }

    /**
     * The three click listeners all route here, and the view id picks the action.
     */
    private fun handleClick(view: View) {
        when (view.id) {
            R.id.left_btn -> {
                onBackPressed()
            }

            // The icons are set to the state after the toggle. If the video is paused, stop is
            // shown because the click will start playback, and the reverse if it is playing. The
            // player's own start button then does the actual play or pause.
            R.id.iv_p_state, R.id.iv_p_state_big -> {
                if (!videoPlayer.gsyVideoManager.isPlaying) {
                    playStateImage.setImageResource(R.drawable.video_vertical_stop)
                    playStateBigImage.setImageResource(R.drawable.video_vertical_stop)
                } else {
                    playStateImage.setImageResource(R.drawable.video_vertical_start)
                    playStateBigImage.setImageResource(R.drawable.video_vertical_start)
                }
                videoPlayer.startButton.performClick()
            }
        }
    }
}
