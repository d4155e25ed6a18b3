package cn.eltetor;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The screen that is started and in front, for features that act on it while it shows.
 */
public final class ActivityObserver {

    private static final ActivityObserver INSTANCE = new ActivityObserver();

    private WeakReference<Activity> current;

    private ActivityObserver() {
    }

    public static ActivityObserver getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public void detach(Activity activity) {
        if (current != null && current.get() == activity) {
            current = null;
        }
    }
}
