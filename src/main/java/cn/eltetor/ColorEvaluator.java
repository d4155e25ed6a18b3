package cn.eltetor;

import androidx.core.graphics.ColorUtils;

/**
 * The colour part of the way from one colour to another (0 the first, 1 the second).
 */
public final class ColorEvaluator {

    private ColorEvaluator() {
    }

    public static int evaluate(float fraction, int startColor, int endColor) {
        return ColorUtils.blendARGB(startColor, endColor, Math.max(0f, Math.min(1f, fraction)));
    }
}
