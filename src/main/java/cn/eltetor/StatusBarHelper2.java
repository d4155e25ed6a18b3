package cn.eltetor;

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
}
