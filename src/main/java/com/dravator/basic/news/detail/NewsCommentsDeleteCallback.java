/*
 * Answers the delete dialog for one news comment: confirming passes the comment's id to the
 * comments screen's presenter, and cancel and input changes are ignored.
 */
package com.dravator.basic.news.detail;

import cn.eltetor.CommonDialog;

import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentsDeleteCallback implements CommonDialog.CommonDialogListener {

    public final NewsCommentsActivity activity;
    public final CommentBean comment;

    public NewsCommentsDeleteCallback(NewsCommentsActivity activity, CommentBean commentBean) {
        this.activity = activity;
        this.comment = commentBean;
    }

    @Override
    public void onConfirm() {
        // The presenter is looked up from the activity when the user confirms, rather than being
        // held by this listener.
        NewsCommentsActivity.getPresenter(activity).deleteComment(comment.getId(), true);
    }

    @Override
    public void onCancel() {
        // ignore
    }

    @Override
    public void onInputChanged(String inputText) {
        // ignore
    }
}
