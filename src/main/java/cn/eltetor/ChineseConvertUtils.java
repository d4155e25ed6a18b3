/*
 * Static wrappers over Hutool's pinyin engine, fetched from PinyinFactory on each call, that turn
 * Chinese characters or text into full pinyin or first letters, plus a check for Han characters.
 */
package cn.eltetor;

import cn.hutool.extra.pinyin.engine.PinyinFactory;
import cn.hutool.extra.pinyin.PinyinEngine;

public class ChineseConvertUtils {

    public static final String CHINESE_CHAR_REGEX = "[\\u4e00-\\u9fa5]";

    public static PinyinEngine getConverter() {
        return PinyinFactory.get();
    }

    public static char convertChar(char c) {
        return getConverter().getFirstLetter(c);
    }

    public static String convertText(String text, String separator) {
        return getConverter().getPinyin(text, separator);
    }

    public static String convertCharToString(char c) {
        return getConverter().getPinyin(c);
    }

    public static String splitWithSpaces(String s) {
        return splitText(s, " ");
    }

    public static String splitText(String text, String separator) {
        return getConverter().getFirstLetter(text, separator);
    }

    public static boolean isHanCharacter(char c) {
        // U+3007 is tested separately because it lies outside the U+4E00–U+9FA5 range the regex
        // matches; for example '中' passes through the regex, while 'a' fails both tests.
        return '\u3007' == c || String.valueOf(c).matches(CHINESE_CHAR_REGEX);
    }
}
