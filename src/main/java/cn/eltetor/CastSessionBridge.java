/*
 * Both constructors give the base session the same object, taken from a static call in the Google
 * Cast internal package.
 */
package cn.eltetor;

public final class CastSessionBridge extends BaseSession implements SessionContract {
    public CastSessionBridge() {
        super(com.google.android.gms.internal.cast.a1.u());
    }

    public CastSessionBridge(SessionToken token) {
        super(com.google.android.gms.internal.cast.a1.u());
    }

}
