package cn.eltetor;

/**
 * Whether the app is in the foreground, as the application's foreground and background callbacks
 * report it.
 */
public class ForegroundManager {

    public static volatile ForegroundManager instance;

    public volatile boolean foreground;

    public static ForegroundManager getInstance() {
        if (instance == null) {
            synchronized (ForegroundManager.class) {
                if (instance == null) {
                    instance = new ForegroundManager();
                }
            }
        }
        return instance;
    }

    public void onForeground() {
        foreground = true;
    }

    public void onBackground() {
        foreground = false;
    }

    public boolean isForeground() {
        return foreground;
    }
}
