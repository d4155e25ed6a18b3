/*
 * Switches the host's activity into and out of fullscreen as a child view is added to or removed
 * from the container this listener is set on. On add, it saves the current system UI visibility
 * into host.displayMode. It then sets the fullscreen and keep-screen-on window flags, hides the
 * support action bar and the system bars, and shows the fullscreen container. On remove, it
 * detaches itself, undoes those steps, returns a rotated container to portrait and restores the
 * saved visibility. The saved displayMode is the state the two callbacks share, so an add must
 * come before the remove.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenListener implements ViewGroup.OnHierarchyChangeListener {
    public final BaseWebViewFragment2 host;

    public FullScreenListener(BaseWebViewFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Captured before hideSystemBars below changes the visibility, so onChildViewRemoved can
        // restore the value from before fullscreen.
        host.displayMode = host.activity.getWindow().getDecorView().getSystemUiVisibility();
        WindowManager.LayoutParams attributes = host.activity.getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        host.activity.getWindow().setAttributes(attributes);
        Activity context = this.host.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = ActivityUtils.getActivity(context);
        if (activity != null) {
            AppCompatActivity compatActivity;
            if (activity instanceof AppCompatActivity) {
                compatActivity = (AppCompatActivity) activity;
            } else {
                compatActivity = null;
            }
            if (compatActivity != null) {
                ActionBar actionBar = compatActivity.getSupportActionBar();
                if (actionBar != null) {
                    // Animation is turned off so the bar disappears at once instead of sliding
                    // out.
                    actionBar.setShowHideAnimationEnabled(false);
                    actionBar.hide();
                }
            }
            // FLAG_FULLSCREEN is added again on the resolved activity, which may differ from
            // host.activity.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActivityUtils.hideSystemBars(host.activity);
        host.fullscreenContainer.setVisible(true);
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ((ViewGroup) parent).setOnHierarchyChangeListener(null);
        WindowManager.LayoutParams attributes = host.activity.getWindow().getAttributes();
        attributes.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        host.activity.getWindow().setAttributes(attributes);
        host.customView = null;
        host.fullscreenContainer.setVisible(false);
        FullscreenContainer container = host.fullscreenContainer;
        // return to portrait if the video was rotated
        if (container.orientation > 0) {
            container.orientationChanging = true;
            container.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            container.orientation = 0;
            container.locked = false;
        }
        ActivityUtils.showSystemBars(host.activity);
        ActivityUtils.restoreSystemUi(host.activity, host.displayMode);
    }
}
