package net.dravator.miniprogram;

import android.app.Dialog;

/**
 * Placed again once the dialog has resumed, so the window follows the current orientation.
 */
public final class ResumeRunnable implements Runnable {
    public final BaseDialog dialog;

    public ResumeRunnable(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Dialog shown = dialog.getDialog();
        if (shown != null && shown.getWindow() != null) {
            dialog.applyWindowParams(shown.getWindow());
        }
    }
}
