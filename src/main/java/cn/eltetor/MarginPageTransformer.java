package cn.eltetor;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Puts a gap of the given pixels between the pages of a ViewPager2 by shifting each page by its
 * position times the gap; unlike the library's, the gap can be changed later.
 */
public class MarginPageTransformer implements ViewPager2.PageTransformer {
    private int marginPx;

    public MarginPageTransformer(@Px int marginPx) {
        this.marginPx = marginPx;
    }

    public void setMargin(@Px int marginPx) {
        this.marginPx = marginPx;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        ViewPager2 viewPager = requireViewPager(page);
        float offset = marginPx * position;
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(isRtl(viewPager) ? -offset : offset);
        } else {
            page.setTranslationY(offset);
        }
    }

    private static boolean isRtl(ViewPager2 viewPager) {
        return viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private static ViewPager2 requireViewPager(View page) {
        ViewParent parent = page.getParent();
        ViewParent parentParent = parent != null ? parent.getParent() : null;
        if (parent instanceof RecyclerView && parentParent instanceof ViewPager2) {
            return (ViewPager2) parentParent;
        }
        throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
    }
}
