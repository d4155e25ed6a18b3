/*
 * Rotates the "more" menu button back to 0 degrees when the popup closes, undoing the 45-degree
 * turn from MainZJJFragment.onMoreClicked.
 */
package com.dravator.basic.main.fragment;

import android.widget.ImageView;

import razerdp.basepopup.BasePopupWindow;

public class MenuDismissListener extends BasePopupWindow.OnDismissListener {

    public final MainZJJFragment fragment;
    public final ImageView view;

    public MenuDismissListener(MainZJJFragment fragment, ImageView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onDismiss() {
        view.animate().rotation(0);
    }
}
