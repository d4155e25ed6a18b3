/*
 * Confirmation callback for the street-binding dialog: on confirm it binds the activity's
 * currently selected node by its ID, narrowed to int, while cancel and input changes do nothing.
 */
package com.dravator.basic.me.activity;

import cn.eltetor.CommonDialog;

public class BindingStreetActivity$BindConfirmListener implements CommonDialog.CommonDialogListener {

    public final BindingStreetActivity activity;

    public BindingStreetActivity$BindConfirmListener(BindingStreetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.bindRank((int) BindingStreetActivity.getSelectedNode(activity).getID());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onInputChanged(String text) {

    }
}
