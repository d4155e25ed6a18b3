package cn.eltetor;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app-wide window style; off unless turned on.
 */
public final class WindowStyleHelper {

    private static final WindowStyleHelper INSTANCE = new WindowStyleHelper();

    private boolean enabled;

    private WindowStyleHelper() {
    }

    public static WindowStyleHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Whether screens draw under the status bar (the app-wide style on).
     */
    public boolean isImmersive() {
        return enabled;
    }

    /**
     * Lets the window's content draw under a transparent status bar.
     */
    public void applyImmersive(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Gives the window's navigation bar the screens' look: white with dark buttons.
     */
    public void applyNavigationBar(Window window) {
        if (window == null) {
            return;
        }
        window.setNavigationBarColor(Color.WHITE);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
