// Stand-in for Android-PickerView (the wheel pickers around com.contrarywind.view.WheelView), published
// outside the registry, under the names the app imports: a plain working picker that shows its wheels
// in a panel over the activity (or in a dialog) and hands the selection to its listener.
package cn.eltetor;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * The options picker: up to three linked wheels, the second showing the list of the first's item,
 * the third the list of the second's.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = initContent(R.id.options1, R.id.options2, R.id.options3);
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                applyStyle(wheel);
                wheel.setVisibility(View.GONE);
            }
        }
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> {
                fill(1, index, 0);
                fill(2, index, 0);
            });
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> fill(2, current(0), index));
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        if (wheels[0] != null) {
            wheels[0].setVisibility(View.VISIBLE);
            wheels[0].setAdapter(new ListWheelAdapter<>(items1));
            wheels[0].setCurrentItem(0);
        }
        fill(1, 0, 0);
        fill(2, 0, 0);
    }

    private int current(int level) {
        return wheels[level] == null ? 0 : wheels[level].getCurrentItem();
    }

    /** Shows on the wheel of the given level the list that the positions above it lead to. */
    private void fill(int level, int position1, int position2) {
        WheelView wheel = wheels[level];
        List<? extends List<?>> source = level == 1 ? items2
                : items3 == null || position1 >= items3.size() ? null : items3.get(position1);
        int position = level == 1 ? position1 : position2;
        if (wheel == null) {
            return;
        }
        if ((level == 1 ? items2 : items3) == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        List<?> list = source == null || position >= source.size() ? null : source.get(position);
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ListWheelAdapter<>(list));
        wheel.setCurrentItem(0);
    }

    @Override
    public void confirm() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }
}
