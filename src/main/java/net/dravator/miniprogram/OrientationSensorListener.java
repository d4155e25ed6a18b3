/*
 * Turns raw rotation angles from OrientationEventListener into fullscreen orientation changes,
 * sharing FullscreenContainer state with ImageSizeCallback. The orientation field holds 0 for
 * portrait, 1 for landscape and 2 for reverse landscape. While the container is locked, a matching
 * angle only clears the lock and sets landscapeLocked or portraitLocked. While unlocked, a new
 * angle calls setOrientation and updates orientation.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

public final class OrientationSensorListener extends OrientationEventListener {
    public final Context context;
    public final FullscreenContainer state;

    /**
     * sensorContext drives the sensor listener, and settingsContext is used only to read the
     * system auto-rotate setting.
     */
    public OrientationSensorListener(FullscreenContainer fullscreenContainer, Context sensorContext, Context settingsContext) {
        super(sensorContext);
        this.state = fullscreenContainer;
        this.context = settingsContext;
    }

    public final void onOrientationChanged(int degrees) {
        // With auto-rotate off, or the setting absent, angles are followed only for landscape
        // content already shown in landscape (landscapeVideo true and orientation non-zero); any
        // other case ignores the event.
        if (1 != Settings.System.getInt(this.context.getContentResolver(), "accelerometer_rotation", 0)) {
            FullscreenContainer fullscreenContainer = this.state;
            if (!fullscreenContainer.landscapeVideo || fullscreenContainer.orientation == 0) {
                return;
            }
        }
        // 0..30 and 330 upwards count as portrait, 230..310 as landscape, 31..94 as reverse landscape
        if ((degrees < 0 || degrees > 30) && degrees < 330) {
            if (degrees >= 230 && degrees <= 310) {
                FullscreenContainer fullscreenContainer = this.state;
                // While locked, a landscape angle is accepted only when the screen is already
                // landscape or after a portrait lock release; the lock is then released without
                // calling setOrientation.
                if (fullscreenContainer.locked) {
                    if (1 != fullscreenContainer.orientation) {
                        if (!fullscreenContainer.portraitLocked) {
                            return;
                        }
                    }
                    fullscreenContainer.landscapeLocked = true;
                    fullscreenContainer.locked = false;
                    fullscreenContainer.orientation = 1;
                    return;
                }
                // An unlocked screen that is not yet landscape is rotated and orientation is set
                // to 1; later events at the same angle change nothing.
                if (1 != fullscreenContainer.orientation) {
                    fullscreenContainer.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    this.state.orientation = 1;
                    this.state.locked = false;
                    return;
                }
                return;
            }
            if (degrees > 30 && degrees < 95) {
                FullscreenContainer fullscreenContainer = this.state;
                if (fullscreenContainer.locked) {
                    if (2 != fullscreenContainer.orientation) {
                        if (!fullscreenContainer.portraitLocked) {
                            return;
                        }
                    }
                    fullscreenContainer.landscapeLocked = true;
                    fullscreenContainer.locked = false;
                    fullscreenContainer.orientation = 2;
                    return;
                }
                // Same as the landscape case, using REVERSE_LANDSCAPE and the value 2.
                if (2 != fullscreenContainer.orientation) {
                    fullscreenContainer.setOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    this.state.orientation = 2;
                    this.state.locked = false;
                }
            }
            // Reached for angles outside both landscape ranges, such as 150 or 320, and for -1,
            // which OrientationEventListener reports when the device lies flat; nothing changes.
            return;
        }
        FullscreenContainer fullscreenContainer = this.state;
        if (fullscreenContainer.locked) {
            // A locked portrait angle releases the lock when already in portrait or after a
            // landscape lock release, without calling setOrientation.
            if (fullscreenContainer.orientation <= 0 || fullscreenContainer.landscapeLocked) {
                fullscreenContainer.portraitLocked = true;
                fullscreenContainer.locked = false;
                fullscreenContainer.orientation = 0;
                return;
            }
            return;
        }
        if (fullscreenContainer.orientation > 0) {
            // Landscape content stays landscape when the device is held upright; only the lock is
            // cleared.
            if (!fullscreenContainer.landscapeVideo) {
                fullscreenContainer.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                this.state.orientation = 0;
            }
            this.state.locked = false;
        }
    }
}
