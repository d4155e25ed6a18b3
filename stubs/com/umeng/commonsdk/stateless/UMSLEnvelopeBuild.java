// Stand-in for the Umeng common SDK (com.umeng.commonsdk): analytics record nothing and send nothing.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    /** The application context that UMConfigure was started with. */
    public static Context mContext;
}
