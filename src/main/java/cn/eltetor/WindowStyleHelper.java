package cn.eltetor;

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
}
