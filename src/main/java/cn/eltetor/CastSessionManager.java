/*
 * Session manager whose two constructors both hand v0.u() to the BaseSession superclass.
 */
package cn.eltetor;

import com.google.android.gms.internal.cast.v0;

public final class CastSessionManager extends BaseSession implements SessionContract {
    public CastSessionManager() {
        super(v0.u());
    }

    public CastSessionManager(SessionConfig config) {
        super(v0.u());
    }
}
