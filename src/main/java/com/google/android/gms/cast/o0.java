/*
 * Base call type for operations submitted through GoogleApiClient. When run, w casts the connected
 * client to the internal cast client and hands it to D. D here only executes throw null, which
 * raises NullPointerException, so each usable call must override it. k wraps a failure status in
 * an n0 result.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import cn.eltetor.kog;
import cn.eltetor.m5f;
import cn.eltetor.unb;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

@m5f
public class o0 extends kog {
    public o0(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    public void D(com.google.android.gms.cast.internal.i castClient) throws RemoteException {
        throw null;
    }

    @Override
    public final unb k(Status status) {
        return new n0(this, status);
    }

    @Override
    public void w(com.google.android.gms.common.api.a_2.b apiClient) throws RemoteException {
        com.google.android.gms.cast.internal.i castClient = (com.google.android.gms.cast.internal.i) apiClient;
        D(castClient);
    }
}
