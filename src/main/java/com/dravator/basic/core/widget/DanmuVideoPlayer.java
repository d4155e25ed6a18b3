package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.eltetor.DensityUtils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's standard player base: the player that its activity, speed and list players build on.
 * Keeps the mobile-network pause switch and the blue tip bubble that video activities announce
 * themselves with.
 */
public class DanmuVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Pause playback when the network turns to mobile data (until the user confirms it).
     */
    public boolean autoPauseOnMobile = true;

    /**
     * The tip bubble, made by prepareTipView; null until then.
     */
    public TextView tipView;

    /**
     * How long a tip stays on screen.
     */
    public static final long TIP_DURATION = 3000;

    private final Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
        }
    };

    public DanmuVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DanmuVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmuVideoPlayer(Context context) {
        super(context);
    }

    /**
     * True for the copy of the player shown in fullscreen.
     */
    public boolean isFullscreenMode() {
        return isIfCurrentIsFullscreen();
    }

    /**
     * Adds the (hidden) tip bubble at the bottom left, once.
     */
    public void prepareTipView() {
        if (tipView != null) {
            return;
        }
        tipView = new TextView(getContext());
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(12);
        tipView.setBackgroundColor(Color.parseColor("#CC2F7CF6"));
        int padding = DensityUtils.dpToPx(6);
        tipView.setPadding(padding * 2, padding, padding * 2, padding);
        tipView.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        params.leftMargin = DensityUtils.dpToPx(12);
        params.bottomMargin = DensityUtils.dpToPx(isFullscreenMode() ? 120 : 40);
        addView(tipView, params);
    }

    /**
     * Shows text in the tip bubble for a few seconds; a new text restarts the time.
     */
    public void showTipText(String text) {
        prepareTipView();
        tipView.setText(text);
        tipView.setVisibility(View.VISIBLE);
        tipView.bringToFront();
        removeCallbacks(hideTipRunnable);
        postDelayed(hideTipRunnable, TIP_DURATION);
    }
}
