package cn.eltetor;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The colour and font brightness of the system bars of the home screen, set from the site's theme
 * and applied to a window.
 */
public final class StatusBarController {

    private static final StatusBarController INSTANCE = new StatusBarController();

    private int color;
    private boolean darkFont;

    private StatusBarController() {
    }

    public static StatusBarController getInstance() {
        return INSTANCE;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
    }

    public void applyStatusBar(Window window) {
        window.setStatusBarColor(color);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(darkFont);
    }

    public void applyNavigationBar(Window window) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightNavigationBars(darkFont);
    }

    /**
     * Whether the bars hold the launch back. They never do in this build: their colours are
     * applied as they come.
     */
    public boolean isBlocked() {
        return false;
    }
}
