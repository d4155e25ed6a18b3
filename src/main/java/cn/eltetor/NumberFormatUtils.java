package cn.eltetor;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Small text checks used by the beans and params: empty, equal, digits only, a mainland mobile
 * number, and cutting a long text into pieces of a given length.
 */
public final class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }

    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && text.matches("1\\d{10}");
    }

    /**
     * A phone number of a kind: "1" a landline (area code, optional dash, 7 or 8 digits, an
     * optional extension after a dash), any other kind a mainland mobile number.
     */
    public static boolean isCallNumber(String type, String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if ("1".equals(type)) {
            return text.matches("0\\d{2,3}-?\\d{7,8}(-\\d{1,6})?");
        }
        return isPhoneNumber(text);
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[\\w.+-]+@[A-Za-z\\d-]+(\\.[A-Za-z\\d-]+)+");
    }

    /**
     * A mainland resident ID number: 17 digits and a check character (a digit or X) that matches
     * the weighted sum of the 17 digits.
     */
    public static boolean isIdCard(CharSequence text) {
        if (text == null || !text.toString().matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(text.charAt(17)) == checks.charAt(sum % 11);
    }

    /**
     * A text from the portal for an input box: none becomes empty, HTML line breaks become new
     * lines and non-breaking spaces plain spaces.
     */
    public static String formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replaceAll("(?i)<br\\s*/?>", "\n").replace("&nbsp;", " ");
    }

    /**
     * A password as the account pages ask for it: 6 to 16 characters, only letters and digits,
     * with at least one of each.
     */
    public static boolean isValidPassword(String text) {
        return !TextUtils.isEmpty(text) && text.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}");
    }

    /**
     * The text in pieces of at most length characters, in order; an empty list for no text.
     */
    public static List<String> splitParams(String text, int length) {
        List<String> pieces = new ArrayList<>();
        if (TextUtils.isEmpty(text) || length <= 0) {
            return pieces;
        }
        for (int start = 0; start < text.length(); start += length) {
            pieces.add(text.substring(start, Math.min(text.length(), start + length)));
        }
        return pieces;
    }

    /**
     * A count as the lists show it: as it is below ten thousand, else in ten thousands (万) or
     * hundred millions (亿) with one decimal, e.g. 12345 -> "1.2万", 20000 -> "2万".
     */
    public static String formatCount(long count) {
        if (count < 10000L) {
            return String.valueOf(count);
        }
        if (count < 100000000L) {
            return oneDecimal(count / 10000.0) + "万";
        }
        return oneDecimal(count / 100000000.0) + "亿";
    }

    /**
     * A count under a label, as the player's buttons show it: the label when there is none,
     * else the count as formatCount writes it.
     */
    public static String formatCount(long count, String label) {
        return count <= 0 ? label : formatCount(count);
    }

    /**
     * A title as the statistics reports carry it: its text without markup, trimmed; "" for none.
     */
    public static String formatTitle(String title) {
        if (title == null) {
            return "";
        }
        return title.replaceAll("<[^>]*>", "").trim();
    }

    /**
     * The text with each occurrence of the keyword (ignoring case) in the given colour; the text
     * as it is when either is empty.
     */
    public static CharSequence highlightKeyword(int color, String text, String keyword) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text;
        }
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        String lowerText = text.toLowerCase(java.util.Locale.ROOT);
        String lowerKey = keyword.toLowerCase(java.util.Locale.ROOT);
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            spannable.setSpan(new android.text.style.ForegroundColorSpan(color), start, start + lowerKey.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowerText.indexOf(lowerKey, start + lowerKey.length());
        }
        return spannable;
    }

    private static String oneDecimal(double value) {
        String text = String.format(java.util.Locale.US, "%.1f", Math.floor(value * 10) / 10);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
