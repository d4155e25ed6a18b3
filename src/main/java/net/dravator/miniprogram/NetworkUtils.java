/*
 * Maps the active network to a small integer code. A null context, a missing service and a
 * disconnected network all count as none.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of connection: 1 none, 2 Wi-Fi, 3 mobile, 4 any other.
 */
public abstract class NetworkUtils {
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 2;
        }
        // Any type other than Wi-Fi or mobile, such as Ethernet or VPN, falls through to 4.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 3 : 4;
    }
}
