// Stand-in for UpdateAppUtils (com.vector.update_app), an app-update library published outside the
// registry: the update description, the HTTP hooks the app implements, and the download progress bar.
package com.vector.update_app;

import java.io.File;

/** The app's own HTTP for the updater: the version check and the file download. */
public interface HttpManager {
    void asyncGet(String url, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(UpdateAppBean result);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
