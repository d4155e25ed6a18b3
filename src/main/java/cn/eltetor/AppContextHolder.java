package cn.eltetor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The application context, set once in the application's onCreate.
 */
public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
