/*
 * Converts between epoch milliseconds, Date objects and date-time strings, and builds display text
 * from them: relative times such as 刚刚, N分钟前 or N小时前, short forms that drop the year when it
 * matches the current one, countdowns, and clock-style durations. Most string inputs are read with
 * the "yyyy-MM-dd HH:mm:ss" pattern, either through toMillis and parseMillis or through a local
 * SimpleDateFormat, and are then written out with another pattern, usually in Locale.CHINA. Every
 * formatter and Calendar is created inside the method that uses it, and the only fields are
 * pattern constants. Relative-time methods read System.currentTimeMillis() and choose the text
 * first by the millisecond gap and then by whether the years match.
 */
package cn.eltetor;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期 时间管理类
 *
 *
 * 主要功能：
 *   - 各种格式的日期解析 （无参数解析采用 标准格式）
 *   - 日期格式化、相对时间显示
 *   - 日期差、时长计算
 *
 */
public class DateUtils3 {
    /**
     * Month-day pattern used as the same-year short form by formatShortDate and
     * getRelativeDateShort.
     */
    public static final String FORMAT_LOG_TIME = "MM-dd";
    public static final String FORMAT_Y_M_D = "yyyy-MM-dd";
    public static final String FORMAT_COMPACT_DATE_TIME_FORMAT = "yyyy-MM";
    /**
     * Same pattern text as FORMAT_YMDHMS, so the methods below parse and format with either of the
     * two constants and get identical results.
     */
    public static final String FORMAT_Y_M_D_HMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * A single H gives the hour of day from 0 to 23 without zero padding, so 9 o'clock formats as
     * "9", not "09".
     */
    public static final String FORMAT_24_HMS = "H";
    public static final String FORMAT_MMdd_HM = "MM月dd日 HH:mm:ss";
    public static final String FORMAT_MMdd = "MM月dd日";
    public static final String FORMAT_YYYY_MM_DD = "yyyy.MM.dd";
    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_STANDARD_DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    /**
     * Despite the TIME in its name, this is the date-only pattern; formatDate and
     * getRelativeDayTimeShort output through it.
     */
    public static final String FORMAT_STANDARD_DATE_TIME_PATTERN = "yyyy-MM-dd";
    public static final String FORMAT_STANDARD_MONTH_PATTERN = "yyyy年MM月";
    public static final String FORMAT_SHORT_DATE_MINUTE_PATTERN = "MM-dd HH:mm";
    public static final String FORMAT_CHINESE_DATE_MINUTE_PATTERN = "yyyy年MM月dd日 HH:mm";
    public static final String FORMAT_CHINESE_MONTH_DAY_MINUTE_PATTERN = "MM月dd日 HH:mm";
    public static final String FORMAT_CHINESE_DAY_PATTERN = "yyyy年MM月dd日";
    public static final String FORMAT_COMPACT_DATE_TIME_PATTERN = "yyyyMMddHHmmss";
    public static final String FORMAT_YEAR_MONTH_DAY_PATTERN = "yyyy/MM/dd";
    public static final String FORMAT_H_M = "HH:mm";
    public static final String FORMAT_24_HMS_FULL = "HH:mm:ss";


    /**
     * Used by getCurrentDateCompact, which formats with the device default locale instead of
     * Locale.CHINA.
     */
    public static final String FORMAT_COMPACT_DATE = "yyyyMMdd";



    /**
     * 获取当前时间，格式 yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getCurrentDateTime() {
        Date date = new Date(System.currentTimeMillis());
        // A fresh formatter is built on every call, with the pattern's numeric fields written as
        // Locale.CHINA formats them.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_Y_M_D_HMS, Locale.CHINA);
        String dateStr = null;
        // If formatting throws, the stack trace is printed and dateStr stays null, so callers must
        // handle a null result.
        try {
            dateStr = simpleDateFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * 获取格式化的时间，格式 yyyy-MM-dd HH:mm:ss（默认语言环境）
     *
     * @param time
     * @return
     */
    public static String formatDateTime(long time) {
        // Uses the default locale, unlike formatTime, which pins Locale.CHINA for the same
        // pattern.
        return new SimpleDateFormat(FORMAT_YMDHMS).format(new Date(time));
    }

    /**
     * 获取格式化的时间，例如:2010-01-01 12:00
     *
     * @param time
     * @return
     */
    public static String formatDateTimeMinute(long time) {
        // Delegates to formatTime with the literal minute pattern, which is the same text as
        // FORMAT_STANDARD_DATE_MINUTE_PATTERN.
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 获取格式化的时间，例如:2010-01-01 12:00（默认语言环境）
     *
     * @param time
     * @return
     */
    public static String formatDateTimeMinuteDefault(long time) {
        return new SimpleDateFormat(FORMAT_STANDARD_DATE_MINUTE_PATTERN).format(new Date(time));
    }


    /**
     * 获取格式化的时间(获取年份)
     *
     * @param time
     * @return
     */
    public static String formatYear(long time) {
        return formatTime(time, "yyyy");
    }


    /**
     * Returns a countdown to a "yyyy-MM-dd HH:mm:ss" string as days plus hours, with "0" for empty
     * input, unparsable input or a time already reached. The hour count always gets one added, so
     * a target 1 day 5 h 30 min ahead (106200000 ms) gives days1 = 1, remainder 19800000 / 3600000
     * = 5, plus one = "1天6小时".
     */
    public static String getRemainingTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "0";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_Y_M_D_HMS, Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "0";
        }

        Date now = new Date(System.currentTimeMillis());
        // Both divisions use int constants; 86400000 fits in an int, and only the quotient is
        // cast, so the day count is the whole number of days truncated toward zero.
        int days1 = (int) ((date.getTime() - now.getTime()) / (1000 * 60 * 60 * 24));
        // Taking the remainder by a day first leaves only the part below 24 hours, which is then
        // divided into whole hours.
        int hours1 = (int) ((date.getTime() - now.getTime()) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        // Any positive gap, even one millisecond, takes this branch and reports at least "1小时".
        if ((date.getTime() - now.getTime()) > 0) {
            hours1 = hours1 + 1;
            if (days1 > 0) {
                return days1 + "天" + hours1 + "小时";

            } else {
                return hours1 + "小时";
            }
        } else {
            return "0";
        }
    }


    /**
     * 获取格式化的时间，format 为空时使用 yyyy-MM-dd HH:mm:ss
     *
     * @param time
     * @param format
     * @return
     */
    public static String formatTime(long time, String format) {
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss"; any other pattern is passed
        // to SimpleDateFormat unchanged, so an invalid one throws IllegalArgumentException to the
        // caller.
        if (null == format || format.isEmpty()) {
            format = FORMAT_YMDHMS;
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }


    /**
     * 日期转换为yyyy.MM.dd 例如 ： 2020.04.08
     *
     * @param dateStr
     * @return
     */
    public static String formatDate2DotDate(String dateStr) {
        try {
            // Empty input, as decided by NumberFormatUtils.isEmpty, returns null before any
            // parsing is attempted.
            if (NumberFormatUtils.isEmpty(dateStr)) {
                return null;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMDHMS, Locale.CHINA);
            // The input must carry the full date and time: a date-only string fails at the hour
            // field and ends in the catch, returning null. Text after the seconds is ignored,
            // because parse reads only from the start of the string.
            Date date = simpleDateFormat.parse(dateStr);
            DateFormat sdf = new SimpleDateFormat(FORMAT_YYYY_MM_DD, Locale.CHINA);
            return sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * dateStr格式为yyyy-MM-dd HH:mm:ss,转换成format
     *
     * @param dateStr
     * @return
     */
    public static String formatDateTime2Universal(String dateStr, String format) {
        try {
            if (NumberFormatUtils.isEmpty(dateStr)) {
                return null;
            }
            // The input is always read as "yyyy-MM-dd HH:mm:ss"; only the output pattern is chosen
            // by the caller.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMDHMS, Locale.CHINA);
            Date date = simpleDateFormat.parse(dateStr);
            // Only ParseException is caught, so a null or invalid output pattern throws out of
            // this method instead of returning null.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss 后按同一格式重新输出，无法解析时返回空串
     *
     * @param dateStr
     * @return
     */
    public static String normalizeDateTime(String dateStr) {
        try {
            if (NumberFormatUtils.isEmpty(dateStr)) {
                return "";
            }
            // One formatter both parses and formats. Because SimpleDateFormat is lenient by
            // default, out-of-range fields roll over: a month of 13 becomes January of the next
            // year in the output.
            DateFormat format = new SimpleDateFormat(FORMAT_Y_M_D_HMS, Locale.CHINA);
            Date date = format.parse(dateStr);
            if (date != null) {
                return format.format(date);
            }
            // Reached only if parse returns null without throwing; empty input and parse failures
            // also give the empty string, never null.
            return "";
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }



    /**
     * 字符串转换Date
     *
     * @param dateString 目标时间
     * @return Date
     */
    public static Date parseDateTime(String dateString) {
        // Reads with "yyyy-MM-dd HH:mm:ss" through parseDate, so the result is null rather than an
        // exception when the text does not match.
        return parseDate(dateString, FORMAT_YMDHMS);
    }

    public static Date parseDate(String dateString, String format) {
        // The ParsePosition overload reports failure by returning null instead of throwing
        // ParseException; getTimeUntil depends on that null. This formatter uses the default
        // locale.
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(format);
        Date strtodate = simpledateformat.parse(dateString, pos);
        return strtodate;
    }


    /**
     * 将时间戳转化为时间串展示，格式"yyyy-MM-dd"
     *
     * @param time
     * @return
     */
    public static String formatDate(long time) {
        Date date = new Date(time);
        // Date-only output, so the time of day in the timestamp is dropped.
        SimpleDateFormat simpledateformat = new SimpleDateFormat(DateUtils3.FORMAT_STANDARD_DATE_TIME_PATTERN, Locale.CHINA);
        return simpledateformat.format(date);
    }


    /**
     * 此方法从 "yyyy-MM-dd HH:mm:ss" 转换为 "yyyy年MM月dd日"
     *
     * @param dateTime
     * @return
     */
    public static String toChineseDate(String dateTime) {
        // Empty input and unparsable input both return the empty string here, unlike
        // formatDateOmitYear, which returns null when parsing fails.
        if (NumberFormatUtils.isEmpty(dateTime)) {
            return "";
        }
        //把需要转换的当前时间格式的字符串转为date
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_YMDHMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        int needYear = needCalendar.get(Calendar.YEAR);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        // Output always uses the full "yyyy年MM月dd日" pattern, whichever year the parsed date falls
        // in.
        return new SimpleDateFormat(DateUtils3.FORMAT_CHINESE_DAY_PATTERN, Locale.CHINA).format(convertDate);
    }


    /**
     * 此方法从 "yyyy-MM-dd HH:mm:ss" 转换为 "MM月dd日" , 同年不带年份
     *
     * @param dateStr
     * @return  MM月dd日  不同年，年月日
     */
    public static String formatDateOmitYear(String dateStr) {
        // Empty input returns "", while a parse failure returns null, so callers see two different
        // values for bad input.
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        //把需要转换的当前时间格式的字符串转为date
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_YMDHMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        int needYear = needCalendar.get(Calendar.YEAR);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        SimpleDateFormat format;
        // Years are compared in the default Calendar's time zone; a date in the current year drops
        // the year, for example "03月05日", and any other year keeps it in the Chinese full-date
        // pattern.
        if (needYear == nowYear) {
            format = new SimpleDateFormat(DateUtils3.FORMAT_MMdd, Locale.CHINA);
        } else {
            format = new SimpleDateFormat(DateUtils3.FORMAT_CHINESE_DAY_PATTERN, Locale.CHINA);
        }
        return format.format(convertDate);
    }

    /**
     * 此方法从 "yyyy-MM-dd HH:mm:ss" 转换为 同年 "MM-dd" , 不同年 "yyyy-MM-dd"
     *
     * @param dateStr
     * @return
     */
    public static String formatShortDate(String dateStr) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_YMDHMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        int needYear = needCalendar.get(Calendar.YEAR);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        // Same year gives "MM-dd", any other year gives "yyyy-MM-dd"; the time of day is dropped
        // in both cases.
        String pattern = needYear != nowCalendar.get(Calendar.YEAR) ? FORMAT_Y_M_D : FORMAT_LOG_TIME;
        return new SimpleDateFormat(pattern, Locale.CHINA).format(convertDate);
    }

    /**
     * 此方法从 "yyyy-MM-dd HH:mm:ss" 转换
     *
     * @param dateStr
     * @return 同年     MM-dd HH:mm
     * 不同年     yyyy-MM-dd
     */
    public static String formatDateMinute(String dateStr) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        //把需要转换的当前时间格式的字符串转为date
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_YMDHMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        int needYear = needCalendar.get(Calendar.YEAR);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        nowCalendar.getTimeInMillis();
        needCalendar.getTimeInMillis();

        SimpleDateFormat format;
        // A date in the current year keeps its hour and minute ("MM-dd HH:mm"), while another year
        // shows only the full date without time.
        if (needYear == nowYear) {
            format = new SimpleDateFormat(DateUtils3.FORMAT_SHORT_DATE_MINUTE_PATTERN, Locale.CHINA);
        } else {
            format = new SimpleDateFormat(DateUtils3.FORMAT_Y_M_D, Locale.CHINA);
        }
        return format.format(convertDate);
    }


    /**
     * 此方法从 "yyyy-MM-dd HH:mm:ss" 转换为相对时间
     *
     * @param dateStr
     * @return 刚刚，13分钟前，3小时前
     *   超过一天 同年   MM-dd HH:mm
     *   不同年  yyyy-MM-dd
     */
    public static String formatDateAndMinute(String dateStr) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        //把需要转换的当前时间格式的字符串转为date
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_Y_M_D_HMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        int needYear = needCalendar.get(Calendar.YEAR);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        long nowTimes = nowCalendar.getTimeInMillis();
        long overTimes = needCalendar.getTimeInMillis();
        // divTime is now minus the parsed time, so a time in the future gives a negative value,
        // which is below the first threshold and yields "刚刚".
        long divTime = nowTimes - overTimes;
        // Thresholds are checked in order: under 1 minute, under 1 hour, under 24 hours. Integer
        // division floors, so 90 s gives "1分钟前" and 3 h 59 min gives "3小时前".
        if (divTime < 60 * 1000) {
            return "刚刚";
        } else if (divTime < 60 * 60 * 1000) {
            return divTime / (60 * 1000) + "分钟前";
        } else if (divTime < 24 * 60 * 60 * 1000) {
            return divTime / (60 * 60 * 1000) + "小时前";
        }

        // Reached only for gaps of 24 hours or more; a gap of exactly 24 hours already falls
        // through to the date form.
        String pattern = needYear != nowYear ? DateUtils3.FORMAT_Y_M_D : DateUtils3.FORMAT_SHORT_DATE_MINUTE_PATTERN;
        return new SimpleDateFormat(pattern, Locale.CHINA).format(convertDate);
    }

    /**
     * 相对时间：刚刚，N分钟前，N小时前；超过一天 同年 MM-dd，不同年 yyyy-MM-dd
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String getRelativeDateShort(String dateStr) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_Y_M_D_HMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Parse failure returns null, while empty input returns "", matching
            // formatDateOmitYear rather than formatDateAndMinute.
            return null;
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        int needYear = needCalendar.get(Calendar.YEAR);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        long divTime = nowCalendar.getTimeInMillis() - needCalendar.getTimeInMillis();
        if (divTime < 60 * 1000) {
            return "刚刚";
        } else if (divTime < 60 * 60 * 1000) {
            return divTime / (60 * 1000) + "分钟前";
        } else if (divTime < 24 * 60 * 60 * 1000) {
            return divTime / (60 * 60 * 1000) + "小时前";
        }

        // Past the 24-hour bucket, only the date is shown: "MM-dd" within the current year,
        // "yyyy-MM-dd" otherwise.
        String pattern = needYear != nowYear ? DateUtils3.FORMAT_Y_M_D : DateUtils3.FORMAT_LOG_TIME;
        return new SimpleDateFormat(pattern, Locale.CHINA).format(convertDate);
    }

    /**
     * 相对时间：刚刚，N分钟前，N小时前；超过一天
     * 同年 isNeedMin ? "MM月dd日 HH:mm" : "MM月dd日"，
     * 不同年 isNeedMin ? "yyyy年MM月dd日 HH:mm" : "yyyy年MM月dd日"
     *
     * @param dateStr yyyy-MM-dd HH:mm
     * @param isNeedMin 是否显示时分
     * @return
     */
    public static String formatRelativeChineseDate(String dateStr, boolean isNeedMin) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date = new Date(System.currentTimeMillis());
        // Parses with the minute pattern; a string that also has seconds still parses, because the
        // trailing ":ss" is left unread and ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_STANDARD_DATE_MINUTE_PATTERN, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        int needYear = needCalendar.get(Calendar.YEAR);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        long divTime = nowCalendar.getTimeInMillis() - needCalendar.getTimeInMillis();
        if (divTime < 60 * 1000) {
            return "刚刚";
        } else if (divTime < 60 * 60 * 1000) {
            return divTime / (60 * 1000) + "分钟前";
        } else if (divTime < 24 * 60 * 60 * 1000) {
            return divTime / (60 * 60 * 1000) + "小时前";
        }

        String pattern;
        // The year branch decides whether the year appears, and isNeedMin decides whether " HH:mm"
        // is appended, giving four possible patterns.
        if (needYear != nowYear) {
            pattern = isNeedMin ? DateUtils3.FORMAT_CHINESE_DATE_MINUTE_PATTERN : DateUtils3.FORMAT_CHINESE_DAY_PATTERN;
        } else {
            pattern = isNeedMin ? DateUtils3.FORMAT_CHINESE_MONTH_DAY_MINUTE_PATTERN : DateUtils3.FORMAT_MMdd;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(convertDate);
    }

    /**
     * 相对时间：刚刚，N分钟前，N小时前，8天内为N天前；
     * 更早时 isNeedMin ? 带时分的中文日期（跨年带年份） : "MM月dd日"
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @param isNeedMin 是否显示时分
     * @return
     */
    public static String getRelativeTimeWithDays(String dateStr, boolean isNeedMin) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_Y_M_D_HMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);

        long divTime = nowCalendar.getTimeInMillis() - needCalendar.getTimeInMillis();
        if (divTime < 60 * 1000) {
            return "刚刚";
        } else if (divTime < 60 * 60 * 1000) {
            return divTime / (60 * 1000) + "分钟前";
        } else if (divTime < 24 * 60 * 60 * 1000) {
            return divTime / (60 * 60 * 1000) + "小时前";
        } else if (divTime / (24 * 60 * 60 * 1000L) < 8L) {
            return divTime / (24 * 60 * 60 * 1000L) + "天前";
        }

        // The date form re-parses dateStr through toMillis rather than reusing convertDate; both
        // read the same pattern, so they give the same instant.
        if (needCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
            return isNeedMin ? formatChineseMinute(toMillis(dateStr), false) : formatTime(toMillis(dateStr), FORMAT_MMdd);
        }
        return isNeedMin ? formatChineseMinute(toMillis(dateStr), true) : formatTime(toMillis(dateStr), FORMAT_MMdd);
    }

    public static String getRelativeTime(String dateStr, boolean isNeedMin) {
        // Delegates with isNeedYear set to true; getRelativeTimeFull does not read that argument.
        return getRelativeTimeFull(dateStr, isNeedMin, true);
    }

    /**
     * 相对时间：刚刚，N分钟前，N小时前；超过一天
     * 同年 isNeedMin ? "MM月dd日 HH:mm" : "MM月dd日"，
     * 不同年 isNeedMin ? "yyyy年MM月dd日 HH:mm" : "yyyy年MM月dd日"。
     * 配置为只显示日期时直接返回中文日期（跨年带年份）。
     * 解析失败返回原字符串
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @param isNeedMin 是否显示时分
     * @param isNeedYear 未使用
     * @return
     */
    public static String getRelativeTimeFull(String dateStr, boolean isNeedMin, boolean isNeedYear) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_Y_M_D_HMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unlike most methods here, a parse failure returns the input string itself, so the
            // caller still has something to display.
            return dateStr;
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);

        // This is checked after parsing, so unparsable input has already been returned as is. When
        // isDateOnly() returns true, the relative texts are skipped and the Chinese date is
        // returned, with the year shown only when isCurrentYear says the date is not in this year.
        if (AppFeatureSwitches.isDateOnly()) {
            return formatChineseDate(toMillis(dateStr), !isCurrentYear(dateStr));
        }

        long divTime = nowCalendar.getTimeInMillis() - needCalendar.getTimeInMillis();
        if (divTime < 60 * 1000) {
            return "刚刚";
        } else if (divTime < 60 * 60 * 1000) {
            return divTime / (60 * 1000) + "分钟前";
        } else if (divTime < 24 * 60 * 60 * 1000) {
            return divTime / (60 * 60 * 1000) + "小时前";
        }

        // Past 24 hours within the current year, the year is left out; the other-year return below
        // keeps it in both the minute and the date-only forms.
        if (needCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
            return isNeedMin ? formatChineseMinute(toMillis(dateStr), false) : formatTime(toMillis(dateStr), FORMAT_MMdd);
        }
        return isNeedMin ? formatChineseMinute(toMillis(dateStr), true) : formatChineseDate(toMillis(dateStr), true);
    }

    /**
     * 相对时间：刚刚，N分钟前，N小时前；超过一天 isNeedMin ? "MM月dd日 HH:mm" : "MM月dd日"。
     * 解析失败返回原字符串
     *
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @param isNeedMin 是否显示时分
     * @return
     */
    public static String getRelativeTimeNoYear(String dateStr, boolean isNeedMin) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils3.FORMAT_Y_M_D_HMS, Locale.CHINA);
        Date convertDate = null;
        try {
            convertDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
        Calendar needCalendar = Calendar.getInstance();
        needCalendar.setTime(convertDate);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);

        long divTime = nowCalendar.getTimeInMillis() - needCalendar.getTimeInMillis();
        if (divTime < 60 * 1000) {
            return "刚刚";
        } else if (divTime < 60 * 60 * 1000) {
            return divTime / (60 * 1000) + "分钟前";
        } else if (divTime < 24 * 60 * 60 * 1000) {
            return divTime / (60 * 60 * 1000) + "小时前";
        }
        // No year check is made, so dates from any year are shown as month and day only.
        return isNeedMin ? formatChineseMinute(toMillis(dateStr), false) : formatTime(toMillis(dateStr), FORMAT_MMdd);
    }

    /**
     * 判断 yyyy-MM-dd HH:mm:ss 格式的时间是否在今年
     *
     * @param dateStr
     * @return
     */
    public static boolean isCurrentYear(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return false;
        }
        // An unparsable string becomes 0 through toMillis and is compared as the epoch instant.
        long time = toMillis(dateStr);
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        return target.get(Calendar.YEAR) == now.get(Calendar.YEAR);
    }

    /**
     * 判断当前时间是否在开始时间与结束时间之间，任一为空时只比较另一端，都为空返回true
     *
     * @param startTime yyyy-MM-dd HH:mm:ss
     * @param endTime   yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static boolean isInTimeRange(String startTime, String endTime) {
        long now = System.currentTimeMillis();
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // Both bounds are exclusive, so now equal to either bound is outside. An unparsable
            // bound becomes 0 through toMillis, so a bad start always counts as passed and a bad
            // end as already over.
            return toMillis(startTime) < now && now < toMillis(endTime);
        } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            return now < toMillis(endTime);
        } else if (!TextUtils.isEmpty(startTime)) {
            return now > toMillis(startTime);
        }
        return true;
    }


    /**
     * 将时间串"yyyy-MM-dd..."展示，同年返回"MM-dd"，否则返回"yyyy-MM-dd"
     *
     * @param time
     * @return
     */
    public static String formatDateShort(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Works on character positions rather than parsing: characters 0 to 4 must be the year
        // digits and 5 to 10 the month and day, so the current year gives "MM-dd" from the text.
        // Input shorter than 10 characters, or a non-numeric year, throws from substring or
        // Integer.parseInt.
        if (Calendar.getInstance().get(Calendar.YEAR) == Integer.parseInt(time.substring(0, 4))) {
            return time.substring(5, 10);
        }
        return time.substring(0, 10);
    }

    /**
     * isNeedYear chooses between the full Chinese date and month-day only; other methods here pass
     * !isCurrentYear(...) or true for it.
     */
    public static String formatChineseDate(long time, boolean isNeedYear) {
        String format = "yyyy年MM月dd日";
        if (!isNeedYear) {
            format = "MM月dd日";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * Same choice as formatChineseDate, with " HH:mm" added in 24-hour form.
     */
    public static String formatChineseMinute(long time, boolean isNeedYear) {
        String format = "yyyy年MM月dd日 HH:mm";
        if (!isNeedYear) {
            format = "MM月dd日 HH:mm";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }


    public static String formatChineseMonthDay(long time) {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(time));
    }

    public static String formatChineseMonthDayTime(long time) {
        // This pattern has two spaces before the time, unlike
        // FORMAT_CHINESE_MONTH_DAY_MINUTE_PATTERN, which has one.
        return new SimpleDateFormat("MM月dd日  HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转换为 "MM月dd日"，为空时返回null
     */
    public static String toChineseMonthDay(String dateStr) {
        // Empty input gives null here, while toChineseMonthDayOrEmpty gives "". Unparsable
        // non-empty input becomes 0 in toMillis, so the month and day of the epoch instant are
        // shown.
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return null;
        }
        return formatChineseMonthDay(toMillis(dateStr));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转换为 "MM月dd日  HH:mm"，为空时返回空串
     */
    public static String toChineseMonthDayTime(String dateStr) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        return formatChineseMonthDayTime(toMillis(dateStr));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转换为 "MM月dd日"，为空时返回空串
     */
    public static String toChineseMonthDayOrEmpty(String dateStr) {
        if (NumberFormatUtils.isEmpty(dateStr)) {
            return "";
        }
        // Produces the same output as formatChineseMonthDay(toMillis(dateStr)), but with "" rather
        // than null for empty input.
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(toMillis(dateStr)));
    }


    public static String getVersionParam() {
        SimpleDateFormat sf0 = new SimpleDateFormat("ss", Locale.CHINA);// 5的倍数
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);// 分钟
        String format0 = sf0.format(new Date(System.currentTimeMillis()));
        String format = sf.format(new Date(System.currentTimeMillis()));
        DecimalFormat df = new DecimalFormat("00");

        // The seconds are floored to a multiple of five, for example 37 → 35, and appended as two
        // digits after the minute stamp. The query value therefore stays the same for a
        // five-second window: "?version=" + yyyyMMddHHmm + "35".
        return "?version=" + format + df.format(((Integer.parseInt(format0)) / 5 * 5));
    }

    public static String getCurrentDateCompact(){
        SimpleDateFormat sf = new SimpleDateFormat(FORMAT_COMPACT_DATE, Locale.getDefault());
        String date = sf.format(new Date());
        return date;
    }


    /**
     * Formats each timestamp to second precision and parses it back, which drops the milliseconds,
     * then compares the two calendar days in the default time zone. Any exception along the way
     * returns false.
     */
    public static boolean isSameDayMillis(long time1, long time2) {
        Calendar calGoal1;
        Calendar calGoal2;
        try {
            calGoal1 = Calendar.getInstance();
            calGoal2 = Calendar.getInstance();

            SimpleDateFormat sdf1 = new SimpleDateFormat(FORMAT_YMDHMS);
            SimpleDateFormat sdf2 = new SimpleDateFormat(FORMAT_YMDHMS);

            String sDate1 = sdf1.format(time1);
            String sDate2 = sdf2.format(time2);

            Date goalDate1 = sdf1.parse(sDate1);
            Date goalDate2 = sdf2.parse(sDate2);

            calGoal1.setTime(goalDate1);
            calGoal2.setTime(goalDate2);

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return isSameDay(calGoal1, calGoal2);
    }

    /**
     * 判断cal1 和 cal2 是否是同一天
     *
     * @param cal1 时间一
     * @param cal2 时间二
     * @return 如果是同一天返回 <code>true</code>
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            // Comparing ERA, YEAR and DAY_OF_YEAR matches any two instants on the same local
            // calendar day, for example 00:05 and 23:55 of one day. A null on either side gives
            // false.
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        }

        return false;
    }


    public static long toMillis(String time) {
        // Fixed to "yyyy-MM-dd HH:mm:ss"; see parseMillis for the empty and failure cases.
        return parseMillis(time, FORMAT_YMDHMS);
    }

    /**
     * 将字符串转换为毫秒
     *
     * @param time 目标时间
     * @return long
     */
    public static long parseMillis(String time, String format) {
        // Empty input returns 0 and a parse failure also returns 0 after printing the stack trace,
        // so 0 cannot be told apart from the epoch instant itself.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        long timeMills = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date d = sdf.parse(time);
            timeMills = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeMills;
    }

    /**
     * 将时间戳转化为时间串格式：HH:mm:ss
     *
     * @param time
     * @return
     */
    public static String formatTimeOfDay(long time) {
        Date date = new Date(time);

        SimpleDateFormat simpledateformat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        return simpledateformat.format(date);
    }

    /**
     * 将时间戳转化为时间串格式：MM
     *
     * @param time
     * @return
     */
    public static String formatMonth(long time) {
        Date date = new Date(time);

        // Two-digit month of the timestamp in the default time zone, for example "03".
        SimpleDateFormat simpledateformat = new SimpleDateFormat("MM", Locale.CHINA);
        return simpledateformat.format(date);
    }


    /**
     * 当前时间距离指定时间戳的秒数（已过去为负数）
     *
     * @param dateTemp 毫秒时间戳
     * @return
     */
    public static long secondsUntil(long dateTemp) {
        long temp = dateTemp - System.currentTimeMillis();
        // Integer division truncates toward zero: 1999 ms ahead gives 1, and 1500 ms past gives
        // -1.
        return temp / 1000;
    }

    /**
     * 判断是否是跨天
     *
     * @param milSecond
     * @return true为跨天, false为未跨天
     */
    public static boolean isPastDay(long milSecond) {
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(milSecond);
        // Within the same year, a positive day-of-year difference means the target falls on an
        // earlier day: yesterday gives 1 and true, earlier today gives 0 and false. An earlier
        // year is always past, and a later year falls through to false.
        if (target.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int dayVal = now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR);
            if (dayVal <= 0) {
                return false;
            } else if (dayVal > 0) {
                return true;
            }
        } else if (target.get(Calendar.YEAR) < now.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    /**
     * 比较给定时间与当前时间相差的天数
     *
     * @param date 给定时间
     * @return
     */
    public static long daysUntil(String date) {
        // Both sides are parsed with the date-only pattern, so each becomes local midnight; any
        // time part in date is left unread. Two days ahead gives 2 and yesterday gives -1. An
        // empty or unparsable date becomes 0 and yields a large negative count.
        return (parseMillis(date, FORMAT_Y_M_D)
                - parseMillis(formatTime(System.currentTimeMillis(), FORMAT_Y_M_D),
                FORMAT_Y_M_D)) / (1000l * 60l * 60l * 24l);
    }


    /**
     * 将时间串转化为相对日期，如：今天 MM月dd日，昨天 MM月dd日，yyyy年MM月dd日
     *
     * @param milSecond
     * @return
     */
    public static String getRelativeDayTime(String milSecond) {
        if (TextUtils.isEmpty(milSecond)) {
            return "";
        }

        long time = toMillis(milSecond);
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        // dayVal is computed only when the years match, so the last day of the previous year seen
        // on the first day of a new year takes the full-date path below, not "昨天".
        if (target.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int dayVal = now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR);
            switch (dayVal) {
                case 0:
                    return "今天 " + formatChineseMonthDay(time);
                case 1:
                    return "昨天 " + formatChineseMonthDay(time);
                default:
                    // Two or more days back within this year re-parses the original string through
                    // toChineseDate, which always includes the year.
                    return toChineseDate(milSecond);
            }
        }
        return formatChineseDate(time, true);
    }

    /**
     * 将时间串转化为相对日期，如：今天MM月dd日，昨天MM月dd日，yyyy-MM-dd
     *
     * @param milSecond
     * @return
     */
    public static String getRelativeDayTimeShort(String milSecond) {
        if (TextUtils.isEmpty(milSecond)) {
            return "";
        }

        long time = toMillis(milSecond);
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        if (target.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int dayVal = now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR);
            // Same bucketing as getRelativeDayTime but without a space after 今天 or 昨天, and older
            // days use formatDate's "yyyy-MM-dd".
            switch (dayVal) {
                case 0:
                    return "今天" + formatChineseMonthDay(time);
                case 1:
                    return "昨天" + formatChineseMonthDay(time);
                default:
                    return formatDate(time);
            }
        }
        return formatDate(time);
    }


    /**
     * 判断是否是凌晨，0点
     *
     * @param ts
     * @return
     */

    public static boolean isMidnight(long ts) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(ts);
        // Each field is non-negative, so the sum is zero only when hour, minute, second and
        // millisecond are all zero at once in the default time zone.
        return (target.get(Calendar.HOUR_OF_DAY)
                + target.get(Calendar.MINUTE)
                + target.get(Calendar.SECOND)
                + target.get(Calendar.MILLISECOND)) == 0;
    }


    /**
     * 剩余时间返回
     *
     * @param endTime
     * @return
     */
    public static String getTimeUntil(String endTime) {
        String time = "";
        if (TextUtils.isEmpty(endTime)) {
            return time;
        }
        Date now = new Date(System.currentTimeMillis());//获取当前时间
        Date targetTime = parseDateTime(endTime);
        if (targetTime == null) {
            return time;
        }
        // parseDateTime returns null for text it cannot parse, so unparsable input returns the
        // empty string above. A past end time makes every part negative and leads to "0".
        long l = targetTime.getTime() - now.getTime(); //计算相差毫秒
        long day = l / (24 * 60 * 60 * 1000); // 除以1天的毫秒，求得天数(向下取整)
        long hour = (l % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);// 除以1小时的毫秒，求得小时(向下取整)
        long min = ((l % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);// 除以1分钟的毫秒，求得分钟(向下取整)
        // Only the largest non-zero unit is shown with one lower unit at most: 1 day 3 h gives
        // "1天3小时", 1 h 30 min gives "1小时", 45 min gives "45分钟", and under a minute gives "0".
        // Values are floored, not rounded up as in getHoursUntil.
        if (day > 0)
            time = day + "天" + hour + "小时";
        else if (hour > 0)
            time = hour + "小时";
        else if (min > 0)
            time = min + "分钟";
        else {
            time = "0";
        }

        return time;
    }


    /**
     * 获得当前时间至目标时间的天数、小时数，小时向上取整
     *
     * @param dateStr
     * @return
     */
    public static String getHoursUntil(String dateStr) {
        // Same countdown as getRemainingTime, including the one-hour increment, but without the
        // empty-string check before parsing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_Y_M_D_HMS, Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "0";
        }

        Date now = new Date(System.currentTimeMillis());
        Calendar c2 = Calendar.getInstance();
        c2.setTime(now);

        // Whole days truncate toward zero, and the remainder below one day is split into whole
        // hours before one is added below.
        int days1 = (int) ((date.getTime() - now.getTime()) / (1000 * 60 * 60 * 24));
        int hours1 = (int) ((date.getTime() - now.getTime()) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));

        if ((date.getTime() - now.getTime()) > 0) {
            hours1 = hours1 + 1;
            if (days1 > 0) {
                return days1 + "天" + hours1 + "小时";
            }
            return hours1 + "小时";
        }
        return "0";
    }

    /**
     * 计算开始时间与结束时间的时间差，格式 HH:mm:ss
     *
     * @return 解析失败返回空串
     */
    public static String getTimeDifference(String startTime, String endTime,
                                           String startFormat, String endFormat) {
        String time = "";
        DateFormat simpleDateFormat = new SimpleDateFormat(startFormat,
                Locale.CHINA);
        DateFormat simpleDateFormat2 = new SimpleDateFormat(endFormat,
                Locale.CHINA);
        Date startNum;
        Date endNum;

        try {
            // Each string is read with its own pattern, so start and end may use different
            // formats. Any exception, including an invalid pattern, returns "". For example,
            // "08:00:00" and "09:30:15" with "HH:mm:ss" differ by 5415000 ms and give "01:30:15".
            startNum = simpleDateFormat.parse(startTime);
            endNum = simpleDateFormat2.parse(endTime);
            if (endNum != null && startNum != null) {
                int diff = (int) (endNum.getTime() - startNum.getTime());
                time = DateUtils3.formatDurationHms(diff);
            }

        } catch (Exception e) {
            return time;
        }

        return time;
    }


    /**
     * 毫秒时长转换为 分:秒，超过一小时时分钟数累加小时
     * 5秒        =   00:05
     * 1分5秒     =   01:05
     * 1小时2分30秒 = 62:30
     *
     * @param time
     * @return
     */
    public static String formatElapsedTime(long time) {
        // 总秒数
        int sec = (int) (time / 1000);
        // 秒
        int oSeconds = sec % 60;
        // 分钟
        int oMinutes = (sec / 60) % 60;
        // 小时
        int oHours = (sec / 3600);
        // Hours are folded into the minute field instead of shown on their own: 2 h 0 min 5 s
        // (7205 s) gives "120:05". Below one hour, both branches print minutes and seconds padded
        // to two digits.
        if (oHours > 0) {
            return String.format("%02d:%02d", oHours * 60 + oMinutes,
                    oSeconds);
        } else {
            return String.format("%02d:%02d", oMinutes, oSeconds);
        }
    }

    /**
     * 秒数转换为 分:秒，例如 65 = 1:05，负数返回 0:00
     *
     * @param sec 秒数
     * @return
     */
    public static String formatMinuteSecond(int sec) {
        if (sec < 0) {
            return "0:00";
        }
        int second = sec % 60;
        // Minutes are not padded, while seconds are padded by the branch below: 605 gives "10:05"
        // and 3600 gives "60:00".
        int minute = (sec - second) / 60;
        if (second < 10) {
            return String.format("%d:0%d", minute, second);
        }
        return String.format("%d:%d", minute, second);
    }

    /**
     * 从日期时间中提取日期
     *
     * @param timeStr : yyyy-MM-dd HH:mm
     * @param getMonth         获取左边
     * @return (左边: yyyy-MM-dd
     * 右边 : HH:mm)
     */
    public static String getPartDate(final String timeStr, boolean getMonth) {
        // Input without a space returns "" for both sides. The left side is the text before the
        // first space; the right side has the text from its last colon onward removed, so
        // "10:30:45" becomes "10:30".
        if (timeStr.contains(" ")) {
            String[] r = timeStr.split(" ");
            if (getMonth) {
                return r[0];
            } else {
                String rightTime;
                if (r[1].contains(":")) {
                    String strTmp = r[1];
                    rightTime = strTmp.substring(0, strTmp.lastIndexOf(":"));
                } else {
                    rightTime = r[1];
                }
                return rightTime;
            }
        }
        return "";
    }


    /**
     * 毫秒时长转换为 时:分:秒
     *
     * @param time 毫秒值
     * @return 时:分:秒  [weight:  00:01:00 ]
     */
    public static String formatDurationHms(long time) {
        if (time <= 0) {
            return "00:00:00";
        }
        long s = time / 1000;
        // 分钟
        long m = s / 60;
        String f;

        // Three ranges: under a minute, under an hour, and an hour or more. For 75000 ms, s = 75
        // and m = 1, giving "00:01:15". Hours are not capped at 24 and are not limited to two
        // digits, so 100 hours gives "100:00:00".
        if (s < 60) {
            f = "00:00:" + padZero(s);
        } else if (m < 60) {
            s = s % 60;
            f = "00" + ":" + padZero(m) + ":" + padZero(s);
        } else {
            long h = m / 60;
            m = m % 60;
            // Subtracting whole hours and minutes from the total seconds leaves the seconds within
            // the current minute, the same value as s % 60.
            s = s - 3600 * h - 60 * m;
            f = padZero(h) + ":" + padZero(m) + ":" + padZero(s);
        }

        return f;
    }

    /**
     * 0～9补零
     *
     * @param i 例= 0-9
     * @return [ num: 00-09 ]
     */
    public static String padZero(long i) {
        // Only 0 to 9 get a leading zero; 10 and above, and any negative number such as -3, are
        // returned as plain digits.
        if (i >= 0 && i < 10) {
            return "0" + i;
        }
        return String.valueOf(i);
    }

    /**
     * 秒数时长转换为 时:分:秒，不足两位补零
     *
     * @param time 秒数
     * @return 时:分:秒  [weight:  01:01:00 ]
     */
    public static String formatDurationFixed(long time) {
        if (time <= 0) {
            return "00:00:00";
        }
        // The input here is seconds, not milliseconds as in formatDurationHms: 3661 gives h = 1, m
        // = 1, s = 1 and the text "01:01:01".
        long s = time % 60;
        // 分钟
        long m = time / 60 % 60;
        long h = time / 3600;
        StringBuilder builder = new StringBuilder();
        if (h > 9) {
            builder.append(h);
        } else {
            builder.append("0").append(h);
        }
        builder.append(":");
        if (m > 9) {
            builder.append(m);
        } else {
            builder.append("0").append(m);
        }
        builder.append(":");
        if (s > 9) {
            builder.append(s);
        } else {
            builder.append("0").append(s);
        }
        return builder.toString();
    }


    // 以 yyyy-MM-dd HH:mm:ss 解析后按 format 输出
    public static String convertStandardDate(String dateStr, String format) {
        // A null parse pattern makes convertDate fall back to "yyyy-MM-dd HH:mm:ss".
        return convertDate(dateStr, null, format);
    }

    /**
     * @param dateStr
     * @param parseFormat 解析格式，为空时 yyyy-MM-dd HH:mm:ss
     * @param format      输出格式，为空时 yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String convertDate(String dateStr, String parseFormat, String format) {
        // Defaults are filled in before the empty check. Any exception, whether a parse failure or
        // a bad pattern, becomes "", so a failure cannot be told apart from empty input.
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if (TextUtils.isEmpty(parseFormat)) {
            parseFormat = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            if (TextUtils.isEmpty(dateStr)) {
                return "";
            }
            return new SimpleDateFormat(format, Locale.CHINA).format(new SimpleDateFormat(parseFormat, Locale.CHINA).parse(dateStr));
        } catch (Exception e) {
            return "";
        }
    }


    // 按 parseFormat 解析后偏移 hour 小时，再按 format 输出
    public static String shiftTime(String dateStr, float hour,
                                   String format, String parseFormat) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if (TextUtils.isEmpty(parseFormat)) {
            parseFormat = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            if (TextUtils.isEmpty(dateStr)) {
                return "";
            }
            // The offset is hour × 3600000 as a float, cast to long, so 1.5 gives 5400000 ms and a
            // negative value shifts backward. The parameter order is output pattern and then parse
            // pattern, the reverse of convertDate.
            return new SimpleDateFormat(format, Locale.CHINA).format(new Date(new SimpleDateFormat(parseFormat, Locale.CHINA).parse(dateStr).getTime() + (long) (hour * 3600000f)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * "2022-10-26 17:50:30"; 转换为秒数
     *
     * @param dateTimeStr
     * @return
     */
    public static long parseToSeconds(String dateTimeStr) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return 0L;
        }
        // 日期时间格式的模式
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // 创建日期时间格式对象
        DateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date;
        try {
            // Uses the default locale, unlike the Locale.CHINA parsers above. A parse failure
            // prints a message to standard error and returns -1, while empty input returns 0;
            // valid input is floored to whole seconds.
            date = formatter.parse(dateTimeStr);
            long mills = 0L;
            if (date != null) {
                mills = date.getTime();
            }
            return mills / 1000L;
        } catch (ParseException e) {
            System.err.println("日期时间解析错误: " + e.getMessage());
            return -1L;
        }
    }

    /**
     * 获取当前时间的毫秒值
     *
     * @return
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Like getRelativeTime: the year is shown for a date of another year.
     */
    public static String getRelativeTimeWithYear(String dateStr, boolean isNeedMin) {
        return getRelativeTimeFull(dateStr, isNeedMin, true);
    }
}
