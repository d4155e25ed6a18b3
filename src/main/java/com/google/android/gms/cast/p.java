/*
 * Runnable that acts on a result code c for the object in zzbs field a. Only code 0 takes the
 * first branch: u.b0 with 2, t0 and s0 set to true, then a() on each listener. Any other code,
 * such as 7, calls u.b0 with 1, passes 7 to each listener's b, then calls u.O.
 */
package com.google.android.gms.cast;

import cn.eltetor.b6h;

import java.util.List;

public final class p implements Runnable {
    public final zzbs b;
    public final int c;

    public p(zzbs b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        int h = this.c;
        if (h == 0) {
            u.b0(this.b.a, 2);
            u.t0(this.b.a, true);
            u.s0(this.b.a, true);
            synchronized (u.p0(this.b.a)) {
                for (b6h listener : (List<b6h>) u.p0(this.b.a)) {
                    listener.a();
                }
            }
            return;
        }
        u.b0(this.b.a, 1);
        synchronized (u.p0(this.b.a)) {
            for (b6h listener : (List<b6h>) u.p0(this.b.a)) {
                listener.b(h);
            }
        }
        u.O(this.b.a);
    }
}
