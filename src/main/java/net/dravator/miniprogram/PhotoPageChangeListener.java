/*
 * Forwards each ViewPager page selection to PhotoDetailActivity.updateIndex with the zero-based
 * page position; scroll progress and scroll-state changes are ignored.
 */
package net.dravator.miniprogram;

import androidx.viewpager.widget.ViewPager;

import net.dravator.miniprogram.core.PhotoDetailActivity;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhotoDetailActivity activity;

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public PhotoPageChangeListener(PhotoDetailActivity photoDetailActivity) {
        this.activity = photoDetailActivity;
    }

    public final void onPageSelected(int position) {
        this.activity.updateIndex(position);
    }
}
