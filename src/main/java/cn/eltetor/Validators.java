/*
 * Static validation helpers built on shared regex patterns and a few delegate utilities. Each is*
 * method returns a boolean. Most pattern checks go through matches(), which hands a precompiled
 * Pattern to RegexMatcher.matchesPattern, while isMatch takes a regex string instead. Each check*
 * method calls its is* counterpart and throws hutool's ValidateException with the caller's message
 * on failure. Most check* methods return the checked value, so they can be used inline. The class
 * holds no mutable state, only Pattern constants taken from RegexPatterns.
 */
package cn.eltetor;

import cn.hutool.core.exceptions.ValidateException;
import cn.hutool.core.util.IdcardUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validators {
    /**
     * These fields copy the references of the RegexPatterns constants, so matching against a field
     * here or against the RegexPatterns constant gives the same result.
     */
    public static final Pattern WORD = RegexPatterns.WORD;
    public static final Pattern CHINESE_NAME = RegexPatterns.CHINESE_NAME;
    public static final Pattern AUXILIARY = RegexPatterns.AUXILIARY;
    public static final Pattern FLOAT = RegexPatterns.FLOAT;
    public static final Pattern MONEY = RegexPatterns.MONEY;
    public static final Pattern TELEPHONE = RegexPatterns.TELEPHONE;
    public static final Pattern IPV4 = RegexPatterns.IPV4;
    public static final Pattern MOBILE = RegexPatterns.MOBILE;
    public static final Pattern SECONDARY = RegexPatterns.SECONDARY;
    public static final Pattern BANK_CARD = RegexPatterns.BANK_CARD;
    public static final Pattern DATE = RegexPatterns.DATE;
    public static final Pattern SUPPLEMENTARY = RegexPatterns.SUPPLEMENTARY;
    public static final Pattern ADDITIONAL = RegexPatterns.ADDITIONAL;
    public static final Pattern POSTCODE = RegexPatterns.POSTCODE;
    public static final Pattern USERNAME = RegexPatterns.USERNAME;
    public static final Pattern USERNAME_ALT = RegexPatterns.USERNAME_ALT;
    public static final Pattern ZIP_CODE = RegexPatterns.ZIP_CODE;
    public static final Pattern EMAIL = RegexPatterns.EMAIL;
    public static final Pattern NUMBER_ONLY = RegexPatterns.NUMBER_ONLY;

    /**
     * 验证是否为手机号码（中国）
     *
     * @param value 值
     * @return 是否为手机号码（中国）
     */
    public static boolean isMobile(CharSequence value) {
        // Full match against MOBILE. This is separate from isPhoneNumber, which delegates to
        // PhoneNumberChecker instead.
        return matches(MOBILE, value);
    }

    /**
     * 验证是否为Email
     *
     * @param value 值
     * @return 是否为Email
     */
    public static boolean isEmail(CharSequence value) {
        return matches(EMAIL, value);
    }

    public static boolean isEqual(Object value1, Object value2) {
        return ObjectHelper.isEqual(value1, value2);
    }

    /**
     * 验证是否匹配通用单词规则
     *
     * @param value 值
     * @return 是否匹配
     */
    public static boolean isWord(CharSequence value) {
        return matches(WORD, value);
    }

    /**
     * Template for the check* methods. If the test fails, ValidateException(msg) is thrown.
     * Otherwise the same object is returned typed as T, so a call like String s = checkWord(input,
     * "bad") both validates and assigns.
     */
    public static <T extends CharSequence> T checkWord(final T value, String msg) throws ValidateException {
        if (!isWord(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    public static <T extends CharSequence> T checkUsername(final T value, String message) throws ValidateException {
        if (!isUsername(value)) {
            throw new ValidateException(message);
        }
        return value;
    }

    /**
     * 验证是否为用户名（满足两种规则之一即可）
     *
     * @param value 值
     * @return 是否为用户名
     */
    public static boolean isUsername(CharSequence value) {
        // Either pattern is enough. USERNAME is tried first, and USERNAME_ALT is consulted only
        // when it fails.
        return matches(USERNAME, value) || matches(USERNAME_ALT, value);
    }

    /**
     * 验证是否为中文姓名
     *
     * @param value 值
     * @return 是否为中文姓名
     */
    public static boolean isChineseName(CharSequence value) {
        // Unlike most is* methods, this one calls RegexMatcher.containsPattern rather than going
        // through matches().
        return RegexMatcher.containsPattern(RegexPatterns.CHINESE_NAME, value);
    }

    /**
     * 验证是否含有中文字符
     *
     * @param value 值
     * @return 是否含有中文字符
     */
    public static boolean isChinese(CharSequence value) {
        // Uses RegexMatcher.containsRegex with an inline regex string rather than one of the
        // precompiled Pattern fields.
        return RegexMatcher.containsRegex("[\u4e00-\u9fff]+", value);
    }

    public static <T extends CharSequence> T checkFloat(final T value, String msg) throws ValidateException {
        if (!isFloat(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为浮点数
     *
     * @param value 值
     * @return 是否为浮点数
     */
    public static boolean isFloat(CharSequence value) {
        return matches(FLOAT, value);
    }

    /**
     * Despite its name, this applies the MONEY pattern through isMoney.
     */
    public static <T extends CharSequence> T checkCurrency(final T value, String msg) throws ValidateException {
        if (!isMoney(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为金额
     *
     * @param value 值
     * @return 是否为金额
     */
    public static boolean isMoney(CharSequence value) {
        return matches(MONEY, value);
    }

    public static <T extends CharSequence> T checkZipCode(final T value, String msg) throws ValidateException {
        if (!isZipCode(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为邮政编码（中国）
     *
     * @param value 值
     * @return 是否为邮政编码（中国）
     */
    public static boolean isZipCode(CharSequence value) {
        // ZIP_CODE and POSTCODE are separate patterns, so isZipCode and isPostcode can disagree on
        // the same input.
        return matches(ZIP_CODE, value);
    }

    public static <T extends CharSequence> T checkPostcode(final T value, String msg) throws ValidateException {
        if (!isPostcode(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为邮政编码
     *
     * @param value 值
     * @return 是否为邮政编码
     */
    public static boolean isPostcode(CharSequence value) {
        return matches(POSTCODE, value);
    }

    /**
     * Validates with isMobile and the MOBILE pattern, not with isPhoneNumber.
     */
    public static <T extends CharSequence> T checkMobile(final T value, String msg) throws ValidateException {
        if (!isMobile(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为电话号码
     *
     * @param value 值
     * @return 是否为电话号码
     */
    public static boolean isTelephone(CharSequence value) {
        return matches(TELEPHONE, value);
    }

    public static <T extends CharSequence> T checkTelephone(final T value, String msg) throws ValidateException {
        if (!isTelephone(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为手机号码
     *
     * @param value 值
     * @return 是否为手机号码
     */
    public static boolean isPhoneNumber(CharSequence value) {
        // Fully delegated to PhoneNumberChecker, and no check* method in this class calls it.
        return PhoneNumberChecker.isValid(value);
    }

    public static <T extends CharSequence> T checkNumberOnly(final T value, String msg) throws ValidateException {
        if (!isNumberOnly(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为数字
     *
     * @param value 值
     * @return 是否为数字
     */
    public static boolean isNumberOnly(CharSequence value) {
        return matches(NUMBER_ONLY, value);
    }

    public static <T extends CharSequence> T checkEmail(final T value, String msg) throws ValidateException {
        if (!isEmail(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    public static <T extends CharSequence> T checkNumeric(T value, String msg) throws ValidateException {
        if (!isNumeric(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    public static boolean isNumeric(CharSequence value) {
        // Uses RegexPatterns.NUMERIC, a pattern separate from the NUMBER_ONLY field used by
        // isNumberOnly.
        return matches(RegexPatterns.NUMERIC, value);
    }

    public static <T extends CharSequence> T checkHexadecimal(final T value, String message) throws ValidateException {
        if (!isHexadecimal(value)) {
            throw new ValidateException(message);
        }
        return value;
    }

    /**
     * 验证是否为16进制
     *
     * @param value 值
     * @return 是否为16进制
     */
    public static boolean isHexadecimal(CharSequence value) {
        return matches(RegexPatterns.HEXADECIMAL, value);
    }

    public static <T extends CharSequence> T checkMacAddress(final T value, String msg) throws ValidateException {
        if (!isMacAddress(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为MAC地址
     *
     * @param value 值
     * @return 是否为MAC地址
     */
    public static boolean isMacAddress(CharSequence value) {
        return matches(RegexPatterns.MAC_ADDRESS, value);
    }

    public static <T extends CharSequence> T checkBankCard(final T value, String msg) throws ValidateException {
        if (!isBankCard(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为银行卡
     *
     * @param value 值
     * @return 是否为银行卡
     */
    public static boolean isBankCard(CharSequence value) {
        return matches(BANK_CARD, value);
    }

    public static <T extends CharSequence> T checkIdCard(final T value, String msg) throws ValidateException {
        if (!isIdCard(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为身份证号码
     *
     * @param idCard 身份证号
     * @return 是否为身份证号码
     */
    public static boolean isIdCard(CharSequence idCard) {
        // String.valueOf turns a null argument into the text "null", so IdcardUtil.t always
        // receives a non-null String.
        return IdcardUtil.t(String.valueOf(idCard));
    }

    public static <T extends CharSequence> T checkPlateNumber(final T value, String msg) throws ValidateException {
        if (!isPlateNumber(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为车牌号（中国）
     *
     * @param value 值
     * @return 是否为车牌号
     */
    public static boolean isPlateNumber(CharSequence value) {
        return matches(RegexPatterns.PLATE_NUMBER, value);
    }

    public static <T extends CharSequence> T checkLetter(final T value, String msg) throws ValidateException {
        if (!isLetter(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否为字母，包括大写和小写字母
     *
     * @param value 值
     * @return 是否为字母
     */
    public static boolean isLetter(CharSequence value) {
        // The predicate is Character.isLetter, which is true for any Unicode letter, so a
        // character such as '中' passes as well as ASCII letters.
        return ByteCodec.isAllCharMatch(value, Character::isLetter);
    }

    /**
     * 是否数字间
     *
     * @param value 字符
     * @param min   小值
     * @param max   大值
     * @return 是否数字
     */
    public static boolean isBetween(Number value, Number min, Number max) {
        // Both bounds are inclusive and all three numbers are compared as doubles. For example, 5
        // in [1, 5] gives true and 5.0001 gives false. If min exceeds max, no value passes. A NaN
        // value fails neither comparison and so returns true. long values above 2^53 can lose
        // precision in the conversion.
        Preconditions.checkNotNull(value);
        Preconditions.checkNotNull(min);
        Preconditions.checkNotNull(max);
        double doubleValue = value.doubleValue();
        if (doubleValue < min.doubleValue() || doubleValue > max.doubleValue()) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the other check* methods, this returns nothing. It either throws or completes.
     */
    public static void checkBetween(Number value, Number min, Number max, String message) throws ValidateException {
        if (!isBetween(value, min, max)) {
            throw new ValidateException(message);
        }
    }

    public static <T extends CharSequence> T checkUpperCase(final T value, String message) throws ValidateException {
        if (!isUpperCase(value)) {
            throw new ValidateException(message);
        }
        return value;
    }

    /**
     * 验证是否全部为大写字母
     *
     * @param value 值
     * @return 是否全部为大写字母
     */
    public static boolean isUpperCase(CharSequence value) {
        // Character.isUpperCase is false for digits, spaces and punctuation, so "ABC1" fails.
        return ByteCodec.isAllCharMatch(value, Character::isUpperCase);
    }

    public static <T extends CharSequence> T checkLower(final T value, String msg) throws ValidateException {
        if (!isLowerCase(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 验证是否全部为小写字母
     *
     * @param value 值
     * @return 是否全部为小写字母
     */
    public static boolean isLowerCase(CharSequence value) {
        return ByteCodec.isAllCharMatch(value, Character::isLowerCase);
    }

    public static <T extends CharSequence> T checkDate(final T value, String msg) throws ValidateException {
        if (!isDate(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    /**
     * 从字符串中取出年、月、日并验证是否为有效日期
     *
     * @param value 日期字符串
     * @return 是否是有效的日期字符串
     */
    public static boolean isDate(CharSequence value) {
        // find() looks for the DATE pattern anywhere in the text, and only the first match is
        // examined. Groups 1, 3 and 5 are read as year, month and day, while groups 2 and 4 are
        // skipped.
        Matcher matcher = DATE.matcher(value);
        if (matcher.find()) {
            int targetYear = Integer.parseInt(matcher.group(1));
            int targetMonth = Integer.parseInt(matcher.group(3));
            int targetDayOfMonth = Integer.parseInt(matcher.group(5));
            return isValidDate(targetYear, targetMonth, targetDayOfMonth);
        }
        return false;
    }

    /**
     * 验证日期字符串是否正确<br>
     * 例如：10月32日 非法<br>
     *
     * @param year       年
     * @param month      月
     * @param dayOfMonth 日
     * @return 日期是否正确
     */
    public static boolean isValidDate(int year, int month, int dayOfMonth) {
        // Rejects out-of-range values first: years below 1900 or above the value returned by B2(),
        // months outside 1 to 12, and days outside 1 to 31. The checks below then narrow the day
        // to the month. For example, 4/31 fails at the 31-day rule, and 2/30 fails at the February
        // check.
        if (year < 1900 || year > cn.hutool.core.date.b.B2()
                || month < 1 || month > 12
                || dayOfMonth < 1 || dayOfMonth > 31) {
            // 年份不在1900年至今年之间，或月、日超出范围，直接排除
            return false;
        }

        if (dayOfMonth == 31 && (month == 4 || month == 6 || month == 9 || month == 11)) {
            // 这几个月不能有第31天
            return false;
        }

        if (month == 2) {
            if (dayOfMonth > 29) {
                return false;
            } else if (dayOfMonth == 29) {
                // For February 29, the result of m1 for that year decides the outcome. Days 1 to
                // 28 of February fall through to true.
                return cn.hutool.core.date.b.m1(year);
            }
        }
        return true;
    }

    /**
     * 验证是否为IPV4地址
     *
     * @param value 值
     * @return 是否为IPV4地址
     */
    public static boolean isIpv4(CharSequence value) {
        return matches(IPV4, value);
    }

    public static <T extends CharSequence> T checkIpv4(final T value, String msg) throws ValidateException {
        if (!isIpv4(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    public static <T extends CharSequence> T checkMinLength(final T value, int min, String message) throws ValidateException {
        // A max of 0 means no upper limit in isLengthBetween.
        return checkLength(value, min, 0, message);
    }

    public static <T extends CharSequence> T checkLength(final T value, int min, int max, String message) throws ValidateException {
        if (!isLengthBetween(value, min, max)) {
            throw new ValidateException(message);
        }
        return value;
    }

    /**
     * 验证长度是否在指定范围内
     *
     * @param value     值
     * @param min       最小长度
     * @param maxInclud 最大长度，0或负数表示不限制最大长度
     * @return 长度是否在指定范围内
     */
    public static boolean isLengthBetween(CharSequence value, int min, int maxInclud) {
        if (min < 0) {
            min = 0;
        }
        // The length is checked by a regex of word characters rather than by value.length(). For
        // example, min -3 with max 5 is clamped to "^\w{0,5}$", and min 3 with max 0 becomes
        // "^\w{3,}$". The built string is then compiled and matched through isMatch.
        String reg = "^\\w{" + min + "," + maxInclud + "}$";
        if (maxInclud <= 0) {
            reg = "^\\w{" + min + ",}$";
        }
        return isMatch(reg, value);
    }

    /**
     * 验证是否已满足最小长度
     *
     * @param value 值
     * @param min   最小长度
     * @return 是否已满足最小长度
     */
    public static boolean isMinLength(CharSequence value, int min) {
        return isLengthBetween(value, min, 0);
    }

    public static <T extends CharSequence> T checkUrlFormat(final T value, String msg) throws ValidateException {
        if (!isUrl(value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    public static boolean isUrl(CharSequence value) {
        if (ByteCodec.isBlank(value)) {
            return false;
        }
        try {
            new URL(ByteCodec.asString(value));
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public static boolean isNull(final Object obj) {
        return obj == null;
    }

    /**
     * This is the inverse check: it throws when obj is non-null and otherwise returns null. params
     * are passed to ValidateException along with the message.
     */
    public static <T> T checkNullWithMessage(final T obj, String msg, Object... params) throws ValidateException {
        if (isNotNull(obj)) {
            throw new ValidateException(msg, params);
        }
        return null;
    }

    public static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    /**
     * This is the inverse check: it throws when obj is not empty. By isEmpty's rules, it succeeds
     * only for null or an empty String.
     */
    public static <T> T checkEmpty(final T obj, String message) throws ValidateException {
        if (isNotEmpty(obj)) {
            throw new ValidateException(message);
        }
        return obj;
    }

    /**
     * 验证是否为非空
     *
     * @param obj 字符串
     * @return 是否为非空
     */
    public static boolean isNotEmpty(Object obj) {
        return !Validators.isEmpty(obj);
    }

    public static <T> T checkNotEmpty(T value, String message) throws ValidateException {
        if (isEmpty(value)) {
            throw new ValidateException(message);
        }
        return value;
    }

    /**
     * Only null and String values are examined. Any other type, such as an empty List or
     * StringBuilder, counts as not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }

        if ((obj instanceof String) && ByteCodec.isEmpty((String) obj)) {
            return true;
        }
        return false;
    }

    public static <T> T checkNotNullWithMessage(T obj, String message, Object... params) throws ValidateException {
        if (isNull(obj)) {
            throw new ValidateException(message, params);
        }
        return obj;
    }

    /**
     * This is the inverse check: it throws when value has non-blank content and returns value when
     * it is blank.
     */
    public static String checkBlank(String value, String message) throws ValidateException {
        if (!isBlank(value)) {
            throw new ValidateException(message);
        }
        return value;
    }

    public static boolean isBlank(CharSequence str) {
        return StringHelper.isBlank(str);
    }

    /**
     * Returns true whenever it does not throw. checkNotTrue below mirrors this by returning false.
     */
    public static boolean checkTrue(boolean expression, String message, Object... params) throws ValidateException {
        if (isFalse(expression)) {
            throw new ValidateException(message, params);
        }
        return true;
    }

    public static boolean isFalse(boolean expression) {
        return !expression;
    }

    public static boolean isTrue(boolean expression) {
        return expression;
    }

    public static boolean checkNotTrue(boolean expression, String message, Object... params) throws ValidateException {
        if (isTrue(expression)) {
            throw new ValidateException(message, params);
        }
        return false;
    }

    /**
     * Equality is decided by ObjectHelper.isEqual, and o1 is returned on success.
     */
    public static Object checkEquals(Object o1, Object o2, final String msg) throws ValidateException {
        if (!isEqual(o1, o2)) {
            throw new ValidateException(msg);
        }
        return o1;
    }

    public static void checkEqualsNotNull(Object o1, Object o2, final String msg) throws ValidateException {
        // Emptiness of o1 is checked first, so a null or empty-string o1 fails even if o2 is equal
        // to it. Both failures use the same message.
        checkNotEmpty(o1, msg);
        checkEquals(o1, o2, msg);
    }

    public static void checkNotEquals(Object o1, Object o2, final String msg) throws ValidateException {
        if (isEqual(o1, o2)) {
            throw new ValidateException(msg);
        }
    }

    /**
     * Differs from checkNotEquals only in first requiring o1 to be non-empty.
     */
    public static void checkNotEqual(Object o1, Object o2, final String msg) throws ValidateException {
        checkNotEmpty(o1, msg);
        checkNotEquals(o1, o2, msg);
    }

    /**
     * The regex string comes first and value second, and the string is passed to isMatch rather
     * than compiled here.
     */
    public static <T extends CharSequence> T checkPattern(String regex, T value, String msg) throws ValidateException {
        if (!isMatch(regex, value)) {
            throw new ValidateException(msg);
        }
        return value;
    }

    public static boolean isMatch(String regex, CharSequence value) {
        return RegexMatcher.matchesRegex(regex, value);
    }

    /**
     * Shared path for every check against a precompiled Pattern field.
     */
    public static boolean matches(Pattern pattern, CharSequence value) {
        return RegexMatcher.matchesPattern(pattern, value);
    }

}
