package cn.eltetor;

import android.content.Context;

/**
 * What the app's manifest says of the Android releases.
 */
public final class AppSdkInfo {

    private AppSdkInfo() {
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
