// Stand-in for the Umeng common SDK (com.umeng.commonsdk): analytics record nothing and send nothing.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private UMConfigure() {
    }

    /** Keeps the application context, as the SDK does; nothing is collected. */
    public static void preInit(Context context, String appKey, String channel) {
        if (context != null) {
            UMSLEnvelopeBuild.mContext = context.getApplicationContext();
        }
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
