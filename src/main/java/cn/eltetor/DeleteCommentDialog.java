/*
 * Shows a confirmation dialog on a transparent background that displays a comment's text with
 * cancel and delete buttons; delete notifies the optional listener before the dialog closes, while
 * cancel only closes it.
 */
package cn.eltetor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.R;

public class DeleteCommentDialog extends BaseDialogFragment {
    public String content;
    public OnDeleteListener listener;

    /**
     * With this constructor the label shows with nothing after it, and delete only closes the
     * dialog.
     */
    public DeleteCommentDialog() {
        this("", null);
    }

    public DeleteCommentDialog(String content, OnDeleteListener listener) {
        this.content = content;
        this.listener = listener;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_comment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        findViewCompat(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

        TextView tvContent = (TextView) findViewCompat(R.id.tv_content);
        tvContent.setText("评论内容：" + content);
        findViewCompat(R.id.tv_delete).setOnClickListener(v -> {
            onDeleteClick(v);
            dismiss();
        });
    }

    /**
     * A null listener is skipped, so the delete button still closes the dialog.
     */
    private void onDeleteClick(View v) {
        if (listener != null) {
            listener.onDelete();
        }
        dismiss();
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
