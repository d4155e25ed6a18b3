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

    /**
     * The colour with its alpha set to the fraction (0 clear, 1 opaque).
     */
    public static int applyAlpha(int color, float alpha) {
        float clamped = Math.max(0f, Math.min(1f, alpha));
        return (color & 0x00FFFFFF) | (Math.round(clamped * 255f) << 24);
    }
}
