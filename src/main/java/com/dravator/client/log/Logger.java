package com.dravator.client.log;

import android.util.Log;

/**
 * The client module's log: errors are always written, the rest only while debug is on.
 */
public class Logger {
    public static final String TAG = "Client";

    public static boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void info(String message) {
        if (debug) {
            Log.i(TAG, message);
        }
    }
}
