/*
 * Binds to a remote Cast service through the base client `b`, passing fixed constructor arguments
 * and overriding hooks that each return a constant or wrap the service binder. `x` turns the
 * binder received on connection into the interface object the base client calls, using the
 * descriptor that `K` also returns.
 */
package cn.eltetor;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.cast.internal.zzaj;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;

public final class CastServiceClient extends com.google.android.gms.common.internal.b {
  public CastServiceClient(Context context, Looper looper,
                              ClientSettings clientSettings,
                              GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                              GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // The two listener arguments are cast to the base class's callback types, so the objects
    // passed in must also implement those types or construction throws ClassCastException.
    super(context, looper, 161, clientSettings,
        (ConnectionCallbacks) connectionCallbacks, (ConnectionFailedListener) connectionFailedListener);
  }

  @Override
  public final int m() {
    return 12451000;
  }

  @Override
  public final Feature[] A() {
    return CastFeatures.ALL;
  }

  @Override
  public final IInterface x(IBinder service) {
    // A null binder yields a null interface rather than an exception.
    if (service == null) {
      return null;
    }
    // When the binder lives in this process and already implements zzaj, it is reused directly;
    // otherwise the raw binder is wrapped in a new zzaj. The descriptor here must equal the one
    // `K` returns.
    IInterface iface = service.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
    return (iface instanceof zzaj) ? (zzaj) iface : new zzaj(service);
  }

  @Override
  public final String K() {
    return "com.google.android.gms.cast.internal.ICastService";
  }

  @Override
  public final String L() {
    return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
  }

  @Override
  public final boolean X() {
    return true;
  }
}
