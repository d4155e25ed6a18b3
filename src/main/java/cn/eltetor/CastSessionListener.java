/*
 * Relays cast connection callbacks to the object that a_2.Q returns for the held session.
 * onConnectionFailed and onDisconnected wrap the status code in a ConnectionResult and pass it to
 * zzi. onConnectionSuspended passes the raw reason to zzj, and onConnected calls zzh with null.
 * Each callback does nothing when Q(session) is null. A RemoteException from the forwarded call is
 * logged through a_2.T() and not rethrown.
 */
package cn.eltetor;

import android.os.RemoteException;

import com.google.android.gms.cast.framework.a_2;
import com.google.android.gms.cast.framework.zzam;
import com.google.android.gms.common.ConnectionResult;

public final class CastSessionListener extends CastConnectionListener {
    /**
     * The session passed to every a_2 accessor in the callbacks.
     */
    public final a_2 session;

    public CastSessionListener(a_2 session, CastContext2 castContext) {
        this.session = session;
    }

    @Override
    public final void onConnectionFailed(int statusCode) {
        if (a_2.Q(session) == null) {
            return;
        }
        try {
            a_2.Q(session).zzi(new ConnectionResult(statusCode));
        } catch (RemoteException e) {
            a_2.T().b(e, "Unable to call %s on %s.", "onConnectionFailed", zzam.class.getSimpleName());
        }
    }

    @Override
    public final void onConnected() {
        if (a_2.Q(session) != null) {
            try {
                // R(session).M0() runs first, inside the same try as zzh(null), so a
                // RemoteException from M0 skips zzh.
                if (a_2.R(session) != null) {
                    a_2.R(session).M0();
                }
                a_2.Q(session).zzh(null);
            } catch (RemoteException e) {
                a_2.T().b(e, "Unable to call %s on %s.", "onConnected", zzam.class.getSimpleName());
            }
            // This runs after the try block, so P(session).D() is still called when the forwarded
            // call threw.
            if (a_2.P(session) != null) {
                a_2.P(session).D();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int reason) {
        if (a_2.Q(session) == null) {
            return;
        }
        try {
            a_2.Q(session).zzj(reason);
        } catch (RemoteException e) {
            a_2.T().b(e, "Unable to call %s on %s.", "onConnectionSuspended", zzam.class.getSimpleName());
        }
    }

    @Override
    public final void onDisconnected(int statusCode) {
        if (a_2.Q(session) == null) {
            return;
        }
        try {
            a_2.Q(session).zzi(new ConnectionResult(statusCode));
        } catch (RemoteException e) {
            a_2.T().b(e, "Unable to call %s on %s.", "onDisconnected", zzam.class.getSimpleName());
        }
    }
}
