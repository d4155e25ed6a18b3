/*
 * Both constructors build the session the same way, passing the value returned by h1.u() to the
 * base constructor.
 */
package cn.eltetor;

import com.google.android.gms.internal.cast.h1;

public final class DefaultSession extends BaseSession implements SessionContract {

    public DefaultSession(SessionConfig sessionConfig) {
        super(h1.u());
    }

    public DefaultSession() {
        super(h1.u());
    }
}
