// Stand-in for UpdateAppUtils (com.vector.update_app), an app-update library published outside the
// registry: its download service. The update's file is fetched through the HttpManager the app
// gave the update (under its target path, in a folder of the new version), with no notification.
package com.vector.update_app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.io.File;

/** Downloads an update's file for the dialog that bound it, reporting to its callback. */
public class DownloadService extends Service {
    private final DownloadBinder binder = new DownloadBinder();
    private DownloadCallback callback;

    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The file name of the update: the address's last part when it names an apk. */
    public static String getApkName(UpdateAppBean updateApp) {
        String url = updateApp.getApkFileUrl();
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        return name.endsWith(".apk") ? name : "temp.apk";
    }

    public class DownloadBinder extends Binder {
        /** A second start while a download runs only tells the new callback. */
        public void start(UpdateAppBean updateApp, DownloadCallback downloadCallback) {
            if (callback != null) {
                downloadCallback.onDownloading();
                return;
            }
            if (updateApp.getApkFileUrl() == null || updateApp.getApkFileUrl().isEmpty() || updateApp.getHttpManager() == null) {
                downloadCallback.onError("新版本下载路径错误");
                return;
            }
            callback = downloadCallback;
            String target = updateApp.getTargetPath() + File.separator + updateApp.getNewVersion();
            new File(target).mkdirs();
            updateApp.getHttpManager().download(updateApp.getApkFileUrl(), target, getApkName(updateApp), new HttpManager.FileCallback() {
                @Override
                public void onBefore() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onProgress(float progress, long total) {
                    if (callback != null) {
                        callback.setMax(total);
                        callback.onProgress(progress, total);
                    }
                }

                @Override
                public void onError(String error) {
                    DownloadCallback c = callback;
                    finish();
                    if (c != null) {
                        c.onError(error);
                    }
                }

                @Override
                public void onResponse(File file) {
                    DownloadCallback c = callback;
                    finish();
                    if (c != null && c.onFinish(file)) {
                        c.onInstallAppAndAppOnForeground(file);
                    }
                }
            });
        }

        /** The running download's end goes unheard (msg would be its notification's text); ends the service. */
        public void stop(String msg) {
            finish();
        }
    }

    private void finish() {
        callback = null;
        stopSelf();
    }

    /** Hears a download: its start, progress and size, its file or error. */
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** The file is there; false keeps it from being installed. */
        boolean onFinish(File file);

        void onError(String msg);

        /** Installs the file while the app is in front; false: the service (with no notification here) does not. */
        boolean onInstallAppAndAppOnForeground(File file);

        /** A download is already running, so this one is not started. */
        void onDownloading();
    }
}
