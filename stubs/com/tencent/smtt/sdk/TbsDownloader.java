// Stand-in for the Tencent X5 (TBS) web view SDK (com.tencent.smtt): the X5 core is not to be had here,
// so this hands on to android.webkit.WebView, as the SDK itself does when no X5 core is installed.
package com.tencent.smtt.sdk;

import android.content.Context;

/** The X5 core download: there is no core server here, so no download ever runs. */
public class TbsDownloader {
    private TbsDownloader() {
    }

    public static boolean isDownloading() {
        return false;
    }

    /** Reports at once that the download could not be had. */
    public static void startDownload(Context context) {
        QbSdk.notifyDownloadFinish(QbSdk.DOWNLOAD_FAILED);
    }
}
