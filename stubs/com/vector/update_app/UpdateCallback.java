// Stand-in for UpdateAppUtils (com.vector.update_app), an app-update library published outside the
// registry: what a version check reports.
package com.vector.update_app;

/** Hears the end of a version check; noNewApp when there is no newer version. */
public class UpdateCallback {
    protected void noNewApp(String error) {
    }

    /** The check has ended, whatever its answer. */
    protected void onAfter() {
    }
}
