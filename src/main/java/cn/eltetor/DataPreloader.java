package cn.eltetor;

import android.content.Context;

/**
 * The data the home screen shows besides its channels, loaded while the launch goes on: the
 * adverts (the refresh timer fetches them only from its first tick on, ten minutes later).
 */
public final class DataPreloader {

    private static Context appContext;

    private DataPreloader() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void load() {
        if (appContext == null) {
            return;
        }
        AdvertManager.getInstance().fetchAdvertFromNetwork();
    }
}
