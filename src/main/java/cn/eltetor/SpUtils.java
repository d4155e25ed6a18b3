/*
 * Wraps reads and writes of the private preferences file FILE_NAME with fixed defaults, and keeps
 * string lists as Gson JSON text under a single key. Every call looks the file up again through
 * the application context, so any Context may be passed in.
 */
package cn.eltetor;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's small settings (theme cache, agreement addresses, flags) in one SharedPreferences file.
 */
public final class SpUtils {

    public static final String FILE_NAME = "sp_utils";

    private SpUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key and a stored empty string both read as "".
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once, so the next read sees them, and writes the
        // file in the background.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * A list of words (the search histories) kept as one JSON array; an empty list when none is kept.
     */
    public static List<String> getStringList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        // Text that is not a JSON array of strings makes Gson throw to the caller. A stored "null"
        // parses to null and so becomes an empty list.
        List<String> list = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void putStringList(Context context, String key, List<String> list) {
        // A null list is stored as "[]". The list is written whole and replaces whatever was kept
        // under the key.
        prefs(context).edit().putString(key, new Gson().toJson(list == null ? new ArrayList<String>() : list)).apply();
    }
}
