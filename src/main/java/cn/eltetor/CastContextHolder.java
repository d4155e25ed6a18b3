package cn.eltetor;

import androidx.annotation.NonNull;
public class CastContextHolder {

    public final com.google.android.gms.cast.framework.SessionManager castContext;

    public CastContextHolder(@NonNull com.google.android.gms.cast.framework.SessionManager castContext) {
        this.castContext = castContext;
    }

    /**
     * Does nothing when there is no current cast session or remote media client; otherwise sets mute on it.
     */
    public void enableMuting() {
        com.google.android.gms.cast.framework.CastSession session = this.castContext.getCurrentCastSession();
        if (session != null && session.getRemoteMediaClient() != null) {
            session.getRemoteMediaClient().setStreamMute(true);
        }
    }
}
