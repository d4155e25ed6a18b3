package cn.eltetor;

import android.content.Context;

import com.geetest.onelogin.OneLoginHelper;

/**
 * Starts the one-tap sign-in SDK when its service is first looked up, with the application's
 * context, so that a sign-in can ask it for the number of this device.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void initialize(Context context) {
        OneLoginHelper.with().init(context.getApplicationContext());
    }
}
