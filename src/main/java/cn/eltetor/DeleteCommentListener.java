/*
 * Handles the delete-confirmation dialog for one comment: confirming asks the fragment's presenter
 * to delete it by id and level, while cancel and input changes do nothing.
 */
package cn.eltetor;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

public class DeleteCommentListener implements CommonDialog.CommonDialogListener {

    public final CommentDialogFragment fragment;
    public final MNewsCommentResponse response;

    public DeleteCommentListener(CommentDialogFragment fragment, MNewsCommentResponse response) {

        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onInputChanged(String input) {

    }

    @Override
    public void onConfirm() {
        CommentDialogFragment.getPresenter(fragment).deleteComment(response.getId(), response.getLevel());

    }

    @Override
    public void onCancel() {

    }
}
