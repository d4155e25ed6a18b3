package com.dravator.xinhuasdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's hold on the application: it counts the started activities and tells its listeners
 * when the app comes to the foreground (the first activity starts) and goes to the background (the
 * last started activity stops).
 */
public class XinhuaSdk implements Application.ActivityLifecycleCallbacks {

    public static volatile XinhuaSdk instance;

    public Application application;
    public final List<ActivityListener> activityListeners = new CopyOnWriteArrayList<>();
    public int startedActivities;

    /**
     * Registers the SDK with the application, once for each application.
     */
    public static void init(Application application) {
        XinhuaSdk sdk = getInstance();
        synchronized (XinhuaSdk.class) {
            if (sdk.application != application) {
                sdk.application = application;
                sdk.startedActivities = 0;
                application.registerActivityLifecycleCallbacks(sdk);
            }
        }
    }

    public static XinhuaSdk getInstance() {
        if (instance == null) {
            synchronized (XinhuaSdk.class) {
                if (instance == null) {
                    instance = new XinhuaSdk();
                }
            }
        }
        return instance;
    }

    public void addActivityListener(ActivityListener listener) {
        activityListeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            for (ActivityListener listener : activityListeners) {
                listener.onEnterForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            for (ActivityListener listener : activityListeners) {
                listener.onEnterBackground(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Told when the app as a whole enters the foreground or the background; the activity is the
     * one whose start or stop made the change.
     */
    public interface ActivityListener {
        void onEnterForeground(Activity activity);

        void onEnterBackground(Activity activity);
    }
}
