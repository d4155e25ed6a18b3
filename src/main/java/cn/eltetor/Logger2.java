/*
 * Every public method ends in print, which turns the message into text, adds the throwable's stack
 * trace after a newline when there is one, and writes the text with Log.println at the chosen
 * priority. The varargs forms first join their pieces with single spaces. A null or empty tag
 * falls back to TAG. The class keeps no state, so each call stands alone.
 */
package cn.eltetor;

import android.util.Log;

/**
 * The app's log calls: a message alone goes out under TAG, a tag and a message under that tag;
 * a throwable passed last is logged with its stack trace.
 */
public final class Logger2 {

    public static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(Object msg) {
        print(Log.DEBUG, TAG, msg, null);
    }

    public static void log(String tag, Object msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void debug(Object msg) {
        print(Log.DEBUG, TAG, msg, null);
    }

    public static void debug(String tag, Object msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void info(Object msg) {
        print(Log.INFO, TAG, msg, null);
    }

    public static void info(String tag, Object msg) {
        print(Log.INFO, tag, msg, null);
    }

    public static void info(String tag, Object msg, Throwable throwable) {
        print(Log.INFO, tag, msg, throwable);
    }

    public static void warn(Object msg) {
        print(Log.WARN, TAG, msg, null);
    }

    public static void warn(String tag, Object msg) {
        print(Log.WARN, tag, msg, null);
    }

    public static void error(Object msg) {
        print(Log.ERROR, TAG, msg, null);
    }

    public static void error(String msg, Throwable throwable) {
        print(Log.ERROR, TAG, msg, throwable);
    }

    public static void error(String tag, Object msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public static void logInfo(Object... msgs) {
        print(Log.INFO, TAG, join(msgs), null);
    }

    public static void logError(Object... msgs) {
        // Only the last argument is taken as the throwable, and it stays in msgs as well, so join
        // also writes its toString into the text: logError("load", e) gives "load " plus e's
        // toString, then a newline and the stack trace.
        Throwable throwable = msgs.length > 0 && msgs[msgs.length - 1] instanceof Throwable
                ? (Throwable) msgs[msgs.length - 1] : null;
        print(Log.ERROR, TAG, join(msgs), throwable);
    }

    public static void logAll(Object... msgs) {
        print(Log.VERBOSE, TAG, join(msgs), null);
    }

    public static void logObject(Object value) {
        print(Log.DEBUG, TAG, value, null);
    }

    /**
     * A space goes in before a piece only when the builder already holds text. So an empty first
     * piece adds no space: {"", "b"} gives "b". A null element appends as "null", so {"a", 1,
     * null} gives "a 1 null", and an empty array gives "".
     */
    static String join(Object[] msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(msg);
        }
        return sb.toString();
    }

    static void print(int priority, String tag, Object msg, Throwable throwable) {
        // String.valueOf turns a null msg into the text "null" instead of throwing.
        String text = String.valueOf(msg);
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        // A null or empty tag is replaced by TAG, so a caller's blank tag still lands under a
        // known one.
        Log.println(priority, tag == null || tag.isEmpty() ? TAG : tag, text);
    }
}
