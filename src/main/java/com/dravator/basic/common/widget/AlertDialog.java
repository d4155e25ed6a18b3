/*
 * Wraps the platform AlertDialog.Builder in a chained API. Each setter fills the builder and
 * returns this, and showDialog builds the real dialog and shows it. The button callbacks receive
 * the dialog's own button view, which can be looked up only after showDialog has run.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A message with a confirm and a cancel button: AlertDialog(context).builder().setMessage(..)
 * .setPositiveButton(..).setNegativeButton(..).showDialog().
 */
public class AlertDialog {

    public interface OnPositiveClickListener {
        void onClick(View view, String text);
    }

    public final Context context;
    public final android.app.AlertDialog.Builder builder;
    /**
     * Stays null until showDialog runs, and each later showDialog call replaces it, so dismiss
     * reaches only the newest dialog.
     */
    public android.app.AlertDialog dialog;

    public AlertDialog(Context context) {
        this.context = context;
        this.builder = new android.app.AlertDialog.Builder(context);
    }

    /**
     * Returns the same object so that code written as new AlertDialog(context).builder() keeps
     * chaining.
     */
    public AlertDialog builder() {
        return this;
    }

    public AlertDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialog setPositiveButton(String text, OnPositiveClickListener listener) {
        // The listener gets the tapped button and the text it was set with. The platform dismisses
        // the dialog after the click on its own.
        builder.setPositiveButton(text, (d, which) -> {
            if (listener != null) {
                listener.onClick(button(which), text);
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, (d, which) -> {
            if (listener != null) {
                listener.onClick(button(which));
            }
        });
        return this;
    }

    public AlertDialog setDialogCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * Here "which" is the platform's button constant, such as BUTTON_POSITIVE, which getButton
     * takes directly. Before showDialog the result is null.
     */
    private View button(int which) {
        return dialog == null ? null : dialog.getButton(which);
    }

    public void showDialog() {
        // Creates a new dialog from the builder on each call, so settings changed since the last
        // call take effect.
        dialog = builder.create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
