package cn.eltetor;

/**
 * Texts of the time picker's wheels.
 */
public final class PickerStrings {
    /** The hours of a day, "0:00" to "24:00", so that an hour is its own index. */
    public static final String[] HOURS = new String[25];

    static {
        for (int hour = 0; hour < HOURS.length; hour++) {
            HOURS[hour] = hour + ":00";
        }
    }

    private PickerStrings() {
    }
}
