/*
 * Declares only abstract hooks, so all behavior comes from a subclass. They cover a scale per
 * index, parent and view heights, start, end and top margins, padding, size limits, and yes-or-no
 * checks for over-scroll, anchor views, dragging and fling direction. No method here is
 * implemented, and none calls another.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BottomSheetLayoutDelegate {

    public abstract float getScaleForIndex(int n);

    public abstract int getParentHeight(@NonNull CoordinatorLayout coordinatorLayout);

    public abstract <V extends View> int getViewHeight(@NonNull V view);

    public abstract int getStartMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setMargins(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract int getEndMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract boolean isOverScrolled(float f);

    public abstract int getPaddingTop();

    public abstract boolean isAnchorView(@NonNull View view);

    public abstract int getMinWidth();

    public abstract int getMinHeight();

    public abstract int getMaxWidth();

    public abstract int getMaxHeight();

    public abstract void setTopMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin);

    /**
     * This method and isFlingTowardsEnd both take the vertical velocity as a float, and the answer
     * depends entirely on the subclass.
     */
    public abstract boolean canDragView(@NonNull View view, float yVelocity);

    public abstract boolean isFlingTowardsEnd(float yVelocity, float criticalPosition);
}
