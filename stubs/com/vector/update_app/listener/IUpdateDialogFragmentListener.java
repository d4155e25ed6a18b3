// Stand-in for UpdateAppUtils (com.vector.update_app), an app-update library published outside the
// registry: the update dialog's listener.
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

/** Hears the user cancel the update dialog. */
public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
