package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * Status bar of the home pages: its height for laying out title bars under it, and the bar's
 * style (transparent, light or dark icons) that the pages switch between.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils2.getStatusBarHeight(context);
    }

    /**
     * The page draws under a transparent bar with dark icons.
     */
    public static void applyStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        StatusBarHelper2.applyTransparentStatusBar(activity);
        StatusBarHelper2.setStatusBarLightMode(activity);
    }

    /**
     * White icons on the page's own (dark or image) title bar.
     */
    public static void applyWhiteStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        StatusBarHelper2.applyTransparentStatusBar(activity);
        StatusBarHelper2.setStatusBarDarkMode(activity);
    }

    /**
     * Icons follow the theme: dark on a white theme, white on a coloured one.
     */
    public static void applyStatusBarMode(Activity activity) {
        if (activity == null) {
            return;
        }
        if (AppThemeInstance.getInstance().isWhiteTheme()) {
            StatusBarHelper2.setStatusBarLightMode(activity);
        } else {
            StatusBarHelper2.setStatusBarDarkMode(activity);
        }
    }

    public static void refreshStatusBar(Activity activity) {
        applyStatusBarMode(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The content is laid out under the status bar.
     */
    public static void setStatusBarOverlay(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
