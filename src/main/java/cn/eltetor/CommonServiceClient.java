/*
 * Configures a Google Play services client for the common service. The constructor passes 39
 * together with the settings, callbacks and listener to the base class. K and L return fixed
 * service strings. x turns a bound IBinder into a zal proxy: it reuses a zal from the same process
 * when queryLocalInterface returns one, and otherwise wraps the binder in a new zal.
 */
package cn.eltetor;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zal;

public final class CommonServiceClient extends com.google.android.gms.common.internal.b {
    public CommonServiceClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.a_2 callbacks, GoogleApiClient.b listener) {
        super(context, looper, 39, clientSettings, callbacks, listener);
    }

    @Override
    public final String K() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String L() {
        return "com.google.android.gms.common.service.START";
    }

    @Override
    public final IInterface x(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match the string returned by K, since queryLocalInterface only
        // returns a local object registered under that exact descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        return queryLocalInterface instanceof zal ? (zal) queryLocalInterface : new zal(iBinder);
    }
}
