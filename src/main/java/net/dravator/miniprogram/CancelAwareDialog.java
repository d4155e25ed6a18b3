/*
 * A Dialog that wraps every cancel, dismiss and show listener in WeakCancelListener,
 * WeakDismissListener or WeakShowListener before handing it to the base Dialog, so callers
 * register listeners as usual.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.Context;

public final class CancelAwareDialog extends Dialog {
    public CancelAwareDialog(Context context) {
        super(context);
    }

    public final void setOnCancelListener(OnCancelListener onCancelListener) {
        super.setOnCancelListener(new WeakCancelListener(onCancelListener));
    }

    public final void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(new WeakDismissListener(onDismissListener));
    }

    public final void setOnShowListener(OnShowListener onShowListener) {
        super.setOnShowListener(new WeakShowListener(onShowListener));
    }
}
