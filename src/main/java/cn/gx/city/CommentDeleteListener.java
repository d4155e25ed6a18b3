package cn.gx.city;

import cn.eltetor.CommonDialog;

import com.dravator.basic.dao.model.response.news.CommentBean;

/**
 * Confirm handler of the comment sheet's delete dialog: it only sends the delete request; the
 * list changes when the deletion event arrives. firstLevel tells a top-level comment from a reply.
 */
public class CommentDeleteListener implements CommonDialog.CommonDialogListener {

    public final CommentBottomSheetFragment fragment;
    public final CommentBean commentBean;
    public final boolean firstLevel;

    public CommentDeleteListener(CommentBottomSheetFragment fragment, CommentBean commentBean, boolean firstLevel) {
        this.fragment = fragment;
        this.commentBean = commentBean;
        this.firstLevel = firstLevel;
    }

    @Override
    public void onInputChanged(String input) {
    }

    @Override
    public void onConfirm() {
        CommentBottomSheetFragment.getPresenter(fragment).deleteComment(commentBean.getId(), firstLevel);
    }

    @Override
    public void onCancel() {
    }
}
