/*
 * When the popup is dismissed, turns the fragment's right icon back to 0 degrees, undoing the
 * 45-degree turn made when it opened.
 */
package com.dravator.basic.main.fragment;

import razerdp.basepopup.BasePopupWindow;

public class PopupDismissRotateListener extends BasePopupWindow.OnDismissListener {
    private final MainWDXCFragment fragment;

    public PopupDismissRotateListener(MainWDXCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.titleBar.rightOneIv.animate().rotation(0);
    }
}
