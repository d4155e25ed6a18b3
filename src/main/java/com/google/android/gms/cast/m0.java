/*
 * Adapts cast operations to a GoogleApiClient; each method looks up the client registered under
 * bjg.a with googleApiClient.o and casts it to the internal cast client i. Getters read their
 * value straight from that client, and the void setters call it synchronously. The setters turn
 * any RemoteException from that call into an IOException with the message "service error". Methods
 * returning eha do no work themselves: they build a call object (h0, i0, f0, g0, j0, k0, l0) and
 * submit it with googleApiClient.m, which returns its pending result.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import cn.eltetor.bjg;
import cn.eltetor.eha;
import androidx.annotation.Nullable;
import cn.eltetor.wqc;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public final class m0 implements a_2.b {
    @Override
    public final int a(GoogleApiClient googleApiClient) throws IllegalStateException {
        // The cast assumes the object registered under bjg.a is the internal cast client; any
        // other type throws ClassCastException before X0 is reached.
        return ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).X0();
    }

    @Override
    public final @Nullable ApplicationMetadata b(GoogleApiClient googleApiClient) throws IllegalStateException {
        return ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).Z0();
    }

    @Override
    public final void c(GoogleApiClient googleApiClient, String value) throws IOException, IllegalArgumentException {
        // Only RemoteException is caught, so IllegalArgumentException from F0 reaches the caller
        // unchanged.
        try {
            ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).F0(value);
        } catch (RemoteException e) {
            // Converting to IOException keeps callers to the checked exceptions the interface
            // declares.
            throw new IOException("service error");
        }
    }

    @Override
    public final void d(GoogleApiClient googleApiClient) throws IOException, IllegalStateException {
        try {
            ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).G0();
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final eha<a_2.a_3> e(GoogleApiClient googleApiClient) {
        // e, g and o all go through v, passing null for the strings they lack: e passes none, o
        // passes only id and g passes both.
        return v(googleApiClient, null, null, null);
    }

    @Override
    public final void f(GoogleApiClient googleApiClient, double value) throws IOException, IllegalArgumentException, IllegalStateException {
        try {
            ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).L0(value);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final eha<a_2.a_3> g(GoogleApiClient googleApiClient, String first, String second) {
        return v(googleApiClient, first, second, null);
    }

    @Override
    public final eha<a_2.a_3> h(GoogleApiClient googleApiClient, String id, LaunchOptions launchOptions) {
        // h and t both submit an h0 call; t differs only in building the LaunchOptions itself from
        // a single boolean.
        return googleApiClient.m(new h0(this, googleApiClient, id, launchOptions));
    }

    @Override
    public final eha<Status> i(GoogleApiClient googleApiClient, String first, String second) {
        return googleApiClient.m(new f0(this, googleApiClient, first, second));
    }

    @Override
    public final eha<Status> j(GoogleApiClient googleApiClient) {
        return googleApiClient.m(new k0(this, googleApiClient));
    }

    @Override
    public final void k(GoogleApiClient googleApiClient, boolean value) throws IOException, IllegalStateException {
        try {
            ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).K0(value);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    @Override
    public final eha<Status> l(GoogleApiClient googleApiClient) {
        return googleApiClient.m(new j0(this, googleApiClient));
    }

    @Override
    public final @Nullable String m(GoogleApiClient googleApiClient) throws IllegalStateException {
        return ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).f1();
    }

    @Override
    public final boolean n(GoogleApiClient googleApiClient) throws IllegalStateException {
        return ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).O0();
    }

    @Override
    public final eha<a_2.a_3> o(GoogleApiClient googleApiClient, String id) {
        return v(googleApiClient, id, null, null);
    }

    @Override
    public final eha<Status> p(GoogleApiClient googleApiClient, String id) {
        // Each submitted call object receives this m0 and the same client, along with the method's
        // string arguments.
        return googleApiClient.m(new l0(this, googleApiClient, id));
    }

    @Override
    public final double q(GoogleApiClient googleApiClient) throws IllegalStateException {
        return ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).W0();
    }

    @Override
    public final int r(GoogleApiClient googleApiClient) throws IllegalStateException {
        return ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).Y0();
    }

    @Override
    public final eha<a_2.a_3> s(GoogleApiClient googleApiClient, String id) {
        return googleApiClient.m(new g0(this, googleApiClient, id));
    }

    @Override
    @Deprecated
    public final eha<a_2.a_3> t(GoogleApiClient googleApiClient, String id, boolean value) {
        // Only the flag set through e is chosen; every other launch option keeps the builder's
        // default, and the result is then submitted exactly as h would submit it.
        LaunchOptions.a_2 builder = new LaunchOptions.a_2();
        builder.e(value);
        LaunchOptions options = builder.a();
        return googleApiClient.m(new h0(this, googleApiClient, id, options));
    }

    /**
     * The listener is handed to J0 together with its namespace in one synchronous call; a failure
     * of that call arrives as IOException.
     */
    @Override
    public final void u(GoogleApiClient googleApiClient, String namespace, a_2.e messageListener) throws IOException, IllegalStateException {
        try {
            ((com.google.android.gms.cast.internal.i) googleApiClient.o(bjg.a)).J0(namespace, messageListener);
        } catch (RemoteException e) {
            throw new IOException("service error");
        }
    }

    /**
     * Shared path for e, g and o: puts the two optional strings into an i0 call and returns the
     * pending result from googleApiClient.m.
     */
    @wqc
    public final eha v(GoogleApiClient googleApiClient, @Nullable String first, @Nullable String second, @Nullable zzbu extra) {
        return googleApiClient.m(new i0(this, googleApiClient, first, second, null));
    }
}
