/*
 * A global layout listener that sets a view's bottom padding to a base amount plus the navigation
 * bar height whenever the screen height from WindowUtils differs from the last height seen. The
 * one-element array holds that last height and is shared by reference, so the code that creates
 * the listener can seed it or read it.
 */
package com.dravator.client;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class WindowInsetsPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] lastScreenHeight;
    public final View contentView;
    public final int bottomPadding;

    public WindowInsetsPaddingListener(Window window, int[] lastScreenHeight, View contentView, int bottomPadding) {
        this.window = window;
        this.lastScreenHeight = lastScreenHeight;
        this.contentView = contentView;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final void onGlobalLayout() {
        final int screenHeight = WindowUtils.getScreenHeight(window);
        // Padding is changed only when the height changes, so layout passes at an unchanged height
        // leave it alone. E.g. with 2000 stored and 1900 read, the padding is reapplied and 1900
        // is stored.
        if (lastScreenHeight[0] != screenHeight) {
            // 可用高度变化时，重新设置底部内边距
            contentView.setPadding(
                contentView.getPaddingLeft(),
                contentView.getPaddingTop(),
                contentView.getPaddingRight(),
                bottomPadding + WindowUtils.getNavigationBarHeight(window)
            );
            lastScreenHeight[0] = screenHeight;
        }
    }
}
