/*
 * Answers network questions from the active network that ConnectivityManager reports. A null
 * context, a missing service and no active network all look alike, and each makes every check
 * report no network.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state: whether it is connected, and over which kind of network.
 */
public class NetWorkUtil {

    public enum NetType {
        NONE, WIFI, MOBILE
    }

    /**
     * Returns null instead of throwing, and every public method reads that null as "no network".
     */
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Available means a connection is possible, not that it is established, so this check can
        // be true while isNetworkConnected is false.
        return info != null && info.isAvailable();
    }

    public static boolean isWifiConnected(Context context) {
        return getNetType(context) == NetType.WIFI;
    }

    public static NetType getNetType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        // Any connected network that is not WiFi counts as MOBILE, including types such as
        // Ethernet.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }
}
