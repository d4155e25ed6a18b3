// Stand-in for Android-PickerView (the wheel pickers around com.contrarywind.view.WheelView), published
// outside the registry, under the names the app imports: a plain working picker that shows its wheels
// in a panel over the activity (or in a dialog) and hands the selection to its listener.
package cn.eltetor;

import android.view.View;

import java.util.Date;

/** Hears each date a time picker's wheels come to while they turn. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date, View v);
}
