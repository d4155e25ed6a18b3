package cn.eltetor;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Wrappers that ProxyDialog hands to Dialog in place of its listeners: they hold the listener
 * weakly, so a message the dialog leaves in a looper's pool does not keep the listener (and the
 * screen it belongs to) alive; the listener's owner keeps it. A null listener gives a wrapper that
 * does nothing.
 */
public final class DialogListeners {

    private DialogListeners() {
    }

    public static DialogInterface.OnCancelListener wrapCancel(DialogInterface.OnCancelListener listener) {
        final WeakReference<DialogInterface.OnCancelListener> ref = new WeakReference<>(listener);
        return dialog -> {
            DialogInterface.OnCancelListener l = ref.get();
            if (l != null) {
                l.onCancel(dialog);
            }
        };
    }

    public static DialogInterface.OnDismissListener wrapDismiss(DialogInterface.OnDismissListener listener) {
        final WeakReference<DialogInterface.OnDismissListener> ref = new WeakReference<>(listener);
        return dialog -> {
            DialogInterface.OnDismissListener l = ref.get();
            if (l != null) {
                l.onDismiss(dialog);
            }
        };
    }

    public static DialogInterface.OnShowListener wrapShow(DialogInterface.OnShowListener listener) {
        final WeakReference<DialogInterface.OnShowListener> ref = new WeakReference<>(listener);
        return dialog -> {
            DialogInterface.OnShowListener l = ref.get();
            if (l != null) {
                l.onShow(dialog);
            }
        };
    }
}
