package cn.eltetor;

import android.content.res.Resources;

/**
 * dp to pixels at the system density, as a fraction or as whole pixels.
 */
public final class DensityUtils4 {

    private DensityUtils4() {
    }

    /** Whole pixels for dpValue at the system density, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    /** Pixels for a size in dp at the system density, not rounded. */
    public static float convertSize(float dpValue) {
        return dpValue * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The whole part of a size (the fraction dropped). */
    public static int toInt(float value) {
        return (int) value;
    }
}
