package cn.eltetor;

import androidx.annotation.NonNull;
public class CastContextHolder {

    public final com.google.android.gms.cast.framework.c castContext;

    public CastContextHolder(@NonNull com.google.android.gms.cast.framework.c castContext) {
        this.castContext = castContext;
    }

    /**
     * Does nothing when there is no current cast session; otherwise sets mute on it.
     */
    public void enableMuting() {
        com.google.android.gms.cast.framework.a_2 session = this.castContext.d();
        if (session != null) {
            session.S().l(true);
        }
    }
}
