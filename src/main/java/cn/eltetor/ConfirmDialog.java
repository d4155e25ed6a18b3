/*
 * Builds the dialog from the pop_confirm layout inside the constructor, hides that layout's title,
 * fills in the three texts and routes the two buttons to private handlers. Each handler dismisses
 * first and only then calls the optional listener, so the listener always sees the dialog already
 * closed.
 */
package cn.eltetor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

/**
 * Two-button confirmation dialog (pop_confirm): the content, a cancel button on the left and a
 * confirm button on the right. Either button closes it and tells the listener which was pressed.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    private final ConfirmDialogListener listener;

    public ConfirmDialog(@NonNull Context context, String content, String cancelText, String confirmText,
                         ConfirmDialogListener listener) {
        super(context, R.style.user_default_dialog);
        this.listener = listener;
        Window window = getWindow();
        // The content is set on the window itself, so the findViewById lookups below go through
        // that same window.
        window.setContentView(R.layout.pop_confirm);
        TextView contentView = window.findViewById(R.id.tv_content);
        TextView cancelView = window.findViewById(R.id.tv_left);
        TextView confirmView = window.findViewById(R.id.tv_right);
        window.findViewById(R.id.tv_title).setVisibility(View.GONE);
        contentView.setText(content);
        cancelView.setText(cancelText);
        confirmView.setText(confirmText);
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * This only wraps show(), so callers may use either.
     */
    public void showDialog() {
        show();
    }

    private void onCancelClick(View view) {
        dismiss();
        // The listener is optional; when it is null, a button press only closes the dialog.
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
