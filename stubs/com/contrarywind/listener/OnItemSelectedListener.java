// Stand-in for the wheel picker of Android-PickerView (com.contrarywind), published outside the registry:
// a plain working wheel that draws the adapter's items around the current one, moves by vertical drags
// and reports the item it settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
