/*
 * Keeps one SharedPreferences wrapper per file name in a static map, opened in private mode
 * through AppContext.application. getInstance works out the name, checks the map without a lock
 * and falls back to a synchronized lookup and insert. putValue writes one string asynchronously.
 */
package com.dravator.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;

@SuppressLint("ApplySharedPref")
public final class SpCache {

    public static final HashMap<String, SpCache> instances = new HashMap<>();

    public final SharedPreferences prefs;

    public SpCache(String key) {
        // Requires AppContext.application to be set before the first instance is created.
        prefs = AppContext.application.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public final void putValue(@NonNull String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so the call does
        // not wait for the file write.
        prefs.edit().putString(key, value).apply();
    }

    public static SpCache getInstance() {
        String name = "CACHE_CLOUD_SIGN";
        // 名称全为空白时使用默认名称
        for (int i = 0; ; i++) {
            if (i >= 16) {
                name = "spUtils";
                break;
            }
            if (!Character.isWhitespace("CACHE_CLOUD_SIGN".charAt(i))) {
                break;
            }
        }
        SpCache ret;
        return (ret = instances.get(name)) == null
                ? putIfAbsent(name)
                : ret;
    }
    /**
     * Checks again under the class lock, so two callers that both missed in getInstance end up
     * with one shared SpCache for the name.
     */
    private static SpCache putIfAbsent(String name) {
        synchronized (SpCache.class) {
            SpCache ret;
            if ((ret = instances.get(name)) == null) {
                ret = new SpCache(name);
                instances.put(name, ret);
            }
            return ret;
        }
    }

}
