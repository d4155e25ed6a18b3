/*
 * Holds the Application and its context in static fields, which init fills. It also computes the
 * status and navigation bar heights in pixels on first use. Until init runs, the getters return
 * null.
 */
package net.dravator.miniprogram;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The mini program SDK's application context, set by CCMPSDK.init, and the system bar heights
 * read once from the framework's dimensions.
 */
public abstract class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Application application;

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * The height is computed on the first value access and then cached.
     */
    public static final Lazy statusBarHeight = LazyKt.lazy(() -> systemDimension("status_bar_height"));

    public static final Lazy navigationBarHeight = LazyKt.lazy(() -> systemDimension("navigation_bar_height"));

    public static void init(Application app) {
        application = app;
        context = app.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Looks the name up among the framework's own dimen resources. An id of 0 means it was not
     * found, and the height is then 0.
     */
    static int systemDimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
