/*
 * Declares a client extending the common api interface c: getters for a double, ints, booleans,
 * ApplicationMetadata and a string, b6h listener registration, and operations returning mtd.
 */
package com.google.android.gms.cast;

import cn.eltetor.b6h;
import cn.eltetor.mtd;
import androidx.annotation.Nullable;
import cn.eltetor.wqc;

@wqc
public interface p0 extends com.google.android.gms.common.api.c {
    double D();

    boolean a();

    mtd c(String first, String second);

    mtd e(String namespace, a_2.e messageListener);

    void f(b6h listener);

    mtd i(String name);

    int zzb();

    int zzc();

    @Nullable
    ApplicationMetadata zzd();

    mtd zze();

    mtd zzf();

    @Nullable
    String zzj();

    boolean zzl();
}
