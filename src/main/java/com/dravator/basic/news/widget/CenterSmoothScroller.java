/*
 * Scrolls a RecyclerView target so its center meets the center of the visible box, at a slower
 * fixed pace.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd,
                                int boxStart, int boxEnd,
                                int snapPreference) {
        // Ignores snapPreference; a box of 0–1000 and a view of 1200–1400 give 500 − 1300 = −800.
        return (boxStart + (boxEnd - boxStart) / 2) -
                (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This value is milliseconds per pixel, so one inch takes 100 ms at any screen density.
        return 100f /  displayMetrics.densityDpi;
    }
}
