// Stand-in for Android-PickerView (the wheel pickers around com.contrarywind.view.WheelView), published
// outside the registry, under the names the app imports: a plain working picker that shows its wheels
// in a panel over the activity (or in a dialog) and hands the selection to its listener.
package cn.eltetor;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The time picker: wheels for year, month, day, hour, minute and second (those options.t turns on),
 * between options.v and options.w, starting on options.u.
 */
public class PickerPopup extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels;
    private final int[][] values = new int[6][];
    private final int[] start;
    private final int[] end;
    /** The selected year, month (0-11), day, hour, minute and second. */
    private final int[] selected;

    public PickerPopup(PickerOptions options) {
        super(options);
        Calendar first = options.v;
        if (first == null) {
            first = Calendar.getInstance();
            first.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar last = options.w;
        if (last == null) {
            last = Calendar.getInstance();
            last.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        start = fieldsOf(first);
        end = fieldsOf(last);
        Calendar initial = options.u != null ? options.u : Calendar.getInstance();
        if (initial.before(first)) {
            initial = first;
        } else if (initial.after(last)) {
            initial = last;
        }
        selected = fieldsOf(initial);
        wheels = initContent(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            applyStyle(wheel);
            boolean shown = options.t != null && i < options.t.length && options.t[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            final int level = i;
            wheel.setOnItemSelectedListener(index -> onWheelSelected(level, index));
        }
        fill(0);
    }

    private static int[] fieldsOf(Calendar calendar) {
        int[] fields = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            fields[i] = calendar.get(FIELDS[i]);
        }
        return fields;
    }

    private boolean sameAbove(int[] bound, int level) {
        for (int i = 0; i < level; i++) {
            if (selected[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private int daysInSelectedMonth() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(selected[0], selected[1], 1);
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Fills the wheels from the given one down with the values the ones above them allow. */
    private void fill(int from) {
        for (int level = from; level < FIELDS.length; level++) {
            int min;
            int max;
            if (level == 0) {
                min = start[0];
                max = end[0];
            } else {
                min = sameAbove(start, level) ? start[level] : (level == 2 ? 1 : 0);
                int top = level == 1 ? 11 : level == 2 ? daysInSelectedMonth() : level == 3 ? 23 : 59;
                max = sameAbove(end, level) ? Math.min(end[level], top) : top;
            }
            selected[level] = Math.max(min, Math.min(max, selected[level]));
            values[level] = new int[Math.max(0, max - min + 1)];
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < values[level].length; i++) {
                values[level][i] = min + i;
                texts.add(text(level, min + i));
            }
            WheelView wheel = wheels[level];
            if (wheel != null) {
                wheel.setAdapter(new ListWheelAdapter<>(texts));
                wheel.setCurrentItem(selected[level] - min);
            }
        }
    }

    private String text(int level, int value) {
        String label = new String[]{options.B, options.C, options.D, options.E, options.F, options.G}[level];
        String number = level == 0 ? String.valueOf(value)
                : String.format("%02d", level == 1 ? value + 1 : value);
        return label == null ? number : number + label;
    }

    private void onWheelSelected(int level, int index) {
        if (index < 0 || index >= values[level].length) {
            return;
        }
        selected[level] = values[level][index];
        fill(level + 1);
        if (options.b != null) {
            options.b.onTimeSelectChanged(getTime(), null);
        }
    }

    /** The date the wheels are on (a hidden wheel keeps the starting date's value). */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selected[0], selected[1], selected[2], selected[3], selected[4], selected[5]);
        return calendar.getTime();
    }

    @Override
    public void confirm() {
        if (options.d != null) {
            options.d.onTimeSelect(getTime(), null);
        }
    }
}
