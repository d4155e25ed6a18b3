/*
 * Answers the delete dialog for one comment on a media news item: confirming asks the detail
 * screen's comment presenter to delete it, and other events do nothing.
 */
package com.dravator.basic.subscribe.activity;

import cn.eltetor.CommonDialog;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

public class MediaNewsDetailDeleteCallback implements CommonDialog.CommonDialogListener {
    public final MediaNewsDetailActivity activity;
    public final MNewsCommentResponse response;

    public MediaNewsDetailDeleteCallback(MediaNewsDetailActivity activity, MNewsCommentResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onInputChanged(String text) {

    }

    @Override
    public void onConfirm() {
        // The comment's level is passed to the presenter together with its id.
        MediaNewsDetailActivity.getCommentPresenter(activity).deleteComment(response.getId(), response.getLevel());
    }

    @Override
    public void onCancel() {

    }
}
