package cn.eltetor;

import com.vector.update_app.UpdateAppBean;

/**
 * Lets the app take over the update dialog's confirm or close button: true means it handled the
 * tap, and the dialog does nothing more.
 */
public interface UpdateDialogInterceptor {
    boolean interceptUpdate(UpdateAppBean updateApp, UpdateAppDialogFragment dialog);

    boolean interceptClose(UpdateAppBean updateApp, UpdateAppDialogFragment dialog);
}
