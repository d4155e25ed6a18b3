/*
 * Relays a confirmed delete from the confirmation dialog to MediaCommentFragment, with the comment
 * id and list position captured when the dialog was opened; cancelling does nothing.
 */
package com.dravator.basic.me.fragment;

import cn.eltetor.ConfirmDialog;

public class MediaCommentDeleteListener implements ConfirmDialog.ConfirmDialogListener {

    private final MediaCommentFragment fragment;
    private final String commentId;
    private final int position;

    public MediaCommentDeleteListener(MediaCommentFragment fragment, String commentId, int position) {
        this.fragment = fragment;
        this.commentId = commentId;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        MediaCommentFragment.deleteCommentAt(fragment, commentId, position);
    }

    @Override
    public void onCancel() {
    }
}
