package cn.gx.city;

import com.dravator.basic.dao.model.response.news.CommentBean;

/**
 * Confirm button of the delete dialog; it calls the fragment's presenter. Cancel and input do
 * nothing.
 */
public class CommentDeleteListener implements CommonDialog.CommonDialogListener {
    public final CommentBottomSheetFragment fragment;
    public final CommentBean comment;
    public final boolean isChild;

    public CommentDeleteListener(CommentBottomSheetFragment commentBottomSheetFragment, CommentBean commentBean, boolean isChild) {
        fragment = commentBottomSheetFragment;
        comment = commentBean;
        this.isChild = isChild;
    }

    @Override
    public void onConfirm() {
        CommentPresenter presenter = CommentBottomSheetFragment.getPresenter(fragment);
        // isChild is passed through unchanged, so the resulting delete event can tell a reply from
        // a top-level comment.
        presenter.deleteComment(comment.getId(), isChild);
    }

    @Override
    public void onInput(String text) {

    }

    @Override
    public void onCancel() {
    }
}
