/*
 * Launches a driving route in one of three external map apps by building an app-specific URI and
 * firing an ACTION_VIEW intent with it. Each navigate method first asks isAppInstalled about a
 * fixed package and does nothing when that package is absent or disabled. A failed launch is only
 * logged through printStackTrace, so callers get no result either way.
 */
package net.dravator.miniprogram;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapNavigator {
    public static void navigateToAmap(double lat, double lon, Context context, String addr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(addr, "address");
        // Only the destination fields are filled and the start fields are left blank. Coordinates
        // are appended with Java's double formatting, so 31.2 and 121.5 give dlat=31.2&dlon=121.5,
        // and the address is URI-encoded.
        String uri = "amapuri://route/plan/?sid=&slat=&slon=&sname=&did=&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(addr) + "&dev=0&t=0";
        if (isAppInstalled(context, "com.autonavi.minimap")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                // Setting an explicit package sends this launch only to that app, unlike the other
                // two methods, which resolve by URI scheme alone.
                intent.setPackage("com.autonavi.minimap");
                intent.addCategory("android.intent.category.DEFAULT");
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void navigateToQQMap(double lat, double lon, Context context, String addr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(addr, "address");
        String uri = "qqmap://map/routeplan" + "?type=drive" + "&from=" + "" + "&fromcoord=CurrentLocation" + "&to=" + Uri.encode(addr) + "&tocoord=" + lat + "," + lon + "&referer=android referer";
        if (isAppInstalled(context, "com.tencent.map")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void navigateToBaidu(double lat, double lon, Context context, String addr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("", "title");
        Intrinsics.checkNotNullParameter(addr, "addr");
        String loca;
        // Destination format: when both coordinates are 0.0, only the encoded address is sent.
        // Otherwise a non-empty address gives name:<addr>|latlng:lat,lon, so address X at
        // 31.2,121.5 gives name:X|latlng:31.2,121.5. An empty address gives just 31.2,121.5.
        if (lat == 0.0 && lon == 0.0) loca = "" + Uri.encode(addr);
        else if (!TextUtils.isEmpty("" + addr))
            loca = "name:" + Uri.encode(addr) + "|latlng:" + lat + "," + lon;
        else
            loca = lat + "," + lon;
        String uri = "baidumap://map/direction?region=&origin=&destination=" + loca + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        if (isAppInstalled(context, "com.baidu.BaiduMap")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isAppInstalled(Context context, String pkgName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        } else {
            PackageManager packageManager = context.getPackageManager();
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
                // A package that is installed but disabled counts as not installed, so the
                // navigate methods skip it.
                return applicationInfo.enabled;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
