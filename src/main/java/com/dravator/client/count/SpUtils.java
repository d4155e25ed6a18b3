/*
 * Wraps one private SharedPreferences file named spUtils behind a single cached instance, read and
 * written by string and long keys.
 */
package com.dravator.client.count;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class SpUtils {

    public static final HashMap<String, SpUtils> instances = new HashMap<>();

    /**
     * Double-checked lookup under the class lock, so concurrent first calls end up with the one
     * instance stored in the map.
     */
    public static SpUtils getInstance() {
        String name = "spUtils";
        SpUtils instance = instances.get(name);
        if (instance == null) {
            synchronized (SpUtils.class) {
                instance = instances.get(name);
                if (instance == null) {
                    instance = new SpUtils();
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }

    /**
     * Resolved when the instance is created, so ContextHolder.application must already be set.
     */
    public final SharedPreferences preferences = ContextHolder.application.getSharedPreferences("spUtils", Context.MODE_PRIVATE);

    public final String getString2(String key) {
        return preferences.getString(key, "");
    }

    public final long getLong2(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background.
     */
    public final void putString2(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void putLong2(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

}
