/*
 * Carousel whose automatic page turn happens only while its viewPager sits below the top edge of
 * the screen. nextPage is overridden to run isViewOnScreen first.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.carousel.CarouselView3;

public class OnScreenCarouselView extends CarouselView3 {

    public OnScreenCarouselView(@NonNull Context context) {
        super(context);
    }

    public OnScreenCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScreenCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the screen y of the top edge is tested. A y of 0 or less counts as off screen even if
     * part of the view is still visible, and x is never checked.
     */
    public boolean isViewOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];
        return y > 0;
    }

    @Override
    public void nextPage() {
        if (isViewOnScreen(viewPager)) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
