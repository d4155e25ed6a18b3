/*
 * Process-wide gate that reports a call as throttled when it comes within 3000 ms of the last call
 * let through; lastTime is guarded by the class lock.
 */
package cn.eltetor;

import android.os.SystemClock;

public class ThrottleGate {
    public static final long TIME_WINDOW_MS = 3000;
    public static long lastTime = -1;

    public static boolean isThrottled() {
        synchronized (ThrottleGate.class) {
            long nowTime = SystemClock.elapsedRealtime();
            // Example: a call at 10000 ms passes. A call at 12000 ms is throttled and does not
            // move the window, so a call at 13000 ms passes.
            if (nowTime - lastTime < TIME_WINDOW_MS) {
                return true;
            }
            lastTime = nowTime;
        }
        return false;
    }
}
