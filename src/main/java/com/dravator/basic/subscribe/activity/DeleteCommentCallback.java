/*
 * Confirm and cancel handler for the delete-comment dialog: on confirm it asks the activity's
 * presenter, reached through MCommentsActivity.getPresenter, to delete the held comment by its id
 * and level, while cancel and input changes do nothing.
 */
package com.dravator.basic.subscribe.activity;

import cn.eltetor.CommonDialog;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

class DeleteCommentCallback implements CommonDialog.CommonDialogListener {

    private final MCommentsActivity activity;
    private final MNewsCommentResponse response;

    DeleteCommentCallback(MCommentsActivity activity, MNewsCommentResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        MCommentsActivity.getPresenter(activity).deleteComment(response.getId(), response.getLevel());
    }

    @Override
    public void onCancel() { }

    @Override
    public void onInputChanged(String inputText) { }
}
