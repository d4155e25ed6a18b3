package cn.eltetor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The app's toasts; init gives them the application context to show with.
 */
public class ToastUtils2 {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }
}
