/*
 * Parses one cron field as an integer within inclusive bounds, throwing CronException for
 * non-numeric or out-of-range text.
 */
package cn.eltetor;

import cn.hutool.cron.CronException;

/**
 * 表达式中一个字段的简单值解析，取值范围[min, max]
 */
public class CronField {

    protected final int min;
    protected final int max;

    public CronField(int min, int max) {
        // Bounds given in reverse are swapped, so (59, 0) yields the range 0 to 59.
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
    }

    public int parseValue(String value) throws CronException {
        int i;
        try {
            i = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new CronException(e, "Invalid integer value: '{}'", value);
        }
        if (i < min || i > max) {
            throw new CronException("Value {} out of range: [{} , {}]", i, min, max);
        }
        return i;
    }
}
