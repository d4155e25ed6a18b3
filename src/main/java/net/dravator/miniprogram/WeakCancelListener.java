package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Hands the dialog's onCancel on to a listener it holds only weakly, so a dialog that outlives its
 * screen doesn't keep the screen's listener alive.
 */
public final class WeakCancelListener implements DialogInterface.OnCancelListener {

    private final WeakReference<DialogInterface.OnCancelListener> listener;

    public WeakCancelListener(DialogInterface.OnCancelListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener target = listener.get();
        if (target != null) {
            target.onCancel(dialog);
        }
    }
}
