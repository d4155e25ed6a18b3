package com.dravator.basic.me.activity;

import cn.eltetor.CommonDialog;

/**
 * Confirm handler for the cottage dialog. It binds the activity's rankData id to the selected
 * node.
 */
public class CottageConfirmListener implements CommonDialog.CommonDialogListener {
    private final BindingCottageActivity activity;

    public CottageConfirmListener(BindingCottageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The ids are narrowed from long to int for the request.
        activity.bindCottage((int) activity.rankData.getId(), (int) activity.selectedNode.getID());
    }

    @Override
    public void onCancel() {
        //nop
    }

    @Override
    public void onInputChanged(String text) {
        //nop
    }
}
