package cn.eltetor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates written and read with a pattern (SimpleDateFormat's).
 */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Null when the text doesn't follow the pattern.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String now(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * A date as yyyy-MM-dd with two-digit month and day ("2024-3-5" gives "2024-03-05"); text
     * that isn't such a date comes back as it is.
     */
    public static String normalizeDate(String date) {
        Date parsed = parse(date, "yyyy-M-d");
        return parsed == null ? date : format(parsed, "yyyy-MM-dd");
    }
}
