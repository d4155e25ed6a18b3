package cn.eltetor;

import android.util.Log;

/**
 * Writes a caught exception, with its stack trace, to the error log.
 */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void log(Throwable t) {
        e(t);
    }
}
