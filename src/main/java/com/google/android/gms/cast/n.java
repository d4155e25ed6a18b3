/*
 * Runnable that, when run, passes the object in zzbs field a and the stored zza to u.v0.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zza;

public final class n implements Runnable {
    public final zzbs b;
    public final zza c;

    public n(zzbs b, zza c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        u.v0(this.b.a, this.c);
    }
}
