/*
 * Delivers the outcome of a LocationUpdater's geocoding stream to that updater's callback. An
 * emitted Address is converted with the helper's toAddressInfo, a failure becomes a null result,
 * and completion unregisters the listener from the LocationManager.
 */
package net.dravator.location.sys;

import android.location.Address;
import android.location.LocationListener;

import cn.eltetor.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import androidx.annotation.NonNull;

public class GeocodeObserver extends BaseObserver<Address> {

    public final LocationUpdater updater;
    public final LocationListener listener;

    public GeocodeObserver(LocationUpdater updater, LocationListener listener) {
        this.updater = updater;
        this.listener = listener;
    }

    @Override
    public void onNext(@NonNull Address address) {
        if (updater.callback != null) {
            updater.callback.onResult(updater.helper.toAddressInfo(address));
        }
    }

    @Override
    public void onComplete() {
        // The stream emits one Address, so completion follows onNext. After an error completion is
        // never signalled, so the listener is only removed here on success.
        updater.helper.removeLocationListener(updater.context, listener);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        if (updater.callback != null) {
            updater.callback.onResult(null);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
