/*
 * Session type whose two constructors both give BaseSession the same value from a cast library
 * call.
 */
package cn.eltetor;

public final class CastClient extends BaseSession implements SessionContract {
    public CastClient() {
        super(com.google.android.gms.internal.cast.r0.u());
    }

    public CastClient(SessionConfig config) {
        super(com.google.android.gms.internal.cast.r0.u());
    }
}
