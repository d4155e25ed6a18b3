package cn.eltetor;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to whole pixels at the system density, screen and status bar sizes, dimension resources, and
 * the width that a page's text gets between its side margins.
 */
public final class DensityUtils2 {

    /**
     * The page's margin on each side of its text, in dp.
     */
    public static final float TEXT_MARGIN_DP = 15f;

    private DensityUtils2() {
    }

    public static int dp2px(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static int dpToPx(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static int dp(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static float toPx(float dpValue) {
        return DensityUtils.dpToPixel(dpValue);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    /**
     * The status bar's height from the system dimension; 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static float getDimension(Context context, int dimenResId) {
        return context.getResources().getDimension(dimenResId);
    }

    public static float spToPx(Context context, int dimenResId) {
        return getDimension(context, dimenResId);
    }

    /**
     * The screen's width less the page's margin on both sides.
     */
    public static int getAvailableWidth(Context context) {
        return getScreenWidth(context) - dp2px(TEXT_MARGIN_DP * 2);
    }

    public static int getTextMaxWidth(Context context) {
        return getAvailableWidth(context);
    }

    public static int getMaxWidth(Context context) {
        return getAvailableWidth(context);
    }
}
