/*
 * Acts as application activity lifecycle callbacks. Every callback logs the activity through
 * LifecycleLogger. Only onActivityResumed also acts: it reads NightModeStore and calls
 * setNightMode. setNightMode looks up the overlay by its tag. Turning night on installs a
 * hierarchy listener that keeps the overlay the last child of the decor view, then applies night
 * status bar styling through StatusBarHelper2. Turning night off removes the overlay and picks a
 * status bar mode from the window's status bar colour.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravator.basic.core.R;
import com.dravator.basic.core.night.NightModeView;

/**
 * On each resume, lays a full-window overlay tagged NIGHT_MODE_TAG over the decor view, or removes
 * it, following NightModeStore. The night overlay is added at most once per window.
 */
public class NightModeHelper implements Application.ActivityLifecycleCallbacks {

    public static final String NIGHT_MODE_TAG = "TAG_NIGHT_MODE";
    /**
     * Created on the first add and then shared by every overlay in every window; always
     * MATCH_PARENT in both directions.
     */
    public static ViewGroup.LayoutParams layoutParams;

    /**
     * Appends a new overlay as the last child of vp, so it draws above the existing children. It
     * does not look for an existing overlay, so a caller must check first, as setNightMode does.
     */
    public static void addNightModeView(ViewGroup vp) {
        NightModeView nightModeView = new NightModeView(vp.getContext());
        if (null == layoutParams) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        nightModeView.setLayoutParams(layoutParams);
        nightModeView.setBackgroundResource(R.color.night_mode_bg);
        nightModeView.setTag(NightModeHelper.NIGHT_MODE_TAG);
        vp.addView(nightModeView);
    }

    public static void setNightMode(Activity activity, boolean isNight) {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View nightModeTag = decorView.findViewWithTag(NightModeHelper.NIGHT_MODE_TAG);
        // Only a NightModeView counts; any other view that carries the same tag is treated as
        // absent.
        NightModeView nightModeView = nightModeTag instanceof NightModeView ? (NightModeView) nightModeTag : null;
        if (isNight) {
            if (null == nightModeView) {
                // keeps the night mode overlay above any view added later
                decorView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // Skipping NightModeView children keeps the listener from reacting to its
                        // own re-add below, which would otherwise call it again.
                        if (!(child instanceof NightModeView)) {
                            View nightModeTag = decorView.findViewWithTag(NightModeHelper.NIGHT_MODE_TAG);
                            if (nightModeTag instanceof NightModeView) {
                                NightModeView nightModeView = (NightModeView) nightModeTag;
                                // Removing and re-adding moves the overlay to the end of the child
                                // list, so it draws over the child just added.
                                decorView.removeView(nightModeView);
                                decorView.addView(nightModeView);
                            }
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {

                    }
                });
                // The listener is set before the overlay is added, and the instanceof check
                // ignores the overlay's own add. A ViewGroup holds one hierarchy listener, so this
                // replaces any listener already set on the decor view.
                addNightModeView(decorView);
            }
            // The status bar night styling is applied on every night-mode resume, even when the
            // overlay was already present.
            StatusBarHelper2.enterNightStyle(activity);
            StatusBarHelper2.setStatusBarDarkMode(activity);
        } else {
            // When night is off and no overlay exists, nothing changes, the status bar included.
            if (null != nightModeView) {
                decorView.removeView(nightModeView);
                StatusBarHelper2.exitNightStyle(activity);
                int statusBarColor = window.getStatusBarColor();
                // A status bar colour of -1 or 0 selects light mode and any other colour selects
                // dark mode; for example, 0 gives light mode.
                if (-1 != statusBarColor && 0 != statusBarColor) {
                    StatusBarHelper2.setStatusBarDarkMode(activity);
                } else {
                    StatusBarHelper2.setStatusBarLightMode(activity);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        LifecycleLogger.log("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        LifecycleLogger.log("%s - onActivityStarted", activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        LifecycleLogger.log("%s - onActivityResumed", activity);
        // The night state is applied again on every resume, so a change in NightModeStore made
        // while the activity was hidden shows when it returns.
        setNightMode(activity, NightModeStore.isNightMode(activity));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        LifecycleLogger.log("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        LifecycleLogger.log("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        LifecycleLogger.log("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        LifecycleLogger.log("%s - onActivityDestroyed", activity);
    }
}
