/*
 * Inspects the children a LinearLayoutManager currently holds to tell whether a layout pass should
 * be skipped. isContiguous checks that the children, margins included, tile the scroll axis with
 * no gaps or overlaps, and hasLayoutTransition searches a view tree for a changing
 * LayoutTransition. shouldSkipLayout combines both and is true only while some child is animating.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class ChildLayoutChecker {
    public LinearLayoutManager layoutManager;

    /**
     * Shared zero-margin params, used for children whose layout params carry no margins so that
     * every child is measured the same way.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        DEFAULT_MARGINS.setMargins(0, 0, 0, 0);
    }

    public ChildLayoutChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * check whether the child views are laid out sequentially and contiguously without any gaps or
     * one-on-top-of-another kind of situations.
     */
    public final boolean isContiguous() {
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return true;
        }

        // Orientation 0 is LinearLayoutManager.HORIZONTAL; any other value measures along the
        // vertical axis.
        final boolean isHorizontal = layoutManager.getOrientation() == 0;

        final int[][] boundaries = new int[childCount][2];
        // A null child throws instead of returning false, so shouldSkipLayout can throw too.
        for (int i = 0; i < childCount; i++) {
            final View view = layoutManager.getChildAt(i);
            if (view == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }

            final ViewGroup.MarginLayoutParams lp;
            final ViewGroup.LayoutParams _lp = view.getLayoutParams();
            if (_lp instanceof ViewGroup.MarginLayoutParams) {
                lp = (ViewGroup.MarginLayoutParams) _lp;
            } else {
                lp = DEFAULT_MARGINS;
            }

            // get the bounds including the margins
            boundaries[i][0] = (isHorizontal ? view.getLeft() - lp.leftMargin : view.getTop() - lp.topMargin);
            boundaries[i][1] = (isHorizontal ? view.getRight() + lp.rightMargin : view.getBottom() + lp.bottomMargin);
        }

        // sort them by boundary start
        Arrays.sort(boundaries, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[0] - rhs[0];
            }
        });

        // now make sure they are contiguous and in order
        for (int i = 1; i < childCount; i++) {
            // After sorting, each child's end must equal the next child's start. For example,
            // [0,100], [100,200], [200,300] pass, while [0,100], [110,200] fail.
            if (boundaries[i - 1][1] != boundaries[i][0]) {
                return false;
            }
        }
        // The first child must start at or before 0, and the last must end no earlier than the
        // first child's length. The passing example gives start 0, end 100 and last end 300, so it
        // returns true.
        final int start = boundaries[0][0];
        final int end = boundaries[0][1];
        return start <= 0 && (boundaries[childCount - 1][1] >= end - start);
    }

    /**
     * Recurses depth first. A non-ViewGroup, including null, yields false, and the first changing
     * transition found ends the search.
     */
    public static boolean hasLayoutTransition(View view) {
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            final int n = viewGroup.getChildCount();
            for (int i = 0; i < n; i ++) {
                if (hasLayoutTransition(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasAnimatingChild() {
        final int childViewCount = layoutManager.getChildCount();
        for (int i = 0; i < childViewCount; i++) {
            if (hasLayoutTransition(layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no children this returns false, since isContiguous gives true and no child can animate.
     * hasAnimatingChild runs only when the bracketed part is true.
     */
    public boolean shouldSkipLayout() {
        return (!isContiguous() || layoutManager.getChildCount() <= 1) && hasAnimatingChild();
    }
}
