package cn.eltetor;

import android.content.res.Resources;

/**
 * dp and sp to whole pixels and back, at the system density and font scale.
 */
public final class DensityUtils3 {

    private DensityUtils3() {
    }

    public static int dp2px(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static int dp(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static int dpToPx(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static int dip2px(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static int toPx(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static int toPixels(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    /**
     * Whole dp for pxValue at the system density, rounded to the nearest dp.
     */
    public static int px2dp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(float pxValue) {
        return px2dp(pxValue);
    }

    /**
     * Whole pixels for spValue at the system's scaled density (density times font scale).
     */
    public static int sp2px(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int spToPx(float spValue) {
        return sp2px(spValue);
    }
}
