package cn.eltetor;

/**
 * The state of the app's process as the screens see it: 0 while it runs normally, -1 when its
 * start-up state is lost, which sends a screen that opens back to the launcher.
 */
public final class AppStateHolder {

    private static final AppStateHolder INSTANCE = new AppStateHolder();

    private volatile int state;

    private AppStateHolder() {
    }

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
