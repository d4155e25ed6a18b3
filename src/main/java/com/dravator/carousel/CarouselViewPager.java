/*
 * Pager view that sets its height to that of its tallest child and calls
 * CarouselViewUtils.onReattachedToWindow on each attach after the first. onMeasure measures each
 * child at the given width with unbounded height and turns the largest height into an exact spec.
 * It then lets the superclass measure and takes the final height from resolveMeasuredHeight. With
 * no children, or only zero-height ones, the incoming height spec is kept.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.eltetor.CarouselViewUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CarouselViewPager extends ScrollableViewPager {

    /**
     * Stays true until the first attach finishes, so the reattach helper runs only when the view
     * returns to a window.
     */
    public boolean skipFirstAttach = true; //忽略第一次粘连

    public CarouselViewPager(@NonNull Context context) {
        super(context);
    }

    public CarouselViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!skipFirstAttach) {
            CarouselViewUtils.onReattachedToWindow(this);
        }
        skipFirstAttach = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View firstChild = null;
        int maxHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Despite its name, firstChild ends up holding the last child measured, which
            // resolveMeasuredHeight reads when the height spec is not exact.
            firstChild = getChildAt(i);
            firstChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = firstChild.getMeasuredHeight();
            if (h > maxHeight) {
                maxHeight = h;
            }
        }

        // Example: children 120 and 200 pixels tall make an exact spec of 200, so
        // resolveMeasuredHeight returns 200.
        if (maxHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // child view is measured and holding data 获取 viewpaper 的高度
        int measuredHeight = resolveMeasuredHeight(heightMeasureSpec, firstChild);
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec           A measureSpec packed into an int
     * @param firstChild<code>view</code> to measure
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int resolveMeasuredHeight(int measureSpec, View firstChild) {
        int resultSize = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
        case MeasureSpec.EXACTLY:
            resultSize = size;
            break;
        case MeasureSpec.UNSPECIFIED:
            resultSize = firstChild != null ? firstChild.getMeasuredHeight() : 0;
            break;
        case MeasureSpec.AT_MOST:
            if (firstChild != null) {
                resultSize = Math.min(firstChild.getMeasuredHeight(), size);
            } else {
                resultSize = 0;
            }
            break;
        }
        return resultSize;
    }

}
