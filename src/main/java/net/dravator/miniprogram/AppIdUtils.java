package net.dravator.miniprogram;

import android.provider.Settings;

/**
 * The device's id, as the SDK's requests send it (appId / deviceId).
 */
public abstract class AppIdUtils {
    public static String getAppId() {
        String id = AppContextHolder.context == null ? null
                : Settings.Secure.getString(AppContextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
