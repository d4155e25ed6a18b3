/*
 * Makes smooth scrolling in a linear RecyclerView center the target item instead of aligning it to
 * an edge. smoothScrollToPosition hands each request to a new CenterSmoothScroller2. That scroller
 * computes the offset between the item's center and the parent's center and moves at a fixed
 * slower speed.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManger extends LinearLayoutManager {
    public CenterLayoutManger(Context context) {
        super(context);
    }

    public CenterLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller2 smoothScroller2 = new CenterSmoothScroller2(recyclerView.getContext());
        smoothScroller2.setTargetPosition(position);
        startSmoothScroll(smoothScroller2);
    }

    // Scrolls so that the target view ends up centered in the parent
    public static class CenterSmoothScroller2 extends LinearSmoothScroller {
        public CenterSmoothScroller2(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            int dtStart = boxStart + (boxEnd - boxStart) / 2;
            int dtEnd = viewStart + (viewEnd - viewStart) / 2;
            return dtStart - dtEnd;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 200 ms per inch divided by the screen density gives milliseconds per pixel, so at
            // 400 dpi the scroll takes 0.5 ms per pixel.
            final float MILLISECONDS_PER_INCH = 200f;
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }
    }
}
