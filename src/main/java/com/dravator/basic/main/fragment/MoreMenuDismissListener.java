/*
 * Popup dismiss callback that animates the "more" icon's rotation back to 0, undoing the 45-degree
 * turn MainDGFragment makes when it shows the menu.
 */
package com.dravator.basic.main.fragment;

import android.widget.ImageView;

import razerdp.basepopup.BasePopupWindow;

public class MoreMenuDismissListener extends BasePopupWindow.OnDismissListener {
    public final MainDGFragment fragment;
    public final ImageView view;

    public MoreMenuDismissListener(MainDGFragment fragment, ImageView view) {
        super();
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onDismiss() {
        view.animate().rotation(0f);
    }
}
