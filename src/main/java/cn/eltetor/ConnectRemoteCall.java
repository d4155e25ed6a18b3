/*
 * Stores a namespace and a message, and when accept runs passes them with a client and a task
 * source to api.W; the constructor's second argument is dropped.
 */
package cn.eltetor;

import android.os.RemoteException;

public final class ConnectRemoteCall implements RemoteCall {
    public final com.google.android.gms.cast.u api;
    public final String namespace;
    public final String message;

    public ConnectRemoteCall(com.google.android.gms.cast.u api, String unused, String namespace, String message) {
        this.api = api;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void accept(Object castClient, Object taskSource) throws RemoteException {
        // Both arguments are cast here, so they must be a CastClient and a TaskCompletionSource.
        api.W(null, namespace, message, (CastClient) castClient, (TaskCompletionSource) taskSource);
    }
}
