package cn.eltetor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks and fades the side pages of a carousel: the centred page is drawn at full size and
 * opacity, a page one place away at the given scale and alpha, with a straight line between.
 * Pages before the current one are moved by the left offset, pages after it by the right offset
 * (in pixels, along the paging direction).
 */
public class ScaleAlphaPageTransformer implements ViewPager2.PageTransformer {
    private final float minScale;
    private final float minAlpha;
    private final int orientation;
    private float leftOffset;
    private float rightOffset;

    public ScaleAlphaPageTransformer(float minScale, float minAlpha, int orientation) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.orientation = orientation;
    }

    public void setLeftOffset(float leftOffset) {
        this.leftOffset = leftOffset;
    }

    public void setRightOffset(float rightOffset) {
        this.rightOffset = rightOffset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - minScale) * distance;
        float alpha = 1f - (1f - minAlpha) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(alpha);
        float offset = position < 0 ? leftOffset : position > 0 ? rightOffset : 0f;
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(offset);
        } else {
            page.setTranslationY(offset);
        }
    }
}
