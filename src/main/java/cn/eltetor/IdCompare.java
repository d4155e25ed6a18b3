package cn.eltetor;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * Comparisons of ids, codes and aliases as the server sends them (strings, possibly null), and the
 * string arrays of the app's resources.
 */
public final class IdCompare {

    private IdCompare() {
    }

    /**
     * Two nulls are the same; null and "" are not.
     */
    public static boolean isSame(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameId(String a, String b) {
        return isSame(a, b);
    }

    public static boolean isEqual(String a, String b) {
        return isSame(a, b);
    }

    public static boolean areEqual(String a, String b) {
        return isSame(a, b);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String[] getStringArray(int resId) {
        return Utils.getApp().getResources().getStringArray(resId);
    }

    public static String[] stringArray(int resId) {
        return getStringArray(resId);
    }
}
