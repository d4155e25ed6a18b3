/*
 * Derives ripple colors and ripple drawables for Android views. createRippleColorStateList turns
 * an input color list into a three-entry list for selected, focused and any other state, reading
 * each color from the input at a matching state and doubling its alpha through getColorForStates
 * and doubleAlpha. ensureDefaultColor replaces null with a transparent list, and
 * hasEnabledActiveState tests a state set for enabled plus focused, pressed or hovered.
 * DrawableFactory builds a RippleDrawable colored from the theme's colorControlHighlight attribute
 * and bounded by an inset oval mask.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DoNotInline;
import androidx.annotation.Px;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.ColorUtils;
import androidx.appcompat.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RippleColors {

    @Deprecated
    public static final boolean LEGACY_MODE_ENABLED = true;

    @VisibleForTesting
    public static final String TAG = RippleColors.class.getSimpleName();

    @VisibleForTesting
    public static final String RIPPLE_TRANSPARENT_WARNING =
            "Use a non-transparent color for the default color as it will be used to finish"
                    + " ripple animations.";

    public static final int[] STATE_PRESSED = new int[] {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = new int[] {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED =
            new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = new int[] {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED =
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};


    /**
     * ColorStateList uses the first entry whose states match, so StateSet.NOTHING must stay last
     * as the catch-all.
     */
    @NonNull
    public static ColorStateList createRippleColorStateList(@Nullable ColorStateList rippleColor) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = STATE_SELECTED;
        // The selected entry takes the input's selected-and-pressed color, so a selected view
        // shows its pressed tint.
        colors[0] =
                getColorForStates(
                        rippleColor,
                        STATE_SELECTED_PRESSED);

        states[1] = STATE_FOCUSED;
        colors[1] = getColorForStates(rippleColor,
                STATE_FOCUSED);

        states[2] = StateSet.NOTHING;
        // The catch-all entry uses the input's pressed color.
        colors[2] = getColorForStates(rippleColor,
                STATE_PRESSED);
        return new ColorStateList(states, colors);
    }

    @NonNull
    public static Drawable getRippleDrawable(@NonNull Context context, @Px int borderCornerRadius){
        return DrawableFactory.createDrawable(context, borderCornerRadius);
    }

    /**
     * Doubles alpha and caps it at 255: alpha 96 becomes 192, while alpha 200 would be 400 and is
     * capped to 255; the RGB parts stay as they are.
     */
    @ColorInt
    public static int doubleAlpha(@ColorInt int color) {
        return ColorUtils.setAlphaComponent(
                color, Math.min(Color.alpha(color) * 2, 255));
    }

    @ColorInt
    public static int getColorForStates(@Nullable ColorStateList rippleColor, int[] states) {
        // A null list leaves 0, fully transparent, and doubling it keeps it transparent; unmatched
        // states fall back to the input's default color.
        int colorForState = 0;
        if (rippleColor != null) {
            colorForState = rippleColor.getColorForState(states, rippleColor.getDefaultColor());
        }
        return doubleAlpha(colorForState);
    }

    @NonNull
    public static ColorStateList ensureDefaultColor(@Nullable ColorStateList rippleColor) {
        if (rippleColor != null) {
            // Warn when the default color is transparent while the enabled+pressed color is not.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(rippleColor.getDefaultColor()) == Color.TRANSPARENT
                    && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED,
                    Color.TRANSPARENT)) != Color.TRANSPARENT) {
                Log.w(TAG, RIPPLE_TRANSPARENT_WARNING);
            }
            // A non-null list is returned as given, whether or not the warning fired.
            return rippleColor;
        }
        return ColorStateList.valueOf(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Needs state_enabled and at least one of focused, pressed or hovered: {enabled, pressed}
     * gives true, while {pressed} alone or {enabled} alone gives false.
     */
    public static boolean hasEnabledActiveState(@NonNull int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasActive = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasActive = true;
            }
        }
        return hasEnabled && hasActive;
    }




    public static class DrawableFactory {

        /**
         * Returns the same ripple on every API level and does no version check.
         */
        public static Drawable createDrawable(Context context, int borderCornerRadius) {
                return createRippleDrawable(context, borderCornerRadius);
        }

        @DoNotInline
        private static Drawable createRippleDrawable(@NonNull Context context, @Px int borderCornerRadius) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setShape(GradientDrawable.OVAL);
            // Insets the white oval by borderCornerRadius px on every side, so a value of 8
            // shrinks the mask by 16 px in each dimension.
            InsetDrawable mask = new InsetDrawable(background, borderCornerRadius, borderCornerRadius, borderCornerRadius, borderCornerRadius);
            // Content is null, so the mask alone bounds the ripple; the color comes from
            // colorControlHighlight, with transparent passed as fallback.
            return new RippleDrawable(
                    ThemeColors.getColorStateList(context, R.attr.colorControlHighlight, ColorStateList.valueOf(Color.TRANSPARENT)),
                    null,
                    mask
            );
        }

    }


}
