package com.dravator.xinhuasdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches for the app's activities being covered: onActivityStop is told when the last started
 * activity stops, so no screen of the app is in front any more, and onActivityStart when one of
 * its activities starts again after that. The first start of the process is no return and is not
 * reported.
 */
public class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    public static volatile ActivityMonitor instance;

    public final List<ActivityListener> listeners = new CopyOnWriteArrayList<>();
    public Application application;
    public int startedActivities;
    public boolean wentToBackground;

    /**
     * Registers the monitor with the application, once for each application.
     */
    public static void register(Application application) {
        ActivityMonitor monitor = getInstance();
        synchronized (ActivityMonitor.class) {
            if (monitor.application != application) {
                monitor.application = application;
                monitor.startedActivities = 0;
                application.registerActivityLifecycleCallbacks(monitor);
            }
        }
    }

    public static ActivityMonitor getInstance() {
        if (instance == null) {
            synchronized (ActivityMonitor.class) {
                if (instance == null) {
                    instance = new ActivityMonitor();
                }
            }
        }
        return instance;
    }

    public void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false;
            for (ActivityListener listener : listeners) {
                listener.onActivityStart(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            wentToBackground = true;
            for (ActivityListener listener : listeners) {
                listener.onActivityStop(activity);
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

    public interface ActivityListener {
        void onActivityStart(Activity activity);

        void onActivityStop(Activity activity);
    }
}
