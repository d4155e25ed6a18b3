/*
 * A vertical pager whose height matches its tallest child, and which calls
 * CarouselViewUtils.onReattachedToWindow on every attach after the first. onMeasure measures each
 * child with an unbounded height and forces an exact height spec from the maximum. It then lets
 * VerticalViewPager measure and passes the result through resolveHeight before
 * setMeasuredDimension.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import cn.eltetor.CarouselViewUtils;
import androidx.annotation.NonNull;

public final class CarouselVerticalViewPager extends VerticalViewPager {

    public boolean firstAttach = true;

    public CarouselVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public CarouselVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a pixel height, not a spec. EXACTLY gives the spec size, and UNSPECIFIED gives the
     * view's measured height, with a null view counting as 0. AT_MOST gives that height capped at
     * the spec size, e.g. a child of 200 with a limit of 150 gives 150.
     */
    public final int resolveHeight(int heightMeasureSpec, View targetSpecView) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int controlHeight = 0;
        if (specMode != MeasureSpec.EXACTLY) {
            if (targetSpecView != null) {
                controlHeight = targetSpecView.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                controlHeight = Math.min(controlHeight, specSize);
            }
        } else {
            controlHeight = specSize;
        }
        return controlHeight;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach only clears the flag; later attaches call
        // CarouselViewUtils.onReattachedToWindow.
        if (!firstAttach) {
            // re-attached after the first time
            CarouselViewUtils.onReattachedToWindow(this);
        }
        firstAttach = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        View child = null;
        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);
            // Height is measured UNSPECIFIED so each child reports its natural height; the
            // parent's width spec is passed through unchanged.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;//采用最大的view的高度。
            }
        }

        // With no children, or children all of zero height, the caller's spec is kept.
        if (height != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // child holds the last child, not the tallest. When a height was found the spec is
        // EXACTLY, so this returns that height, e.g. children of 120 and 200 px give 200. The
        // variable now holds a pixel height.
        heightMeasureSpec = resolveHeight(heightMeasureSpec, child);
        //重新修改高度
        setMeasuredDimension(getMeasuredWidth(), heightMeasureSpec);
    }
}
