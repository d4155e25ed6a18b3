// Stand-in for Android-PickerView (the wheel pickers around com.contrarywind.view.WheelView), published
// outside the registry, under the names the app imports: a plain working picker that shows its wheels
// in a panel over the activity (or in a dialog) and hands the selection to its listener.
package cn.eltetor;

import android.content.Context;
import android.view.ViewGroup;

/** Builds a time picker (PickerPopup) that hands the confirmed date to the listener. */
public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.Q = context;
        options.d = listener;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        options.t = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        options.S = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        options.R = text;
        return this;
    }

    public TimePickerBuilder setCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.U = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.V = color;
        return this;
    }

    /** The wheels' background colour. */
    public TimePickerBuilder setBgColor(int color) {
        options.X = color;
        return this;
    }

    /** The view the picker's panel is added to. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public PickerPopup build() {
        return new PickerPopup(options);
    }
}
