/*
 * Implements SlideDelegate with translationX, moving a view left for a positive offset: item width
 * counts the measured width plus the left margin, there is no start padding, and the direction
 * code is 2.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class TranslationSlider extends SlideDelegate {
    @Override
    public final <V extends View> int measureItemWidth(@NonNull V view, @NonNull ViewGroup.MarginLayoutParams margin) {
        return view.getMeasuredWidth() + margin.leftMargin;
    }

    @Override
    public final int getStartPadding() {
        return 0;
    }

    @Override
    public final int getSlideDirection() {
        return 2;
    }

    @Override
    public final <V extends View> ViewPropertyAnimator animateTranslation(@NonNull V view, int offset) {
        return view.animate().translationX(-offset);
    }

    @Override
    public final <V extends View> void setOffset(@NonNull V view, int startMargin, int currentOffset) {
        // Places the view at startMargin minus the offset; for example 40 and 100 give
        // translationX -60.
        view.setTranslationX(startMargin - currentOffset);
    }

    @Override
    public final <V extends View> void setTranslation(@NonNull V view, int offset) {
        view.setTranslationX(-offset);
    }
}
