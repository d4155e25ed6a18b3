// Stand-in for Android-PickerView (the wheel pickers around com.contrarywind.view.WheelView), published
// outside the registry, under the names the app imports: a plain working picker that shows its wheels
// in a panel over the activity (or in a dialog) and hands the selection to its listener.
package cn.eltetor;

import android.view.View;

import java.util.Date;

/** Hears the date a time picker was confirmed on. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
