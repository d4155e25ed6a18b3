package cn.eltetor;

import android.graphics.drawable.GradientDrawable;

/**
 * Plain shape backgrounds made in code.
 */
public final class BackgroundDrawables {

    private BackgroundDrawables() {
    }

    /** A rectangle of the colour with its corners rounded by radius pixels. */
    public static GradientDrawable roundRect(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
