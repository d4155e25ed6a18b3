/*
 * Shows a dialog with a white background at 85% of the screen width that cannot be cancelled. Its
 * one confirm button notifies an optional listener and then dismisses the dialog. setListener
 * returns the dialog, so it can be chained after newInstance.
 */
package cn.eltetor;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dravator.modle_media_certification.R;

public class ComplianceDialog extends BaseDialog {
    public static ComplianceDialog newInstance() {
        ComplianceDialog dialog = new ComplianceDialog();
        return dialog;
    }

    @Override
    public int getBackgroundColorRes() {
        return android.R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_auth_compliance;
    }

    @Override
    public void setWindowWidth() {
        super.setWindowWidth();
        // Replaces the base width with 85% of the system display width; for example, 1080 px
        // becomes 918.
        windowWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.85);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public OnConfirmListener listener;

    public ComplianceDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // With cancelling turned off, the confirm button is the only way to close the dialog.
        setCancelable(false);
        Button confirm = (Button) findViewById(R.id.btn_confirm);
        // The listener is called before dismiss, and a null listener is skipped.
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

}
