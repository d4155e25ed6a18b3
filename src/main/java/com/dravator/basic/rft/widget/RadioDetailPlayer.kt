/*
 * Plays a list of VodProgramBean items in turn as audio, with a custom control layout built on the
 * GSY standard player. Previous/next clicks, auto-completion and errors all go through onClick,
 * which moves playIdx and calls playItem. playItem resets the controls, notifies playListener and
 * starts the next URL. Progress updates decide whether the 15-second seek buttons are enabled,
 * while updateStartImage keeps a NotifyPopup in step with the current program and state. Audio
 * focus callbacks record whether playback was in state 5 so that onGankAudio resumes only when it
 * was not.
 */
package com.dravator.basic.rft.widget

import android.app.ActivityManager
import android.content.Context
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ClickFilter
import cn.eltetor.NotifyPopup
import cn.eltetor.OnControlListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.rft.R
import com.dravator.gsyplayer.LiveGSYVideoPlayer

class RadioDetailPlayer : com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer {
    private var preButton: android.widget.ImageView? = null
    private var nextButton: android.widget.ImageView? = null
    private var fastForwardButton: android.widget.ImageView? = null
    private var fastRewindButton: android.widget.ImageView? = null
    /**
     * Index into programBeans of the current program; inside this class only the previous/next
     * branches of onClick change it, and setProgramBeanList leaves it alone.
     */
    var playIdx = 0
    private val programBeans: MutableList<VodProgramBean> = ArrayList()
    private var mediaNotifier: NotifyPopup? = null
    /**
     * Set on each audio focus loss to whether the state was other than 5 at that moment;
     * onGankAudio reads it.
     */
    private var resumeAfterAudioGain = true
    var playListener: PlayListener? = null
    /**
     * Routes the popup's controls back to this player; onPrevious and next are empty, so only
     * play/pause, open-detail and close do anything.
     */
    private val notificationListener: OnControlListener =
        object : OnControlListener {
            override fun onPlayPause() {
                clickStartIcon()
            }

            // Brings the task of this app back to the front
            override fun onOpenDetail() {
                // Looks through up to 100 running tasks and brings the first one whose top
                // activity is in this package to the front; if none matches, nothing happens.
                val activityManager = mContext
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val taskList: List<ActivityManager.RunningTaskInfo> = activityManager.getRunningTasks(100)
                for (info in taskList) {
                    if (info.topActivity!!.packageName == mContext.packageName) {
                        activityManager.moveTaskToFront(info.id, 0)
                        return
                    }
                }
            }

            override fun onPrevious() {}
            override fun next() {
            }

            override fun close() {
                release()
            }
        }

    constructor(context: android.content.Context?) : super(context)
    constructor(context: android.content.Context?, attrs: android.util.AttributeSet?) : super(
        context,
        attrs
    )

    override fun getLayoutId(): Int = R.layout.layout_rtf_radio_contral
    fun getProgressBar(): android.widget.SeekBar = mProgressBar
    override fun setSecondaryProgress(secProgress: Long) {}
    override fun hideAllWidget() {}
    override fun setViewShowState(view: android.view.View?, visibility: Int) {}
    /**
     * Releases and clears any player held by AudioPlayerManager before wiring the extra buttons
     * through setupControlButtons.
     */
    public override fun init(context: android.content.Context) {
        super.init(context)
        if (AudioPlayerManager.getInstance().audioPlayer != null) {
            AudioPlayerManager.getInstance().audioPlayer.releaseVideos()
            AudioPlayerManager.getInstance()
                .setAudioPlayer(null)
        }
        this.setReleaseWhenLossAudio(false)
        preButton = findViewById(R.id.start_pre)
        nextButton = findViewById(R.id.start_next)
        fastForwardButton = findViewById(R.id.iv_fast_forward_15)
        fastRewindButton = findViewById(R.id.iv_fast_rewind_15)
        setupControlButtons()
    }

    /**
     * Resets the time text to 0, dims all four buttons to alpha 80 and makes this player their
     * click listener. The seek buttons also stop taking clicks until setProgressAndTime enables
     * them, while previous/next stay clickable and rely on the bounds checks in onClick.
     */
    private fun setupControlButtons() {
        setTextAndProgress(0)
        preButton?.apply {
            imageAlpha = 80
            setOnClickListener(this@RadioDetailPlayer)
        }
        nextButton?.apply {
            imageAlpha = 80
            setOnClickListener(this@RadioDetailPlayer)
        }
        fastForwardButton?.apply {
            imageAlpha = 80
            setOnClickListener(this@RadioDetailPlayer)
            setClickable(false)
        }
        fastRewindButton?.apply {
            imageAlpha = 80
            setOnClickListener(this@RadioDetailPlayer)
            setClickable(false)
        }
    }

    /**
     * The controls are reset before updateNavigationButtons restores the previous/next alpha. The
     * listener sees the program before setUp runs. The start click is posted 50 ms later, so it
     * runs only after setUp has returned.
     */
    private fun playItem(idx: Int) {
        this.setupControlButtons()
        this.updateNavigationButtons(idx)
        val program = programBeans[idx]
        playListener?.onProgramSelected(program)
        setUp(program.getPlayUrl(), true, "")
        this.postDelayed({ startButton.performClick() }, 50L)
    }

    /**
     * With 3 programs, idx 0 gives previous/next alpha 80/255 and idx 2 gives 255/80; with an
     * empty list both stay at 80.
     */
    private fun updateNavigationButtons(idx: Int) {
        val enablePrev = idx != 0
        val enableNext = idx < programBeans.size - 1
        preButton?.imageAlpha = if (enablePrev) 255 else 80
        nextButton?.imageAlpha = if (enableNext) 255 else 80
    }

    /**
     * super.onClick handles the base player's own views first, then ClickFilter drops rapid
     * repeats per view id.
     */
    override fun onClick(v: android.view.View) {
        super.onClick(v)
        val id: Int = v.getId()
        if (ClickFilter.isFastClick(id)) {
            return
        }
        if (id == R.id.start_pre) {
            if (this.playIdx < 1) {
                return
            }
            // Pre-decrement, so playIdx already holds the new index when playItem and playId read
            // it.
            this.playItem(--this.playIdx)
        } else if (id == R.id.start_next) {
            if (this.playIdx >= this.programBeans.size - 1) {
                return
            }
            this.playItem(++this.playIdx)
        } else if (id == R.id.iv_fast_rewind_15) {
            // Also allowed in state 6; a negative target becomes 1, e.g. a position of 9000 gives
            // -6000 and seeks to 1.
            if (this.isInPlayingState || this.getCurrentState() == 6) {
                var seekTime: Long =
                    this.getGSYVideoManager().getCurrentPosition() - 15000
                if (seekTime < 0) {
                    seekTime = 1
                }
                this.seekTo(seekTime)
            }
        } else if (id == R.id.iv_fast_forward_15) {
            // Clamped to the duration: at 290000 of a 300000 item the target 305000 becomes
            // 300000.
            if (this.isInPlayingState) {
                val target = getGSYVideoManager().getCurrentPosition() + 15000
                val max = getDuration()
                val seekTime = if (target > max) max else target
                this.seekTo(seekTime)
            }
        }
    }

    /**
     * Initializes the shared GSYVideoManager with the application context on every call before
     * returning it.
     */
    override fun getGSYVideoManager(): com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge {
        GSYVideoManager.instance().initContext(this.getContext().getApplicationContext())
        val manager = GSYVideoManager.instance()
        return manager
    }

    override fun startPrepare() {
        super.startPrepare()
        getGSYVideoManager().setPlayTag("RadioDetailPlayer")
    }

    val playId: String?
        get() = if (playIdx in 0 until programBeans.size) programBeans[playIdx]
            .getId() else null

    /**
     * State 2 shows the stop image; state 7 and all other states show the pause image.
     */
    override fun updateStartImage() {
        (mStartButton as? android.widget.ImageView)?.let { imageView ->
            when (mCurrentState.toInt()) {
                2 -> {
                    imageView.setImageResource(R.drawable.video_vertical_stop)
                }

                7 -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }

                else -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }
            }
        }
        // The popup is created on first use and created again after release; its first flag is
        // true only in state 2.
        val program = programBeans[playIdx]
        if (mediaNotifier == null) {
            mediaNotifier = NotifyPopup(mContext, notificationListener)
        }
        mediaNotifier?.update(
            mCurrentState == 2,
            false, false, program.getTitle(), program.getCoverImg()
        )
    }

    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // currentTime is compared with 0 first, so a zero-length item at time 0 takes the first
        // branch: rewind off, forward on.
        when (currentTime) {
            0L -> {
                fastRewindButton?.apply {
                    imageAlpha = 80
                    isClickable = false
                }
                fastForwardButton?.apply {
                    imageAlpha = 255
                    isClickable = true
                }
            }

            totalTime -> {
                fastRewindButton?.apply {
                    imageAlpha = 80
                    isClickable = false
                }
                fastForwardButton?.apply {
                    imageAlpha = 80
                    isClickable = false
                }
            }

            else -> {
                fastRewindButton?.apply {
                    imageAlpha = 255
                    isClickable = true
                }
                fastForwardButton?.apply {
                    imageAlpha = 255
                    isClickable = true
                }
            }
        }
    }

    /**
     * Replaces the list but keeps playIdx, so only the previous/next alpha is refreshed against
     * the new size.
     */
    fun setProgramBeanList(programBeanList: List<VodProgramBean>) {
        programBeans.clear()
        programBeans.addAll(programBeanList)
        updateNavigationButtons(playIdx)
    }

    override fun release() {
        super.release()
        mediaNotifier?.let {
            it.release()
            mediaNotifier = null
        }
    }

    /**
     * Completion and errors both advance by clicking next, which passes through the fast-click
     * filter and the last-index check; on the last program nothing more plays.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        nextButton?.performClick()
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        nextButton?.performClick()
    }

    override fun onLossTransientAudio() {
        resumeAfterAudioGain = currentState != 5
        super.onLossTransientAudio()
    }

    override fun onLossAudio() {
        resumeAfterAudioGain = currentState != 5
        super.onLossAudio()
    }

    /**
     * Resumes only if the state was not 5 at the loss and the app is in the foreground; the base
     * method is not called.
     */
    override fun onGankAudio() {
        if (resumeAfterAudioGain && context != null && LiveGSYVideoPlayer.isAppInForeground(
                context
            )
        )
            GSYVideoManager.onResume()
    }

    /**
     * The separate JVM name avoids a clash with the setter generated for the playListener
     * property.
     */
    @JvmName("setPlayListener1")
    fun setPlayListener(playListener: PlayListener) {
        this.playListener = playListener
    }

    interface PlayListener {
        fun onProgramSelected(programBean: VodProgramBean)
    }
}
