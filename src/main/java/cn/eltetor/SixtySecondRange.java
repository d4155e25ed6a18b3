/*
 * Builds a CronField whose bounds are fixed at 0 and 59.
 */
package cn.eltetor;

public class SixtySecondRange extends CronField {
    public SixtySecondRange() {
        super(0, 59);
    }
}
