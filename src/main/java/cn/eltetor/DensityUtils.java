/*
 * Converts dp to pixels, mostly at the system resources' density so that no context is needed, and
 * offers several method names for each conversion; the context overloads use that context's
 * density instead. Also reads screen and window sizes and shows or hides the soft keyboard.
 * Reports whether a package is installed, the app's version, the current process name and whether
 * the OS passes a HarmonyOS NEXT check. Lookups of packages, processes and the OS return a default
 * (0, empty text, null or false) when the system can't answer.
 */
package cn.eltetor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes and dp to pixel conversion (without a context, at the system density), the soft
 * keyboard, and facts about the installed app and the device.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * The system resources ignore the context's configuration, so the results can differ from the
     * context overloads wherever a context has its own density.
     */
    private static float systemDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Whole pixels for dpValue at the system density, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        // Adding 0.5 before the cast rounds the result: density 2.75 and 10 dp give 27.5 + 0.5, so
        // 28. For negative input the cast truncates toward zero, so -10 dp gives -27.
        return (int) (dpValue * systemDensity() + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dip2px(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dipToPx(float dpValue) {
        return dp2px(dpValue);
    }

    /**
     * Exact pixels for dpValue at the system density.
     */
    public static float dpToPixel(float dpValue) {
        // No rounding: density 2.75 and 10 dp give 27.5.
        return dpValue * systemDensity();
    }

    public static float toPixels(float dpValue) {
        return dpToPixel(dpValue);
    }

    public static float dpToPxNoContext(float dpValue) {
        return dpToPixel(dpValue);
    }

    public static float dpToPxBySystem(float dpValue) {
        return dpToPixel(dpValue);
    }

    /**
     * Exact pixels for dpValue at the context's density.
     */
    public static float dp2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static float dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * The width of the default display as the window manager reports it.
     */
    public static int getWindowWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager, the resources' width stands in.
        if (wm == null) {
            return getScreenWidth(context);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The view takes focus first, because the input method opens for the focused view;
            // with no service or no view, nothing happens.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    /**
     * Hides the keyboard from view, or with no view from the activity's focused view.
     */
    public static void hideSoftInput(Context context, View view) {
        // With no view and a context that isn't an activity, there is no window token, so the call
        // does nothing.
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getCurrentFocus();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only whether the package is known. On newer Android, package visibility
            // rules can hide installed apps, which then count as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the app's own package info can't be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Empty when the package info can't be read; otherwise the package's versionName as it is.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The name of the process this code runs in; null when the system does not list it.
     */
    public static String getProcessName(Context context) {
        // From API 28 the platform reports the name directly; before that, the running processes
        // are searched for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when no entry has this pid, or when there is no list at all.
        return null;
    }

    /**
     * True on HarmonyOS NEXT (an OS brand of "harmony" at API version 5 and above).
     */
    public static boolean isHarmonyNext() {
        // Uses reflection, so the call still runs where these classes don't exist; any throwable,
        // such as a missing class or method, answers false.
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            if (!"harmony".equalsIgnoreCase(String.valueOf(brand))) {
                return false;
            }
            Class<?> properties = Class.forName("android.os.SystemProperties");
            String version = (String) properties.getMethod("get", String.class, String.class)
                    .invoke(null, "hw_sc.build.platform.version", "");
            // Only the part before the first dot counts: "5.0.1" gives 5 and passes, while "4.2"
            // gives 4 and fails. An empty value or a leading non-digit fails, and a first part
            // like "5a" throws and is caught as false.
            return version != null && !version.isEmpty() && Character.isDigit(version.charAt(0))
                    && Integer.parseInt(version.split("\\.")[0]) >= 5;
        } catch (Throwable e) {
            return false;
        }
    }
}
