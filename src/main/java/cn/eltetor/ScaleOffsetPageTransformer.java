package cn.eltetor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Carousel pages drawn as a stack: the pages beside the current one shrink to minScale and move
 * offsetPx toward it, so they show at its edges.
 */
public class ScaleOffsetPageTransformer implements ViewPager2.PageTransformer {

    private final float minScale;
    private final float offsetPx;

    public ScaleOffsetPageTransformer(float minScale, float offsetPx) {
        this.minScale = minScale;
        this.offsetPx = offsetPx;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(-position * offsetPx);
    }
}
