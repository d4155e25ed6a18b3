package cn.eltetor;

import com.dravator.xinhuasdk.widget.dialog.timepicker.TimePickerManager;

import java.util.Date;

/**
 * One day of the time picker's date wheel; the wheel shows it in TimePickerManager's day pattern.
 */
public class DateItem {
    public final Date date;

    public DateItem(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return TimePickerManager.DAY_FORMAT.format(date);
    }
}
