/*
 * Keeps ActivityTracker in step with the app's activities and attaches fragment lifecycle
 * callbacks to each FragmentActivity as it is created. On creation an activity is added to the
 * tracker unless its intent carries the boolean extra "is_not_add_activity_list" set to true.
 * Destruction removes it, and resume marks it as the current activity. Stop clears the current
 * activity only if the stopped one is still current. The fragment callbacks are one shared
 * FragmentLogger plus a list gathered from every ModuleInitializer in components. Both are built
 * lazily on the first qualifying activity and reused for later ones. Pause, start and save-state
 * callbacks do nothing.
 */
package cn.eltetor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The lazily filled callback fields below live as long as this instance and are shared by every
 * activity it sees.
 */
@Singleton
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public Application application;
    /**
     * Looked up by class name; the entry under ModuleInitializer's name is cast to a
     * List<ModuleInitializer> the first time fragment callbacks are built.
     */
    public Map<String, Object> components;

    /**
     * Both callback fields stay null until the first FragmentActivity that uses fragments is
     * created.
     */
    public FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks;
    public List<FragmentManager.FragmentLifecycleCallbacks> extraFragmentCallbacks;
    public ActivityTracker activityTracker;

    @Inject
    public ActivityLifecycleListener(ActivityTracker activityTracker, Application application, Map<String, Object> components) {
        this.activityTracker = activityTracker;
        this.application = application;
        this.components = components;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A missing intent counts as tracked; only an explicit true extra keeps the activity out
        // of the tracker.
        if (activity.getIntent() == null || !activity.getIntent().getBooleanExtra("is_not_add_activity_list", false)) {
            activityTracker.addActivity(activity);
        }

        // Activities that are not a FragmentHost default to true, so only a FragmentHost can opt
        // out by returning false.
        boolean useFragment = activity instanceof FragmentHost ? ((FragmentHost) activity).useFragment() : true;
        if (activity instanceof FragmentActivity && useFragment) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if (fragmentCallbacks == null) {
                fragmentCallbacks = new FragmentLogger();
            }

            // The true argument registers recursively, so fragments nested inside child
            // FragmentManagers are reported too.
            fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);

            // Filled only once: an empty list from the initializers still leaves the field
            // non-null, so they are not asked again for later activities.
            if (extraFragmentCallbacks == null) {
                extraFragmentCallbacks = new ArrayList<>();
                List<ModuleInitializer> moduleInitializers = (List<ModuleInitializer>) components.get(ModuleInitializer.class.getName());
                for (ModuleInitializer moduleInitializer : moduleInitializers) {
                    moduleInitializer.addFragmentCallbacks(application, extraFragmentCallbacks);
                }
            }

            // Every activity registers the same callback instances, so one callback object
            // receives events from all activities' fragments.
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : extraFragmentCallbacks) {
                fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityTracker.removeActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityTracker.setCurrentActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Compared by reference. When activity A starts B, B usually resumes and becomes current
        // before A stops, so A's stop sees B as current and leaves it in place.
        Activity top = activityTracker.getCurrentActivity();
        if (top == activity) {
            activityTracker.setCurrentActivity(null);
        }
    }

    /**
     * Each fragment event is passed to the superclass first and then logged as the fragment's
     * toString, " - " and the callback name, for example "... - onFragmentResumed".
     */
    public static class FragmentLogger extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            super.onFragmentActivityCreated(fm, f, savedInstanceState);
            LifecycleLogger.log(f.toString() + " - onFragmentActivityCreated");
        }

        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            super.onFragmentAttached(fm, f, context);
            LifecycleLogger.log(f.toString() + " - onFragmentAttached");
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            super.onFragmentCreated(fm, f, savedInstanceState);
            LifecycleLogger.log(f.toString() + " - onFragmentCreated");
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            super.onFragmentDestroyed(fm, f);
            LifecycleLogger.log(f.toString() + " - onFragmentDestroyed");
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            super.onFragmentDetached(fm, f);
            LifecycleLogger.log(f.toString() + " - onFragmentDetached");
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            super.onFragmentPaused(fm, f);
            LifecycleLogger.log(f.toString() + " - onFragmentPaused");
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            super.onFragmentResumed(fm, f);
            LifecycleLogger.log(f.toString() + " - onFragmentResumed");
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            super.onFragmentStarted(fm, f);
            LifecycleLogger.log(f.toString() + " - onFragmentStarted");
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            super.onFragmentStopped(fm, f);
            LifecycleLogger.log(f.toString() + " - onFragmentStopped");
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
            LifecycleLogger.log(f.toString() + " - onFragmentViewCreated");
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            super.onFragmentViewDestroyed(fm, f);
            LifecycleLogger.log(f.toString() + " - onFragmentViewDestroyed");
        }
    }
}
