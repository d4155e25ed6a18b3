/*
 * Writes messages at error level, under the tag "statistic" or a caller-given tag, only while
 * StatConfig.isLogEnabled() returns true.
 */
package cn.eltetor;

import android.util.Log;

public class StatLog {

    public static void logStatistic(String message) {
        if (StatConfig.isLogEnabled()) {
            Log.e("statistic", message);
        }
    }

    public static void logWithTag(String tag, String content) {
        if (StatConfig.isLogEnabled()) {
            Log.e(tag, content);
        }
    }
}
