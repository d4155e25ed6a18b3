package cn.eltetor;

import java.util.List;

/**
 * The time picker's date wheel: one item for each day.
 */
public class DateWheelAdapter extends ListWheelAdapter<DateItem> {
    public DateWheelAdapter(List<DateItem> items) {
        super(items);
    }
}
