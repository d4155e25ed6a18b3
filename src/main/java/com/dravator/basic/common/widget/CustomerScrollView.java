/*
 * Behaves as a NestedScrollView that claims a drag from its children once vertical movement since
 * the last ACTION_DOWN exceeds the touch slop. It also reports scroll position changes to a
 * ScrollListener when one is set.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class CustomerScrollView extends NestedScrollView {

    public CustomerScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    /**
     * Threshold in pixels, taken from ViewConfiguration in every constructor.
     */
    public int touchSlop;
    /**
     * Raw Y of the most recent ACTION_DOWN; only that action updates it, so each move is measured
     * from the start of the gesture.
     */
    public int lastTouchY;
    public ScrollListener scrollListener;

    public interface ScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Horizontal movement is ignored; with a slop of 16, moving from 500 to 480 gives
                // 20 and the gesture is intercepted, while 500 to 490 leaves it to the default
                // rules.
                if (Math.abs((int) ev.getRawY() - lastTouchY) > touchSlop)// 拦截滑动
                    return true;
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
