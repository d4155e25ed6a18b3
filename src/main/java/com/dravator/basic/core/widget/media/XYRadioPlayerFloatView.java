/*
 * Shows a floating mini player bar bound to the shared player from RadioPlayerManager. Its prev,
 * play and next buttons call the player, and a FloatPlayListener pushes play state, button
 * enablement and title back into the views. Four seconds after creation, or after the last touch,
 * the bar slides left and leaves a headset icon that spins while playing; tapping the icon slides
 * the bar back. The tag on bottomLayout records which state is shown. close cancels the timer and
 * spin, notifies playerClickListener and asks the manager to hide the view.
 */
package com.dravator.basic.core.widget.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gx.city.DisplayUtils;
import cn.gx.city.PlayerClickListener;
import cn.gx.city.RadioPlayerManager;

import com.dravator.basic.core.R;

public class XYRadioPlayerFloatView extends LinearLayout implements View.OnClickListener {

    public TextView titleView;

    public XYPlayButton playButton;


    public LinearLayout bottomLayout;

    /**
     * Both animators are built lazily on first use and then reused, so the slide distance is fixed
     * by the screen width at that moment.
     */
    public AnimatorSet showAnimator;

    public AnimatorSet retractAnimator;

    /**
     * handler runs autoRetractTask on the looper of the thread that built the view, since the
     * no-argument Handler constructor binds to the calling thread.
     */
    public Handler handler;
    public Runnable autoRetractTask;
    public RotateAnimation rotateAnimation;

    public PlayerClickListener playerClickListener;

    public XYRadioPlayer player;

    public XYRadioPlayerFloatView(Context context) {
        super(context);
        initView(context);
    }

    public XYRadioPlayerFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XYRadioPlayerFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void close() {
        // The pending retract is removed first so it cannot slide the bar or start the spin after
        // closing.
        if (handler != null && autoRetractTask != null) {
            handler.removeCallbacks(autoRetractTask);
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (null != playerClickListener) {
            playerClickListener.onClose();
        }
        RadioPlayerManager.INSTANCE.hideFloatPlayer();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down restarts the four-second countdown; when the bar is already retracted the
        // rerun does nothing, because retract checks the tag.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (handler != null && autoRetractTask != null) {
                handler.removeCallbacks(autoRetractTask);
                handler.postDelayed(autoRetractTask, 4000);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void initView(Context context) {
        // The view reads its initial title, play state and prev/next enablement from the player at
        // once, then relies on the listener for later changes.
        player = RadioPlayerManager.INSTANCE.getPlayer();
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_list_audio_d, this, true);
        titleView = rootView.findViewById(R.id.tv_audio_title);
        ImageButton prevButton = rootView.findViewById(R.id.iv_audio_prev);
        playButton = rootView.findViewById(R.id.start);
        ImageButton nextButton = rootView.findViewById(R.id.iv_audio_next);
        headsetIcon = rootView.findViewById(R.id.iv_audio_headset);
        ImageButton closeView = rootView.findViewById(R.id.iv_audio_close);

        bottomLayout = rootView.findViewById(R.id.audio_bottom);
        playButton.setOnClickListener(this);
        headsetIcon.setOnClickListener(this);
        closeView.setOnClickListener(XYRadioPlayerFloatView.this);
        prevButton.setOnClickListener(XYRadioPlayerFloatView.this);
        nextButton.setOnClickListener(XYRadioPlayerFloatView.this);
        titleView.setText(player.getPlayTitle());
        if (player.isInPlayingState()) {
            playButton.showPlaying();
        } else {
            playButton.showPaused();
        }
        prevButton.setEnabled(player.hasPrevious());
        nextButton.setEnabled(player.hasNext());
        player.setFloatPlayListener(new XYRadioPlayer.FloatPlayListener() {
            @Override
            public void onStateChanged(boolean isPlaying, boolean prevEnable, boolean nextEnable, String mediaName, String path) {
                if (isPlaying) {
                    playButton.showPlaying();
                } else {
                    playButton.showPaused();
                }
                prevButton.setEnabled(prevEnable);
                nextButton.setEnabled(nextEnable);
                titleView.setText(mediaName);
            }

            @Override
            public void onClose() {
                close();
            }
        });
        handler = new Handler();
        autoRetractTask = () -> retract();
        handler.postDelayed(autoRetractTask, 4000);
    }


    public final void retract() {
        // The tag guard makes a second retract do nothing. The bar moves left by the screen width
        // minus dp2px(100f), leaving that strip visible; for example, a width of 1080 and a dp2px
        // result of 300 give a shift of -780.
        if (!TextUtils.equals((CharSequence) bottomLayout.getTag(), "retract")) {
            if (retractAnimator == null) {
                retractAnimator = new AnimatorSet();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationX",
                        0, -(DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 100f)));
                retractAnimator.setDuration(800);
                retractAnimator.play(objectAnimator);
            }
            bottomLayout.setTag("retract");
            retractAnimator.start();
            headsetIcon.setVisibility(VISIBLE);

            if (rotateAnimation == null) {
                // 180000 degrees over 1,000,000 ms is 0.18 degrees per ms, a half turn per second,
                // around the icon's centre; a repeat count of -1 repeats it without end.
                rotateAnimation = new RotateAnimation(0, 180000,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000000);
                rotateAnimation.setRepeatCount(-1);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
            }
            updateRotation();

        }
    }

    /**
     * Acts only while the headset icon is visible; reset makes a restarted spin begin again from
     * zero degrees.
     */
    public void updateRotation() {
        if (rotateAnimation != null && playButton != null) {
            if (headsetIcon != null && headsetIcon.getVisibility() == VISIBLE) {
                // status 1: playing
                if (playButton.getStatus() == 1) {
                    rotateAnimation.reset();
                    headsetIcon.startAnimation(rotateAnimation);
                } else {
                    rotateAnimation.cancel();
                }
            }
        }
    }

    /**
     * Visible only while the bar is retracted: retract shows it and a tap on it hides it.
     */
    public ImageView headsetIcon;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The show animation mirrors the retract one, from the same negative offset back to 0 over
        // 800 ms. The tag becomes "displaying", so the timer run scheduled by this tap's own
        // touch-down retracts the bar again four seconds later.
        if (id == R.id.iv_audio_headset) {
            if (showAnimator == null) {
                showAnimator = new AnimatorSet();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationX",
                        -(DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 100f)), 0);
                showAnimator.setDuration(800);
                showAnimator.play(objectAnimator);
            }
            showAnimator.start();
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
            }
            bottomLayout.setTag("displaying");
            headsetIcon.setVisibility(GONE);
        } else if (id == R.id.iv_audio_prev) {
            // 上一个, 播放上一个
            player.playPrevious();
        } else if (id == R.id.iv_audio_next) {
            /// 下一个, 播放下一个
            player.playNext();
        } else if (id == R.id.start) {
            player.clickStartIcon();
        } else if (id == R.id.iv_audio_close) {   // 关闭
            close();
        }
    }

    public void setPlayerClickListener(PlayerClickListener playerClickListener) {
        this.playerClickListener = playerClickListener;
    }


    /**
     * Static accessors returning the given view's title and play button fields.
     */
    public static TextView getTitleView(XYRadioPlayerFloatView xyRadioPlayerFloatView) {
        return xyRadioPlayerFloatView.titleView;
    }

    public static XYPlayButton getPlayButton(XYRadioPlayerFloatView xyRadioPlayerFloatView) {
        return xyRadioPlayerFloatView.playButton;
    }
}
