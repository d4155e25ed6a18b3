package cn.eltetor;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * The state of a web page's video while it plays full screen: whether it is full screen, whether
 * it turned the screen to landscape, and the orientation to go back to afterwards.
 */
public class FullScreenHelper {

    private final Activity activity;
    private final int originalOrientation;
    private boolean landscape;
    private int screenMode;
    private boolean fullScreen;

    public FullScreenHelper(Activity activity) {
        this.activity = activity;
        this.originalOrientation = activity != null
                ? activity.getRequestedOrientation()
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public boolean isLandscape() {
        return landscape;
    }

    /** 1 landscape, 0 portrait. */
    public void setScreenMode(int screenMode) {
        this.screenMode = screenMode;
    }

    public int getScreenMode() {
        return screenMode;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Back to the orientation the screen had before the video. */
    public void restore() {
        if (activity != null) {
            activity.setRequestedOrientation(originalOrientation);
        }
        landscape = false;
        screenMode = 0;
    }
}
