/*
 * Formats epoch milliseconds as a yyyy-MM-dd day in the device's default time zone.
 */
package com.dravator.client;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils2 {
    
    public static String formatDate(long millis) {
        // A new formatter is made on each call, so no formatter state is shared between threads.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date(millis));
    }
    
}
