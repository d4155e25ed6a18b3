/*
 * Caps a RecyclerView's height. The constructor reads android:maxHeight, falling back to 60% of
 * the display height. onMeasure turns any unbounded or too-large height spec into AT_MOST
 * maxHeight, so the list wraps its rows up to that height and scrolls past it.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its rows up to a highest height (android:maxHeight in its layout,
 * or else 60% of the screen's height) and scrolls beyond it.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // Gives 0 when the layout sets no maxHeight, which triggers the fallback below.
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
        if (maxHeight <= 0) {
            // For example, a 2400 px tall display gives 1440 px.
            maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(heightSpec);
        int mode = MeasureSpec.getMode(heightSpec);
        // A spec at or under the cap is kept. A larger spec, even EXACTLY, becomes AT_MOST
        // maxHeight, so a fixed height is capped too.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
