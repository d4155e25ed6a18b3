/*
 * Listens to the delete-comment dialog of MCommentsDetailActivity. It is built with the activity
 * and the comment to delete, and confirming hands that comment to the activity's presenter through
 * the static getPresenter accessor. Cancelling and typing in the dialog do nothing.
 */
package com.dravator.basic.subscribe.activity;

import cn.eltetor.CommonDialog;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

public class MCommentsDetailDeleteCallback implements CommonDialog.CommonDialogListener {
    public final MCommentsDetailActivity activity;
    public final MNewsCommentResponse response;

    public MCommentsDetailDeleteCallback(MCommentsDetailActivity activity, MNewsCommentResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        // Deletes with the comment's own id and level; the list is updated when the
        // DelCommentEvent arrives.
        MCommentsDetailActivity.getPresenter(activity).deleteComment(response.getId(), response.getLevel());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInputChanged(String value) {
    }
}
