package cn.eltetor;

/**
 * The state of the app's players that screens check before opening content: whether a float
 * player is showing, and closing it.
 */
public final class AppStateChecker {

    private AppStateChecker() {
    }

    public static boolean isFloatWindowShowing() {
        return FloatWindow.hasFloatPlayer();
    }

    /** Stops the float players and takes their float views away. */
    public static void closeFloatWindow() {
        FloatWindow.releaseAll();
    }
}
