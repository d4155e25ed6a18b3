/*
 * Turns the base video player into a list-style cover player with a cover image, a movable play
 * thumb, a progress bar, and error, pay and network overlays, whose visibility follows the player
 * state machine. State changes reach setStateAndUi and the changeUiTo* hooks, which hide or show
 * those views and push updates to an optional notification popup. Entering fullscreen copies this
 * instance's flags onto the new fullscreen instance, and resolveNormalVideoShow copies them back
 * on return. The setViewShowState override applies a final filter for the cover layout and bottom
 * widgets, driven by hideBottomProgress, onlyHideBottomProgress, audioOnly and live. The mute
 * state lives in the shared AudioPlayerManager, so every voice icon reads and flips the same flag.
 */
package com.dravator.basic.core.widget.media;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ConnectivityMonitor;
import cn.eltetor.DensityUtils;
import cn.eltetor.DownloadUtil;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageLoader4;
import androidx.annotation.Nullable;
import cn.eltetor.NotifyPopup;
import cn.eltetor.OnControlListener;
import cn.eltetor.PermissionDialog;
import cn.eltetor.TextFormatter;
import cn.eltetor.ToastUtils2;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import cn.eltetor.ViewEventListener;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.widget.DownloadPopupWindow;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import moe.codeest.enviews.ENPlayView;

/**
 * Receives connectivity callbacks after init registers it with ConnectivityMonitor, and
 * audio-focus callbacks through onFocusLoss and onFocusGain.
 */
public class XYVideoPlayer extends BaseVideoPlayer implements ViewEventListener, MyAudioFocusManager.FocusCallback {

    public XYVideoPlayer(Context context) {
        super(context);
    }

    public XYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Reads three layout attributes. The two visibility attributes are later passed straight to
     * setVisibility, so they must hold View.VISIBLE, INVISIBLE or GONE, and both default to GONE,
     * which keeps the title and duration hidden unless the layout sets them.
     */
    public XYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled at once after reading, so the values are copied into fields
        // first.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XYVideoPlayer);
        coverStyle = typedArray.getInt(R.styleable.XYVideoPlayer_cover_style, 0);
        coverTitleVisible = typedArray.getInt(R.styleable.XYVideoPlayer_cover_title_visible, View.GONE);
        coverTotalTimeVisible = typedArray.getInt(R.styleable.XYVideoPlayer_cover_total_time_visible, View.GONE);
        typedArray.recycle();
        // Cover style 1 turns the duration label into a badge with a play icon. It hides the play
        // thumb by making its image fully transparent, but leaves it visible and clickable. This
        // reads coverDuration and ivPlayThumb, so init must already have bound them when super
        // returns.
        if (coverStyle == 1) {
            if (coverDuration != null) {
                ivPlayThumb.setImageAlpha(0);
                coverDuration.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_video_duration_bg));
                coverDuration.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_duration_play), null, null, null);//设置drawableStart
                ViewGroup.LayoutParams layoutParams = coverDuration.getLayoutParams();
                // The margins are only applied when the label sits in a RelativeLayout. Other
                // parents keep their own margins.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = (int) DensityUtils.dp2px(6);
                    ((RelativeLayout.LayoutParams) layoutParams).rightMargin = 0;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Every view that init looks up comes from this layout. ivPlayThumb, payButton and
        // rlNetError are used without a null check, so the layout must contain them. The download
        // button is optional.
        return R.layout.video_layout_cover;
    }

    public ImageView coverImage;
    public TextView payButton;
    public ImageView ivFull;
    public ImageView fullscreenButton;
    public TextView coverTitle;
    public TextView coverDuration;
    /**
     * Cover style read from the layout attributes. Only the value 1 changes anything.
     */
    public int coverStyle;
    /**
     * Holds a View visibility constant that setCoverTitle applies to the title.
     */
    public int coverTitleVisible ;
    /**
     * Holds a View visibility constant that setCoverDurationTxt applies when a duration is
     * present.
     */
    public int coverTotalTimeVisible ;
    public boolean autoStartFlag;
    public TextView errorBtn;//错误布局，点击重播。
    public int contentType;
    public String extraTag;
    public boolean replayEnabled;
    /**
     * The last cover URL, kept so fullscreen can reload the cover and the notification popup can
     * show it.
     */
    public String coverOriginUrl;
    public String videoTipText;
    /**
     * Placeholder and error drawable for the cover. blurCover also falls back to it when blurring
     * fails.
     */
    public int coverPlaceholder;
    public RelativeLayout rlErrorBg;
    /**
     * Only touches on surface_container are blocked, in onTouch. Other views still receive events.
     */
    public boolean touchDisabled;//是否禁止滑动和点击
    public SeekBar progressBar;
    public TextView currentTime;
    public TextView totalTime;
    /**
     * When true, the start button is disabled and double taps are ignored.
     */
    public boolean unPlay = false;
    public ImageView ivPlayThumb;

    public TextView tvVideoTip;
    public TextView tvTotalTime;
    public RelativeLayout surfaceContainer;
    public ImageView shareImg;
    /**
     * Audio-only mode keeps the cover layout visible as artwork, hides the play thumb and
     * suppresses the bottom progress bar.
     */
    public boolean audioOnly;//是否仅限音频播放
    /**
     * Read by layoutPlayButton. A false value hides the play thumb the next time the position is
     * applied.
     */
    public boolean showPlayBtn = true;
    public TextView downloadButton;  // 下载视频按钮
    public DownloadPopupWindow downloadPopup;

    /**
     * The small-window icon shows only when both the instance flag and the app switch allow it. If
     * the user has not tapped or dragged since the last reset (uiToggled is false), the bottom
     * bar, start button and small icon are then hidden again, so automatic playback starts without
     * controls.
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (showSmall && AppFeatureSwitches.isShowSmallIconEnabled()) {
            setViewShowState(ivShowSmall, VISIBLE);
        } else {
            setViewShowState(ivShowSmall, GONE);
        }

        if (!uiToggled) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(ivShowSmall, INVISIBLE);
        }


    }

    /**
     * Each *Clear hook below follows the base behaviour and also hides the small-window icon.
     */
    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(ivShowSmall, GONE);
    }

    /**
     * Same gating as the buffering variant, except that an untouched UI hides the small icon with
     * GONE instead of INVISIBLE.
     */
    @Override
    public void changeUiToPlayingShow() {

        super.changeUiToPlayingShow();
        if (showSmall && AppFeatureSwitches.isShowSmallIconEnabled()) {
            setViewShowState(ivShowSmall, VISIBLE);
        } else {
            setViewShowState(ivShowSmall, GONE);
        }

        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!uiToggled) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(ivShowSmall, GONE);
        }
        // Requesting VISIBLE is the only change the setViewShowState override lets through for the
        // cover layout, so audio artwork stays on while playing.
        if (audioOnly) {
            //音频播放logo显示
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(ivShowSmall, GONE);
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(ivShowSmall, GONE);
    }

    /**
     * Preparing always hides the controls and the play thumb, whatever uiToggled says.
     */
    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(ivShowSmall, INVISIBLE);
        setViewShowState(ivPlayThumb, INVISIBLE);
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(ivShowSmall, GONE);
    }

    /**
     * 暂停
     */
    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(ivShowSmall, GONE);
    }

    /**
     * Returns the channel setting flag unchanged. When it is false, the fullscreen button is
     * hidden in fullscreen and in hideFullscreenIfNeeded.
     */
    public boolean isSettingEnabled() {
        if (ChannelFlags.isSettingFlag()) {
            return true;
        }
        return false;
    }

    /**
     * 子类可以重载改图标，这里使用默认图标
     **/
    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_full_img;
    }

    /**
     * Binds every view, then applies the play-button position, progress tint and start icon.
     * playBtnPositions must be created before applyPlayButtonPosition, because layoutPlayButton
     * reads it, and progressBar must be bound before applyProgressColor.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        showPlayBtn = true;
        coverImage = (ImageView) findViewById(R.id.thumbImage);
        currentTime = (TextView) findViewById(R.id.current);
        totalTime = (TextView) findViewById(R.id.total);
        progressBar = (SeekBar) findViewById(R.id.progress);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
        payLayout = (FrameLayout) findViewById(R.id.pay_layout);
        payButton = (TextView) findViewById(R.id.video_pay_btn);
        surfaceContainer = (RelativeLayout) findViewById(R.id.surface_container);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        rlNetError = (RelativeLayout) findViewById(R.id.rl_net_error);
        shareImg = findViewById(R.id.share_bth);
        rlErrorBg = (RelativeLayout) findViewById(R.id.rl_error_bg);
        errorBtn = (TextView) findViewById(R.id.tv_error_btn);
        ivShowSmall = (ImageView) findViewById(R.id.icon_show_small);
        voiceIcon = (ImageView) findViewById(R.id.iv_voice);
        ivFull = (ImageView) findViewById(R.id.iv_full);
        coverTitle = findViewById(R.id.tv_cover_title);
        coverDuration = findViewById(R.id.tv_cover_duration);
        tvVideoTip = findViewById(R.id.tv_video_tip);
        ivPlayThumb = findViewById(R.id.iv_play_thumb);
        downloadButton = findViewById(R.id.tv_download_video);
        // The download button is optional in the layout. When present, its clicks go to onClick
        // below.
        if (downloadButton != null) {
            downloadButton.setOnClickListener(this);
        }
        // Clicks on the play thumb go to onClick, which calls clickStartIcon.
        ivPlayThumb.setOnClickListener(this);
        ivPlayThumb.setVisibility(VISIBLE);
        //设置播放按钮的位置
        playBtnPositions = new ArrayList<>(Arrays.asList(        1, 2, 3, 4, 5));
        applyPlayButtonPosition();
        setViewShowState(mTopContainer, View.INVISIBLE);
        applyProgressColor();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.video_play_normal);
        }
        // The cover layout is forced visible only in the inline player and only in an idle state:
        // -1, normal or error.
        if (mThumbImageViewLayout != null && !isIfCurrentIsFullscreen() && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }

        //初始化播放控制
        initPlayControls();

        payButton.setOnClickListener(v -> {
            onPayButtonClick(v);
        });

        // Registers for network changes. onDetachedFromWindow releases the monitor again.
        ConnectivityMonitor.getInstance(mContext).listeners().add(this);
        rlNetError.setOnClickListener(v -> {
            onNetErrorClick(v);
        });
    }

    private void initPlayControls() {
    }


    /**
     * Retry from the error overlay goes through startPlayLogic, which also makes the surface
     * container visible again.
     */
    public final void onErrorRetryClick(View view) {
        startPlayLogic();
    }

    private static void onNetErrorClick(View v) {
    }

    public boolean hideBottomProgress;
    public boolean onlyHideBottomProgress;// 只隐藏进度条
    public boolean notifyEnabled;

    public boolean isUnPlay() {
        return unPlay;
    }

    /**
     * Replaces the allowed placements in place and re-applies the theme position. If the theme
     * position is not in the new list, layoutPlayButton centers the button. For example, the list
     * [2, 3] with theme position 5 gives a centered button.
     */
    public void setPlayBtnSupportPos(List<Integer> playBtnSupportPos) {
        playBtnPositions.clear();
        playBtnPositions.addAll(playBtnSupportPos);
        applyPlayButtonPosition();
    }

    /**
     * Only stores the flag. It takes effect on the next applyPlayButtonPosition or
     * setPlayButtonPosition call.
     */
    public void setShowPlayBtn(boolean showPlayBtn) {
        this.showPlayBtn = showPlayBtn;
    }

    /**
     * 按主题配置设置播放按钮位置
     */
    public final void applyPlayButtonPosition() {
        setPlayButtonPosition(AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition());
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url, int res, boolean needBlur) {
        if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
            return;
        }
        coverOriginUrl = url;
        coverPlaceholder = res;
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // onlyRetrieveFromCache is chosen by ImageLoader4 for this context. frame(0L) asks Glide
        // for the frame at time zero when the URL is a video. The placeholder doubles as the error
        // image.
        Glide.with(mContext).load(url).apply(new RequestOptions().
                onlyRetrieveFromCache(ImageLoader4.isOnlyFromCache(mContext))).placeholder(coverPlaceholder)
                .frame(0L).error(coverPlaceholder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                // Returning false lets Glide run its normal failure handling, which shows the
                // error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                // Returning false after the optional blur lets Glide still place the image in
                // coverImage. The blur goes only to the background.
                if (needBlur) {
                    blurCover(drawable);
                }
                return false;
            }
        }).into(coverImage);
    }

    /**
     * Stores the URL and placeholder for reuse, then loads through ImageLoader4. res itself is not
     * passed to the loader; it is only kept as coverPlaceholder.
     */
    public void loadCoverNetwork(String url, int res) {
        coverOriginUrl = url;
        coverPlaceholder = res;
        ImageLoader4.load(2,
                getContext(), coverImage, url);
    }

    /**
     * Goes through loadCoverImage with blurring off, so it shares the activity checks and Glide
     * options above.
     */
    public void loadCoverBlurred(String url, int res) {
        loadCoverImage(url, res, false);

    }

    /**
     * Same bookkeeping as loadCoverNetwork, with a different ImageLoader4 mode argument.
     */
    public void loadCoverCache(String url, int res) {
        coverOriginUrl = url;
        coverPlaceholder = res;
        ImageLoader4.load(5,
                getContext(), coverImage, url);
    }

    /**
     * Only bitmap drawables are blurred. Any other drawable leaves the background as it was. The
     * blurred copy becomes the background behind the cover image, using the scale from
     * AppFeatureSwitches and a radius of 25. Any exception replaces the background with the
     * placeholder resource.
     */
    public final void blurCover(Drawable resource) {
        if (resource instanceof BitmapDrawable) {
            try {
                Bitmap sourceBitmap = ((BitmapDrawable) resource).getBitmap();
                coverImage.setBackground(new BitmapDrawable(ImageUtils.fastBlur(sourceBitmap, AppFeatureSwitches.getBlurScale(), 25.0F)));
            } catch (Exception e) {
                coverImage.setBackgroundResource(coverPlaceholder);
            }
        }
    }

    public void setVodFlag(boolean vodFlag, VodProgramBean mVodProgramBean) {
        this.vodFlag = vodFlag;
    }

    public boolean isVodFlag() {
        return vodFlag;
    }

    public boolean vodFlag;

    public void resetVodState() {
    }

    public ImageView getVoiceIcon() {
        return voiceIcon;
    }

    public boolean showSmall;

    public ImageView ivShowSmall;
    public ImageView voiceIcon;

    /**
     * The value is only stored while the feature switch is on. Otherwise the previous value, false
     * by default, is kept.
     */
    public void setShowSmall(boolean showSmall) {
        if (AppFeatureSwitches.isShowSmallEnabled()) {
            this.showSmall = showSmall;
        }
    }

    public boolean isShowSmall() {
        return showSmall;
    }

    public ImageView getmIvShowSmall() {
        return ivShowSmall;
    }

    public void setmIvShowSmall(ImageView ivShowSmall) {
        this.ivShowSmall = ivShowSmall;
    }

    /**
     * The small floating window gets no start button. After mStartButton is set to null,
     * updateStartImage on that instance matches neither instanceof check and does nothing.
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        XYVideoPlayer sampleCoverVideo = (XYVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    /**
     * When true, preparing switches straight to fullscreen, and leaving fullscreen posts a
     * DetailVerticalPlayStateEvent with value 2.
     */
    public boolean detailVerticalFlag = false;

    public void setDetailVerticalVideoPlay(boolean detailVertical) {
        this.detailVerticalFlag = detailVertical;
    }

    /**
     * 全屏时将当前播放器的状态赋给全屏播放器
     *
     * @param context
     * @param actionBar
     * @param statusBar
     * @return
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The whole setup is wrapped in try. Any exception, including a failed cast of the super
        // result, is printed and the method returns null instead of a player.
        try {
            XYVideoPlayer videoPlayer = (XYVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            // The cover image is not carried over to the new instance, so audio-only playback
            // reloads it there to keep artwork behind the sound.
            if (audioOnly) {
                videoPlayer.loadCoverBlurred(coverOriginUrl, coverPlaceholder);
            }
            videoPlayer.replayEnabled = this.replayEnabled;
            videoPlayer.audioOnly = this.audioOnly;
            videoPlayer.live = this.live;
            videoPlayer.autoStartFlag = this.autoStartFlag;
            videoPlayer.touchDisabled = this.touchDisabled;
            videoPlayer.contentType = this.contentType;
            videoPlayer.extraTag = this.extraTag;
            videoPlayer.payLayout.setVisibility(this.payLayout.getVisibility());
            videoPlayer.sourceType = this.sourceType;
            videoPlayer.netStatusView = this.netStatusView;
            videoPlayer.lastNetType = this.lastNetType;
            // The channel flag is static, so checking it on this instance decides the fullscreen
            // instance too.
            if (!isSettingEnabled()) {
                videoPlayer.fullscreenButton.setVisibility(GONE);
            }
            // Sizes the fullscreen button at 30dp and sets the shrink icon, because in fullscreen
            // it leaves fullscreen.
            videoPlayer.applyIconSize(videoPlayer.fullscreenButton, false);
            videoPlayer.ivPlayThumb.setVisibility(GONE);
            // 全屏时确保下载按钮显示
            if (AppFeatureSwitches.isVideoDownloadEnabled()) {
                if (videoPlayer.downloadButton != null) {
                    videoPlayer.downloadButton.setVisibility(View.VISIBLE);
                }
            }
            videoPlayer.getTitleTextView().setText(this.getTitleTextView().getText());
            if (voiceVisible) {
                setFullVocie(videoPlayer);
            }
            // With hidden bottom progress, all progress widgets and the bottom bar are hidden. The
            // separate iv_full icon, at 28dp with the shrink drawable, forwards its click to the
            // fullscreen button, and the voice icon is always shown.
            if (hideBottomProgress) {
                videoPlayer.findViewById(R.id.v_replace).setVisibility(INVISIBLE);
                videoPlayer.ivFull = videoPlayer.findViewById(R.id.iv_full);
                videoPlayer.getProgress().setVisibility(INVISIBLE);
                videoPlayer.getCurrent().setVisibility(INVISIBLE);
                videoPlayer.getTotal().setVisibility(INVISIBLE);
                videoPlayer.mBottomProgressBar.setVisibility(GONE);
                videoPlayer.mBottomContainer.setVisibility(GONE);
                videoPlayer.ivFull.setImageResource(R.drawable.video_shrink);
                videoPlayer.applyIconSize(videoPlayer.ivFull, true);
                videoPlayer.setHideBottomProgress(this.hideBottomProgress);
                videoPlayer.ivFull.setOnClickListener(v -> {
                    videoPlayer.getFullscreenButton().performClick();
                });
                videoPlayer.ivFull.setVisibility(VISIBLE);
                setFullVocie(videoPlayer);
            } else {
                // Live streams have no seekable timeline, so the progress views stay hidden. Other
                // streams show them.
                if (this.live) {
                    videoPlayer.hideProgressViews();
                } else {
                    videoPlayer.showProgressBar();
                }
            }
            return videoPlayer;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * zoomOutIcon true gives a 28dp box and keeps the current drawable. False gives 30dp and swaps
     * in the shrink drawable. Without layout params the size is left alone, but the scale type is
     * still set.
     */
    public final void applyIconSize(ImageView fullscreenButton, boolean zoomOutIcon) {
        if (fullscreenButton == null) {
            return;
        }
        int dp28 = (int) DensityUtils.dp2px(zoomOutIcon ? 28 : 30);
        ViewGroup.LayoutParams params = fullscreenButton.getLayoutParams();
        if (params != null) {
            params.width = dp28;
            params.height = dp28;
            fullscreenButton.setLayoutParams(params);
        }
        fullscreenButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!zoomOutIcon) {
            fullscreenButton.setImageResource(R.drawable.video_shrink);
        }
    }

    @Override
    public void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
    }

    /**
     * Copies the flags back from the fullscreen instance. Casting null succeeds in Java, so the
     * null check after the cast still protects the copy.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        XYVideoPlayer sampleCoverVideo = (XYVideoPlayer) gsyVideoPlayer;
        if (gsyVideoPlayer != null) {
            this.replayEnabled = sampleCoverVideo.replayEnabled;
            this.autoStartFlag = sampleCoverVideo.autoStartFlag;
            this.extraTag = sampleCoverVideo.extraTag;
            this.touchDisabled = sampleCoverVideo.touchDisabled;
            this.contentType = sampleCoverVideo.contentType;
            // fullscreenState is copied only on the way back. startWindowFullscreen does not send
            // it.
            this.fullscreenState = sampleCoverVideo.fullscreenState;
            this.payLayout.setVisibility(sampleCoverVideo.payLayout.getVisibility());
            this.netStatusView = sampleCoverVideo.netStatusView;
            this.lastNetType = sampleCoverVideo.lastNetType;
            this.sourceType = sampleCoverVideo.sourceType;
            initPlayControls();

            // The mute flag may have been toggled in fullscreen, so the inline voice icon is
            // redrawn from the shared AudioPlayerManager state.
            if (hideBottomProgress || voiceVisible) {
                voiceIcon.setImageResource(AudioPlayerManager.getInstance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
            }
        }
    }

    public String getPlayUrl() {
        return mOriginUrl;
    }

    public String getPlayTitle() {
        return mTitle;
    }

    /**
     * Uses INVISIBLE, which keeps the button's layout space, unlike the GONE used on the
     * fullscreen instance.
     */
    public void hideFullscreenIfNeeded() {
        if (!isSettingEnabled())
            fullscreenButton.setVisibility(INVISIBLE);
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    private static void onPayButtonClick(View v) {
    }

    public FrameLayout payLayout;
    public RelativeLayout rlNetError;

    /**
     * Refreshes mCurrentPosition from the video manager first, then returns the base class's
     * position for the playing state.
     */
    public long syncCurrentPosition() {
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        return super.getCurrentPositionWhenPlaying();
    }

    /**
     * 重新播放
     */
    public void restartPlay() {
        replayEnabled = false;
        autoStartFlag = true;
        payLayout.setVisibility(GONE);
        touchDisabled = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

    /**
     * 错误背景布局
     */
    public RelativeLayout getRlErrorBg() {
        return rlErrorBg;
    }

    public void setRlErrorBg(RelativeLayout rlErrorBg) {
        this.rlErrorBg = rlErrorBg;
    }

    /**
     * 设置播放按钮显示的位置
     */
    public void setPlayButtonPosition(int position) {
        final int margin = mContext.getResources().getDimensionPixelSize(R.dimen.list_item_play_margin);
        layoutPlayButton(position, margin);

    }

    /**
     * Audio-only mode or a disabled play button hides the thumb and leaves its layout untouched.
     * Otherwise, positions in the allowed list map to center (1), bottom-left (2), top-right (3),
     * top-left (4) and bottom-right (5). Each case first removes the rules that would conflict
     * with its placement. A value of -1 is RelativeLayout.TRUE. For example, theme position 3 with
     * the default list aligns top and right, with the margin on both sides.
     */
    public void layoutPlayButton(int position, final int margin) {
        if (audioOnly || !showPlayBtn) {
            ivPlayThumb.setVisibility(INVISIBLE);
            return;
        }
        ivPlayThumb.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPlayThumb.getLayoutParams();
        if (playBtnPositions.contains(position)) {
            switch (position) {
                case 1:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    layoutParams.leftMargin = 0;
                    layoutParams.bottomMargin = 0;
                    break;
                case 2:
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                    layoutParams.bottomMargin = margin;
                    layoutParams.leftMargin = margin;
                    break;
                case 3:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    layoutParams.topMargin = margin;
                    layoutParams.rightMargin = margin;
                    break;
                case 4:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                    layoutParams.topMargin = margin;
                    layoutParams.leftMargin = margin;
                    break;
                case 5:
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                    layoutParams.rightMargin = margin;
                    layoutParams.bottomMargin = margin;
                    break;
                // A number that is in the allowed list but outside 1..5 leaves the current rules
                // unchanged.
                default:
                    break;
            }
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            layoutParams.leftMargin = 0;
            layoutParams.bottomMargin = 0;
        }
        ivPlayThumb.setLayoutParams(layoutParams);
    }

    /**
     * Always shows the top bar. Only a title containing this exact font-tag marker is parsed as
     * HTML. Any other markup is shown as literal text.
     */
    public void setTitle(String title) {
        mTopContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title) && title.contains("<font color='red'>")) {
            final Spanned spanned = Html.fromHtml(title);
            mTitleTextView.setText(spanned);
        } else {
            mTitleTextView.setText(title);
        }
    }

    public void setNotify(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public boolean isHideBottomProgress() {
        return hideBottomProgress;
    }

    public void setHideBottomProgress(boolean hideBottomProgress) {
        this.hideBottomProgress = hideBottomProgress;
    }

    public void setOnlyHideBottomProgress(boolean hideBridgeProgress) {
        this.onlyHideBottomProgress = hideBridgeProgress;
    }

    /**
     * The tag is the enum constant's name directly followed by the title. For a title "Intro", it
     * is the name and then "Intro" with no separator.
     */
    public void setPlayTagForType(MediaType mediaType, String title) {
        super.setPlayTag(mediaType.name() + title);
    }

    public RelativeLayout getSurface_container() {
        return surfaceContainer;
    }

    public TextView getTvTotalTime() {
        return tvTotalTime;
    }

    /**
     * Returns the base class's mProgressBar, not the progressBar field bound in init.
     */
    public SeekBar getProgress() {
        return mProgressBar;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    /**
     * Requires the progress drawable to be a LayerDrawable with at least three layers. The layer
     * at index 2 is filtered with the theme colour in SRC mode, which replaces that layer's pixels
     * with the colour.
     */
    public final void applyProgressColor() {
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(AppThemeInstance.getInstance().getThemeColorResource(), PorterDuff.Mode.SRC);
        progressBar.invalidate();
    }

    public void showProgressBar() {
        progressBar.setVisibility(VISIBLE);
        currentTime.setVisibility(VISIBLE);
        totalTime.setVisibility(VISIBLE);
    }

    /**
     * Besides the progress views, the title background is set to fully transparent.
     */
    public void hideProgressViews() {
        progressBar.setVisibility(INVISIBLE);
        currentTime.setVisibility(INVISIBLE);
        totalTime.setVisibility(INVISIBLE);
        getTitleTextView().setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * The tip is stored and its text set, but it stays hidden here. onSurfaceUpdated shows it once
     * the surface updates, if the text is non-empty.
     */
    public void setVideoTip(String videoTip) {
        this.videoTipText = videoTip;
        if (tvVideoTip != null) {
            tvVideoTip.setText(videoTip);
            tvVideoTip.setVisibility(GONE);
        }
    }

    public TextView getCoverTitle() {
        return coverTitle;
    }

    public void setCoverTitle(String title) {
        coverTitle.setVisibility(coverTitleVisible);
        coverTitle.setText(TextFormatter.format(title));
    }

    /**
     * An empty or null duration always hides the label. Otherwise the label takes the visibility
     * from the layout attribute, which is GONE by default.
     */
    public void setCoverDurationTxt(String duration) {
        if (TextUtils.isEmpty(duration)) {
            coverDuration.setVisibility(GONE);
        } else {
            coverDuration.setVisibility(coverTotalTimeVisible);
            coverDuration.setText(duration);
        }
    }

    public ImageView getShareImg() {
        return shareImg;
    }

    public ImageView getIvPlayThumb() {
        return ivPlayThumb;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setTouch(boolean touchDisabled) {
        this.touchDisabled = touchDisabled;
    }

    /**
     * Resets uiToggled, so the next playing or buffering show hides the controls again until the
     * user touches the player. The play thumb comes back except in audio-only mode.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        uiToggled = false;
        setViewShowState(ivShowSmall, INVISIBLE);
        setViewShowState(mTopContainer, View.INVISIBLE);
        if (!audioOnly) {
            setViewShowState(ivPlayThumb, VISIBLE);
        }
    }

    public ImageView getmCoverImage() {
        return coverImage;
    }

    public void setmCoverImage(ImageView coverImage) {
        this.coverImage = coverImage;
    }

    public String getmCoverOriginUrl() {
        return coverOriginUrl;
    }

    public void setmCoverOriginUrl(String coverOriginUrl) {
        this.coverOriginUrl = coverOriginUrl;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public void setAudio(boolean audio) {
        audioOnly = audio;
    }

    public ImageView getIvFull() {
        return ivFull;
    }

    /**
     * True after the user taps to toggle controls or drags the seek bar. The playing and buffering
     * show hooks keep controls visible only while it is set.
     */
    public boolean uiToggled;

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // While fullscreen is locked, a tap only reveals the lock icon. The controls are not
        // toggled and uiToggled stays unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        uiToggled = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        uiToggled = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void updateStartImage() {
        // ENPlayView animates between states over 500 ms. An ImageView start button instead shows
        // the stop drawable while playing, disappears on error, and shows the start drawable in
        // every other state.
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
            ImageView activityButton = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                activityButton.setVisibility(VISIBLE);
                activityButton.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                activityButton.setVisibility(GONE);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                activityButton.setVisibility(VISIBLE);
                activityButton.setImageResource(R.drawable.video_play_start);
            } else {
                activityButton.setVisibility(VISIBLE);
                activityButton.setImageResource(R.drawable.video_play_start);
            }
        }
    }

    public boolean voiceVisible = false;

    /**
     * Shows or hides the voice icon and draws it from the shared mute flag. Clicks toggle that
     * flag through toggleVoice.
     */
    public void setVoiceVisibility(boolean visible) {
        voiceVisible = visible;
        voiceIcon.setVisibility(voiceVisible ? VISIBLE : GONE);
        voiceIcon.setImageResource(AudioPlayerManager.getInstance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
        voiceIcon.setOnClickListener(v -> {
            onVoiceIconClick(v);
        });
    }

    public final void onVoiceIconClick(View v) {
        toggleVoice(voiceIcon);
    }


    public List<Integer> playBtnPositions;

    /**
     * The fullscreen instance has its own voice view, so it is looked up again there and wired to
     * toggle that instance's icon.
     */
    private void setFullVocie(XYVideoPlayer videoPlayer) {
        videoPlayer.voiceIcon = videoPlayer.findViewById(R.id.iv_voice);
        videoPlayer.voiceIcon.setVisibility(VISIBLE);
        videoPlayer.voiceIcon.setImageResource(AudioPlayerManager.getInstance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
        videoPlayer.voiceIcon.setOnClickListener(v -> {
            onVoiceClick(videoPlayer, v);
        });
    }

    public final void onVoiceClick(XYVideoPlayer videoPlayer, View v) {
        toggleVoice(videoPlayer.voiceIcon);
    }

    /**
     * The bottom progress bar is requested VISIBLE here, but the setViewShowState override still
     * turns it GONE for hidden-progress, audio-only or live playback.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(ivShowSmall, GONE);
    }

    /**
     * Blocks the start button both as enabled and as clickable. touchDoubleUp also checks unPlay,
     * so double taps are ignored.
     */
    public void setUnPlay(boolean unPlay) {
        this.unPlay = unPlay;
        if (unPlay) {
            getStartButton().setEnabled(false);
            getStartButton().setClickable(false);
        } else {
            getStartButton().setEnabled(true);
            getStartButton().setClickable(true);
        }
    }

    public void setPlay(boolean isPlay) {
        this.unPlay = isPlay;
    }

    /**
     * Releases the connectivity monitor that init registered with, before the base detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        ConnectivityMonitor.getInstance(mContext).release();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Waits 100 ms before redrawing the voice icon from the shared mute flag, which runs after
        // the prepare work that follows onPrepared.
        if (voiceVisible) {
            postDelayed(() -> voiceIcon.setImageResource(AudioPlayerManager.getInstance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal), 100L);
        }
    }

    public void releaseNotify() {
        // Does nothing unless notifications are enabled. The popup field is cleared, so setUpLazy
        // creates a new popup next time.
        if (isNotifyEnabled()) {
            if (notifyPopup != null) {
                notifyPopup.release();
                notifyPopup = null;
            }
        }
    }

    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
        if (detailVerticalFlag) {
            EventBusHelper.getDefault().post(new DetailVerticalPlayStateEvent(2));
        }
    }

    @Override
    public void onFocusLoss() {
        // Loss of audio focus pauses only active playback. A paused or preparing player is left
        // alone.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    @Override
    public void onFocusGain() {
        // Regaining focus always calls onVideoResume, which restarts live streams through the
        // start-button logic.
        onVideoResume();
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Audio-only mode keeps the cover layout up as artwork. For video, the layout is hidden
        // once the surface updates. setVisibility is called directly because the setViewShowState
        // override refuses any non-VISIBLE value for this layout.
        if (audioOnly) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {

                Debuger.printfLog("Sample onSurfaceUpdated");
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
        // Shows the tip saved by setVideoTip only when its text is non-empty.
        if (tvVideoTip != null) {
            if (TextUtils.isEmpty(videoTipText)) {
                tvVideoTip.setVisibility(GONE);
            } else {
                tvVideoTip.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Flips the app-wide mute flag and draws the matching icon on the view passed in. Other voice
     * icons refresh only when their own code redraws them.
     */
    public void toggleVoice(ImageView imageView) {
        if (AudioPlayerManager.getInstance().isNeedMute()) {
            imageView.setImageResource(R.drawable.ic_voice_normal);
            AudioPlayerManager.getInstance().setNeedMute(false);
        } else {
            imageView.setImageResource(R.drawable.ic_voice_mute);
            AudioPlayerManager.getInstance().setNeedMute(true);
        }
    }

    /**
     * Runs the base transition first, then adds per-state side effects. Each notification update
     * falls back to the highlight string when the title is empty.
     */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                if (isNotifyEnabled()) {
                    if (null != notifyPopup) {
                        notifyPopup.update(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }
                this.rlErrorBg.setVisibility(GONE);
                break;
            case CURRENT_STATE_PREPAREING:

                // Starting to prepare closes any floating window that AppStateChecker reports as
                // showing.
                if (AppStateChecker.isFloatWindowShowing()) {
                    AppStateChecker.closeFloatWindow();
                }

                tvTotalTime.setVisibility(INVISIBLE);
                this.rlErrorBg.setVisibility(GONE);
                // Detail-vertical mode switches to fullscreen as soon as preparation starts, with
                // the status bar flag set.
                if (detailVerticalFlag) {
                    startWindowFullscreen(getContext(), false, true);
                }
                break;

            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PAUSE:
                if (isNotifyEnabled()) {
                    if (null != notifyPopup) {
                        // Tells the popup whether playback is running, so the same update serves
                        // both playing and paused.
                        notifyPopup.update(state == CURRENT_STATE_PLAYING, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }

                }
                break;
            case CURRENT_STATE_ERROR:
                if (isNotifyEnabled()) {
                    if (null != notifyPopup) {
                        notifyPopup.update(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }

                // The retry listener is set again each time the error state is entered. Tapping it
                // calls startPlayLogic.
                this.rlErrorBg.setVisibility(VISIBLE);
                this.errorBtn.setOnClickListener(v -> {
                    onErrorRetryClick(v);
                });
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                tvTotalTime.setVisibility(INVISIBLE);
                break;
        }
    }

    /**
     * Creates the notification popup once and updates it with the title before the base setup
     * runs. Set the cover URL beforehand if the popup should show it.
     */
    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (isNotifyEnabled()) {
            if (null == notifyPopup) {
                notifyPopup = new NotifyPopup(mContext, controlListener);
            }
            notifyPopup.update(false, false, false, TextUtils.isEmpty(title) ? mContext.getString(R.string.highlight) : title, getmCoverOriginUrl());
        }
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack callback) {
        super.setVideoAllCallBack(callback);
    }

    /**
     * The cover layout may only be made visible here. After the base call, three widgets get a
     * final visibility. The bottom progress bar is forced GONE if hideBottomProgress,
     * onlyHideBottomProgress, audioOnly or live is set; for example, audioOnly plus a VISIBLE
     * request gives GONE. The bottom container and the start button are forced GONE only by
     * hideBottomProgress.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        // 封面布局只允许设置为可见
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
        // The null check comes after the base call and before the id comparisons, because those
        // comparisons dereference the view.
        if (view == null) {
            return;
        }
        if (R.id.bottom_progressbar == view.getId()) {
            mBottomProgressBar.setVisibility(hideBottomProgress || onlyHideBottomProgress || audioOnly || live ? GONE : visibility);
        } else if (mBottomContainer.getId() == view.getId()) {
            mBottomContainer.setVisibility(hideBottomProgress ? GONE : visibility);
        } else if (R.id.start == view.getId()) {
            getStartButton().setVisibility(hideBottomProgress ? GONE : visibility);
        }
    }

    public int savedIndex;
    public int sourceType;
    public int fullscreenState;
    public NotifyPopup notifyPopup;
    //控制类
    public final OnControlListener controlListener = new OnControlListener() {

        @Override
        public void onPlayPause() {
            clickStartIcon();
        }

        @Override
        public void next() {
        }

        @Override
        public void onPrevious() {
        }

        @Override
        public void onOpenDetail() {
            // Scans at most 100 running tasks and moves to the front the first one whose top
            // activity belongs to this app's package.
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo info : taskList) {
                if (info.topActivity.getPackageName().equals(mContext.getPackageName())) {
                    am.moveTaskToFront(info.id, 0);
                    break;
                }
            }
        }

        @Override
        public void close() {
            // Closing from the popup releases playback, and releaseVideos also releases the popup
            // itself.
            releaseVideos();
        }
    };

    @Override
    public void releaseVideos() {
        // The base release runs first, then the notification popup is released.
        super.releaseVideos();
        releaseNotify();
    }

    @Override
    public void startPlayLogic() {
        // The surface container is made visible before playback starts, so a previously hidden
        // surface can show video again.
        getSurface_container().setVisibility(View.VISIBLE);
        super.startPlayLogic();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            // Returning true consumes the event, so the base gestures for seeking, volume and
            // brightness never see surface touches while touch is disabled.
            if (touchDisabled) {
                return true;
            } else {
                return super.onTouch(v, event);
            }
        } else {
            return super.onTouch(v, event);
        }
    }

    /**
     * A double tap toggles playback through the start button. When playback is not running and the
     * player asks for network confirmation, the wifi dialog is shown instead.
     */
    @Override
    public void touchDoubleUp(MotionEvent event) {
        if (unPlay)
            return;
        if (getGSYVideoManager().isPlaying()) {
            getStartButton().performClick();
        } else {
            if (this.isShowNetConfirm()) {
                this.showWifiDialog();
            } else {
                getStartButton().performClick();
            }
        }
    }

    @Override
    public void onNetworkChanged(int hasNetWork) {
    }

    @Override
    public void onVideoResume() {

        // Live streams do not resume from a stored position. They re-run the start-button logic.
        if (live) {
            performStartButtonLogic();
        } else {
            super.onVideoResume();
        }
    }

    public final void performStartButtonLogic() {
        startButtonLogic();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for its own views. The extra branches only handle ids that
        // this class adds.
        super.onClick(v);
        if (v.getId() == R.id.iv_play_thumb) {
            clickStartIcon();
        } else if (v.getId() == R.id.thumb) {
            onClickUiToggle(null);
            startDismissControlViewTimer();

        } else if (v.getId() == R.id.tv_download_video) {
            // 下载视频按钮点击事件，Android 10 以下需先申请存储权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Android 10, storage write permission is requested first and the download
                // starts only if it is granted. Denial or cancel does nothing. This requires
                // mContext to be a FragmentActivity.
                PermissionDialog.request((FragmentActivity) mContext, "存储", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            downloadVideo();
                        }
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
                downloadVideo();
            }
        }
    }

    @Override
    public void clickStartIcon() {
        // A paused live stream restarts through the start-button logic. Every other case uses the
        // base start/pause toggle.
        if (live && mCurrentState == CURRENT_STATE_PAUSE) {
            performStartButtonLogic();
        } else {
            super.clickStartIcon();
        }

    }

    @Override
    public void hideAllWidget() {
        // Besides the base widgets, the small-window icon is hidden with GONE.
        super.hideAllWidget();
        setViewShowState(ivShowSmall, GONE);
    }

    /**
     * 下载当前视频
     */
    public final void downloadVideo() {
        DownloadUtil.getInstance().startDownload(getPlayUrl(), new DownloadUtil.DownloadListener2() {
            @Override
            public void onProgress(int progress, long currentBytes, long totalBytes) {
                if (downloadPopup == null) {
                    downloadPopup = new DownloadPopupWindow(mContext);
                }
                // 更新弹窗进度
                ((Activity) mContext).runOnUiThread(() -> updateProgress(currentBytes, totalBytes, progress));
            }

            // show is called on every progress update, so the popup reappears if it was dismissed
            // while the download is still running.
            public final void updateProgress(long currentBytes, long totalBytes, int progress) {
                downloadPopup.show();
                downloadPopup.updateProgressBytes(currentBytes, totalBytes, progress);
            }

            @Override
            public void onSuccess(File file) {
                // 下载完成
                ToastUtils2.show("下载完成");
                if (downloadPopup != null && downloadPopup.isShowing()) {
                    downloadPopup.dismiss();
                }
            }

            @Override
            public void onFailure() {
                // 下载失败
                ToastUtils2.show("下载失败");
                if (downloadPopup != null && downloadPopup.isShowing()) {
                    downloadPopup.dismiss();
                }
            }
        });
    }
}
