/*
 * Reads and writes one boolean, is_night_mode, in the private night_mode preferences file; it
 * reads false until set.
 */
package cn.eltetor;

import android.content.Context;

/**
 * The user's night mode switch, kept in the app's preferences.
 */
public class NightModeStore {
    public static final String PREFS_NAME = "night_mode";
    public static final String KEY_NIGHT_MODE = "is_night_mode";

    public static boolean isNightMode(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_NIGHT_MODE, false);
    }

    public static void setNightMode(Context context, boolean nightMode) {
        // apply writes to disk in the background, while reads in this process see the new value at
        // once.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_NIGHT_MODE, nightMode).apply();
    }
}
