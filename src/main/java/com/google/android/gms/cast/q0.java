/*
 * Builds the cast client for the api. d reads options as b.a_2, stores its field d in a Bundle
 * under "configuration", and constructs the internal cast b from the context, looper, settings,
 * fields b and c, and both callbacks.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import cn.eltetor.cj1;

import com.google.android.gms.common.api.GoogleApiClient;

public final class q0 extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f d(Context context, Looper looper, cj1 settings, Object options,
            GoogleApiClient.a_2 callbacks, GoogleApiClient.b listener) {
        // Options of any other type throw ClassCastException here.
        b.a_2 castOptions = (b.a_2) options;
        Bundle bundle = new Bundle();
        bundle.putInt("configuration", castOptions.d);
        return new com.google.android.gms.internal.cast.b(context, looper, settings, castOptions.b, bundle, castOptions.c, callbacks, listener);
    }
}
