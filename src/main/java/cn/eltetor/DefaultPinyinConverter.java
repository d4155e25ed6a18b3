/*
 * Implements Hutool's pinyin engine with Bopomofo4j, returning toneless pinyin for one character,
 * or for a whole string joined by the given separator.
 */
package cn.eltetor;

import cn.hutool.extra.pinyin.PinyinEngine;
import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.rnkrsoft.bopomofo4j.ToneType;

public class DefaultPinyinConverter implements PinyinEngine {

    public DefaultPinyinConverter() {
        // Runs Bopomofo4j.local() before any conversion; each new instance runs it again.
        Bopomofo4j.local();
    }

    @Override
    public String getPinyin(char c) {
        // 获取汉字的拼音，不带音标
        return Bopomofo4j.pinyin(
                String.valueOf(c),
                ToneType.WITHOUT_TONE,
                false,
                false,
                ""
        );
    }

    @Override
    public String getPinyin(String chinese, String separator) {
        return Bopomofo4j.pinyin(chinese, ToneType.WITHOUT_TONE, false, false, separator);
    }
}
