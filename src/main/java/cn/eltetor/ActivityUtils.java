package cn.eltetor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

/**
 * Holds the application for code that has no context of its own; init runs in the application's
 * onCreate.
 */
public class ActivityUtils {

    @SuppressLint("StaticFieldLeak")
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    /**
     * The activity in front, as ActivityTracker follows them; null when none is.
     */
    public static Activity getTopActivity() {
        return ActivityTracker.INSTANCE.currentActivity();
    }

    /**
     * The activity that shows the view (its context unwrapped).
     */
    public static Activity getActivity(View view) {
        return com.blankj.utilcode.util.ActivityUtils.getActivityByContext(view.getContext());
    }

    /**
     * A string of the app's resources, read through the application.
     */
    public static String getString(int resId) {
        return application.getString(resId);
    }

    /**
     * The app's name as the system shows it.
     */
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
