/*
 * Runnable that calls u.u0 and u.b0 with 1 on the object in zzbs field a, then gives c to every
 * b6h listener's d, and finally calls u.O and u.o0 with field k.
 */
package com.google.android.gms.cast;

import cn.eltetor.b6h;

import java.util.List;

public final class o implements Runnable {
    public final zzbs b;
    public final int c;

    public o(zzbs b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        u.u0(this.b.a);
        u.b0(this.b.a, 1);
        int i = this.c;
        // The loop holds the listener list's monitor, so other code locking the same list cannot
        // change it mid-iteration.
        synchronized (u.p0(this.b.a)) {
            for (b6h listener : (List<b6h>) u.p0(this.b.a)) {
                listener.d(i);
            }
        }
        u.O(this.b.a);
        u.o0(this.b.a, this.b.a.k);
    }
}
