/*
 * Wraps a Status as a CastMediaSession.StatusResult: getStatus returns the Status given to the
 * constructor, while the media error and the custom data are always null.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class MediaStatusResult implements CastMediaSession.StatusResult {
    public final Status b;

    public MediaStatusResult(CastTask castTask, Status status) {
        this.b = status;
    }

    @Override
    public final Status getStatus() {
        return this.b;
    }

    @Override
    @Nullable
    public final MediaError getMediaError() {
        return null;
    }

    @Override
    @Nullable
    public final JSONObject getCustomData() {
        return null;
    }
}
