package cn.eltetor;

import java.util.Calendar;
import java.util.Date;

/**
 * The sign-in calendar's dates (ActivitySignInAdapter): a day's short label, its yyyy-MM-dd key,
 * whole calendar days between two dates and the millis of a yyyy-MM-dd day.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    public static String format(Date date, String pattern) {
        return DateFormatUtils.format(date, pattern);
    }

    /**
     * The day as yyyy-MM-dd, for comparing days whatever their time.
     */
    public static String formatDay(Date date) {
        return format(date, DateUtils3.FORMAT_Y_M_D);
    }

    /**
     * The label under a day of the calendar, MM.dd.
     */
    public static String formatShortDate(Date date) {
        return format(date, "MM.dd");
    }

    /**
     * Calendar days from start to end (negative when end is earlier); the time of day is left out.
     */
    public static int daysBetween(Date start, Date end) {
        long from = startOfDay(start);
        long to = startOfDay(end);
        return (int) Math.round((to - from) / (double) (24L * 60 * 60 * 1000));
    }

    /**
     * Millis of the start of a yyyy-MM-dd day (text after the day is left out); 0 when empty or not
     * a date.
     */
    public static long parseMillis(String day) {
        return DateUtils3.parseMillis(day, DateUtils3.FORMAT_Y_M_D);
    }

    public static Date parseDate(String text, String pattern) {
        return DateUtils3.parseDate(text, pattern);
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
