package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Hands the dialog's onShow on to a listener it holds only weakly, so a dialog that outlives its
 * screen doesn't keep the screen's listener alive.
 */
public final class WeakShowListener implements DialogInterface.OnShowListener {

    private final WeakReference<DialogInterface.OnShowListener> listener;

    public WeakShowListener(DialogInterface.OnShowListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        DialogInterface.OnShowListener target = listener.get();
        if (target != null) {
            target.onShow(dialog);
        }
    }
}
