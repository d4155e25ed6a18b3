/*
 * Plays radio channels from a list in a video-player view, and shows a spinning cover thumbnail
 * over a blurred cover when the stream is audio-only. init binds and starts RadioPlayerService.
 * setUpLazy registers radioCallback with that service, so the notification's previous, next,
 * play/pause, open and close buttons drive this player. setStateAndUi sends the playing or paused
 * state to the notification and to an optional FloatPlayListener, drives the spin animation, and
 * restarts playback after 3 seconds of buffering. Navigation changes radioPosition, then
 * playRadioItem checks the bounds and calls setUpLazy followed by startPlayLogic. releaseVideos
 * frees the media, unbinds the service and stops it.
 */
package com.dravator.basic.core.widget.media;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.CoverBlurTransformation;
import cn.eltetor.ClickFilter;
import cn.eltetor.OnControlListener;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 电台播放器
 **/
public class XYRadioPlayer extends XYTVPlayer {

    /**
     * Replaced as a whole by setRadioPlayList, so it can become null; hasNextRadio and
     * playRadioItem check for that.
     */
    public List<RTFLiveBean> radioPlayList = new ArrayList<>();

    /**
     * Index into radioPlayList. Navigation changes it freely, and playRadioItem refuses to play
     * any index outside the list.
     */
    public int radioPosition;
    public View translucentView;
    public ImageView rotateThumb, rotateCoverThumb;
    public ObjectAnimator rotateAnimator;
    /**
     * Optional manager from setVideoManager. When set, it takes over from the base manager in
     * getGSYVideoManager, toggleVoice and releaseVideos.
     */
    public AudioPlayerManager videoManager;

    public RadioPlayListener radioPlayListener;
    public FloatPlayListener floatPlayListener;
    /**
     * Pending 3-second restart started on buffering. It is kept so that a later state can dispose
     * it.
     */
    public Disposable resumeDisposable;

    public XYRadioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYRadioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYRadioPlayer(Context context) {
        super(context);
    }

    public void setVideoManager(AudioPlayerManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        if (videoManager != null) {
            // The application context is handed to the manager on every call, before the manager
            // is returned.
            videoManager.initContext(getContext().getApplicationContext());
            return videoManager;
        }
        return super.getGSYVideoManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_radio_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A fullscreen instance gets the shaded top bar; an inline one gets a transparent top bar.
        if (mTopContainer != null) {
            if (isIfCurrentIsFullscreen()) {
                mTopContainer.setBackgroundResource(R.drawable.shape_video_player_top);
            } else {
                mTopContainer.setBackgroundResource(android.R.color.transparent);
            }
        }
        translucentView = findViewById(R.id.v_translucent);
        rotateThumb = (ImageView) findViewById(R.id.iv_thumb_rotate);
        rotateCoverThumb = (ImageView) findViewById(R.id.iv_thumb_rotate_cover);
        if (voiceIcon != null) {
            // Tapping the voice icon toggles mute through toggleVoice.
            voiceIcon.setOnClickListener(this::onPayButtonClick);
        }
        // Creates serviceConnection, which must exist before bindService receives it. Starting the
        // service as well as binding it keeps it alive past an unbind until releaseVideos stops
        // it.
        bindRadioService();
        Intent intent = new Intent(context, RadioPlayerService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        context.startService(intent);
    }

    /**
     * Stays null until onServiceConnected runs, so every use of it checks for null first.
     */
    public RadioPlayerService radioService;
    public boolean serviceBound = false;

    public ServiceConnection serviceConnection;

    public final void bindRadioService() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast works only for the binder that RadioPlayerService returns.
                RadioPlayerService.RadioBinder binder = (RadioPlayerService.RadioBinder) service;
                radioService = binder.getService();
                serviceBound = true;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the flag changes; releaseVideos skips unbinding while it is false.
                serviceBound = false;
            }
        };
    }

    @Override
    public boolean isNotifyEnabled() {
        // This always returns the opposite of isRadioNotificationEnabled, so each channel variant
        // gets either the base notification or the radio service notification, never both.
        return !ChannelFlags.isVariant34();
    }

    public final boolean isRadioNotificationEnabled() {
        return ChannelFlags.isVariant34();
    }

    public final boolean canPlayRadio() {
        // The spinning-disc UI and the rotation animator apply only to an audio-only stream with a
        // non-empty URL.
        return isAudioOnly()
                && !TextUtils.isEmpty(mOriginUrl);
    }

    /**
     * Computes whether previous and next are available and falls back to the highlight string when
     * the title is empty. The service is told only when the variant flag is on and the service is
     * connected; a float listener, if set, is always told.
     */
    private void setRadioNotification(boolean isPlaying) {
        boolean hasPre = hasPreviousRadio();
        boolean hasNext = hasNextRadio();
        String title = TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle;
        String cover = getmCoverOriginUrl();
        if (isRadioNotificationEnabled() && radioService != null) {
            radioService.updateNotification(isPlaying, hasPre, hasNext, title, cover);
        }
        if (floatPlayListener != null) {
            floatPlayListener.updatePlayState(isPlaying, hasPre, hasNext, title, cover);
        }
    }

    public boolean hasNextRadio() {
        // True only when a later index exists. For example, with 3 items, position 1 gives true
        // and position 2 gives false.
        return radioPlayList != null && !radioPlayList.isEmpty() && radioPosition < radioPlayList.size() - 1;
    }

    public boolean hasPreviousRadio() {
        // Checks only the index, so an empty list at position 1 still reports a previous item.
        return radioPosition > 0;
    }

    @Override
    public void toggleVoice(ImageView voiceIcon) {
        if (videoManager != null) {
            if (videoManager.isNeedMute()) {
                voiceIcon.setImageResource(R.mipmap.ic_voice_white);
                videoManager.setNeedMute(false);
            } else {
                voiceIcon.setImageResource(R.mipmap.ic_mute_white);
                videoManager.setNeedMute(true);
            }
        }
    }

    private void onPayButtonClick(View v) {
        toggleVoice(getVoiceIcon());
    }

    /**
     * Called by the buffering timer, which ignores the emitted tick value. A pause followed by a
     * resume restarts a stalled stream.
     */
    public final void restartPlayback(Long aLong) throws Exception {
        onVideoPause();
        onVideoResume();
    }

    public void nextRadio() {
        // Rapid repeat taps return before the index moves, so each accepted tap moves exactly one
        // channel.
        if (ClickFilter.isFastClick()) {
            return;
        }
        this.radioPosition++;
        playRadioItem();
    }

    public void previousRadio() {
        if (ClickFilter.isFastClick()) {
            return;
        }
        this.radioPosition--;
        playRadioItem();
    }

    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // Pushes a playing state with the new position's previous/next flags before the base setup
        // runs. The callback is re-registered on every setup, so a service that connected after
        // init still gets its controls.
        boolean hasPre = hasPreviousRadio();
        boolean hasNext = hasNextRadio();
        String notifyTitle = TextUtils.isEmpty(title) ? mContext.getString(R.string.highlight) : title;
        String cover = getmCoverOriginUrl();
        if (isRadioNotificationEnabled() && radioService != null) {
            radioService.setControlListener(radioCallback);
            radioService.updateNotification(true, hasPre, hasNext, notifyTitle, cover);
        }
        if (floatPlayListener != null) {
            floatPlayListener.updatePlayState(true, hasPre, hasNext, notifyTitle, cover);
        }
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    @Override
    public void hideFullscreenIfNeeded() {
        // Variant 54 keeps the fullscreen UI instead of hiding it.
        if (ChannelFlags.isVariant54()) {
            return;
        }
        super.hideFullscreenIfNeeded();
    }

    public final void playRadioItem() {
        // For example, tapping next on the last of 3 items makes radioPosition 3; this returns
        // without playing, and the index stays at 3.
        if (radioPlayList == null || radioPlayList.isEmpty() || radioPosition < 0 || radioPosition >= radioPlayList.size()) {
            return;
        }

        RTFLiveBean currentRadio = radioPlayList.get(radioPosition);

        // Played without caching or extra headers, with the channel name as the title.
        this.setUpLazy(currentRadio.getUrl(), false, null, null, currentRadio.getChannelName());
        startPlayLogic();
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);

        // Playing starts the animator, or resumes it if it is already running. Pause pauses it
        // only while it is running and otherwise cancels it. Any other state cancels it.
        if (canPlayRadio()) {
            if (rotateAnimator != null) {
                if (state == CURRENT_STATE_PLAYING) {
                    if (!rotateAnimator.isRunning()) {
                        rotateAnimator.start();
                    } else {
                        rotateAnimator.resume();
                    }
                } else if (state == CURRENT_STATE_PAUSE) {
                    if (rotateAnimator.isStarted() && rotateAnimator.isRunning()) {
                        rotateAnimator.pause();
                    } else {
                        rotateAnimator.cancel();
                    }
                } else {
                    rotateAnimator.cancel();
                }
            }
        }
        // Preparing is reported as playing, so the notification shows the playing state before the
        // first frame. Pause and error report stopped; other states leave the notification
        // unchanged.
        if (state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING) {
            setRadioNotification(true);
        } else if (state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_ERROR) {
            setRadioNotification(false);
        }
        if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            // Any earlier pending restart is disposed first, so at most one timer is alive at a
            // time.
            if (resumeDisposable != null && !resumeDisposable.isDisposed()) {
                resumeDisposable.dispose();
                resumeDisposable = null;
            }
            // 缓冲3秒后暂停再恢复播放
            resumeDisposable = Observable.timer(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::restartPlayback);
        } else if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_ERROR || state == CURRENT_STATE_PAUSE) {
            // Reaching playing, error or pause cancels the pending restart, because buffering
            // ended or playback was paused before the 3 seconds ran out.
            if (resumeDisposable != null && !resumeDisposable.isDisposed()) {
                resumeDisposable.dispose();
                resumeDisposable = null;
            }
            if (state == CURRENT_STATE_ERROR) {
                // An error also clears the base mPauseBeforePrepared flag.
                mPauseBeforePrepared = false;
            }
        }
    }

    @Override
    public void setTitle(String title) {
        // Titles with the red font tag are rendered as HTML so that part of the title shows in
        // red; all other titles are shown as plain text.
        if (!TextUtils.isEmpty(title) && title.contains("<font color='red'>")) {
            mTitleTextView.setText(Html.fromHtml(title));
        } else {
            mTitleTextView.setText(title);
        }
    }

    //释放所有
    @Override
    public void releaseVideos() {
        // With a custom manager, only its player and the notification are released; otherwise the
        // base release runs. The service teardown below runs in both cases.
        if (videoManager != null) {
            videoManager.releaseMediaPlayer();
            releaseNotify();
        } else {
            super.releaseVideos();
        }
        //解绑服务
        if (serviceBound) {
            if (radioService != null) {
                // The service's own player is released before unbinding, while the reference is
                // still bound.
                radioService.releasePlayer();
            }
            mContext.unbindService(serviceConnection);
            serviceBound = false;
        }
        Intent intent = new Intent(mContext, RadioPlayerService.class);
        // stopService is needed even after unbinding, because init also started the service.
        mContext.stopService(intent);
    }

    @Override
    public void release() {
        // The animator is cancelled after the base release so the disc stops turning.
        super.release();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    /**
     * Receives the notification's controls; setUpLazy registers it. For previous and next, the
     * index moves first, then a RadioPlayListener, if set, decides what to play; otherwise the
     * item at the new index is played here.
     */
    public final OnControlListener radioCallback = new OnControlListener() {
        @Override
        public void onPrevious() {
            if (ClickFilter.isFastClick()) {
                return;
            }
            radioPosition--;
            if (radioPlayListener != null) {
                radioPlayListener.onPositionChanged(radioPosition);
            } else {
                playRadioItem();
            }
        }

        @Override
        public void onPlayPause() {
            clickStartIcon();
        }

        @Override
        public void onOpenDetail() {
            // Brings the app to the front by scanning up to 100 running tasks; the first task
            // whose top activity belongs to this package is moved forward.
            ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo task : runningTasks) {
                if (task.topActivity.getPackageName().equals(mContext.getPackageName())) {
                    activityManager.moveTaskToFront(task.id, 0);
                    break;
                }
            }
        }

        @Override
        public void next() {
            if (ClickFilter.isFastClick()) {
                return;
            }
            radioPosition++;
            if (radioPlayListener != null) {
                radioPlayListener.onPositionChanged(radioPosition);
            } else {
                playRadioItem();
            }
        }

        @Override
        public void close() {
            // Close is handed to the float listener when one is set; otherwise everything is
            // released, including the service.
            if (floatPlayListener != null) {
                floatPlayListener.onClose();
            } else {
                XYRadioPlayer.this.releaseVideos();
            }
        }
    };

    @Override
    public void startPrepare() {
        super.startPrepare();
        GSYVideoViewBridge gsyVideoManager = getGSYVideoManager();
        // Tags the manager with this class's simple name, so playback started here carries the
        // radio player's tag.
        gsyVideoManager.setPlayTag(XYRadioPlayer.class.getSimpleName());
    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float mOriginBrightness) {
        // Only music volume changes; this override adjusts neither brightness nor progress.
        Context activityContext = getActivityContext();
        if (activityContext != null) {
            // The screen dimension used to scale the drag is chosen by orientation.
            int mScreenHeightOrWidth = CommonUtil.getCurrentScreenLand((Activity) activityContext) ? mScreenWidth : mScreenHeight;
            if (mChangeVolume) {
                deltaY = -deltaY;
                final float max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Dragging over a third of the chosen dimension sweeps the full range. For
                // example, with max 15 and a dimension of 1080, dragging up by 360 flips to 360,
                // giving 15 × 360 × 3 / 1080 = 15 steps, and the percent becomes start × 100 / 15
                // + 100.
                float deltaVolume = max * deltaY * 3 / mScreenHeightOrWidth;
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + (int) deltaVolume, 0);
                int volumePercent = (int) (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / mScreenHeightOrWidth);
                showVolumeDialog(-deltaY, volumePercent);
            }
        }
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        Context activityContext = getActivityContext();
        int mScreenHeightOrWidth = 0;
        if (activityContext != null) {
            mScreenHeightOrWidth = CommonUtil.getCurrentScreenLand((Activity) activityContext) ? mScreenHeight : mScreenWidth;
        }
        //不给触摸快进
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer();
            if (absDeltaY > mThreshold) {
                boolean bottomSurface;
                // This local value is the live screen height; it shadows the field of the same
                // name.
                float mScreenHeight = CommonUtil.getScreenHeight(getContext());
                // bottomSurface means the touch started more than mSeekEndOffset above the bottom
                // edge.
                bottomSurface = Math.abs(mScreenHeight - mDownY) > mSeekEndOffset;
                if (mFirstTouch) {
                    // The gesture type is fixed on the first move. A press in the left half, away
                    // from the bottom, becomes brightness.
                    mBrightness = (mDownX < mScreenHeightOrWidth * 0.5f)
                            && bottomSurface;
                    mFirstTouch = false;
                }
                if (!mBrightness) {
                    // When the gesture is not brightness, volume changes only away from the
                    // bottom, starting from the volume read here.
                    mChangeVolume = bottomSurface;
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
                // A touch near the bottom edge sets mShowVKey instead.
                mShowVKey = !bottomSurface;
            }
        }
    }

    @Override
    public void loadCoverBlurred(String url, int defaultRes) {
        super.loadCoverBlurred(url, defaultRes);
        if (canPlayRadio()) {
            // Shows the overlay, the rotating thumbnail and its cover ring for audio-only streams.
            translucentView.setVisibility(VISIBLE);
            rotateThumb.setVisibility(VISIBLE);
            rotateCoverThumb.setVisibility(VISIBLE);
            if (rotateAnimator == null) {
                // Created once, turning 360° every 15 s with linear timing and repeating forever.
                // Later covers reuse it after a cancel, and setStateAndUi restarts it on playing.
                rotateAnimator = ObjectAnimator.ofFloat(rotateThumb, "rotation", 0f, 360f);
                rotateAnimator.setDuration(15000);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(-1);
                rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            } else {
                rotateAnimator.cancel();
            }

            // 加载封面图（模糊）
            RequestOptions blurOptions = RequestOptions.bitmapTransform(
                    new CoverBlurTransformation(url, AppFeatureSwitches.getOverlayRatio())); // 设置模糊比例
            // The blurred cover fills the main cover image, using the blur ratio from the feature
            // switches.
            Glide.with(mContext)
                    .load(url)
                    .apply(blurOptions)
                    .into(getmCoverImage());

            // 加载旋转缩略图（整张图片）
            Glide.with(mContext)
                    .load(url)
                    .placeholder(coverPlaceholder)
                    .frame(0L)
                    .error(coverPlaceholder)
                    .into(rotateThumb);
        } else {
            // For a stream with pictures, the disc UI is hidden and the animation is stopped.
            translucentView.setVisibility(GONE);
            rotateThumb.setVisibility(GONE);
            rotateCoverThumb.setVisibility(GONE);
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        }
    }

    /**
     * Shows or hides the small-window button as setShowSmall left it (and the switch allows).
     */
    public void refreshSmallWindow() {
        setViewShowState(ivShowSmall, showSmall && AppFeatureSwitches.isShowSmallIconEnabled() ? VISIBLE : GONE);
    }

    /**
     * The layout of audio-only playback: the cover stays in front as the radio's picture and the
     * bottom progress bar is hidden; a channel with pictures keeps the video layout.
     */
    public void applyAudioLayout() {
        if (isAudioOnly()) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
            setViewShowState(mBottomProgressBar, GONE);
        }
    }

    /**
     * Stored by reference; set the position with setRadioPlayPosition before calling
     * playRadioItem.
     */
    public void setRadioPlayList(List<RTFLiveBean> list) {
        this.radioPlayList = list;
    }

    public void setRadioPlayPosition(int position) {
        this.radioPosition = position;
    }

    public void setRadioPlayListener(RadioPlayListener radioPlayListener) {
        this.radioPlayListener = radioPlayListener;
    }

    public void setFloatPlayListener(FloatPlayListener floatPlayListener) {
        this.floatPlayListener = floatPlayListener;
    }

    /**
     * When set, notification previous/next report the new index here instead of playing it
     * directly.
     */
    public interface RadioPlayListener {
        void onPositionChanged(int position);
    }

    /**
     * Mirrors the play state for a floating window, and takes over handling of the notification's
     * close button.
     */
    public interface FloatPlayListener {
        void updatePlayState(boolean isPlaying, boolean hasPre, boolean hasNext, String title, String cover);

        void onClose();
    }
}
