/*
 * Static Android helpers: a random hyphen-free id, a network check gated on the INTERNET
 * permission, a permission check for this package, and a named SharedPreferences lookup.
 */
package cn.eltetor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

public class DeviceUtils2 {

    public static String randomId() {
        // A UUID string has 36 characters; removing its four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isNetworkAvailable(Context context) {
        // Without the INTERNET permission the method returns false without querying connectivity.
        if (hasPermission(context, "android.permission.INTERNET")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasPermission(Context context, String permission) {
        PackageManager packageManager = context.getPackageManager();
        // 0 equals PackageManager.PERMISSION_GRANTED; a null package manager yields false.
        return packageManager != null && packageManager.checkPermission(permission, context.getPackageName()) == 0;
    }

    public static SharedPreferences getCollectPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("iflytek_collect_state", 0);
    }
}
