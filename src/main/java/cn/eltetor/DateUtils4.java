package cn.eltetor;

import java.util.Calendar;
import java.util.Date;

/**
 * Joins the day of one time with the time of day of another, and counts the days of a range.
 */
public final class DateUtils4 {

    private DateUtils4() {
    }

    /**
     * The day (year, month, day) of {@code day} at the time of day of {@code time}, in milliseconds.
     */
    public static long mergeDate(long time, long day) {
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(time);
        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(day);
        result.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));
        result.set(Calendar.MILLISECOND, timeCalendar.get(Calendar.MILLISECOND));
        return result.getTimeInMillis();
    }

    /**
     * The day of {@code day} at the time of day of {@code time}, in milliseconds.
     */
    public static long mergeTime(Date day, Date time) {
        return mergeDate(time.getTime(), day.getTime());
    }

    /**
     * The number of calendar days from start to end, both counted: 1 when they are the same day.
     */
    public static int dayCount(Calendar start, Calendar end) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        Calendar last = Calendar.getInstance();
        last.clear();
        last.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        int count = 0;
        while (!first.after(last)) {
            count++;
            first.add(Calendar.DAY_OF_MONTH, 1);
        }
        return count;
    }
}
