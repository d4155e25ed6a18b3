package cn.eltetor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts; init gives them the application context to show with.
 */
public class ToastUtils2 {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    /**
     * A short toast with the text; nothing before init.
     */
    public static void show(String text) {
        if (appContext != null) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        }
    }
}
