/*
 * Runnable that passes c to method b of the object returned by u.l0 for zzbs field a.
 */
package com.google.android.gms.cast;

public final class s implements Runnable {
    public final zzbs b;
    public final int c;

    public s(zzbs b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        u.l0(this.b.a).b(this.c);
    }
}
