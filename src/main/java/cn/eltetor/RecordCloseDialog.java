/*
 * Dialog fragment on the shared close-dialog layout with the record-close texts. Either button
 * reports its choice to OnConfirmListener and then dismisses.
 */
package cn.eltetor;

import android.os.Bundle;
import android.widget.TextView;

import com.dravator.basic.subscribe.R;

/**
 * Asks whether to discard the recorded clip; the listener hears true for "discard", false for
 * "cancel".
 */
public class RecordCloseDialog extends BaseDialogFragment {

    public interface OnConfirmListener {
        void onConfirm(boolean discard);
    }

    public OnConfirmListener onConfirmListener;

    public static RecordCloseDialog newInstance() {
        return new RecordCloseDialog();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    public int getLayoutId() {
        // The live-close layout is used as is; only its title and content texts are replaced in
        // initWidget.
        return R.layout.dialog_live_close;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ((TextView) findViewCompat(R.id.tv_title)).setText(R.string.record_close_title);
        ((TextView) findViewCompat(R.id.tv_content)).setText(R.string.record_close_content);
        findViewCompat(R.id.tv_cancel).setOnClickListener(v -> answer(false));
        findViewCompat(R.id.tv_confirm).setOnClickListener(v -> answer(true));
    }

    /**
     * The listener hears the answer before the dialog is dismissed. Without a listener, a tap only
     * closes the dialog.
     */
    private void answer(boolean discard) {
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(discard);
        }
        dismiss();
    }
}
