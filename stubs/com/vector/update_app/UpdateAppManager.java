// Stand-in for UpdateAppUtils (com.vector.update_app), an app-update library published outside the
// registry: its update manager and builder. A check asks the app's own HttpManager for the version
// at the update address; without a newer version the callback hears noNewApp. The library's update
// dialog and download are not here: a check always ends with onAfter.
package com.vector.update_app;

import android.app.Activity;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;

/** Checks for a newer app version and offers it in a dialog. */
public class UpdateAppManager {
    private final HttpManager httpManager;
    private final String updateUrl;

    private UpdateAppManager(Builder builder) {
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
    }

    public void checkNewApp(final UpdateCallback callback) {
        if (httpManager == null || updateUrl == null || updateUrl.isEmpty()) {
            callback.noNewApp("no update address");
            callback.onAfter();
            return;
        }
        httpManager.asyncGet(updateUrl, new HttpManager.Callback() {
            @Override
            public void onResponse(UpdateAppBean result) {
                if (result == null || !result.isUpdate()) {
                    callback.noNewApp("no new version");
                }
                callback.onAfter();
            }

            @Override
            public void onError(String error) {
                callback.noNewApp(error);
                callback.onAfter();
            }
        });
    }

    public static class Builder {
        private HttpManager httpManager;
        private String updateUrl;

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            return this;
        }

        public Builder hideDialogOnDownloading() {
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
