/*
 * Plays a list of RTFLiveBean items one at a time through a StandardGSYVideoPlayer, with
 * previous/next buttons and a floating NotifyPopup control. setLiveBeanList fills the list, and
 * playAt loads one item's url and channelName with setUpLazy, then taps the start button 50 ms
 * later. Completion and errors tap the next button, so they take the same onClick → playNext →
 * playAt path as a user tap. updateStartImage runs on state changes and pushes the play state to
 * playListener, the popup and floatPlayListener. When an AudioPlayerManager is set, it replaces
 * the default GSY manager for playback and release.
 */
package com.dravator.basic.core.widget.media

import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ClickFilter
import cn.eltetor.NotifyPopup
import cn.eltetor.OnControlListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.gsyplayer.LiveGSYVideoPlayer
import java.io.File

/**
 * 图文直播-播放器
 */
class BroadcastDetailPlayer : StandardGSYVideoPlayer {
    /**
     * Looked up from the layout in init and stay null if the layout lacks those ids; every later
     * use is null-checked.
     */
    private var prevButton: ImageView? = null
    private var nextButton: ImageView? = null

    /**
     * Index into liveBeans; it is not clamped, so a value outside the list makes liveBean return
     * null.
     */
    open var playIdx: Int = 0

    private val liveBeans: MutableList<RTFLiveBean> = mutableListOf()
    /**
     * Created lazily by the first updateStartImage that finds a valid liveBean; release() releases
     * it and sets it back to null.
     */
    private var floatManager: NotifyPopup? = null
    /**
     * When set, getGSYVideoManager and releaseVideos use this manager instead of the default GSY
     * one.
     */
    private var videoManager: AudioPlayerManager? = null
    /** 音频焦点丢失时是否在恢复音频焦点时继续播放 */
    private var resumeOnGainAudio = true
    var playListener: PlayListener? = null
    private var floatPlayListener: FloatPlayListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Null for an empty list or an out-of-range playIdx, e.g. playIdx 3 with 3 items.
     */
    val liveBean: RTFLiveBean?
        get() {
            return if (playIdx in liveBeans.indices) {
                liveBeans[playIdx]
            } else null
        }

    val playTitle: String?
        get() = mTitle

    /**
     * Left empty so the controls are never hidden.
     */
    override fun hideAllWidget() {}

    /**
     * Releases the videos of whatever player is registered in the AudioPlayerManager singleton and
     * clears that registration before this view wires up its buttons.
     */
    override fun init(context: Context) {
        super.init(context)
        val videoManager = AudioPlayerManager.getInstance().getAudioPlayer()
        if (null != videoManager) {
            videoManager.releaseVideos()
            AudioPlayerManager.getInstance().setAudioPlayer(null)
        }
        // The player is not released on audio-focus loss, so onGankAudio can resume it later.
        isReleaseWhenLossAudio = false
        prevButton = findViewById(R.id.start_pre)
        nextButton = findViewById<ImageView>(R.id.start_next)

        bindNavButtons()
    }

    /**
     * Re-initialises the custom manager with the application context on every call before
     * returning it.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        val manager = videoManager
        if (null != manager) {
            manager.initContext(context.applicationContext)
            return manager
        }
        return super.getGSYVideoManager()
    }

    /**
     * Left empty, so buffered progress is not drawn.
     */
    override fun setSecondaryProgress(secProgress: Long) {}

    override fun getLayoutId(): Int {
        return R.layout.layout_rtf_broadcast_contral
    }

    override fun setUpLazy(
        url: String?,
        cacheWithPlay: Boolean,
        cachePath: File?,
        mapHeadData: Map<String?, String?>?,
        title: String?
    ): Boolean {
        // Reports a playing state with the new title before the base class sets up the source.
        floatPlayListener?.updateFloatState(true, false, false, title)
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title)
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        // Goes through onClick and playNext; on the last item playNext does nothing, so playback
        // stops there.
        nextButton?.performClick()
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        // Skips a failing item by moving to the next one; an error on the last item is left as is.
        nextButton?.performClick()
    }

    /**
     * Left empty so the base class cannot change widget visibility.
     */
    override fun setViewShowState(view: View?, visibility: Int) {}

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        // Taps are filtered per view id, and playNext/playPrevious also check isFastClick.
        if (ClickFilter.isRepeatClick(id))
            return
        if (id == R.id.start_pre) {
            //上一首
            playPrevious()
        } else if (id == R.id.start_next) {
            //下一首
            playNext()
        }
    }

    override fun startPrepare() {
        super.startPrepare()
        // Tags the manager with "BroadcastDetailPlayer" once preparing starts.
        getGSYVideoManager().setPlayTag(BroadcastDetailPlayer::class.java.simpleName)
    }

    override fun onPrepared() {
        super.onPrepared()
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }

    override fun onVideoResume() {
        super.onVideoResume()
    }

    override fun onGankAudio() {
        // Does not call super. It resumes only if playback was not paused at focus loss and the
        // app is in the foreground.
        if (resumeOnGainAudio && context != null && LiveGSYVideoPlayer.isAppInForeground(context)) {
            GSYVideoManager.onResume()
        }
    }

    override fun onLossAudio() {
        // Records whether to resume later, e.g. a user pause (CURRENT_STATE_PAUSE) gives false, so
        // regaining focus leaves it paused.
        resumeOnGainAudio = currentState != CURRENT_STATE_PAUSE
        super.onLossAudio()
    }

    override fun onLossTransientAudio() {
        resumeOnGainAudio = currentState != CURRENT_STATE_PAUSE
        super.onLossTransientAudio()
    }

    override fun clickStartIcon() {
        // From the paused state startButtonLogic is called; other states use the base handling.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            startButtonLogic()
        } else {
            super.clickStartIcon()
        }
    }

    /**
     * With 3 items: playIdx 1 gives true and playIdx 2 gives false.
     */
    open fun hasNext(): Boolean {
        if (liveBeans.isEmpty()) return false
        return playIdx < liveBeans.size - 1
    }

    open fun hasPrevious(): Boolean {
        return playIdx > 0
    }

    open fun playNext() {
        if (ClickFilter.isFastClick())
            return
        // Same bound as hasNext. playIdx moves before playAt, because playAt does not store the
        // index.
        if (playIdx < liveBeans.size - 1) {
            playIdx++
            playAt(playIdx)
        }
    }

    override fun release() {
        super.release()
        if (null != floatManager) {
            floatManager!!.release()
            floatManager = null
        }
    }

    override fun releaseVideos() {
        val manager = videoManager
        if (null != manager) {
            manager.releaseMediaPlayer()
        } else
            super.releaseVideos()
    }

    open fun playPrevious() {
        if (ClickFilter.isFastClick())
            return
        // Stops at the first item; playIdx is updated before playAt.
        if (playIdx >= 1) {
            playIdx--
            playAt(playIdx)
        }
    }

    /**
     * Resets the progress text and dims both buttons to 0x50 (80, the same dim value
     * updateNavButtonsAlpha uses). Callers such as playAt then restore the right brightness.
     */
    fun bindNavButtons() {
        setTextAndProgress(0)
        if (null != prevButton) {
            prevButton!!.imageAlpha = 0x50
            prevButton!!.setOnClickListener(this)
        }
        if (nextButton != null) {
            nextButton!!.imageAlpha = 0x50
            nextButton!!.setOnClickListener(this)
        }
    }

    fun setFloatPlayListener(listener: FloatPlayListener?) {
        floatPlayListener = listener
    }

    /**
     * playIdx is kept, not reset, and the button alpha is recomputed for it against the new list.
     */
    fun setLiveBeanList(liveBeanList: List<RTFLiveBean>) {
        this.liveBeans.clear()
        liveBeans.addAll(liveBeanList)
        updateNavButtonsAlpha(playIdx)
    }

    /**
     * The public playListener var already generates a JVM setPlayListener, so this function needs
     * a different JVM name.
     */
    @JvmName("setPlayListener1")
    fun setPlayListener(playListener: PlayListener?) {
        this.playListener = playListener
    }

    fun setVideoManager(videoManager: AudioPlayerManager) {
        this.videoManager = videoManager
    }

    /**
     * idx must be a valid index or liveBeans[idx] throws. The 50 ms delay lets setUpLazy finish
     * before the start button is tapped.
     */
    fun playAt(idx: Int) {
        bindNavButtons()
        updateNavButtonsAlpha(idx)
        val liveBean = liveBeans[idx]
        playListener?.updatePlayData(liveBean)
        setUpLazy(liveBean.url, false, null, null, liveBean.channelName)
        postDelayed({ startButton.performClick() }, 50)
    }

    fun updateNavButtonsAlpha(idx: Int) {
        // With 3 items: idx 0 gives prev 80 and next 255; idx 2 gives prev 255 and next 80. An
        // empty list makes size - 1 equal -1, so next is dimmed.
        val hasPrevious = idx != 0
        val hasNext = idx < liveBeans.size - 1
        prevButton?.imageAlpha = if (hasPrevious) 255 else 80
        nextButton?.imageAlpha = if (hasNext) 255 else 80
    }

    override fun updateStartImage() {
        val imageView: ImageView
        if (mStartButton is ImageView) {
            imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.video_vertical_stop)
                }

                CURRENT_STATE_ERROR -> {
                    // The error state shows the same icon as all non-playing states.
                    imageView.setImageResource(R.drawable.ic_pause)
                }

                else -> {
                    imageView.setImageResource(R.drawable.ic_pause)
                }
            }
        }

        // Runs on every call, even when no liveBean is available.
        playListener?.updatePlayState()
        // Returns early if playIdx is outside the list, for example when the state changes before
        // setLiveBeanList is called.
        val liveBean = this.liveBean ?: return
        if (null == floatManager) {
            floatManager = NotifyPopup(mContext, floatControlListener)
        }
        floatManager?.let {
            it.update(
                mCurrentState == CURRENT_STATE_PLAYING,
                false, false,
                liveBean.channelName, liveBean.coverImg
            )
        }
        // isPre and isNext are always passed as false here.
        floatPlayListener?.updateFloatState(mCurrentState == CURRENT_STATE_PLAYING, false, false, liveBean.channelName)
    }

    interface PlayListener {
        fun updatePlayData(liveBean: RTFLiveBean)
        fun updatePlayState()
    }

    /**
     * Receives taps from the NotifyPopup. The previous and next callbacks do nothing.
     */
    private val floatControlListener = object : OnControlListener {
        // If floatPlayListener is set, closing is delegated to it; otherwise the player releases
        // itself.
        override fun close() {
            val floatPlayListener = floatPlayListener
            if (null != floatPlayListener)
                floatPlayListener.onClose()
            else
                release()
        }

        override fun onPrevious() {}

        /**
         * 播放/暂停
         */
        override fun onPlayPause() {
            clickStartIcon()
        }

        override fun next() {}

        /**
         * 回到直播页
         */
        override fun onOpenDetail() {
            // Scans up to 100 running tasks and brings to the front the first one whose top
            // activity belongs to this app's package.
            val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskInfoList = am.getRunningTasks(100)
            for (taskInfo in taskInfoList) {
                val topActivity = taskInfo.topActivity
                if (topActivity!!.packageName == mContext.packageName) {
                    //找到task，并把它移到前台
                    am.moveTaskToFront(taskInfo.id, 0)
                    break
                }
            }
        }

    }

    /**
     * Called from setUpLazy (always playing) and from updateStartImage with the current state.
     */
    interface FloatPlayListener {
        fun updateFloatState(isPlay: Boolean, isPre: Boolean, isNext: Boolean, title: String?)
        fun onClose()
    }
}
