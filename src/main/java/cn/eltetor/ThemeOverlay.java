/*
 * Immutable pairing of color attribute ids with an optional theme overlay style resource. The
 * constructor accepts any attribute array when the overlay is 0 but rejects a nonzero overlay with
 * an empty array. harmonizedColors pairs the four error-color attributes with Material 3's
 * harmonized-colors overlay.
 */
package cn.eltetor;

import androidx.annotation.StyleRes;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.appcompat.R;

public final class ThemeOverlay {
    /**
     * The error color, its on-color, the error container and its on-color, in that order.
     */
    public static final int[] HARMONIZED_ATTRIBUTES = {R.attr.colorError, com.google.android.material.R.attr.colorOnError, com.google.android.material.R.attr.colorErrorContainer, com.google.android.material.R.attr.colorOnErrorContainer};
    public final int[] attributes;
    @StyleRes
    public final int themeOverlay;

    public ThemeOverlay(@AttrRes @NonNull int[] attributes2, @StyleRes int themeOverlay2) {
        // Example: an empty array with overlay 0 is accepted, an empty array with a nonzero
        // overlay throws, and one attribute with a nonzero overlay is accepted.
        if (themeOverlay2 == 0 || attributes2.length != 0) {
            // The caller's array is stored as given, and getAttributes returns that same array.
            this.attributes = attributes2;
            this.themeOverlay = themeOverlay2;
            return;
        }
        throw new IllegalArgumentException("Theme overlay should be used with the accompanying int[] attributes.");
    }

    @NonNull
    public static ThemeOverlay of(@AttrRes @NonNull int[] attributes2) {
        // Overlay 0 means attributes only, with no style resource.
        return new ThemeOverlay(attributes2, 0);
    }

    @NonNull
    public static ThemeOverlay of(@AttrRes @NonNull int[] attributes2, @StyleRes int themeOverlay2) {
        return new ThemeOverlay(attributes2, themeOverlay2);
    }

    @NonNull
    public static ThemeOverlay harmonizedColors() {
        return of(HARMONIZED_ATTRIBUTES, com.google.android.material.R.style.ThemeOverlay_Material3_HarmonizedColors);
    }

    @NonNull
    public int[] getAttributes() {
        return this.attributes;
    }

    @StyleRes
    public int getThemeOverlay() {
        return this.themeOverlay;
    }
}
