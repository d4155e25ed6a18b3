/*
 * Extends the standard GSY player with live-stream handling, remembered playback positions, a
 * right-hand share icon, a compact small-window mode and status-bar padding in full screen. setUp
 * marks a URL as live from its scheme or extension. The live flag then blocks seek gestures, the
 * progress timer, the bottom progress bar and the time labels. When memoryProgress is on, pause,
 * seek and completion write the position to PlaybackProgressCache keyed by mOriginUrl, and
 * startAfterPrepared reads it back. Going full screen builds a second player; cloneParams and
 * startWindowFullscreen copy flags, title and the share listener onto it.
 */
package com.dravator.gsyplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.eltetor.PlaybackProgressCache;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import cn.eltetor.NetworkConfirmState;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

public class LiveGSYVideoPlayer extends StandardGSYVideoPlayer {
    public LiveGSYVideoPlayer(Context context) {
        super(context);
    }

    public LiveGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }


    /**
     * Read from the full-screen copy in startWindowFullscreen; the share icon is made visible only
     * on that copy, not on the inline player.
     */
    public boolean showRightIcon = false;
    public ImageView rightShareIcon;

    public boolean showTitle = false;
    public boolean showErrorTips = true;


    /**
     * Kept so startWindowFullscreen can attach the same listener to the full-screen copy's icon,
     * which is a different view.
     */
    public View.OnClickListener rightShareClickListener;

    public boolean showTopContainer = false;
    /**
     * When set, the top and bottom bars stay hidden in the normal, playing and pause states, and a
     * single tap goes to the parent's double-tap handling.
     */
    public boolean smallerWindow = false;


    /**
     * When set, starting playback opens full screen at once, and the notch padding is applied from
     * onVideoSizeChanged instead of resolveFullVideoShow.
     */
    public boolean fullScreenPlay = false;

    /**
     * Set by setUp from the URL, or directly by applyLiveMode and setLiveAddress; it gates
     * seeking, the progress timer and the time views.
     */
    public boolean live;
    /**
     * Enables saving and restoring the playback position per mOriginUrl through
     * PlaybackProgressCache.
     */
    public boolean memoryProgress;

    @Override
    public void init(Context context) {
        // The parent's init must run first so that the container, button and progress-bar fields
        // used below exist.
        super.init(context);
        rightShareIcon = findViewById(R.id.imageViewRight);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        // -1 is treated like the normal and error states, so the cover stays visible until
        // playback has moved past these states.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Replaces the parent's fullscreen-button handler: each click opens full screen with the
        // action bar and status bar flags both true, using this player's context.
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startWindowFullscreen(LiveGSYVideoPlayer.getPlayerContext(LiveGSYVideoPlayer.this), true, true);
            }
        });

        mTopContainer.setVisibility(GONE);
        if (showTitle) {
            getTitleTextView().setVisibility(VISIBLE);
        } else {
            getTitleTextView().setVisibility(INVISIBLE);
        }
    }

    /**
     * Creates the render view and stores it in mTextureView, attaching it to the surface container
     * with the current rotation, effect filter, GL matrix, renderer and mode; this player is
     * passed as both callbacks.
     */
    @Override
    public void addTextureView() {
        (mTextureView = new GSYRenderView()).addView(getContext(), mTextureViewContainer, mRotate,
                this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    /**
     * Public entry point to the parent's start-icon click logic, so outside code can trigger play
     * or pause as if the button were tapped.
     */
    public void performStartClick() {
        clickStartIcon();
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // On leaving full screen, the seek, volume and brightness dialogs of the full-screen copy
        // are closed before the parent moves playback back to the inline view; the cast requires
        // that copy to be a LiveGSYVideoPlayer.
        if (gsyVideoPlayer != null) {
            LiveGSYVideoPlayer gsyVideoPlayer1 = (LiveGSYVideoPlayer) gsyVideoPlayer;
            gsyVideoPlayer1.dismissProgressDialog();
            gsyVideoPlayer1.dismissVolumeDialog();
            gsyVideoPlayer1.dismissBrightnessDialog();
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * 全屏模式下是否锁定横屏：按视频尺寸自动全屏时取决于视频是否为竖向
     */
    @Override
    public boolean isLockLandByAutoFullSize() {
        if (isAutoFullWithSize()) {
            return !isVerticalVideo();
        }
        return this.mLockLand;
    }


    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();

        // A size of zero in either dimension is not yet a real video size, so the icon and padding
        // work waits for a later call.
        if (getCurrentVideoWidth() == 0 || getCurrentVideoHeight() == 0) {
            return;
        }
        checkAutoFullSizeWhenFull();
        if (isIfCurrentIsFullscreen()) {
            mFullscreenButton.setImageResource(getShrinkImageRes());
            // resolveFullVideoShow skips the notch padding when fullScreenPlay is set, so it is
            // applied here once the video size is known; the container is found by the id that
            // method assigned.
            if (fullScreenPlay) {
                Activity activity = CommonUtil.scanForActivity(getContext());
                ViewGroup contentView = activity.findViewById(android.R.id.content);
                FrameLayout vp = contentView.findViewById(getFullScreenPlayerContainerId());
                if (vp == null) {
                    return;
                }
                GSYBaseVideoPlayer currentPlayer = vp.findViewById(getFullId());
                if (currentPlayer == null) {
                    return;
                }
                applyNotchPadding(mContext, currentPlayer, vp);
            }
        } else {
            mFullscreenButton.setImageResource(getEnlargeImageRes());
        }
    }

    @Override
    public void onCompletion() {
        // The position is read before the parent's completion handling runs, and is saved only
        // when it is above zero.
        if (memoryProgress) {
            if (!TextUtils.isEmpty(mOriginUrl) && getCurrentPositionWhenPlaying() > 0) {
                PlaybackProgressCache.getInstance().saveProgress(mOriginUrl, getCurrentPositionWhenPlaying());
            }
        }

        super.onCompletion();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // showTopContainer picks the top bar state, but smallerWindow is checked afterwards and
        // hides it regardless.
        if (showTopContainer) {
            setViewShowState(mTopContainer, VISIBLE);
        } else {
            setViewShowState(mTopContainer, INVISIBLE);
        }
        if (smallerWindow) {
            setViewShowState(mTopContainer, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // The bottom controls stay hidden while the stream is preparing.
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (smallerWindow) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
        }

    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        // The cover image is shown again on error so the player does not sit on an empty surface.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (smallerWindow) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
        }
    }

    @Override
    public void onGankAudio() {
        // After the parent handles the audio event, playback resumes only if this app's process
        // currently has foreground importance.
        super.onGankAudio();
        if (getContext() != null) {
            if (isAppInForeground(getContext())) {
                onVideoResume();
            }
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.noah_gsy_ic_video_enlarge;
    }

    /**
     * Id assigned to the full-screen container so onVideoSizeChanged can find it again through the
     * activity's content view.
     */
    private int getFullScreenPlayerContainerId() {
        return R.id.gsy_player_full_screen_container;
    }

    @Override
    public void resolveFullVideoShow(Context context, final GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        // The id is set after the parent has built and filled the container, and it is set even
        // when fullScreenPlay returns early.
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
        frameLayout.setId(getFullScreenPlayerContainerId());
        if (fullScreenPlay) {
            return;
        }
        // 部分手机（如OPPO异形屏）在全屏模式下按状态栏高度调整播放器内边距
        if (shouldAdjustForNotch()) {
            applyNotchPadding(context, gsyVideoPlayer, frameLayout);
        }
    }

    /**
     * 是否需要处理异形屏（刘海屏）
     * 返回true（默认）时，在全屏模式下对异形屏调整播放器的内边距。
     *
     * 可以按需在子类重写此方法的返回值，返回false即为不进行特殊处理。
     */
    public boolean shouldAdjustForNotch() {
        return true;
    }

    /**
     * The orientation flag is taken when this is called, not when layout later finishes. Padding
     * is applied only if the device reports the vendor cutout feature; if that lookup throws, the
     * feature counts as absent and nothing changes.
     */
    public final void applyNotchPadding(Context context, final GSYBaseVideoPlayer target, final FrameLayout frameLayout) {
        final boolean isLandscape = isVerticalFullByVideoSize();
        boolean isSupportNotch = false;
        try {
            isSupportNotch = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isSupportNotch) {
            if (frameLayout == null) {
                return;
            }
            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the padding is applied on the first
                    // layout pass only and is not added again on later passes.
                    frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int[] location = new int[2];
                    frameLayout.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    // If the container already starts more than 70 px from the screen's top-left
                    // on either axis, it is taken as already offset and no padding is added.
                    if (x > 70 || y > 70) {
                        return;
                    }
                    int statusBarHeight = LiveGSYVideoPlayer.this.getStatusBarHeight(
                            LiveGSYVideoPlayer.getContextOfPlayer(LiveGSYVideoPlayer.this));
                    // With the flag true the status-bar height becomes top padding, otherwise left
                    // padding; for example, a 72 px status bar gives setPadding(0, 72, 0, 0) in
                    // the first case.
                    if (isLandscape) {
                        target.setPadding(0, statusBarHeight, 0, 0);
                    } else {
                        target.setPadding(statusBarHeight, 0, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * 获取当前手机状态栏的高度，获取失败时返回38
     */
    @SuppressLint("PrivateApi")
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 38;
        try {
            // Reads the internal status_bar_height dimen id by reflection and turns it into pixels
            // through the context's resources; any failure along the way leaves the fallback of
            // 38.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.noah_gsy_video_layout;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.noah_gsy_ic_video_shrink;
    }

    public ViewGroup getBottomContainer() {
        return mBottomContainer;
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Only showRightIcon, live and fullScreenPlay are copied; other flags of this class, such
        // as memoryProgress, smallerWindow and showErrorTips, are not copied here.
        super.cloneParams(from, to);
        LiveGSYVideoPlayer sf = (LiveGSYVideoPlayer) from;
        LiveGSYVideoPlayer st = (LiveGSYVideoPlayer) to;
        st.showRightIcon = sf.showRightIcon;
        st.live = sf.live;
        st.fullScreenPlay = sf.fullScreenPlay;
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The start button is made unclickable while the full-screen copy is built and made
        // clickable again afterwards, even when no copy is returned.
        if (mStartButton != null) {
            mStartButton.setClickable(false);
        }
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            LiveGSYVideoPlayer noahGSYVideoPlayer = (LiveGSYVideoPlayer) gsyBaseVideoPlayer;
            // The icon needs both the copied showRightIcon flag and the copy being in full-screen
            // state; the listener comes from this inline player.
            if (noahGSYVideoPlayer.showRightIcon && noahGSYVideoPlayer.mIfCurrentIsFullscreen) {
                if (noahGSYVideoPlayer.rightShareIcon != null) {
                    noahGSYVideoPlayer.rightShareIcon.setVisibility(VISIBLE);
                    if (rightShareClickListener != null) {
                        noahGSYVideoPlayer.rightShareIcon.setOnClickListener(rightShareClickListener);
                    }
                }
            }

            // The title is always shown on the full-screen copy with this player's title, whatever
            // showTitle says.
            noahGSYVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
            noahGSYVideoPlayer.getTitleTextView().setText(mTitle);

            // Uses this player's live flag, which cloneParams has already copied to the copy.
            updateTimeVisibility(noahGSYVideoPlayer, live);
        }
        if (mStartButton != null) {
            mStartButton.setClickable(true);
        }
        return gsyBaseVideoPlayer;
    }

    public ImageView getRightShareIcon() {
        return rightShareIcon;
    }

    /**
     * 初始化右上方分享图标点击监听
     */
    public void setRightShareClickListener(View.OnClickListener rightShareClickListener) {
        this.rightShareClickListener = rightShareClickListener;
        rightShareIcon.setOnClickListener(rightShareClickListener);
    }

    /**
     * Works on the given player, which may be the full-screen copy rather than this one; live
     * hides both time labels and the seek bar, otherwise all three are shown.
     */
    public void updateTimeVisibility(LiveGSYVideoPlayer liveGSYVideoPlayer, boolean isLive) {
        if (isLive) {
            liveGSYVideoPlayer.mCurrentTimeTextView.setVisibility(INVISIBLE);
            liveGSYVideoPlayer.mTotalTimeTextView.setVisibility(INVISIBLE);
            liveGSYVideoPlayer.mProgressBar.setVisibility(INVISIBLE);
        } else {
            liveGSYVideoPlayer.mCurrentTimeTextView.setVisibility(VISIBLE);
            liveGSYVideoPlayer.mTotalTimeTextView.setVisibility(VISIBLE);
            liveGSYVideoPlayer.mProgressBar.setVisibility(VISIBLE);

        }
    }

    /**
     * 直播时隐藏底部进度条
     */
    @Override
    public void setViewShowState(final View view, int visibility) {
        // Each time the bottom bar is shown, the time views are recomputed from live, so the
        // parent's show calls cannot bring them back for a live stream.
        if (view == mBottomContainer && visibility == view.VISIBLE) {
            updateTimeVisibility(this, live);
        }

        // For a live stream a request to show the bottom progress bar sets it to GONE; every other
        // request goes to the parent.
        if (view == mBottomProgressBar && visibility == view.VISIBLE && live) {
            mBottomProgressBar.setVisibility(view.GONE);
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public boolean isShowNetConfirm() {
        // 进行网络确认状态检测
        if (NetworkConfirmState.isNetConfirmEnabled()) {
            // With the confirm feature enabled, the prompt is skipped once the user has accepted
            // it in showWifiDialog; that state is held by NetworkConfirmState, outside this
            // player.
            return super.isShowNetConfirm() && !NetworkConfirmState.isNetConfirmed();
        } else {
            return super.isShowNetConfirm();
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
    }

    /**
     * Empty hook called from onPrepared with the player's duration; subclasses override it to
     * learn the length.
     */
    public void onDurationKnown(long duration) {
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Runs after the parent's prepare handling so getDuration reflects the prepared stream.
        onDurationKnown(getDuration());
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // Called after the parent has started playback logic, so full screen opens with playback
        // already under way.
        if (fullScreenPlay) {
            startWindowFullscreen(mContext, true, true);
        }
    }

    @Override
    public void startButtonLogic() {
        super.startButtonLogic();
        if (fullScreenPlay) {
            startWindowFullscreen(mContext, true, true);
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // The toast is chosen in order: no active connected network first, then an empty mUrl,
        // then a general play failure; showErrorTips false suppresses all three.
        if (showErrorTips) {
            if (!isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), R.string.noah_gsy_video_current_net_error, Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                Toast.makeText(getContext(), R.string.noah_gsy_video_empty_url_tips, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.noah_gsy_video_play_fail_tips, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        // An empty URL is rejected before the parent sees it, so live keeps its previous value.
        if (TextUtils.isEmpty(url)) return false;
        if (super.setUp(url, cacheWithPlay, cachePath, title)) {
            // Matching is by substring for .m3u8 and by prefix for rtmp and rtsp, only in
            // all-lower or all-upper case; a URL with .m3u8 anywhere is live, while one starting
            // "Rtmp" is not.
            if (mUrl.contains(".m3u8") || mUrl.contains(".M3U8")
                    || mUrl.startsWith("rtmp") || mUrl.startsWith("RTMP")
                    || mUrl.startsWith("rtsp") || mUrl.startsWith("RTSP")) {
                live = true;
            } else {
                live = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void updateStartImage() {
        // Only an ImageView start button gets an icon; the playing state uses the selector
        // drawable, and error and all other states use the small play icon.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.noah_gsy_selector_video_play_button);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.noah_gsy_ic_player_small_play);
            } else {
                imageView.setImageResource(R.drawable.noah_gsy_ic_player_small_play);
            }
        }
    }


    @Override
    public void touchSurfaceUp() {
        // For a live stream, a finger lift that ends the parent's seek gesture is swallowed so no
        // seek is made; other gestures still reach the parent.
        if (live && mChangePosition) {
            return;
        }
        super.touchSurfaceUp();
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        // In the small window a double tap does nothing.
        if (smallerWindow) {
            return;
        }
        super.touchDoubleUp(e);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (smallerWindow) {
            // In the small window a single tap runs the parent's double-tap handling instead of
            // toggling the controls.
            super.touchDoubleUp(e);
        } else {
            super.onClickUiToggle(e);
        }
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // Overwrites the parent's total-time text with a leading slash, so the labels read as a
        // pair; 600000 ms of total time shows as "/10:00".
        mTotalTimeTextView.setText("/" + CommonUtil.stringForTime(totalTime));
    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float absDeltaX) {
        // Blocks the seek drag for live streams, matching touchSurfaceUp so a drag cannot start or
        // finish a seek.
        if (live && mChangePosition) {
            return;
        }
        super.touchSurfaceMove(deltaX, deltaY, absDeltaX);
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // No seek preview dialog is shown for a live stream.
        if (live) {
            return;
        }
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    public void startProgressTimer() {
        // Live streams get no progress timer, so the progress and time views are not updated by
        // it.
        if (live) {
            return;
        }
        super.startProgressTimer();
    }


    @Override
    public void showWifiDialog() {
        // With no network at all, no prompt appears and playback is attempted directly; any
        // failure then goes through onError.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming records app-wide state in NetworkConfirmState, so isShowNetConfirm
                // skips this prompt later when the confirm feature is enabled; cancelling only
                // closes the dialog.
                NetworkConfirmState.setNetConfirmed(true);

                dialog.dismiss();
                startPlayLogic();
            }
        });
        builder.setNegativeButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Unlike onCompletion, a pause saves the position even when it is zero.
        if (memoryProgress) {
            if (!TextUtils.isEmpty(mOriginUrl)) {
                PlaybackProgressCache.getInstance().saveProgress(mOriginUrl, getCurrentPositionWhenPlaying());
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Reaching the natural end clears the saved position so the next play starts from the
        // beginning.
        if (memoryProgress) {
            if (!TextUtils.isEmpty(mOriginUrl)) {
                PlaybackProgressCache.getInstance().clearProgress(mOriginUrl);
            }
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (memoryProgress) {
            if (!TextUtils.isEmpty(mOriginUrl)) {
                PlaybackProgressCache.getInstance().saveProgress(mOriginUrl, getCurrentPositionWhenPlaying());
            }
        }
    }

    @Override
    public void startAfterPrepared() {
        if (memoryProgress) {
            long progress = PlaybackProgressCache.getInstance().getProgress(mOriginUrl);
            // A saved position of zero or less, or one at or past the completion ratio of the
            // duration, is discarded; if the ratio were 0.95 with a 100000 ms duration, 96000 is
            // cleared while 40000 is resumed via setSeekOnStart.
            if (progress <= 0 || progress >= getDuration() * PlaybackProgressCache.getInstance().getCompletionRatio()) {
                PlaybackProgressCache.getInstance().clearProgress(mOriginUrl);
            } else {
                setSeekOnStart(PlaybackProgressCache.getInstance().getProgress(mOriginUrl));
            }
        }
        // The seek position has to be set before the parent starts playback, or it would not apply
        // to this start.
        super.startAfterPrepared();
    }

    public boolean isFullScreenPlay() {
        return fullScreenPlay;
    }

    public void setFullScreenPlay(boolean fullScreenPlay) {
        this.fullScreenPlay = fullScreenPlay;
    }

    /**
     * Unlike setLiveAddress, this also refreshes the time views and calls startProgressTimer,
     * which starts the timer only when isLive is false.
     */
    public void applyLiveMode(boolean isLive) {
        live = isLive;
        updateTimeVisibility(this, isLive);
        startProgressTimer();
    }

    /**
     * Changes only the flag; the time views and timer stay as they are until the next UI update.
     */
    public void setLiveAddress(boolean isLive) {
        live = isLive;
    }

    public boolean isLive() {
        return live;
    }

    public void setMemoryProgress(boolean memoryProgress) {
        this.memoryProgress = memoryProgress;
    }

    public boolean isMemoryProgress() {
        return memoryProgress;
    }

    public void setShowRightIcon(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
    }

    public void setShowErrorTips(boolean showErrorTips) {
        this.showErrorTips = showErrorTips;
    }

    public void setShowTopContainer(boolean showTopContainer) {
        this.showTopContainer = showTopContainer;
    }

    /**
     * Sets the smallerWindow flag that hides the bars and remaps taps.
     */
    public void setSmallerWindowForJJRB(boolean smallerWindow) {
        this.smallerWindow = smallerWindow;
    }

    /**
     * Returns the player's stored mContext; used by the fullscreen click listener.
     */
    public static Context getPlayerContext(LiveGSYVideoPlayer player) {
        return player.mContext;
    }

    /**
     * Returns the same mContext as getPlayerContext; used from the layout listener in
     * applyNotchPadding.
     */
    public static Context getContextOfPlayer(LiveGSYVideoPlayer player) {
        return player.mContext;
    }

    public static boolean isNetworkAvailable(Context context) {
        // Counts as available only when an active network exists and reports both available and
        // connected; a missing ConnectivityManager gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected());
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.isEmpty()) {
            return false;
        }
        // The first process whose name equals the package name decides the result; it must have
        // foreground importance, and no match or no process list gives false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
