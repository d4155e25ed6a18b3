package cn.eltetor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The card carousels' page movement: the current page at full size, the pages peeking at the
 * sides scaled down. Mode 1 (one or two pages) shrinks the sides a little; mode 2 (three or more)
 * shrinks them more and dims them, so the middle card stands out.
 */
public class CarouselPageTransformer implements ViewPager2.PageTransformer {

    private final int pagerMode;

    public CarouselPageTransformer() {
        this(1);
    }

    public CarouselPageTransformer(int pagerMode) {
        this.pagerMode = pagerMode;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float minScale = pagerMode == 2 ? 0.85f : 0.9f;
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleY(scale);
        page.setAlpha(pagerMode == 2 ? 1f - 0.3f * distance : 1f);
    }
}
