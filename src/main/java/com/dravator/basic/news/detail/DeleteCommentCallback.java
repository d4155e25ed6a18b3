/*
 * Bridges the delete-confirmation dialog to the comment presenter. On confirm it gets the
 * presenter from the given activity and asks it to delete the bound comment by id, passing the
 * level flag through unchanged. Cancel and input changes do nothing.
 */
package com.dravator.basic.news.detail;

import cn.eltetor.CommentPresenter;
import cn.eltetor.CommonDialog;

import com.dravator.basic.dao.model.response.news.CommentBean;

public class DeleteCommentCallback  implements CommonDialog.CommonDialogListener {

    private final NewsCommentDetailActivity activity;
    private final CommentBean ref;
    private final boolean level;


    public DeleteCommentCallback(NewsCommentDetailActivity activity, CommentBean ref, boolean level) {
        this.activity = activity;
        this.ref = ref;
        this.level = level;
    }

    @Override
    public void onConfirm() {
        CommentPresenter presenter = NewsCommentDetailActivity.getPresenter(activity);
        presenter.deleteComment(ref.getId(), level);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onInputChanged(String text) {

    }
}
