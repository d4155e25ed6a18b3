/*
 * A GSY-based player that plays a list of live broadcast streams, steps through them with previous
 * and next buttons, and mirrors its state in a playback notification. setLiveBeanList fills the
 * list and playIdx marks the current item; a click, an automatic completion or an error goes
 * through onClick to playAt, which dims the buttons, informs the PlayListener, sets the source and
 * starts it. updateStartImage swaps the start icon, notifies the listener and shows the
 * notification, whose callbacks pause or resume playback, bring the app forward or release the
 * player. The audio-focus handlers record whether playback should resume when focus comes back.
 */
package com.dravator.basic.rft.widget

import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import cn.gx.city.ClickUtils
import cn.gx.city.PlaybackControlListener
import cn.gx.city.PlaybackNotification
import cn.gx.city.VideoPlayerManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.rft.R
import com.dravator.gsyplayer.LiveGSYVideoPlayer
import kotlin.jvm.JvmName


class BroadcastDetailPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    var preButton: ImageView? = null
    var nextButton: ImageView? = null
    var playIdx: Int = 0
    private val liveBeans: MutableList<RTFLiveBean> = mutableListOf()
    private var btn1: PlaybackNotification? = null
    private var resumeOnAudioGain: Boolean = true
    var playListener: PlayListener? = null


    /**
     * The shared manager singleton is given the application context on every call before it is
     * returned.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        GSYVideoManager.instance().initContext(context.applicationContext)
        return GSYVideoManager.instance()
    }

    override fun getLayoutId() = R.layout.layout_rtf_broadcast_contral

    /**
     * Both overrides are empty, so the base class's hiding and visibility changes for the controls
     * have no effect on this layout.
     */
    override fun hideAllWidget() {}

    override fun setViewShowState(view: View?, visibility: Int) {}

    override fun setSecondaryProgress(secProgress: Long) {
    }

    /**
     * Returns null instead of throwing when the list is empty or playIdx is past its end.
     */
    fun getLiveBean() = liveBeans.getOrNull(playIdx)

    override fun init(context: Context) {
        super.init(context)
        // Releases and unregisters whichever player VideoPlayerManager currently holds, so that
        // player does not keep running alongside this one.
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            VideoPlayerManager.getInstance().getCurrentPlayer().releaseVideos()
            VideoPlayerManager.getInstance().setCurrentPlayer(null)
        }
        // Keeps the player alive when audio focus is lost, so onGankAudio can resume it later.
        setReleaseWhenLossAudio(false)
        preButton = findViewById(R.id.start_pre)
        nextButton = findViewById(R.id.start_next)
        initNavButtons()
    }

    /**
     * Resets the text and progress to 0 and dims both buttons to alpha 80 (255 is fully opaque);
     * updateNavAlpha then brightens whichever directions are available.
     */
    fun initNavButtons() {
        setTextAndProgress(0)

        preButton?.apply {
            imageAlpha = 80
            setOnClickListener(this@BroadcastDetailPlayer)
        }
        nextButton?.apply {
            imageAlpha = 80
            setOnClickListener(this@BroadcastDetailPlayer)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        // Both navigation buttons pass through this fast-click check, including the simulated
        // clicks from completion and error.
        if (ClickUtils.isFastClick(id)) {
            return
        }
        when (id) {
            R.id.start_pre -> {
                // Bounds are checked before moving the index. For example, with 3 items and
                // playIdx 2, "next" does nothing because 2 < 2 is false.
                if (playIdx >= 1)
                    playAt(--playIdx)
            }
            R.id.start_next -> {
                if (playIdx < liveBeans.size - 1)
                    playAt(++playIdx)
            }
        }
    }

    /**
     * Completion and errors both advance by simulating a tap on next, so playback stops after the
     * last item.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        nextButton?.performClick()
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        nextButton?.performClick()
    }

    /**
     * Example: with 3 items, idx 0 gives pre 80 and next 255. With an empty list, both stay at 80,
     * because idx < -1 is false.
     */
    fun updateNavAlpha(idx: Int) {
        val hasPre = idx != 0
        val hasNext = idx < liveBeans.size - 1
        preButton?.imageAlpha = if (hasPre) 255 else 80
        nextButton?.imageAlpha = if (hasNext) 255 else 80
    }

    /**
     * The idx must lie within liveBeans, since indexing throws otherwise. setUpLazy only
     * configures the source, and playback starts 50 ms later through a simulated tap on the start
     * button.
     */
    fun playAt(idx: Int) {
        initNavButtons()
        updateNavAlpha(idx)
        val liveBean = liveBeans[idx]
        playListener?.updatePlayData(liveBean)
        setUpLazy(liveBean.url, false, null, null, liveBean.channelName)
        postDelayed({ startButton.performClick() }, 50L)
    }

    override fun release() {
        super.release()
        // Cancels the notification and clears btn1, so the next updateStartImage builds a new one.
        btn1?.let {
            it.cancel()
            btn1 = null
        }
    }

    /** gank audio focus */
    override fun onGankAudio() {
        // Resumes only if focus was not lost while the state was 5 and
        // LiveGSYVideoPlayer.canResumePlay allows it.
        if (resumeOnAudioGain && context != null && LiveGSYVideoPlayer.canResumePlay(context)) {
            GSYVideoManager.onResume()
        }
    }

    /** lose audio focus */
    override fun onLossAudio() {
        // The flag is captured before the base handling runs, so it reflects the state at the
        // moment focus was lost.
        resumeOnAudioGain = currentState != 5
        super.onLossAudio()
    }

    override fun onLossTransientAudio() {
        resumeOnAudioGain = currentState != 5
        super.onLossTransientAudio()
    }


    /**
     * Without a different JVM name, this method would clash with the setter the playListener
     * property already generates.
     */
    @JvmName("setPlayListener1")
    fun setPlayListener(playListener: PlayListener) {
        this.playListener = playListener
    }

    interface PlayListener {
        fun updatePlayState()
        fun updatePlayData(liveBean: RTFLiveBean)
    }

    override fun updateStartImage() {
        startButton.let {
            if (it is android.widget.ImageView) {
                // State 2 shows video_vertical_stop; every other state shows ic_pause.
                when (mCurrentState) {
                    2 -> it.setImageResource(R.drawable.video_vertical_stop)
                    7 -> it.setImageResource(R.drawable.ic_pause)
                    else -> it.setImageResource(R.drawable.ic_pause)
                }
            }
        }
        playListener?.updatePlayState()
        // Returns early if the list is empty or playIdx is past its end when the start image
        // updates.
        val liveBean = getLiveBean() ?: return

        if (btn1 == null) {
            btn1 = PlaybackNotification(mContext, windowCallback)
        }
        // The first flag passed is true only while the state equals 2.
        btn1?.show(
            mCurrentState == 2,
            false,
            false,
            liveBean.channelName,
            liveBean.coverImg
        )
    }


    private val windowCallback = object : PlaybackControlListener {
        override fun onPrevious() {}

        override fun onPlayPause() {
            clickStartIcon()
        }

        // Looks at up to 100 running tasks and brings to the front the first one whose top
        // activity belongs to this app's package.
        override fun onOpenApp() {
            val systemService =
                mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTasks = systemService.getRunningTasks(100)
            for (task in runningTasks) {
                if (task.topActivity!!.packageName == mContext.packageName) {
                    systemService.moveTaskToFront(task.id, 0)
                    break
                }
            }
        }

        override fun next() {}

        override fun close() {
            // Releasing also cancels the notification, through the release override above.
            release()
        }
    }

    /**
     * The list contents are replaced but playIdx is kept, so if the new list is shorter,
     * getLiveBean may return null.
     */
    fun setLiveBeanList(liveBeanList: List<RTFLiveBean>) {
        liveBeans.clear()
        liveBeans.addAll(liveBeanList)
        updateNavAlpha(playIdx)
    }

    override fun startPrepare() {
        super.startPrepare()
        // The manager is tagged after the base preparation has run.
        gsyVideoManager.setPlayTag("RadioDetailPlayer")
    }

    override fun clickStartIcon() {
        // In state 5, the tap goes to startButtonLogic instead of the base class's start handling.
        if (mCurrentState == 5) {
            startButtonLogic()
        } else {
            super.clickStartIcon()
        }
    }
}
