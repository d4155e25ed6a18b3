/*
 * Relays a confirmed delete from the confirmation dialog to NewsCommentFragment, with the comment
 * id and list position captured when the sheet was opened; cancelling does nothing.
 */
package com.dravator.basic.me.fragment;

import cn.eltetor.ConfirmDialog;

public class NewsCommentDeleteListener implements ConfirmDialog.ConfirmDialogListener {

    private final NewsCommentFragment fragment;
    private final String commentId;
    private final int position;

    public NewsCommentDeleteListener(NewsCommentFragment fragment, String commentId, int position) {
        this.fragment = fragment;
        this.commentId = commentId;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        NewsCommentFragment.deleteCommentAt(fragment, commentId, position);
    }

    @Override
    public void onCancel() {
    }
}
