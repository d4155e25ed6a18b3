// Stand-in for the Tencent X5 (TBS) web view SDK (com.tencent.smtt): the X5 core is not to be had here,
// so this hands on to android.webkit.WebView, as the SDK itself does when no X5 core is installed.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The X5 core's start-up. No X5 core can be loaded here: initialisation reports that the views run on
 * the system web view (onViewInitFinished(false)), downloads and installs report failure.
 */
public class QbSdk {
    static final int DOWNLOAD_FAILED = 110;
    static final int INSTALL_FAILED = 232;

    private static final Map<String, Object> settings = new HashMap<>();
    private static TbsListener tbsListener;
    private static boolean downloadWithoutWifi;
    private static boolean forceSystemWebView;

    private QbSdk() {
    }

    /** Reports what the X5 SDK reports when it can start no core. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void canGetDeviceId(boolean can) {
    }

    public static void canGetAndroidId(boolean can) {
    }

    public static void canGetSubscriberId(boolean can) {
    }

    public static void initTbsSettings(Map<String, Object> map) {
        if (map != null) {
            settings.putAll(map);
        }
    }

    public static void setDownloadWithoutWifi(boolean flag) {
        downloadWithoutWifi = flag;
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public static boolean isTbsCoreInited() {
        return false;
    }

    public static void reset(Context context) {
    }

    /** A local core package can't be installed without the X5 runtime: the listener hears a failed install. */
    public static void installLocalTbsCore(Context context, int coreVersion, String corePath) {
        TbsListener listener = tbsListener;
        if (listener != null) {
            listener.onInstallFinish(INSTALL_FAILED);
        }
    }

    public static void forceSysWebView() {
        forceSystemWebView = true;
    }

    public static void unForceSysWebView() {
        forceSystemWebView = false;
    }

    static void notifyDownloadFinish(int code) {
        TbsListener listener = tbsListener;
        if (listener != null) {
            listener.onDownloadFinish(code);
        }
    }
}
