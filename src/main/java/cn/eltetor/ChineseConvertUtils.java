package cn.eltetor;

/**
 * Delegates to the default converter and adds a check for Han characters.
 */
public class ChineseConvertUtils {

    public static final String CHINESE_CHAR_REGEX = "[\\u4e00-\\u9fa5]";

    public static ChineseConverter getConverter() {
        return DefaultChineseConverter.getInstance();
    }

    public static char convertChar(char c) {
        return getConverter().convertChar(c);
    }

    public static String convertText(String s, String str) {
        return getConverter().convertText(s, str);
    }

    public static String convertCharToString(char c) {
        return getConverter().convertCharToString(c);
    }

    public static String splitWithSpaces(String s) {
        return splitText(s, " ");
    }

    public static String splitText(String s, String str) {
        return getConverter().splitText(s, str);
    }

    public static boolean isHanCharacter(char c) {
        // U+3007 lies outside the regex range, so it is checked separately.
        return '\u3007' == c || String.valueOf(c).matches(CHINESE_CHAR_REGEX);
    }
}
