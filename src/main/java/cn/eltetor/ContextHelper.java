package cn.eltetor;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application's base context from attachBaseContext on, before onCreate has run.
 */
public class ContextHelper {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static void attach(Context base) {
        context = base;
    }
}
