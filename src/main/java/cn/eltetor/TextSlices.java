/*
 * Thin wrappers over Hutool for phone-number-like text: fixed substrings, masking with '*',
 * matching against PatternPool's mobile and telephone patterns, and extracting groups from the TEL
 * pattern.
 */
package cn.eltetor;

import cn.hutool.core.lang.PatternPool;
import cn.hutool.core.lang.Validator;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

public class TextSlices {
    /**
     * StrUtil.sub takes characters from the start index up to, but not including, the end index.
     */
    public static CharSequence slice7To11(CharSequence text){
        return StrUtil.sub(text,7,11);
    }

    public static CharSequence slice0To7(CharSequence text){
        return StrUtil.sub(text,0,7);
    }

    public static CharSequence slice3To7(CharSequence text){
        return StrUtil.sub(text,3,7);
    }

    public static boolean isPatternOne(CharSequence text){
       return Validator.isMatchRegex(PatternPool.MOBILE, text);
    }

    public static boolean isPatternTwo(CharSequence text){
        return Validator.isMatchRegex(PatternPool.MOBILE_HK,text);
    }

    public static boolean isPatternFour(CharSequence text){
        return Validator.isMatchRegex(PatternPool.MOBILE_MO,text);
    }

    public static boolean isPatternThree(CharSequence text){
        return Validator.isMatchRegex(PatternPool.MOBILE_TW,text);
    }

    /**
     * Checks MOBILE, TEL_400_800, MOBILE_HK, MOBILE_TW and MOBILE_MO in that order and stops at
     * the first match. TEL, used by isPatternFive, is not included.
     */
    public static boolean isAnyPattern(CharSequence text){
        return isPatternOne(text) || isPatternSix(text) || isPatternTwo(text) || isPatternThree(text) || isPatternFour(text);
    }

    public static boolean isPatternFive(CharSequence text){
        return Validator.isMatchRegex(PatternPool.TEL,text);
    }

    public static boolean isPatternSix(CharSequence text){
        return Validator.isMatchRegex(PatternPool.TEL_400_800,text);
    }

    /**
     * StrUtil.hide replaces characters from start up to end with '*'. For example, "13812345678"
     * passed to mask3To7 gives "138****5678".
     */
    public static CharSequence maskFrom7To11(CharSequence text){
        return StrUtil.hide(text,7,11);
    }

    public static CharSequence mask0To3(CharSequence text){
        return StrUtil.hide(text,0,3);
    }

    public static CharSequence mask3To7(CharSequence text){
        return StrUtil.hide(text,3,7);
    }

    /**
     * Returns capture group 2 of the first TEL match, or null when nothing matches.
     */
    public static CharSequence replaceWithPattern(CharSequence text){
        return ReUtil.get(PatternPool.TEL,text,2);
    }

    /**
     * Returns capture group 1 of the first TEL match, or null when nothing matches.
     */
    public static CharSequence removeWithPattern(CharSequence text){
        return ReUtil.getGroup1(PatternPool.TEL,text);
    }
}
