/*
 * Holds a time zone, which starts as the JVM default at construction, and an enabled flag that
 * starts false. Both setters return this so calls can be chained.
 */
package cn.eltetor;

import java.util.TimeZone;

public class TimeZoneConfig {
    public TimeZone timeZone;
    public boolean enabled;


    public TimeZoneConfig() {
        timeZone = TimeZone.getDefault();
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TimeZoneConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public TimeZoneConfig setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        return this;
    }
}
