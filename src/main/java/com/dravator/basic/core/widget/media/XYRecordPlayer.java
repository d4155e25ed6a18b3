/*
 * Plays a voice-message bubble whose width grows with the recording length, with an animated icon
 * while it plays. Instances coordinate through EventBus: startPlayLogic posts its sourceUrl as a
 * String event, and every registered player records it as playingUrl. A second start on the player
 * that matches playingUrl therefore pauses it instead of restarting. Registration happens in each
 * constructor and again on attach; it is removed on detach and on release.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.DensityUtils2;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import org.greenrobot.eventbus.ThreadMode;

public class XYRecordPlayer extends StandardGSYVideoPlayer {

    public TextView durationText;
    public ImageView playIcon;
    public LinearLayout parentLayout;
    public int containerWidth;

    public AnimationDrawable playAnimation;

    /**
     * URL most recently announced on the bus by any player; it is cleared on completion and on a
     * pause toggle.
     */
    public String playingUrl;
    /**
     * This player's own URL, set in setUp and compared against playingUrl.
     */
    public String sourceUrl;

    public XYRecordPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        EventBus.getDefault().register(this);
    }

    public XYRecordPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
    }

    public XYRecordPlayer(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_record;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initRecordViews();

    }

    private void initRecordViews() {
        // The screen width is the base for the bubble width.
        containerWidth = getResources().getDisplayMetrics().widthPixels;
        durationText = (TextView) findViewById(R.id.tv_record_duration);
        playIcon = (ImageView) findViewById(R.id.iv_record_play);
        parentLayout = (LinearLayout) findViewById(R.id.ll_record_parent);
        durationText.setText("0\"");
        // Theme index 0 uses the default animation; any other index uses the red one.
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            playIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.anim_record_play));
        } else {
            playIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.anim_record_play_red));
        }
        // This cast requires the chosen drawable to be an animation list.
        playAnimation = (AnimationDrawable) playIcon.getBackground();
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        sourceUrl = url;
        return super.setUp(url, cacheWithPlay, title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUrl(String url) {
        if (!TextUtils.equals(playingUrl, url)) {
            playingUrl = url;
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // The bottom bar and the start button stay visible when the base class hides the controls.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Cleared so that the next click plays from the start again.
        playingUrl = "";
    }

    @Override
    public void updateStartImage() {
        // The animation replaces the start icon: it runs while playing; in any other state it is
        // reset to its first frame and stopped.
        if (playAnimation != null) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playAnimation.start();
            } else {
                playAnimation.selectDrawable(0);
                playAnimation.stop();
            }
        }
    }

    public final void updateDurationWidth(int width, int audioLength) {
        durationText.setText(String.format("%s%s", String.valueOf(audioLength), "\""));
        ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // For example, with containerWidth 1080, width 135 and length 60: 216 + (864 − 135) × 60 /
        // 120 = 216 + 364 = 580 px. A length of 3 or less gives the minimum of 216, and 120 or
        // more gives the full width minus 50 dp.
        if (audioLength > 3 && audioLength < 120) {
            layoutParams.width = containerWidth / 5 + (containerWidth * 4 / 5 - width) * audioLength / 120;
        } else if (audioLength >= 120) {
            layoutParams.width = containerWidth - DensityUtils2.dp2px(50.0F);
        } else {
            layoutParams.width = containerWidth / 5;
        }
        layoutParams.height = DensityUtils2.dp2px(40.0F);
        parentLayout.setLayoutParams(layoutParams);
    }

    public void setRecordDuration(int audioLength, int audioWidth) {
        // audioWidth is given in dp and converted to pixels here.
        updateDurationWidth(DensityUtils2.dp2px(audioWidth), audioLength);
    }

    public void setData(int audioLength) {
        // Uses a fixed 45 dp as the width subtracted inside the growth term.
        updateDurationWidth(DensityUtils2.dp2px(45.0F), audioLength);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach, since onDetachedFromWindow unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void release() {
        super.release();
        // Unregisters without checking first, unlike onDetachedFromWindow.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startPlayLogic() {
        // A match means this player is the one announced as playing, so the click pauses it.
        // Clearing playingUrl makes the next click post and play again.
        if (TextUtils.equals(sourceUrl, playingUrl)) {
            onVideoPause();
            playingUrl = "";
        } else {
            EventBus.getDefault().post(sourceUrl);
            super.startPlayLogic();
        }
    }
}
