/*
 * Holds one static SharedPreferences, the app's default preferences, opened by the first init call
 * or lazily by any put method. Once it is set, later contexts are ignored. Each put opens an
 * editor and applies a single value asynchronously. putFlag always stores true under the key, so
 * it can set a flag but never clear one.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class PrefsHolder {

    public static SharedPreferences preferences;

    public static void init(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static void putFlag(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        preferences.edit().putBoolean(key, true).apply();
    }

    public static void putLong(Context context, String key, long value) {
        if (preferences == null) {
            init(context);
        }
        preferences.edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        if (preferences == null) {
            init(context);
        }
        preferences.edit().putString(key, value).apply();
    }
}
