package cn.eltetor;

/**
 * How the launch screen was started: 0, the app's launcher; 1, the splash test page.
 */
public final class LaunchManager {

    private static final LaunchManager INSTANCE = new LaunchManager();

    private int launchType;

    private LaunchManager() {
    }

    public static LaunchManager getInstance() {
        return INSTANCE;
    }

    public void setLaunchType(int launchType) {
        this.launchType = launchType;
    }

    public int getLaunchType() {
        return launchType;
    }
}
