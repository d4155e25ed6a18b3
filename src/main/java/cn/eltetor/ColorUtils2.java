package cn.eltetor;

import java.util.Locale;

/**
 * Colour helpers.
 */
public final class ColorUtils2 {

    private ColorUtils2() {
    }

    /**
     * The colour as "#RRGGBB" (its alpha left out).
     */
    public static String toHexString(int color) {
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }
}
