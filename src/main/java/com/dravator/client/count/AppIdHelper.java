/*
 * Returns a device identifier that is computed once and afterwards read back from SpUtils. The
 * first call derives a name-based UUID from ANDROID_ID, or from the telephony device id when
 * ANDROID_ID is empty and READ_PHONE_STATE is granted, and otherwise falls back to a random UUID.
 * Hyphens are removed before storing. Any exception, including an unset ContextHolder.application,
 * yields an empty string.
 */
package com.dravator.client.count;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AppIdHelper {

    public static String getAppId() {
        try {
            String appId = SpUtils.getInstance().preferences.getString("xy_cloud_count_sp_appid", "");
            if (TextUtils.isEmpty(appId)) {
                String uid = Settings.Secure.getString(ContextHolder.application.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(uid)) {
                    // A name-based UUID is the same for the same input, so recomputing gives the
                    // same id while ANDROID_ID is unchanged.
                    appId = UUID.nameUUIDFromBytes(uid.getBytes(StandardCharsets.UTF_8)).toString();
                } else if (ContextCompat.checkSelfPermission(ContextHolder.application, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) ContextHolder.application.getSystemService(Context.TELEPHONY_SERVICE);
                    uid = telephonyManager.getDeviceId();
                    if (!TextUtils.isEmpty(uid)) {
                        appId = UUID.nameUUIDFromBytes(uid.getBytes(StandardCharsets.UTF_8)).toString();
                    }
                }
                if (TextUtils.isEmpty(appId)) {
                    appId = UUID.randomUUID().toString();
                }
                // Example: a 36-character UUID becomes 32 hex characters.
                appId = appId.replace("-", "");
                SpUtils.getInstance().putString2("xy_cloud_count_sp_appid", appId);
            }
            return appId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
