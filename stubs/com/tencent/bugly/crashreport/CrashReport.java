// Stand-in for Tencent Bugly crash reporting (com.tencent.bugly), which sends reports to its servers and
// loads a native library: here crash reporting records nothing and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;

public class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static void setUserId(String userId) {
    }

    public static void postCatchedException(Throwable throwable) {
    }

    /** How reports are to be made: the device id, the reporting process and a crash callback. */
    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
        }

        public void setDeviceID(String deviceId) {
        }

        public void setUploadProcess(boolean upload) {
        }
    }

    /** Asked for extra data when a crash is handled; no crash is handled here. */
    public abstract static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                      String errorStack) {
            return null;
        }

        public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage,
                                                       String errorStack) {
            return null;
        }
    }
}
