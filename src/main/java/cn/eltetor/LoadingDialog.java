package cn.eltetor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's one "please wait" dialog (the SDK's loading view with a tip): show opens it over a
 * screen and returns it, dismiss and hideLoading close the one that is open.
 */
public final class LoadingDialog {

    private static Dialog current;

    private LoadingDialog() {
    }

    /**
     * Makes the dialog without showing it.
     */
    public static Dialog create(Context context, String tip, boolean cancelable, DialogInterface.OnDismissListener listener) {
        com.dravator.xinhuasdk.widget.dialog.LoadingDialog loading = new com.dravator.xinhuasdk.widget.dialog.LoadingDialog.Builder(context)
                .setTip(tip)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(false)
                .build();
        loading.setBackgroundDrawable();
        Dialog dialog = loading.dialog;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
        return dialog;
    }

    public static Dialog show(Activity activity) {
        return show(activity, null);
    }

    public static Dialog show(Activity activity, String tip) {
        return show(activity, tip, false, null);
    }

    /**
     * Closes the dialog that is open, then opens a new one; nothing opens over a finishing screen.
     */
    public static Dialog show(Activity activity, String tip, boolean cancelable, DialogInterface.OnDismissListener listener) {
        dismiss();
        Dialog dialog = create(activity, tip, cancelable, listener);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
            current = dialog;
        }
        return dialog;
    }

    public static Dialog showLoading(Activity activity, String tip) {
        return show(activity, tip);
    }

    public static Dialog showLoading(Activity activity, String tip, boolean cancelable, DialogInterface.OnDismissListener listener) {
        return show(activity, tip, cancelable, listener);
    }

    public static void dismiss() {
        if (current != null) {
            if (current.isShowing()) {
                try {
                    current.dismiss();
                } catch (IllegalArgumentException e) {
                    // the screen it was shown over is gone already
                }
            }
            current = null;
        }
    }

    public static void hideLoading() {
        dismiss();
    }
}
