// Stand-in for Android-PickerView (the wheel pickers around com.contrarywind.view.WheelView), published
// outside the registry, under the names the app imports: a plain working picker that shows its wheels
// in a panel over the activity (or in a dialog) and hands the selection to its listener.
package cn.eltetor;

import android.view.View;

/** Hands a picker's own layout, once inflated, to the caller that gave it. */
public interface OnViewClickListener {
    void onViewClick(View v);
}
