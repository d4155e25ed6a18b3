package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dravator.carousel.ScrollableViewPager;

/**
 * The home screen's channel pager: while the page it shows handles the swipes itself (a
 * collapsing header still scrolling), the pager is told not to take them.
 */
public class CpnViewPager extends ScrollableViewPager {

    private boolean shouldInterceptTouchEvent = true;

    public CpnViewPager(Context context) {
        super(context);
    }

    public CpnViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldInterceptTouchEvent(boolean shouldInterceptTouchEvent) {
        this.shouldInterceptTouchEvent = shouldInterceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return shouldInterceptTouchEvent && super.onInterceptTouchEvent(ev);
    }
}
