/*
 * Reads and writes the brightness override of a single activity window through its layout
 * attributes, not the system-wide brightness setting.
 */
package com.dravator.client;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 屏幕亮度
 */
public final class BrightnessUtils {
    
    public static float getBrightness(@NonNull Activity activity) {
        final Window window = activity.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            return lp.screenBrightness;
        }
        // Returns -1 when there is no window, the same value the platform uses for "no override",
        // so callers see both cases alike.
        return -1;
    }
    
    public static void setBrightness(@NonNull Activity activity, float value) {
        final Window window = activity.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = value;
            // The edited params must be set back on the window; changing the returned object alone
            // does not apply the new brightness.
            window.setAttributes(lp);
        }
    }
    
}
