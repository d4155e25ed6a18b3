package net.dravator.miniprogram;

import android.location.Address;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the geocoded address of a fix to the location callback, or no location when geocoding
 * failed.
 */
public final class LocationObserver implements Observer<Object> {
    public final SingleLocationListener listener;

    public LocationObserver(SingleLocationListener listener, SingleLocationListener owner) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object address) {
        listener.callback.onLocation(listener.helper.toAddressInfo((Address) address));
    }

    @Override
    public void onError(Throwable e) {
        listener.callback.onLocation(null);
    }

    @Override
    public void onComplete() {
    }
}
