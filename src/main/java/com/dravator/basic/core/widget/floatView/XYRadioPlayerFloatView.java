/*
 * Float control strip for the shared XYRadioPlayer that slides its bottom bar off screen after
 * four seconds without a touch, leaving a spinning headset icon that brings it back.
 * onViewInflated posts the retract runnable, and each ACTION_DOWN reposts it, so the bar hides
 * four seconds after the last touch. hideBar slides the bar left, shows the icon and tags the bar
 * "retract" so repeat calls do nothing. showBar slides the bar back, tags it "displaying", hides
 * the icon and stops the spin. The icon spins only while visible and while the play button reports
 * playing, and close cancels the pending retract and the spin before the base release.
 */
package com.dravator.basic.core.widget.floatView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import cn.eltetor.DensityUtils;
import cn.eltetor.RadioFloatManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYRadioPlayer;

public class XYRadioPlayerFloatView extends BasePlayerFloatView {
    public XYRadioPlayer player;
    /**
     * Its tag holds "retract" or "displaying", or null before the first hide; hideBar reads it to
     * skip a repeated hide.
     */
    public View bottomBar;
    public ImageView headsetIcon;
    /**
     * Created in scheduleAutoRetract with the looper of the thread that builds the view.
     */
    public Handler handler;
    public Runnable retractRunnable;
    /**
     * Both animator sets are built lazily on first use and reused afterwards.
     */
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;
    /**
     * Null until the first hideBar; updateHeadsetAnimation checks this.
     */
    public RotateAnimation rotateAnimation;

    public XYRadioPlayerFloatView(Context context) {
        super(context);
    }

    public XYRadioPlayerFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYRadioPlayerFloatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_audio_d;
    }

    @Override
    public void initPlayer() {
        player = RadioFloatManager.Companion.getPlayer();
    }

    @Override
    public void onViewInflated(View root) {
        headsetIcon = root.findViewById(R.id.iv_audio_headset);
        bottomBar = root.findViewById(R.id.audio_bottom);
        headsetIcon.setOnClickListener(this);
        // Runs from the base constructor, so the first retract is timed from when the view is
        // built.
        scheduleAutoRetract();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN extends the timer; moves and ups do not. Example: a touch at 10
                // s moves the hide to 14 s unless another touch follows.
                if (handler != null && retractRunnable != null) {
                    handler.removeCallbacks(retractRunnable);
                    handler.postDelayed(retractRunnable, 4000);
                }
                break;
            default:
                break;
        }
        // The event is still dispatched normally, so the buttons receive the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void playPrevious() {
        player.previousRadio();
    }

    @Override
    public void playNext() {
        player.nextRadio();
    }

    @Override
    public void playOrPause() {
        player.getStartButton().performClick();
    }

    @Override
    public void refreshState() {
        titleView.setText(player.getPlayTitle());
        if (player.isInPlayingState()) {
            playButton.showPlaying();
        } else {
            playButton.showPaused();
        }
        prevButton.setEnabled(player.hasPreviousRadio());
        nextButton.setEnabled(player.hasNextRadio());
        player.setFloatPlayListener(new XYRadioPlayer.FloatPlayListener() {
            @Override
            public void updatePlayState(boolean isPlaying, boolean hasPrevious, boolean hasNext, String title, String currentRadioId) {
                if (isPlaying) {
                    playButton.showPlaying();
                } else {
                    playButton.showPaused();
                }
                prevButton.setEnabled(hasPrevious);
                nextButton.setEnabled(hasNext);
                titleView.setText(title);
                // Called after showPlaying or showPaused above, because it reads the play button's
                // status to decide whether to spin.
                updateHeadsetAnimation();
            }

            @Override
            public void onClose() {
                close();
            }
        });
    }

    @Override
    public void onOtherClick(View v) {
        // The headset icon reaches this method because its id is not one of the four handled by
        // the base onClick.
        if (v.getId() == R.id.iv_audio_headset) {
            showBar();
        }
    }

    @Override
    public void releasePlayer() {
        RadioFloatManager.Companion.release();
    }

    public final void showBar() {
        if (showAnimator == null) {
            showAnimator = new AnimatorSet();
            // Slides from −(screen width − 100 dp) back to 0; for example, a 1080 px screen at
            // density 3 starts at −(1080 − 300) = −780 px. The distance is computed once, when the
            // animator is first built.
            ObjectAnimator retractAnimatorX = ObjectAnimator.ofFloat(bottomBar, "translationX",
                    -(DensityUtils.getScreenWidth(getContext()) -
                            DensityUtils.dp2px(getContext(), 100.0f)), 0);
            showAnimator.setDuration(800);
            showAnimator.play(retractAnimatorX);
        }
        showAnimator.start();
        if (rotateAnimation != null) {
            // The icon is about to be hidden, so its spin is stopped.
            rotateAnimation.cancel();
        }
        // Any value other than "retract" lets the next hideBar run.
        bottomBar.setTag("displaying");
        // GONE also makes updateHeadsetAnimation leave the icon alone.
        headsetIcon.setVisibility(GONE);
    }

    public final void scheduleAutoRetract() {
        // A new handler and runnable are created on each call; dispatchTouchEvent and close act on
        // the latest pair.
        handler = new Handler();
        retractRunnable = () -> hideBar();
        handler.postDelayed(retractRunnable, 4000);
    }

    public final void hideBar() {
        // The tag is null at first, and TextUtils.equals(null, "retract") is false, so the first
        // hide runs.
        if (!TextUtils.equals((CharSequence) bottomBar.getTag(), "retract")) {
            if (hideAnimator == null) {
                hideAnimator = new AnimatorSet();
                ObjectAnimator retractAnimatorX = ObjectAnimator.ofFloat(bottomBar, "translationX",
                        0, -(DensityUtils.getScreenWidth(getContext()) -
                                DensityUtils.dp2px(getContext(), 100.0f)));
                hideAnimator.setDuration(800);
                hideAnimator.play(retractAnimatorX);
            }
            // Tagged before the animation starts, so a second call while it runs is skipped.
            bottomBar.setTag("retract");
            hideAnimator.start();
            // Made visible before updateHeadsetAnimation, which acts only on a visible icon.
            headsetIcon.setVisibility(VISIBLE);
            if (rotateAnimation == null) {
                // 180000 degrees over 1,000,000 ms is 0.18 degrees per ms, so with the linear
                // interpolator the icon turns once every 360 / 0.18 = 2000 ms.
                rotateAnimation = new RotateAnimation(0.0f, 180000, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);//创建旋转动画对象
                rotateAnimation.setDuration(1000000);
                rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);//无限循环
                rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
            }

            updateHeadsetAnimation();
        }
    }

    public void updateHeadsetAnimation() {
        if (rotateAnimation != null && playButton != null && headsetIcon != null) {
            if (headsetIcon.getVisibility() == VISIBLE) {
                // status 1: playing
                if (playButton.getStatus() == 1) {
                    // reset rewinds the animation so it starts again from 0 degrees.
                    rotateAnimation.reset();
                    headsetIcon.startAnimation(rotateAnimation);
                } else {
                    rotateAnimation.cancel();
                }
            }
        }
    }

    @Override
    public void close() {
        // Removes the pending retract so hideBar does not run after the view is closed.
        if (handler != null && retractRunnable != null) {
            handler.removeCallbacks(retractRunnable);
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        super.close();
    }
}
