/*
 * Reads and writes values in the app's default SharedPreferences through static helpers keyed by
 * string. Every method first makes sure the shared static sharedPreferences field is set, creating
 * it from the passed Context on the first call, so the Context only matters until then. Scalars go
 * straight through the SharedPreferences getters and apply() writes, while lists and maps are
 * stored as JSON strings by Gson and parsed back on read. Writing a null or empty list or map
 * removes the key, and later reads turn that into a fresh empty collection.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cn.gx.city.ListParameterizedType;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences工具类
 */

public class SPUtils {
    /**
     * Shared by all methods and set only once by initPreferences; after that, the Context argument
     * of every call is ignored.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * 读取list<String>
     */
    public static <T> List<T> getStringList(Context context, String key) {
        // The element type is fixed to String here, though T is still chosen by the caller.
        return getList(context, key, String.class);
    }

    public static <T> List<T> getList(Context context, String key, Class cls) {
        List<T> lstData = new ArrayList<T>();
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        // A missing key gives null and a stored empty string gives "", and both lead to the new
        // empty list being returned below.
        String strJson = sharedPreferences.getString(key, null);
        if (TextUtils.isEmpty(strJson)) {
            return lstData;
        }
        Gson gson = new Gson();
        // Gson parses with a list type built from cls; text that is not a JSON list makes Gson
        // throw out of this method, since nothing is caught here.
        lstData = gson.fromJson(strJson, new ListParameterizedType(cls));
        return lstData;
    }

    public static <K, V> Map<K, V> getMap(Context context, String key) {
        Map<K, V> map = new LinkedHashMap<K, V>();

        if (sharedPreferences == null) {
            initPreferences(context);
        }

        String strJson = sharedPreferences.getString(key, null);
        if (TextUtils.isEmpty(strJson)) {
            return map;
        }

        Gson gson = new Gson();
        try {
            // The anonymous TypeToken subclass carries the Map<K, V> type to Gson; if parsing
            // throws, the error is printed and the empty LinkedHashMap made above is returned.
            map = gson.fromJson(strJson, new TypeToken<Map<K, V>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    public static boolean getBoolean(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getBoolean(key, false);
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean defValue) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static Float getFloat(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        // The 0 default is boxed, so a missing key gives 0.0f, not null.
        return sharedPreferences.getFloat(key, 0);
    }

    public static int getIntWithDefault(Context context, String key, int defValue) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getInt(key, defValue);
    }

    public static String getString(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getString(key, "");
    }

    public static String getStringWithDefault(Context context, String key, String defValue) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getString(key, defValue);
    }

    public static long getLong(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        return sharedPreferences.getLong(key, 0);
    }

    public static void initPreferences(Context context) {
        if (sharedPreferences == null) {
            // PreferenceManager gives the package's default preferences file, so keys written by
            // every method here share that one file.
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        // A null or empty list removes the key rather than storing "[]"; for example putList(ctx,
        // k, new ArrayList<>()) makes a later getList return a new empty list.
        if (list != null && list.size() > 0) {
            String strJson = new Gson().toJson(list);
            sharedPreferences.edit().putString(key, strJson).apply();
        } else {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    public static <K, V> void putMap(Context context, String key, Map<K, V> map) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }

        if (map != null && !map.isEmpty()) {
            // Entries with a null key or value are dropped before writing, so {a=1, b=null} is
            // stored as {"a":1}, and a map whose entries are all dropped still writes "{}"; the
            // HashMap copy does not keep the caller's order.
            Map<K, V> realData = new HashMap<K, V>();
            for (Map.Entry<K, V> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    realData.put(entry.getKey(), entry.getValue());
                }
            }
            String strJson = new Gson().toJson(realData);
            sharedPreferences.edit().putString(key, strJson).apply();
        } else {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    public String[] getStringArray(Context context, String key) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        String joined = sharedPreferences.getString(key, "");
        // Splitting on "#" reverses putStringArray: "a#b#" gives ["a","b"] because split drops
        // trailing empty strings, a missing key gives [""], and an element that itself held "#"
        // comes back as two.
        return joined.split("#");
    }

    public void putStringArray(Context context, String key, String[] value) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        // A null or empty array writes nothing, so any earlier value for the key stays.
        if (value != null && value.length > 0) {
            String temp = "";
            for (String str : value) {
                // Each element is followed by "#", so ["a","b"] becomes "a#b#".
                temp = temp + str + "#";
            }
            sharedPreferences.edit().putString(key, temp).apply();
        }
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void putFloat2(Context context, String key, float value) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public static void putInt2(Context context, String key, int value) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void putString2(Context context, String key, String value) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putLong2(Context context, String key, long value) {
        if (sharedPreferences == null) {
            initPreferences(context);
        }
        sharedPreferences.edit().putLong(key, value).apply();
    }

}
