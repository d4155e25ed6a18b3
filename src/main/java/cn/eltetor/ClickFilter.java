package cn.eltetor;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap within MIN_INTERVAL ms of the one before (of the same view, when an
 * id is given) is a fast click that callers ignore.
 */
public final class ClickFilter {

    public static final long MIN_INTERVAL = 500L;

    private static long lastClickTime = -1L;
    private static int lastViewId = -1;

    private ClickFilter() {
    }

    /** Whether this tap follows the last one too soon; the tap becomes the last one either way. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        lastViewId = -1;
        return fast;
    }

    /** Whether this tap on viewId follows the last tap on the same view too soon. */
    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime >= 0 && viewId == lastViewId && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        lastViewId = viewId;
        return fast;
    }

    public static boolean isRepeatClick(int viewId) {
        return isFastClick(viewId);
    }

    public static boolean check() {
        return isFastClick();
    }

    /** Forgets the last tap, so the next one counts. */
    public static synchronized void reset() {
        lastClickTime = -1L;
        lastViewId = -1;
    }
}
