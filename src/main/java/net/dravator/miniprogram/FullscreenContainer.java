package net.dravator.miniprogram;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

public final class FullscreenContainer {

    /** Weak reference to the host activity. */
    public final WeakReference activityRef;

    public final MiniProgramUtils orientationUtils;

    public OrientationSensorListener orientationListener;

    /** 0 for rotation 0, 2 for rotation 270, 1 otherwise. */
    public int orientation = 0;

    public boolean portraitLocked = false;

    public boolean landscapeLocked = false;

    public boolean sensorEnabled = false;

    public boolean fullscreen;

    /** A landscape video: the sensor keeps turning the screen even with auto-rotate off. */
    public boolean landscapeVideo;

    /** Set while the screen is being turned back to portrait on leaving fullscreen. */
    public boolean orientationChanging;

    /** The orientation was switched by hand; the sensor only follows once the device matches. */
    public boolean locked;

    public final void setVisible(boolean visible) {
        this.fullscreen = visible;
    }

    public FullscreenContainer(final Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.orientationUtils = new MiniProgramUtils();

        // orientation is always 0 at this point, so this branch always runs and seeds it from the
        // current display rotation.
        if (orientation == 0) {
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_0)
                orientation = 0;
            else if (rotation == Surface.ROTATION_270)
                orientation = 2;
            else
                orientation = 1;
        }

        // If the activity is already gone, the constructor returns before creating the listener
        // and orientationListener stays null.
        Context ctx = (Context)activityRef.get();
        if (ctx == null)
            return;

        Context appContext = ctx.getApplicationContext();
        orientationListener = new OrientationSensorListener(this, appContext, appContext);
        OrientationSensorListener listener = orientationListener;
        listener.enable();
    }

    /**
     * Requests the given orientation for the activity.
     *
     * <p>An IllegalStateException is caught; on API 26/27 it is logged,
     * otherwise its stack trace is printed.</p>
     *
     * @param mode Value passed to {@code setRequestedOrientation}.
     */
    public final void setOrientation(int mode) {
        // Does nothing once the activity has been collected.
        Activity activity = (Activity)this.activityRef.get();
        if (activity != null) {
            try {
                activity.setRequestedOrientation(mode);
            } catch (IllegalStateException e) {
                // On API 26 and 27 the failure is only logged. In every case the requested
                // orientation is not applied and nothing is rethrown.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                    e.printStackTrace();
                } else {
                    Log.e("s0", "setRequestedOrientation: " + e);
                }
            }
        }

    }

    /**
     * Enables or disables the orientation sensor listener.
     *
     * @param enabled {@code true} to start listening, {@code false} to stop.
     */
    public final void setOrientationListening(boolean enabled) {
        // Throws NullPointerException if the constructor returned before creating
        // orientationListener.
        if (enabled) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

}
