/*
 * Result carrying only a Status: getSessionId, p and r return null and k returns false. o0.k
 * builds it from a status, and the call argument is ignored.
 */
package com.google.android.gms.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class n0 implements a_2.a_3 {
    public final Status b;

    public n0(o0 call, Status status) {
        this.b = status;
    }

    @Override
    public final @Nullable String getSessionId() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.b;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final @Nullable String p() {
        return null;
    }

    @Override
    public final @Nullable ApplicationMetadata r() {
        return null;
    }
}
