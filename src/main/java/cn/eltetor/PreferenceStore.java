/*
 * Wraps one private SharedPreferences file behind typed get and put calls. init must run before
 * any other call, because every method reads the static field that init sets.
 */
package cn.eltetor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, in one SharedPreferences file that init opens with the
 * application context; every instance reads and writes that same file.
 */
public class PreferenceStore {
    public static final String FILE_NAME = "preference_store";

    /**
     * The field is static, so one init serves every instance, and a later init reopens the same
     * file.
     */
    public static SharedPreferences preferences;

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // Each put and remove uses apply, which updates memory at once and writes the file in the
        // background, so a get made right afterwards already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
