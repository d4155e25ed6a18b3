/*
 * Turns a view's raw touch events into tap, long-press and post-long-press swipe callbacks on a
 * listener. ACTION_DOWN resets the flags and posts a timer to a main-looper Handler. ACTION_MOVE
 * either cancels that timer after a drift beyond moveSlop or, once the timer has fired, reports at
 * most one swipe per touch. ACTION_UP or ACTION_CANCEL clears the timer, reports a tap if nothing
 * else happened and releases the parent, and the timer Runnable shares the same flags.
 */
package cn.eltetor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手势控制器，负责管理长按、滑动和点击的复杂逻辑
 * （使用 Handler 延时执行 Runnable 进行长按计时）
 */
public class GestureController {
    public static final float SWIPE_THRESHOLD_DP = 50f;
    public static final float MOVE_SLOP_DP = 10f; // 抖动容差 (dp)

    /**
     * Pixel values of the dp constants above, set once in the constructor and compared against
     * movement measured from the down point.
     */
    public float swipeThreshold;
    public float moveSlop;

    public static final long LONG_PRESS_TIMEOUT_MS = 500;

    public interface GestureListener {
        void onSwipeUp();
        void onSwipeDown();
        void requestParentIntercept(boolean intercept);
        void onLongPressStart2(); // 长按开始回调 (由 Runnable 触发)
        void onLongPressCancel(View view);
        void onTap2(); // 点击回调
        void onActionUpOrCancel2(boolean wasLongPressTriggered); // 手指抬起或取消的回调
    }

    public GestureListener listener;

    public float downX, downY;
    public boolean longPressTriggered = false;
    /**
     * True only between posting the timer and its firing or cancellation; the move and up branches
     * check it to decide whether to remove the Runnable and report a cancel.
     */
    public boolean longPressPending = false; // 长按计时是否正在等待 Runnable 触发

    public boolean swipeConsumed = false; // 本次触摸过程中滑动是否已消耗
    /**
     * Once set it stays set until up or cancel, which suppresses the tap.
     */
    public boolean moved = false; // 用于判断在长按前是否发生过显著移动

    public Handler handler;

    // 长按计时 Runnable
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // The flags are updated before the callback, so state read during onLongPressStart2
            // already shows the long press as active.
            longPressTriggered = true;
            longPressPending = false; // 计时完成并触发
            listener.onLongPressStart2();
            com.blankj.utilcode.util.LogUtils.d("GestureController", "长按计时器触发: onLongPressStart()");
        }
    };

    public GestureController(Context context, GestureListener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());

        // ⭐️ 使用 DensityUtils3 进行单位转换
        this.swipeThreshold = DensityUtils3.dp2px(SWIPE_THRESHOLD_DP);
        this.moveSlop = DensityUtils3.dp2px(MOVE_SLOP_DP);
    }

    /**
     * 获取长按 Runnable 实例
     */
    public Runnable getLongPressRunnable() {
        return longPressRunnable;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            listener.requestParentIntercept(true);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                longPressTriggered = false;
                longPressPending = true; // ⭐️ 启动长按计时
                swipeConsumed = false;
                moved = false;

                // ⭐️ 使用 Handler 启动长按计时
                handler.postDelayed(longPressRunnable, LONG_PRESS_TIMEOUT_MS);
                com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_DOWN: 开始长按计时");
                return true;

            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;

                // 检查是否发生显著移动
                if (Math.abs(moveY) > moveSlop || Math.abs(moveX) > moveSlop) {
                    moved = true;
                }

                // 如果长按已触发，只处理滑动，不处理移动
                if (longPressTriggered) {
                    if (!swipeConsumed) {
                        // Y grows downward, so a negative delta past the threshold is an upward
                        // swipe; swipeConsumed limits each touch to one swipe.
                        if (moveY < -swipeThreshold) {
                            listener.onSwipeUp();
                            handler.removeCallbacks(longPressRunnable); // 移除残留计时
                            swipeConsumed = true;
                            com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_MOVE: 长按后上滑触发 (一次性)");
                            return true;
                        } else if (moveY > swipeThreshold) {
                            listener.onSwipeDown();
                            handler.removeCallbacks(longPressRunnable); // 移除残留计时
                            swipeConsumed = true;
                            com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_MOVE: 长按后下滑触发 (一次性)");
                            return true;
                        }
                    } else {
                        com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_MOVE: 长按后滑动已处理，继续消耗事件");
                        return true;
                    }
                    // After a long press every move is consumed, including moves below the swipe
                    // threshold.
                    return true;
                } else if (moved) {
                    // 如果在长按触发前发生了显著移动（即使未达到Swipe阈值）
                    // 立即移除长按计时，防止误触发长按
                    if (longPressPending) {
                        handler.removeCallbacks(longPressRunnable);
                        com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_MOVE: 在长按计时期间发生了显著滑动，取消长按计时");
                        longPressPending = false;
                        longPressTriggered = false;
                        listener.onLongPressCancel(view);
                    }
                    listener.requestParentIntercept(false);
                    return false;
                }
                // Small movement before the timer fires is consumed, and the timer keeps running.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ⭐️ 移除长按计时器
                if (longPressPending) {
                    handler.removeCallbacks(longPressRunnable);
                    com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_UP/CANCEL: 移除长按计时器");
                    longPressPending = false;
                }

                // 触发点击 (如果长按未触发且未发生显著移动)
                if (!longPressTriggered && !moved ) {
                    listener.onTap2();
                    com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_UP/CANCEL: 触发 onTap()");
                }

                // 触发 UP/CANCEL 回调
                listener.onActionUpOrCancel2(longPressTriggered);
                com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_UP/CANCEL: 触发 onActionUpOrCancel(), wasLongPressTriggered=" + longPressTriggered);

                // 恢复父视图拦截
                listener.requestParentIntercept(false);
                com.blankj.utilcode.util.LogUtils.d("GestureController", "ACTION_UP/CANCEL: 恢复父视图拦截");

                // 重置状态
                swipeConsumed = false;
                longPressTriggered = false;
                moved = false;
                return true;
        }
        // Other actions, such as extra pointers, are consumed without changing state.
        return true;
    }
}
