/*
 * Stateless callback, shared through INSTANCE, that takes a CastServiceClient and a
 * TaskResultHolder, calls zzf on the client's zzag service interface, then completes the holder
 * with a null result.
 */
package cn.eltetor;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzag;

public final class CastMessageAcceptor implements ClientCall {
    public static final CastMessageAcceptor INSTANCE = new CastMessageAcceptor();

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        int i = com.google.android.gms.cast.u.J;
        ((zzag) ((CastServiceClient) obj).J()).zzf();
        ((TaskResultHolder) obj2).setResult(null);
    }
}
