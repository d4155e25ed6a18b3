/*
 * Runnable that calls u.b0 with 3 on the object in zzbs field a, then passes c to every b6h
 * listener's c while holding the listener list's lock.
 */
package com.google.android.gms.cast;

import cn.eltetor.b6h;

import java.util.List;

public final class t implements Runnable {
    public final zzbs b;
    public final int c;

    public t(zzbs b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        u.b0(this.b.a, 3);
        int h = this.c;
        synchronized (u.p0(this.b.a)) {
            for (b6h listener : (List<b6h>) u.p0(this.b.a)) {
                listener.c(h);
            }
        }
    }
}
