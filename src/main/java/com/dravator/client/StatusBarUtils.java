/*
 * Helpers that colour the status bar, make it transparent and switch its icons between light and
 * dark. Stock Android is handled through window flags and system UI visibility flags, and two
 * vendor-specific variants through reflection on hidden fields and methods. The reflective helpers
 * catch every exception, so where those members are missing they change nothing. None of the
 * helpers keeps state; each acts on the window at the moment of the call.
 */
package com.dravator.client;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.dravator.client.ui.activity.AbsClientActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtils {

    public static final int fakeStatusBarViewId = R.id.client_statusbarutil_fake_status_bar_view;

    /**
     * The window must draw system bar backgrounds and must not have translucent status set, or the
     * colour set below does not show.
     */
    public static void setStatusBarColor2(AbsClientActivity activity, @ColorInt int color) {
        final Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * 设置白色状态栏样式
     */
    public static void setLightStatusBarIcons(AbsClientActivity activity, boolean isWhiteBar) {
        // Only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is toggled and the other visibility flags are kept;
        // setting it gives dark icons for a light bar.
        final Window window = activity.getWindow();
        final int flags = window.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(
                // 白色 dark, 黑色：~dark
                isWhiteBar
                        ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                        : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        );
    }

    public static void setMiuiDarkIcons(@NonNull AbsClientActivity activity, boolean dark) {
        final Window window = activity.getWindow();
        // The flag class, its field and setExtraFlags are all looked up at runtime; if any is
        // missing, the exception is caught and nothing changes.
        final Class<? extends Window> clazz = window.getClass();
        try {
            final Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            final Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            final int darkModeFlag = field.getInt(layoutParams);
            final Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is always passed as the second argument and as the first only when dark is
            // true; otherwise the first argument is 0.
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignored) { }

    }

    /**
     * 魅族：状态栏字体暗色
     */
    public static void setMeizuDarkIcons(@NonNull AbsClientActivity activity, boolean dark) {
        try {
            final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            final Class<WindowManager.LayoutParams> lpClazz = WindowManager.LayoutParams.class;
            // getDeclaredField and setAccessible reach these fields even when they are not public;
            // where they do not exist the lookup throws, the exception is caught and nothing
            // changes.
            final Field darkFlag = lpClazz.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            final Field meizuFlags = lpClazz.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is read as a static field with a null instance, and the flags as an
            // instance field of this window's params.
            final int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only the one bit changes, e.g. value 0b0100 with bit 0b0001 becomes 0b0101 when dark
            // and stays 0b0100 when not.
            value = dark ? value | bit : value & ~bit;
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignored) { }
    }

    /* 设置状态栏透明 */
    public static void setTranslucentStatus(Window window) {
        // Lets content lay out under the status bar with stable insets. This replaces any earlier
        // visibility flags rather than merging with them, so a light-status-bar flag set before
        // this call is lost.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        // 设置状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

}
