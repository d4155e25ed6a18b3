/*
 * Collects device, app and location details into a string map and serializes it to JSON through
 * GsonUtils.toJson. Most values pass through encode(), which URL-encodes them as UTF-8. Each
 * encoded field is written inside its own try block, so a failure is printed and drops only that
 * key while the rest of the map is still built. The shorter buildInfo overloads fill any argument
 * they lack with an empty string and delegate to the four-argument version.
 */
package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class DeviceInfoHelper {
    /**
     * URL 编码
     *
     * @param text text
     * @return String
     */
    public static String encode(String text) throws UnsupportedEncodingException {
        // A null or empty input becomes "" and is not encoded, so a missing value such as a null
        // app name still yields a key. A non-empty value such as "Android 13" becomes
        // "Android+13".
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return URLEncoder.encode(text, "UTF-8");
    }

    /**
     * 调试标识，固定为 "0"
     */
    public static String getFlag() {
        return "0";
    }

    public static String buildInfo(Context context) {
        return buildInfo(context, "", "", "");
    }

    public static String buildInfo(Context context, String errorCode) {
        return buildInfo(context, "", "", errorCode);
    }

    public static String buildInfo(Context context, String latitude, String longitude) {
        return buildInfo(context, latitude, longitude, "");
    }

    /**
     * Latitude and longitude arrive as strings and are only URL-encoded, never parsed. An empty
     * string from the shorter overloads produces "" for "lat" and "long".
     */
    public static String buildInfo(Context context, String latitude, String longitude, String errorCode) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("system", encode(getSystemVersion()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These four values go in raw, without encode(). The Build fields and the os.name property
        // are stored as the platform returns them.
        map.put("brand", Build.BRAND);
        map.put("display", Build.DISPLAY);
        map.put("osname", System.getProperty("os.name"));
        map.put("isHarmonyNext", DensityUtils.isHarmonyNext());

        try {
            map.put("program_name", encode(getAppName(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("types", encode(getModel()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("debug", encode(getFlag()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("program_version", encode(com.blankj.utilcode.util.AppUtils.getAppVersionName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("device_token", encode(AppConfig.getDeviceToken()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            map.put("long", encode(longitude));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            map.put("lat", encode(latitude));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The status bar height is added only for an Activity context. For any other Context the
        // key is left out. The value is the pixel height converted by DensityUtils3.pxToDp and
        // stored as a String.
        if (context instanceof Activity) {
            map.put("appStatusBarHeight", String.valueOf(DensityUtils3.pxToDp(StatusBarHelper.getStatusBarHeight(context))));
        }

        // 系统主题模式
        map.put("systemThemeStyle", ThemeManager.getInstance().isDarkMode() ? "1" : "0");

        // errorCode is stored unencoded and only when it is non-empty, so the "errorCode" key is
        // absent in every other case.
        if (!TextUtils.isEmpty(errorCode)) {
            map.put("errorCode", errorCode);
        }
        return GsonUtils.toJson(map);
    }

    public static String getAppName(Context context) {
        String appProgramName = null;
        try {
            PackageManager packageManager = context.getApplicationContext()
                    .getPackageManager();
            // If the package cannot be found, the exception is swallowed and the method returns
            // null. buildInfo then turns that null into "" through encode().
            appProgramName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return appProgramName;
    }

    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        String release = android.os.Build.VERSION.RELEASE;
        // The check ignores case, so a release string such as "13" becomes "Android 13". A release
        // string that already contains "android" is returned unchanged.
        return release.toLowerCase().contains("android") ? release : "Android " + release;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }
}
