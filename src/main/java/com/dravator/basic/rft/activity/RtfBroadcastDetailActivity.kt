/*
 * Shows a radio broadcast detail screen around a shared BroadcastDetailPlayer taken from
 * BroadcastPlayerHolder and moved into flPlayer. initData fetches the live channel list, picks the
 * channel matching the RTFLiveBean from the intent, or else the first one, and starts playing it.
 * If the request reports failure or the list is empty, only the intent's bean is shown. The player
 * reports back through PlayListener to updatePlayData and updatePlayState, which refresh the
 * title, the cover, the blurred background and the state text. A vertical drag on the blurred
 * background changes the music volume, and missing share URLs are fetched and written into the
 * bean.
 */
package com.dravator.basic.rft.activity

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.AudioPlayerManager
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.BaseObserver
import cn.eltetor.BroadcastPlayerHolder
import cn.eltetor.CoverBlurTransformation
import cn.eltetor.ImageLoader3
import cn.eltetor.ImageLoader4
import cn.eltetor.LifecycleTransformers
import cn.eltetor.ShareManager
import cn.eltetor.StatusBarHelper2
import cn.eltetor.VodProgramService
import cn.eltetor.hide
import cn.eltetor.show
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.widget.media.BroadcastDetailPlayer
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult
import com.dravator.basic.rft.R
import com.dravator.basic.rft.databinding.ActivityRftBroadcastDetailBinding

@Route(path = "/rft/RtfBroadcastDetailActivity")
class RtfBroadcastDetailActivity : BaseViewBindingActivity<ActivityRftBroadcastDetailBinding>(), BroadcastDetailPlayer.PlayListener {
    private var player: BroadcastDetailPlayer? = null
    /**
     * Read on first access from the "RTFLiveBean" parcelable extra; null if the intent lacks it.
     */
    private val liveBeanLazy = lazy { readLiveBeanExtra(this) }
    private val extraLiveBean: RTFLiveBean? by liveBeanLazy


    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun isFloatWindowEnabled(): Boolean {
        return false
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        binding.flTitleBar.setPadding(0, StatusBarHelper2.getStatusBarHeight(context), 0, 0)
        player = BroadcastPlayerHolder.player
        player?.setPlayListener(this)
        // A View can have only one parent, so the shared player must leave its old parent first;
        // addView on an attached view throws IllegalStateException.
        val parent: ViewParent? = player!!.parent
        if (parent is ViewGroup) parent.removeView(player)
        binding.flPlayer.addView(player, android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        AudioPlayerManager.onPause()
        binding.ivVideoShare.setOnClickListener { onShareClick(this, it) }
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        // adjustVolume also creates this if it is still null.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        binding.ivBlurBg.setOnTouchListener(object : View.OnTouchListener {
            // Start point of the current volume step, moved after each applied move.
            var touchDownX = 0f;
            var touchDownY = 0f

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returning true on ACTION_DOWN is what makes the view receive the later
                        // MOVE and UP events.
                        touchDownY = event.y
                        touchDownX = event.x
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val nowY = event.y
                        val nowX = event.x
                        val deltaY = touchDownY - nowY
                        val deltaX = touchDownX - nowX

                        // Only a mostly vertical drag changes the volume; a mostly horizontal move
                        // returns false and is left to other handlers.
                        if (Math.abs(deltaX) < Math.abs(deltaY)) {
                            val activity = activity
                            // Inside a RtfRadioVodDetailActivity the pager's swipe is turned off
                            // during the drag and turned back on at UP or CANCEL.
                            if (activity is RtfRadioVodDetailActivity) {
                                activity.viewPage?.isUserInputEnabled = false
                            }
                            // deltaY is positive when the finger moves up, so volume rises. From y
                            // 100 to 75 gives deltaY 25, two steps up, and the new start point is
                            // 80.
                            adjustVolume(deltaY)
                            // The start point moves to the current point, keeping any distance not
                            // yet applied as a whole step, so short moves add up across events.
                            touchDownY = nowY + deltaY % 10;
                            touchDownX = nowX
                            binding.volumeView.show()
                            return true
                        }
                        return false
                    }

                    // UP and CANCEL end the gesture the same way: the pager is re-enabled and the
                    // volume overlay hidden.
                    MotionEvent.ACTION_UP -> {
                        val activity = activity
                        if (activity is RtfRadioVodDetailActivity) {
                            activity.viewPage?.isUserInputEnabled = true
                        }
                        binding.volumeView.hide()
                        return true
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        val activity = activity
                        if (activity is RtfRadioVodDetailActivity) {
                            activity.viewPage?.isUserInputEnabled = true
                        }
                        binding.volumeView.hide()
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A share URL is requested only when the intent's bean has none.
        extraLiveBean?.let {
            if (TextUtils.isEmpty(it.shareUrl)) {
                fetchShareUrl(it)
            }
        }
        loadLiveList()
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread;
     * ShareUrlCallback writes the URL into the passed bean in place.
     */
    fun fetchShareUrl(liveBean: RTFLiveBean) {
        val vodProgramService = RetrofitManager.getInstance()
            .createService(VodProgramService::class.java)
        val params = RTFLiveInfoParams()
        params.channelId = liveBean.id
        vodProgramService.getLiveChannelInfoObservable(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(context))
            .subscribe(ShareUrlCallback(liveBean))
    }

    private fun loadLiveList() {
        val params = LiveListParams()
        params.type = 2
        RetrofitManager.getInstance()
            .createService(VodProgramService::class.java)
            .getLiveListObservable(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(context))
            .subscribe(object : BaseObserver<LiveListResult>() {
                override fun onNext(t: LiveListResult) {
                    if (t.isSuccess) {
                        t.list?.takeIf { it.isNotEmpty() }?.let {
                            // Picks the channel whose id equals the intent bean's id, or the first
                            // channel if none matches; with ids [a, b, c] and intent id b, index 1
                            // is played.
                            val liveBean =
                                it.firstOrNull {
                                    TextUtils.equals(
                                        extraLiveBean?.id,
                                        it.id
                                    )
                                } ?: it[0]
                            updatePlayData(liveBean)
                            player?.run {
                                // playIdx and the list are set before setUpLazy and startPlayLogic
                                // prepare and start the chosen channel's url.
                                playIdx = it.indexOf(liveBean)
                                setLiveBeanList(it)
                                setUpLazy(liveBean.url, false, null, null, liveBean.channelName)
                                startPlayLogic()
                            }
                            // Returning here skips showLiveInfo, which serves only as the fallback
                            // for a failed or empty result.
                            return
                        }
                    }
                    showLiveInfo()
                }

                override fun onComplete() {}

                override fun onError(throwable: Throwable) {}

                override fun onSubscribe(disposable: Disposable) {}
            })
    }

    /**
     * Every use checks for null and returns early, so a missing audio service skips volume
     * changes.
     */
    private var audioManager: AudioManager? = null

    /**
     * Each 10 px of deltaY is one STREAM_MUSIC step, cut toward zero and clamped to 0..max. With
     * volume 7, max 15 and deltaY 34, the volume becomes 10 and the bar shows 66 percent. Flag 0
     * shows no system volume panel.
     */
    private fun adjustVolume(deltaY: Float) {
        if (audioManager == null) {
            audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        var curVolume: Int =
            audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: return
        curVolume += (deltaY / 10).toInt()
        val maxVolume =
            audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: return
        curVolume = Math.max(0.0, Math.min(curVolume.toDouble(), maxVolume.toDouble())).toInt()
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, 0)
        val percent = ((curVolume.toFloat() / maxVolume) * 100).toInt()
        binding.volumeProgressbar.setProgress(percent)
    }

    /**
     * A nested rather than inner class, so the pending request holds only the bean and not the
     * activity; only a successful result sets shareUrl.
     */
    private class ShareUrlCallback constructor(private val liveBean: RTFLiveBean) :
        BaseObserver<RTFLiveInfoResult>() {
        override fun onNext(t: RTFLiveInfoResult) {
            if (t.isSuccess) {
                liveBean.shareUrl = t.shareUrl
            }
        }

        override fun onComplete() {}

        override fun onError(throwable: Throwable) {}

        override fun onSubscribe(disposable: Disposable) {}
    }

    /**
     * Fallback display from the intent's bean alone: title, cover with placeholder, and a blurred
     * copy of the cover behind it. It does nothing if no bean was passed.
     */
    fun showLiveInfo() {
        val binding = binding
        extraLiveBean?.run {
            binding.tvTitle.text = title
            ImageLoader3.with(context)
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(coverImg)
                .into(binding.ivImg)

            // 加载模糊背景
            Glide.with(context)
                .load(coverImg)
                .apply(
                    RequestOptions.bitmapTransform(
                        CoverBlurTransformation(
                            coverImg,
                            AppFeatureSwitches.getOverlayRatio()
                        )
                    )
                )
                .into(binding.ivBlurBg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the shared player from this layout before the activity goes away.
        if (player != null) binding.flPlayer.removeView(player)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the progress timer on return only if the player is still playing.
        if (player != null && player!!.isInPlayingState) {
            player?.startProgressTimer()
        }
    }

    /**
     * Called from loadLiveList and through PlayListener. A missing share URL is requested before
     * the context check, so the request happens even when the method returns early.
     */
    override fun updatePlayData(liveBean: RTFLiveBean) {
        if (TextUtils.isEmpty(liveBean.shareUrl))
            fetchShareUrl(liveBean)

        val context = context ?: return
        val binding = binding
        // The title here is the channel name, while showLiveInfo uses the bean's title.
        binding.tvTitle.text = liveBean.channelName

        // 加载模糊背景
        val coverImg = liveBean.coverImg
        ImageLoader4.display(this.context, binding.ivImg, AppFeatureSwitches.getOverlayRatio(),
            coverImg, com.dravator.basic.core.R.drawable.vc_default_image_1_1)
        Glide.with(context).load(coverImg)
            .apply(RequestOptions.bitmapTransform(CoverBlurTransformation(coverImg, AppFeatureSwitches.getOverlayRatio())))
            .into(binding.ivBlurBg)
    }

    override fun updatePlayState() {
        val playState = player?.currentState ?: return
        // Playing shows the broadcasting label. Pause, error and auto-complete all show the pause
        // label, and any other state leaves the text as it was.
        if (playState == GSYVideoView.CURRENT_STATE_PLAYING) {
            binding.tvState.text = "广播中…"
        } else if (playState == GSYVideoView.CURRENT_STATE_PAUSE || playState == GSYVideoView.CURRENT_STATE_ERROR || playState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            binding.tvState.text = "暂停"
        }
    }

    companion object {

        private fun readLiveBeanExtra(activity: RtfBroadcastDetailActivity): RTFLiveBean? {
            return activity.intent?.getParcelableExtra<RTFLiveBean>("RTFLiveBean")
        }

        private fun onBackClick(activity: RtfBroadcastDetailActivity, view: View) {
            activity.finish()
        }



        /**
         * Shares only when the player holds a liveBean, and builds ShareInfo from the player's
         * bean rather than the intent's.
         */
        private fun onShareClick(activity: RtfBroadcastDetailActivity, v: View) {
            if (activity.player?.liveBean != null) {
                val shareInfo = ShareInfo.getShareInfo(activity.player?.liveBean)
                ShareManager.getInstance()
                    .share(activity.activity, shareInfo, false, true)
            }
        }
    }
}
