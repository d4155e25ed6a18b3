package cn.eltetor;

import android.util.Log;

/**
 * Logs the lifecycle steps of activities and fragments; the message is a format string when
 * arguments follow it.
 */
public class LifecycleLogger {
    public static final String TAG = "Lifecycle";

    public static void log(String message, Object... args) {
        Log.i(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
