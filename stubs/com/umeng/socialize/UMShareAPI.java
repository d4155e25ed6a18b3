// Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve: share and
// third-party sign-in answer as a service that is not there.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share and sign-in entry. No platform client or share service is there: a request for a
 * platform's user info starts and then fails with "not available".
 */
public class UMShareAPI {
    private static UMShareAPI instance;
    private static boolean smartEnable = true;

    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public static void setSmartEnable(boolean enable) {
        smartEnable = enable;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config == null ? new UMShareConfig() : config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new IllegalStateException("share service not available: " + platform));
        });
    }

    /** Nothing was started that could answer here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
