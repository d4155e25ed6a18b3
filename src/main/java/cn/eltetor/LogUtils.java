package cn.eltetor;

import android.util.Log;

/**
 * The application's log: messages are written once init has run, before that they are dropped.
 */
public class LogUtils {
    public static final String TAG = "App";

    public static boolean enabled;

    public static void init() {
        enabled = true;
    }

    public static void log(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }
}
