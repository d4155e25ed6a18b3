package cn.eltetor;

/**
 * The app's build configuration.
 */
public class AppConfig {

    /**
     * This build is a release build.
     */
    public static final boolean DEBUG = false;

    /**
     * Address of the recommendation (big data) service.
     */
    public static final String BIG_DATA_URL = "https://bigdata.newsportal.example/";

    public static boolean isDebug() {
        return DEBUG;
    }

    /**
     * This device's id (Android's ANDROID_ID), sent as appId with every request; "" before the
     * application is set.
     */
    public static String getDeviceId() {
        android.content.Context context = ActivityUtils.getContext();
        if (context == null) {
            return "";
        }
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The id a user who hasn't signed in goes by (in the radio/TV chat): this device's id.
     */
    public static String getMyUserId() {
        return getDeviceId();
    }

    /**
     * This device's push id (the push service's client id), sent as its device token; "" while
     * the push service has none.
     */
    public static String getDeviceToken() {
        android.content.Context context = ActivityUtils.getContext();
        if (context == null) {
            return "";
        }
        String token = com.igexin.sdk.PushManager.getInstance().getClientid(context);
        return token == null ? "" : token;
    }
}
