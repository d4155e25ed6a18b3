/*
 * A RecyclerView that, while scrollable is false, answers every touch callback with false and
 * never passes the event on.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose scrolling by touch can be switched off (like {@link ScrollableViewPager});
 * scrolling from code still works.
 */
public class ScrollableRecyclerView extends RecyclerView {

    private boolean scrollable = true;

    public ScrollableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Not intercepting lets the children get the touches, so taps on items still work while
        // scrolling is off.
        return scrollable && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Since super never sees the event, no drag or fling starts; a change to scrollable
        // applies from the next event.
        return scrollable && super.onTouchEvent(e);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
