/*
 * Vertical video player item that adds a cover image, progress widgets, a pay wall and a touch
 * hook on top of BaseVideoPlayer. Pay state set through setPayInfo is checked by the progress
 * listener from bindProgressListener. At 10% of the duration, that listener shows payLayout,
 * pauses and sets autoPaused, so surface touches are swallowed until resetPayState. Fullscreen and
 * small-window copies are separate instances, so startWindowFullscreen and resolveNormalVideoShow
 * copy pay and cover state across and rebind the listener. userTouched keeps controls hidden
 * during playback until the user taps or drags the seek bar.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.eltetor.ImageLoader4;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import cn.eltetor.ViewEventListener;
import cn.eltetor.ConnectivityMonitor;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.R;

import moe.codeest.enviews.ENPlayView;

public class XYVerticalVideoPlayer extends BaseVideoPlayer implements ViewEventListener, MyAudioFocusManager.FocusCallback {


    public ImageView coverImage;

    public SeekBar progressBar;

    public TextView currentTimeText;

    public TextView totalTimeText;

    public ImageView fullscreenButton;

    public RelativeLayout audioThumbLayout;

    public RelativeLayout netErrorLayout;

    /**
     * Set by a tap on the player or a seek-bar drag and cleared by changeUiToNormal; while false,
     * the playing and buffering UI hides the bottom bar and start button.
     */
    public boolean userTouched;

    /**
     * Recorded by the cover loaders so startWindowFullscreen can reload the same cover into the
     * fullscreen copy.
     */
    public String coverUrl;

    public int errorImageRes;

    public boolean hintShown = false;

    public ImageView audioThumbImage;

    public TouchCallback touchCallback;

    // 网络错误引导层
    public TextView netStateText;

    // 支付遮罩控件通过 findViewById 获取
    public FrameLayout payLayout;
    public TextView payButton;
    /**
     * The progress check fires only while payLocked is true and payDismissed is false.
     */
    public boolean payLocked;
    public boolean payDismissed;
    /**
     * True once the pay check has paused playback; surface touches are consumed while it holds.
     */
    public boolean autoPaused;
    public String payPrice;
    public int payLevel;
    public String payTag;

    /**
     * Outer listener; the player's own progress listener slot is taken by bindProgressListener,
     * which forwards every tick here.
     */
    public GSYVideoProgressListener progressListener;

    public TextView totalTimeLabel;

    public XYVerticalVideoPlayer(Context context, Boolean isLive) {
        super(context, isLive);
    }

    public XYVerticalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYVerticalVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_vertical;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.thumbImage);
        currentTimeText = (TextView) findViewById(R.id.current);
        totalTimeText = (TextView) findViewById(R.id.total);
        progressBar = (SeekBar) findViewById(R.id.progress);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
        audioThumbLayout = (RelativeLayout) findViewById(R.id.audio_thumb);
        audioThumbImage = (ImageView) findViewById(R.id.audio_thumbImage);
        payLayout = (FrameLayout) findViewById(R.id.pay_layout);
        payButton = (TextView) findViewById(R.id.video_pay_btn);
        totalTimeLabel = (TextView) findViewById(R.id.tv_total_time);
        netErrorLayout = (RelativeLayout) findViewById(R.id.rl_net_error);
        netStateText = (TextView) findViewById(R.id.tv_net_state);

        // The top container starts hidden; setTitle makes it visible.
        setViewShowState(mTopContainer, INVISIBLE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.video_play_normal);
        }
        // Shows the cover layout when init runs in one of the listed states; setViewShowState
        // refuses to hide it, so it stays until onSurfaceUpdated.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // 设置进度变化监听
        bindProgressListener();
        // Registers for connectivity callbacks; onDetachedFromWindow releases the monitor.
        ConnectivityMonitor.getInstance(mContext).listeners().add(this);
        // An empty click listener makes the error layout clickable, so taps on it are consumed
        // instead of reaching the player beneath.
        netErrorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    public void setPlayerImage(String img) {
        ImageLoader4.load(0, getContext(), audioThumbImage, img);
        audioThumbLayout.setVisibility(VISIBLE);
    }


    public long refreshPosition() {
        // Refreshes mCurrentPosition from the video manager, then returns the superclass's
        // position while playing.
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        return super.getCurrentPositionWhenPlaying();
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the connectivity monitor instance before the superclass detach.
        ConnectivityMonitor.getInstance(mContext).release();
        super.onDetachedFromWindow();
    }

    // 设置支付信息。price 为价格字符串，tag 为标记。
    public void setPayInfo(boolean locked, boolean dismissed, String price, int payLevel, String tag) {
        payLocked = locked;
        payDismissed = dismissed;
        payPrice = price;
        this.payLevel = payLevel;
        this.payTag = tag;
        // The button text is only set when locked; for example, price "9.9" becomes "¥ 9.9". The
        // null check covers calls before init.
        if (payLocked && payButton != null) {
            payButton.setText("¥ " + price);
        }
    }

    public void setPlayTag(MediaType type, String tag) {
        // Prefixes the tag with the enum constant's name, so the same tag under two media types
        // gives two distinct play tags.
        super.setPlayTag(type.name() + tag);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Returning to the normal UI resets userTouched, so the next playback hides controls
        // again.
        userTouched = false;
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Controls stay visible only if the user has touched the player since the last normal
        // state.
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Preparing hides the controls whatever userTouched is.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        Log.e("vvvvvv", "changeUiToPreparingShow");
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        Log.e("vvvvvv", "changeUiToPrepareingClear");
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The cover is hidden here with setVisibility directly, because setViewShowState refuses
        // to hide it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // Hides the bottom controls but shows the thin bottom progress bar once playback starts.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Hides the total-time label while preparing or when buffering starts; other states leave
        // it as it is.
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                totalTimeLabel.setVisibility(INVISIBLE);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                totalTimeLabel.setVisibility(INVISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
    }

    @Override
    public void onFocusLoss() {
        // Focus loss pauses only a playing video; focus gain resumes without checking state.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    @Override
    public void onFocusGain() {
        onVideoResume();
    }

    public void resetPayState() {
        // payDismissed is set true so the progress check does not show the pay layout again.
        // Clicking the start button then resumes playback from the normal UI.
        payLocked = false;
        payDismissed = true;
        payLayout.setVisibility(GONE);
        autoPaused = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

    /**
     * 手势锁，横竖屏逻辑
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        // With fullscreen, screen lock and the lock-full flag all on, a tap only reveals the lock
        // button; otherwise it counts as a user touch and toggles the UI.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            userTouched = true;
            super.onClickUiToggle(e);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A seek-bar drag also counts as a user touch.
        userTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * 准备完成后根据设置开始播放或暂停
     */
    @Override
    public void onPrepared() {
        // Replaces the superclass handling without calling it. It marks the player prepared and
        // notifies the callback only when this player is the current media listener.
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onPrepared");
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }

        // When not set to start after preparing, the video is left paused.
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            onVideoPause();
            return;
        }

        startAfterPrepared();
        // startAfterPrepared may move the state on; the progress timer and the auto-fullscreen
        // check only run if the state is still preparing.
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startProgressTimer();
        checkAutoFullSizeWhenFull();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            // While autoPaused holds, surface touches are consumed and reach neither touchCallback
            // nor the superclass.
            if (autoPaused) return true;
            if (touchCallback != null) {
                // touchCallback sees each surface event before the superclass handles it.
                touchCallback.onTouchEvent(event);
            }
            return super.onTouch(v, event);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            // The fullscreen player is a new instance. Cover, pay fields and pay layout visibility
            // are copied into it, and its own listener is bound so the check reads its own fields.
            XYVerticalVideoPlayer player = (XYVerticalVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            player.loadCover(coverUrl, errorImageRes);
            player.payLocked = payLocked;
            player.payDismissed = payDismissed;
            player.autoPaused = autoPaused;
            player.payLevel = payLevel;
            player.payTag = payTag;
            player.payPrice = payPrice;
            player.payLayout.setVisibility(payLayout.getVisibility());
            player.setPayInfo(payLocked, payDismissed, payPrice, payLevel, payTag);
            player.bindProgressListener();
            // For live content the seek bar and time labels are hidden in fullscreen; otherwise
            // they are shown.
            if (live) {
                player.getProgress().setVisibility(INVISIBLE);
                player.getCurrent().setVisibility(INVISIBLE);
                player.getTotal().setVisibility(INVISIBLE);
            } else {
                player.getProgress().setVisibility(VISIBLE);
                player.getCurrent().setVisibility(VISIBLE);
                player.getTotal().setVisibility(VISIBLE);
            }
            return player;
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // Coming back from fullscreen, pay state flows the other way. This inline player takes the
        // fullscreen instance's values, including pay layout visibility, and rebinds its listener.
        if (gsyVideoPlayer != null) {
            XYVerticalVideoPlayer xyVideoPlayer = (XYVerticalVideoPlayer) gsyVideoPlayer;
            payLocked = xyVideoPlayer.payLocked;
            payDismissed = xyVideoPlayer.payDismissed;
            payPrice = xyVideoPlayer.payPrice;
            autoPaused = xyVideoPlayer.autoPaused;
            payLevel = xyVideoPlayer.payLevel;
            payTag = xyVideoPlayer.payTag;
            payLayout.setVisibility(xyVideoPlayer.payLayout.getVisibility());
            setPayInfo(payLocked, payDismissed, payPrice, payLevel, payTag);
            bindProgressListener();
        }
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public TextView getTvTotalTime() {
        return totalTimeLabel;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    public ImageView getmCoverImage() {
        return coverImage;
    }

    public void setTitle(String title) {
        mTopContainer.setVisibility(VISIBLE);
        // Only titles containing the red font tag are parsed as HTML; empty or null titles are set
        // as given.
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("<font color='red'>")) {
                mTitleTextView.setText(Html.fromHtml(title));
            } else {
                mTitleTextView.setText(title);
            }
        } else {
            mTitleTextView.setText(title);
        }
    }


    public void loadCover(String url, int errorImage) {
        // Each cover loader records the url and error image, which startWindowFullscreen reuses
        // through loadCover.
        this.coverUrl = url;
        this.errorImageRes = errorImage;
        Glide.with(mContext).load(url).error(errorImageRes).into(coverImage);
    }

    public void loadCoverBlurred(String url, int errorImage) {
        this.coverUrl = url;
        this.errorImageRes = errorImage;
        ImageLoader4.loadWithError(5, getContext(), coverImage, url, errorImageRes);
    }

    public void loadCoverCropped(String url, int errorImage) {
        this.coverUrl = url;
        this.errorImageRes = errorImage;
        ImageLoader4.loadWithPlaceholderAndError(2, getContext(), coverImage, coverUrl, errorImageRes
                , errorImageRes);
    }

    public void resetCover() {
    }

    public void setmCoverImage(ImageView mCoverImage) {
        this.coverImage = mCoverImage;
    }

    /**
     * 复制控件
     *
     * @param size 小窗口尺寸
     * @param actionBar 是否需要显示actionbar
     * @param statusBar 是否需要显示statusbar
     * @return 返回的是小窗口View
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        XYVerticalVideoPlayer fkVideoPlayer = (XYVerticalVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        //将小窗的开始按钮隐藏
        fkVideoPlayer.mStartButton.setVisibility(GONE);
        fkVideoPlayer.mStartButton = null;
        return fkVideoPlayer;
    }

    /**
     * 根据播放状态更新开始按钮图标
     */
    @Override
    public void updateStartImage() {
        // ENPlayView animates over 500 ms and shows play only in the playing state. An ImageView
        // gets one of three drawables: one for playing, one for error, and one for any other
        // state.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_play_normal);
            }
        }
    }

    @Override
    public void onNetworkChanged(int focusChangeStatus) {
        // 不处理音频焦点变化
    }

    /**
     * 设置隐藏出现
     *
     * @param view
     * @param visibility
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        // Any request to hide the cover layout is dropped; only making it visible passes to the
        // superclass.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) { //只对播放界面的封面
            return;
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    // 隐藏全屏按钮
    public void hidePlayIcon() {
        fullscreenButton.setVisibility(INVISIBLE);
    }

    // 隐藏进度条和相关时间控件
    public void hideProgressWidgets() {
        progressBar.setVisibility(INVISIBLE);
        currentTimeText.setVisibility(INVISIBLE);
        totalTimeText.setVisibility(INVISIBLE);
        // Also clears the title background to transparent; showProgressWidgets does not restore
        // it.
        getTitleTextView().setBackgroundColor(Color.parseColor("#00000000"));
    }

    // 显示进度条和相关时间控件
    public void showProgressWidgets() {
        progressBar.setVisibility(VISIBLE);
        currentTimeText.setVisibility(VISIBLE);
        totalTimeText.setVisibility(VISIBLE);
    }

    public void setTouchCallBack(TouchCallback callback) {
        this.touchCallback = callback;
    }

    private void bindProgressListener() {
        // Replaces any progress listener on this instance; other code that needs ticks registers
        // through setVideoProgressListener.
        setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress,
                          long currentPosition, long duration) {
                // Example: a duration of 60000 ms gives a threshold of 6000 ms. From position 6000
                // on, each tick while locked and not dismissed shows the pay layout, notifies
                // touchCallback and pauses.
                if (payLocked && !payDismissed && currentPosition >= duration * 0.1) {
                    payLayout.setVisibility(VISIBLE);
                    if (touchCallback != null) {
                        touchCallback.onPayTriggered();
                    }
                    autoPaused = true;
                    // Pausing and hiding widgets are wrapped so an exception there is printed and
                    // the tick still reaches progressListener.
                    try {
                        onVideoPause();
                        hideAllWidget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 转发给上层监听器
                if (progressListener != null) {
                    progressListener.onProgress(progress, secProgress, currentPosition, duration);
                }
            }
        });
    }

    public void setVideoProgressListener(GSYVideoProgressListener l) {
        this.progressListener = l;
    }

    /**
     * Implemented by the host. onPayTriggered comes from the progress check, and onTouchEvent
     * comes from surface touches in onTouch.
     */
    public interface TouchCallback {
        void onPayTriggered();

        void onTouchEvent(MotionEvent event);
    }


}
