package cn.eltetor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Reads the touches on a player's gesture layer: a tap, a long press (held without moving past
 * the touch slop), a swipe down or up while long-pressed, and a move that is not a long press.
 * It tells its Callback each of them, and at the end of every gesture onGestureEnd(whether it
 * was a long press). While the finger is down the parent is asked not to intercept; a move
 * before the long press hands the touches back to the parent.
 */
public class LongPressGestureHelper {

    public interface Callback {
        void requestParentDisallowIntercept(boolean disallow);

        void onTap();

        void onLongPress();

        void onLongPressSwipeDown();

        void onLongPressSwipeUp();

        void onNonLongPressMove(View view);

        void onGestureEnd(boolean wasLongPress);
    }

    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int swipeDistance;
    private final long longPressTimeout;

    private float downX;
    private float downY;
    private boolean longPressed;
    private boolean moved;
    private boolean swiped;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            callback.onLongPress();
        }
    };

    public LongPressGestureHelper(Context context, Callback callback) {
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.swipeDistance = configuration.getScaledTouchSlop() * 3;
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    public boolean handleTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                longPressed = false;
                moved = false;
                swiped = false;
                callback.requestParentDisallowIntercept(true);
                handler.postDelayed(longPressRunnable, longPressTimeout);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (longPressed) {
                    if (!swiped && dy > swipeDistance) {
                        swiped = true;
                        callback.onLongPressSwipeDown();
                    } else if (!swiped && dy < -swipeDistance) {
                        swiped = true;
                        callback.onLongPressSwipeUp();
                    }
                } else if (!moved && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    moved = true;
                    handler.removeCallbacks(longPressRunnable);
                    callback.onNonLongPressMove(view);
                }
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressRunnable);
                if (!longPressed && !moved) {
                    callback.onTap();
                } else {
                    callback.onGestureEnd(longPressed);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                callback.onGestureEnd(longPressed);
                return true;
            default:
                return true;
        }
    }
}
