/*
 * Cron day-of-week field over 0 to 7 that folds 7 onto 0 and, when numeric parsing fails, accepts
 * three-letter day names or L.
 */
package cn.eltetor;

import cn.hutool.cron.CronException;

/**
 * 星期字段，取值范围[0, 7] <br>
 * 0 和 7 都表示周日
 */
public class DayOfWeekField extends CronField {

    /**
     * DAY_ALIASES 星期别名
     */
    public static final String[] DAY_ALIASES = new String[]{
            "sun", "mon", "tue", "wed", "thu", "fri", "sat"
    };

    public DayOfWeekField() {
        super(0, 7);
    }

    @Override
    public int parseValue(String value) throws CronException {
        try {
            // % 7 maps 7 to 0 so both mean Sunday; e.g. 7 gives 0 and 3 stays 3.
            return super.parseValue(value) % 7;
        } catch (Exception e) {
            // Any exception from the numeric parse sends the text to alias lookup.
            return parseAlias(value);
        }
    }

    /**
     * 处理星期的别名
     */
    public final int parseAlias(String value) throws CronException {
        if ("L".equalsIgnoreCase(value)) {
            // L gives 6, the last index, which is sat.
            return DAY_ALIASES.length - 1;
        }

        // Matching ignores case, e.g. Mon gives 1.
        for (int i = 0; i < DAY_ALIASES.length; i++) {
            if (DAY_ALIASES[i].equalsIgnoreCase(value)) {
                return i;
            }
        }

        throw new CronException("Invalid month alias: {}", value);
    }
}
