/*
 * Provides deprecated static forwarders to MarginLayoutParams' own layout-direction and
 * relative-margin methods, each with a ReplaceWith hint that names the direct call. Only
 * getLayoutDirectionCompat adds any logic of its own.
 */
package cn.eltetor;

import androidx.annotation.ReplaceWith;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

@Deprecated
public final class MarginLayoutParamsCompat {

    @ReplaceWith(
            expression = "lp.setLayoutDirection(layoutDirection)"
    )
    @Deprecated
    public static void setLayoutDirectionCompat(final MarginLayoutParams lp, final int layoutDirection) {
        lp.setLayoutDirection(layoutDirection);
    }

    @ReplaceWith(
            expression = "lp.resolveLayoutDirection(layoutDirection)"
    )
    @Deprecated
    public static void resolveLayoutDirectionCompat(final MarginLayoutParams lp, final int layoutDirection) {
        // Resolves the start and end margins into left and right margins for the given direction.
        lp.resolveLayoutDirection(layoutDirection);
    }

    /**
     * Returns RTL or LTR unchanged. Any other value the params return is reported as LTR, so
     * callers only ever see those two constants.
     */
    @Deprecated
    public static int getLayoutDirectionCompat(final MarginLayoutParams lp) {
        final int layoutDirection = lp.getLayoutDirection();
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL || layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            return layoutDirection;
        } else {
            return View.LAYOUT_DIRECTION_LTR;
        }
    }

    @ReplaceWith(
            expression = "lp.setMarginStart(marginStart)"
    )
    @Deprecated
    public static void setMarginStartCompat(final MarginLayoutParams lp, final int marginStart) {
        lp.setMarginStart(marginStart);
    }

    @ReplaceWith(
            expression = "lp.getMarginStart()"
    )
    @Deprecated
    public static int getMarginStartCompat(final MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    @ReplaceWith(
            expression = "lp.getMarginEnd()"
    )
    @Deprecated
    public static int getMarginEndCompat(final MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }

    @ReplaceWith(
            expression = "lp.setMarginEnd(marginEnd)"
    )
    @Deprecated
    public static void setMarginEndCompat(final MarginLayoutParams lp, final int marginEnd) {
        lp.setMarginEnd(marginEnd);
    }

    @ReplaceWith(
            expression = "lp.isMarginRelative()"
    )
    @Deprecated
    public static boolean isMarginRelativeCompat(final MarginLayoutParams lp) {
        // True when a start or end margin has been set on the params.
        return lp.isMarginRelative();
    }
}
