package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Hands the dialog's onDismiss on to a listener it holds only weakly, so a dialog that outlives its
 * screen doesn't keep the screen's listener alive.
 */
public final class WeakDismissListener implements DialogInterface.OnDismissListener {

    private final WeakReference<DialogInterface.OnDismissListener> listener;

    public WeakDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener target = listener.get();
        if (target != null) {
            target.onDismiss(dialog);
        }
    }
}
