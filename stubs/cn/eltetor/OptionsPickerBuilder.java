// Stand-in for Android-PickerView (the wheel pickers around com.contrarywind.view.WheelView), published
// outside the registry, under the names the app imports: a plain working picker that shows its wheels
// in a panel over the activity (or in a dialog) and hands the selection to its listener.
package cn.eltetor;

import android.content.Context;
import android.view.ViewGroup;

/** Builds an options picker (OptionsPickerView) that hands the confirmed positions to the listener. */
public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.Q = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        options.S = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        options.R = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.U = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.V = color;
        return this;
    }

    /** The wheels' background colour. */
    public OptionsPickerBuilder setBgColor(int color) {
        options.X = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.e0 = color;
        return this;
    }

    /** The colour of the item at the wheels' centre. */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.d0 = color;
        return this;
    }

    /** The wheels' text size (sp). */
    public OptionsPickerBuilder setContentTextSize(int size) {
        options.b0 = size;
        return this;
    }

    /** The view the picker's panel is added to. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /**
     * The picker's own layout instead of its title bar and wheels; the wheels are its views of ids
     * options1 to options3, and the listener gets the layout once inflated.
     */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, OnViewClickListener listener) {
        options.N = layoutRes;
        options.f = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
