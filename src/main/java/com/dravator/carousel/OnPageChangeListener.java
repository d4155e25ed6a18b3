/*
 * Receives page scroll-state changes, scroll progress and page selection; onPageScrolled defaults
 * to doing nothing, so implementers may omit it.
 */
package com.dravator.carousel;

import androidx.annotation.Keep;

public interface OnPageChangeListener {

    @Keep
    void onPageScrollStateChanged(int state);

    @Keep
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 切换页面
     */
    @Keep
    void onPageSelected(int position);

}
