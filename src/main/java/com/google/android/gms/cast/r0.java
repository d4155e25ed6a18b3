/*
 * Callback given to a pib consumer. accept puts b under "configuration" in a Bundle. It then wraps
 * a, the completion, the client and f in a zzac callback. Last, it calls zzh on the client's zzdt
 * service with that callback, c, the device's M() value, e and the bundle.
 */
package com.google.android.gms.cast;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import cn.eltetor.pib;
import cn.eltetor.rtd;
import cn.eltetor.vrg;

import com.google.android.gms.internal.cast.zzdt;

public final class r0 implements pib {
    public final d a;
    public final int b;
    public final i f;
    public final PendingIntent c;
    public final CastDevice d;
    public final String e;

    public r0(d a, int b, i f, PendingIntent c, CastDevice device, String e) {
        this.a = a;
        this.b = b;
        this.f = f;
        this.c = c;
        this.d = device;
        this.e = e;
    }

    @Override
    public final void accept(Object clientArg, Object completionArg) throws RemoteException {
        // Both arguments arrive as Object, so any type other than vrg or rtd throws
        // ClassCastException.
        vrg client = (vrg) clientArg;
        rtd completion = (rtd) completionArg;
        Bundle bundle = new Bundle();
        bundle.putInt("configuration", this.b);
        // The zzac callback receives the completion, so the reply from zzh reaches it through that
        // callback.
        zzac callback = new zzac(this.a, completion, client, this.f);
        ((zzdt) client.J()).zzh(callback, this.c, this.d.M(), this.e, bundle);
    }
}
