/*
 * Holds the outcome of a Cast remote display session: either a status alone with no display, or a
 * display paired with a success status. getPresentationDisplay and getStatus return the stored
 * fields unchanged.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.view.Display;

import com.google.android.gms.cast.CastRemoteDisplay;
import com.google.android.gms.common.api.Status;

public final class DisplayResult implements CastRemoteDisplay.CastRemoteDisplaySessionResult {
    public final Status status;
    @Nullable
    public final Display display;

    /**
     * Carries only a status; display stays null, so getPresentationDisplay() returns null.
     */
    public DisplayResult(Status status) {
        this.status = status;
        this.display = null;
    }

    /**
     * Any display passed in, null included, is reported as a success.
     */
    public DisplayResult(Display display) {
        this.status = Status.RESULT_SUCCESS;
        this.display = display;
    }

    @Override // CastRemoteDisplay.CastRemoteDisplaySessionResult
    @Nullable
    public final Display getPresentationDisplay() {
        return this.display;
    }

    @Override // c
    public final Status getStatus() {
        return this.status;
    }
}
