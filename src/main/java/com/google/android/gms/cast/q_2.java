/*
 * Runnable that delivers message d for namespace c to the a_2.e listener stored under that
 * namespace in map C.
 */
package com.google.android.gms.cast;

import java.util.Map;

public final class q_2 implements Runnable {
    public final zzbs b;
    public final String c;
    public final String d;

    public q_2(zzbs b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        Map map = this.b.a.C;
        String str = this.c;
        a_2.e listener;
        // The map is locked only for the lookup; the listener runs after the lock is released.
        synchronized (map) {
            listener = (a_2.e) this.b.a.C.get(str);
        }
        if (listener != null) {
            listener.a(u.m0(this.b.a), str, this.d);
            return;
        }
        // A message whose namespace has no listener is only logged and then dropped.
        u.n0().a("Discarded message for unknown namespace '%s'", str);
    }
}
