/*
 * A NestedScrollView that takes a touch gesture away from its children once the finger has moved
 * vertically past the touch slop, and forwards each scroll change to an optional listener.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class CustomScrollView extends NestedScrollView {

    public CustomScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    /**
     * Pixel distance a finger must travel vertically from its down point before this view claims
     * the gesture; every constructor sets it from ViewConfiguration.
     */
    public int touchSlop;
    public int lastTouchY;
    public ScrollChangedListener callbacks;

    public interface ScrollChangedListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is compared with the point stored on ACTION_DOWN; e.g. with a slop
                // of 8, a down at 300 and a move to 309 give 9, so the view intercepts and the
                // children stop receiving the drag.
                if (Math.abs((int) ev.getRawY() - lastTouchY) > touchSlop)// 拦截滑动
                    return true;
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Below the slop, and for all other actions, the NestedScrollView's own interception rules
        // decide.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            callbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setCallbacks(ScrollChangedListener callbacks) {
        this.callbacks = callbacks;
    }
}
