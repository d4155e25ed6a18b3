/*
 * Adds long-press speed control to a vertical player. When the feature switch is on at init,
 * touches on the gesture overlay go to a LongPressGestureHelper, which reports gestures back
 * through this object's Callback methods. Those callbacks drive a 2x speed, a lock flag and a tips
 * label. speedLocked decides what a long press and its release do, and playbackSpeed caches the
 * last speed set. onPrepared resets both to 1x and unlocked. A separate switch hides the title
 * while playing.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.LongPressGestureHelper;
import cn.eltetor.AppFeatureSwitches;

import com.blankj.utilcode.util.LogUtils;
import com.dravator.basic.core.R;

public class XYShortVideoPlayer extends XYVerticalPlayer implements LongPressGestureHelper.Callback {

    /**
     * Main-thread handler, created only when gestures are enabled at init; onDetachedFromWindow
     * clears anything still queued on it.
     */
    public Handler handler2;
    public LongPressGestureHelper gestureHelper;
    public View gestureOverlay;
    public TextView tipsText;
    // 状态变量
    public boolean speedLocked = false;
    /**
     * True from a long press until the gesture ends or turns into an ordinary move.
     */
    public boolean swipeActive = false;
    /**
     * Last speed passed through setPlaybackSpeedInternal, used to skip repeated setSpeed calls;
     * starts at 1x.
     */
    public float playbackSpeed = 1.0f;

    public XYShortVideoPlayer(Context context) {
        super(context);
    }

    public XYShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYShortVideoPlayer(Context context, Boolean isLive) {
        super(context, isLive);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        gestureOverlay = findViewById(R.id.view_gesture_overlay);
        // tipsText must be found before hideTips runs at the end of init, since showTips and
        // hideTips use it without a check.
        tipsText = (TextView) findViewById(R.id.tv_gesture_overlay_tips);
        // The switch is read once here; if it is off, the overlay gets no touch listener and no
        // helper is created.
        if (isGestureEnabled()) {
            handler2 = new Handler(Looper.getMainLooper());
            gestureHelper = new LongPressGestureHelper(context, this);
            gestureOverlay.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureHelper.handleTouch(v, event);
                }
            });
        }
        hideTips();
    }

    // ==================== 视频控制回调实现 ====================
    @Override
    public int getVideoSarDen() {
        // With the force-vertical switch on, both ratio parts report 0 instead of the superclass
        // values.
        if (AppFeatureSwitches.isShortVideoPlayerForceVertical()){
            return 0;
        }
        return super.getVideoSarDen();
    }

    @Override
    public int getVideoSarNum() {
        if (AppFeatureSwitches.isShortVideoPlayerForceVertical()){
            return 0;
        }
        return super.getVideoSarNum();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null checks matter because the handler and helper only exist if the switch was on
        // during init.
        if (isGestureEnabled() && null != handler2 && null != gestureHelper){
            handler2.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // 视频准备好时重置速度
        setPlaybackSpeedInternal(1.0f);
        speedLocked = false;
        hideTips();
    }

    public boolean isGestureEnabled() {
        return AppFeatureSwitches.isShortVideoSupportLongPressSpeed();
    }

    @Override
    public void requestParentDisallowIntercept(boolean disallow) {
        getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public void onGestureEnd(boolean wasLongPress) {
        swipeActive = false;
        hideTips();
        // On release after a long press, the lock decides whether the 2x set in onLongPress
        // survives.
        if (wasLongPress) {
            if (!speedLocked) {
                setPlaybackSpeedInternal(1.0f);
                LogUtils.d("XYShortVideoPlayer", "长按松手且未锁定，恢复1x");
            } else {
                setPlaybackSpeedInternal(2.0f);
                LogUtils.d("XYShortVideoPlayer", "长按松手且已锁定，保持2x");
            }
        } else {
            LogUtils.d("XYShortVideoPlayer", "非长按手势结束（非点击，如父视图接管后触发的ACTION_UP）");
        }
    }

    @Override
    public void onNonLongPressMove(View view) {
        swipeActive = false;
        hideTips();
        if (!speedLocked) {
            setPlaybackSpeedInternal(1.0f);
        }
        // Lets the parent intercept this touch stream again, so an ordinary drag goes to the
        // parent instead of the player.
        view.getParent().requestDisallowInterceptTouchEvent(false);
        LogUtils.d("XYShortVideoPlayer", "onNonLongPressMove: 非长按移动");
    }

    @Override
    public void onLongPress() {
        swipeActive = true;
        if (!speedLocked) {
            // 初始锁定默认2x
            showTips("下滑松手锁定 2 倍速");
            setPlaybackSpeedInternal(2.0f);
        } else {
            // 已锁定状态下，下滑恢复非2x
            showTips("下滑松手取消 2 倍速");
            setPlaybackSpeedInternal(1.0f);
        }
        // A paused video is resumed so the speed change takes effect during the press.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }


    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // With this switch on, the title and expand/collapse views are hidden in the playing state
        // and shown in every other state.
        if (AppFeatureSwitches.isPlayingHideTitle()) {
            if (state == CURRENT_STATE_PLAYING) {
                getTvTitle().setVisibility(GONE);
                getTvExpandCollapse().setVisibility(GONE);
            }else{
                getTvTitle().setVisibility(VISIBLE);
                getTvExpandCollapse().setVisibility(VISIBLE);
            }
        }
    }


    // ==================== 核心速度控制方法 ====================
    private void setPlaybackSpeedInternal(float speed) {
        // setSpeed is called only when the value differs from the cache. For example, two calls
        // with 2.0 in a row reach setSpeed once.
        if (playbackSpeed != speed) {
            setSpeed(speed);
            playbackSpeed = speed;
            LogUtils.d("XYShortVideoPlayer", "Set playback speed to: " + speed);
        }
    }

    // ==================== UI相关方法 ====================
    public final void showTips(String message) {
        tipsText.setText(message);
        tipsText.setVisibility(VISIBLE);
        LogUtils.d("XYShortVideoPlayer", "显示提示: " + message);
    }

    public final void hideTips() {
        tipsText.setVisibility(GONE);
        LogUtils.d("XYShortVideoPlayer", "隐藏提示");
    }

    @Override
    public void onTap() {
        LogUtils.d("XYShortVideoPlayer", "onTap: 触发点击事件");
        // A tap goes through the start-icon click handling, then clears any tip.
        clickStartIcon();
        hideTips();
    }

    @Override
    public void onLongPressSwipeDown() {
        // Toggles the lock during a long press. Starting unlocked: onLongPress sets 2x, a swipe
        // down sets the lock, and the release keeps 2x. On the next long press the tip offers
        // cancelling and speed drops to 1x; a swipe down clears the lock, and the release leaves
        // 1x.
        if(!speedLocked){
            speedLocked = true;
            showTips("松手锁定 2 倍速");
            LogUtils.d("XYShortVideoPlayer", "已锁定2.0x倍速");
        }else{
            speedLocked = false;
            LogUtils.d("XYShortVideoPlayer", "已恢复1.0x倍速");
            // Unlocking applies 1x at once rather than waiting for the release.
            setPlaybackSpeedInternal(1.0f);
            showTips("松手取消 2 倍速");
        }
    }

    @Override
    public void onLongPressSwipeUp() {
        // 不需要实现，保留接口完整性
        LogUtils.d("XYShortVideoPlayer", "onLongPressSwipeUp: 不执行锁定2x操作");
    }

}
