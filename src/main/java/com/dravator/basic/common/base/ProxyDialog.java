/*
 * Dialog whose cancel, dismiss and show listeners are all passed through DialogListeners wrappers
 * before the platform stores them, while the constructors simply forward to Dialog. Whatever the
 * wrapper returns is what Dialog later invokes, so how the callbacks behave depends on
 * DialogListeners.
 */
package com.dravator.basic.common.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import cn.eltetor.DialogListeners;

public class ProxyDialog extends Dialog {
    public ProxyDialog(@NonNull Context context) {
        super(context);
    }

    public ProxyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProxyDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // A null listener is also handed to the wrapper rather than stored directly.
        super.setOnCancelListener(DialogListeners.wrapCancel(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(DialogListeners.wrapDismiss(listener));
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(DialogListeners.wrapShow(listener));
    }
}
