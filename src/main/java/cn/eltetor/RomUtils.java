/*
 * Identifies the system from what it reports: a MIUI version property makes it type 1, otherwise a
 * display build string containing "flyme" makes it type 2. Each version is the first run of digits
 * in that text, or 0 when the text is missing.
 */
package cn.eltetor;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机系统的类型与版本：1 = MIUI，2 = Flyme，3 = 其他。
 */
public final class RomUtils {

    private static final Pattern NUMBER = Pattern.compile("(\\d+)");

    private RomUtils() {
    }

    public static int getRomType() {
        // A missing or empty property means the system is not MIUI.
        if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
            return 1;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return 2;
        }
        return 3;
    }

    /** MIUI 的大版本号（"V12" 得 12），读不到时为 0。 */
    public static int getRomVersion() {
        return firstNumber(getProp("ro.miui.ui.version.name"));
    }

    /** Flyme 的大版本号（"Flyme 8.1.0" 得 8），读不到时为 0。 */
    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        if (display == null) {
            return 0;
        }
        int i = display.toLowerCase().indexOf("flyme");
        // The search for digits starts at the word "flyme", so digits earlier in the build string
        // are skipped.
        return i < 0 ? 0 : firstNumber(display.substring(i));
    }

    private static int firstNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        Matcher m = NUMBER.matcher(value);
        // Only the first match is used: "12.5" gives 12.
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static String getProp(String key) {
        try {
            // SystemProperties is outside the public SDK, so it is reached by reflection; any
            // failure reads as no value.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
