/*
 * A two-button confirm dialog on the dialog_live_close layout. newInstance stores the builder, and
 * initWidget fills the title and content from it and labels cancel and confirm. Cancel dismisses
 * the dialog. Confirm only calls the listener and does not dismiss, so the listener must close it
 * if needed.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;
import android.widget.TextView;

import cn.eltetor.BaseDialogFragment;

import com.dravator.basic.core.R;

/**
 * A confirm dialog: the builder's text with cancel and confirm; confirm goes to the listener.
 */
public class MineCommonDialogFragment extends BaseDialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static class DialogBuilder {
        public String title;
        public String content;

        public static DialogBuilder create() {
            return new DialogBuilder();
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }
    }

    public DialogBuilder builder;
    public OnConfirmListener onConfirmListener;

    public static MineCommonDialogFragment newInstance(DialogBuilder builder) {
        MineCommonDialogFragment fragment = new MineCommonDialogFragment();
        // The builder is kept as a plain field and is read when initWidget runs.
        fragment.builder = builder;
        return fragment;
    }

    /**
     * The listener is read at tap time, so it may be set any time before confirm is pressed.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_close;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // With a null builder, the title and content keep whatever text the layout gives them.
        if (builder != null) {
            ((TextView) findViewCompat(R.id.tv_title)).setText(builder.title);
            ((TextView) findViewCompat(R.id.tv_content)).setText(builder.content);
        }
        ((TextView) findViewCompat(R.id.tv_cancel)).setText(R.string.cancel);
        ((TextView) findViewCompat(R.id.tv_confirm)).setText(R.string.confirm);
        findViewCompat(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewCompat(R.id.tv_confirm).setOnClickListener(v -> {
            // With no listener set, confirm does nothing.
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
    }
}
