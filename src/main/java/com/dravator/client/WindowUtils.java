package com.dravator.client;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Sizes of a window: the height its content can use, and the navigation bar's height at its
 * bottom (0 while hidden).
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    public static int getScreenHeight(Window window) {
        Rect visible = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visible);
        return visible.height();
    }

    public static int getNavigationBarHeight(Window window) {
        View decor = window.getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets == null) {
            return 0;
        }
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
    }
}
