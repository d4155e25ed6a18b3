package cn.eltetor;

import android.content.Context;

/**
 * dp to whole pixels at the density of the given context, rounded to the nearest pixel; the
 * indicators and tab paddings of the channel pages size themselves with it.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (double) dpValue);
    }

    public static int dipToPx(Context context, double dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dp2px(Context context, double dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dp2px(Context context, int dpValue) {
        return dip2px(context, (double) dpValue);
    }

    public static int dpToPx(Context context, double dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, int dpValue) {
        return dip2px(context, (double) dpValue);
    }
}
