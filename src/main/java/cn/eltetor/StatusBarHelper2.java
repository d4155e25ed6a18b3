package cn.eltetor;

import android.view.WindowManager;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status bar styling: dark mode gives light icons for a dark bar, light mode dark icons for a
 * light bar; the night style darkens the bar and remembers its day colour to give back.
 */
public class StatusBarHelper2 {

    public static final int NIGHT_STATUS_BAR_COLOR = Color.BLACK;

    public static final Map<Activity, Integer> dayColors = new WeakHashMap<>();

    public static void enterNightStyle(Activity activity) {
        Window window = activity.getWindow();
        if (!dayColors.containsKey(activity)) {
            dayColors.put(activity, window.getStatusBarColor());
        }
        window.setStatusBarColor(NIGHT_STATUS_BAR_COLOR);
    }

    public static void exitNightStyle(Activity activity) {
        Integer dayColor = dayColors.remove(activity);
        if (dayColor != null) {
            activity.getWindow().setStatusBarColor(dayColor);
        }
    }

    public static void setStatusBarDarkMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Lays the screen under a transparent status bar.
     */
    public static void applyTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * A page whose title bar lies over a picture: the status bar is transparent over it and the
     * title bar moves down by the bar's height.
     */
    public static void applyToolbarStyle(Activity activity, View toolbar) {
        applyTransparentStatusBar(activity);
        addStatusBarPadding(activity, toolbar);
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * The status bar's colour now.
     */
    public static int getCurrentColor(Activity activity) {
        return activity.getWindow().getStatusBarColor();
    }

    /**
     * A light bar: dark icons.
     */
    public static void applyLightStatusBar(Activity activity) {
        setStatusBarLightMode(activity);
    }

    /**
     * A dark bar: light icons.
     */
    public static void applyDarkStatusBar(Activity activity) {
        setStatusBarDarkMode(activity);
    }

    public static void applyNightStatusBar(Activity activity) {
        enterNightStyle(activity);
    }

    public static void applyDayStatusBar(Activity activity) {
        exitNightStyle(activity);
    }

    /**
     * The status bar's height in pixels.
     */
    public static int getStatusBarHeight(android.content.Context context) {
        return ResourceUtils.getStatusBarHeight(context);
    }

    /**
     * Moves a title bar (or page) that lies under a transparent status bar down by the bar's height.
     */
    public static void addStatusBarPadding(android.content.Context context, View view) {
        net.dravator.miniprogram.ActivityUtils.addStatusBarPadding(context, view);
    }

    /**
     * Takes back what addStatusBarPadding added: the top padding and, for a fixed height, the height.
     */
    public static void removeStatusBarPadding(android.content.Context context, View view) {
        int statusBarHeight = net.dravator.miniprogram.ActivityUtils.getStatusBarHeight();
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > statusBarHeight) {
            params.height -= statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), Math.max(0, view.getPaddingTop() - statusBarHeight),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
