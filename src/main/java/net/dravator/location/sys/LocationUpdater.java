/*
 * Receives one platform location fix and turns it into an address for the callback.
 * onLocationChanged runs geocodeLocation on the io scheduler, which calls the helper's blocking
 * platform geocoder. On error the stream switches to fallbackGeocode and the AMap web request. The
 * result is observed on the main thread by a GeocodeObserver, which gets this object as both
 * updater and listener so it can unregister it afterwards.
 */
package net.dravator.location.sys;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class LocationUpdater implements LocationListener {
    public final LocationHelper helper;
    public final LocationHelper.LocationResultCallback callback;
    public final Context context;

    public LocationUpdater(LocationHelper helper, LocationHelper.LocationResultCallback callback, Context context) {
        this.helper = helper;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Up to three blocking attempts with no pause between them. Success is judged by lastAddress,
     * which requestLocation cleared beforehand, and failure becomes a bare Throwable that triggers
     * the web fallback.
     */
    public final Observable geocodeLocation(Context context, Location location) throws Exception {
        for (int i = 0; i < 3; ++i) {
            Address foundAddress = LocationHelper.reverseGeocodeSync(helper, context, location.getLatitude(), location.getLongitude());
            if (foundAddress != null) {
                LocationHelper.setLastAddress(helper, foundAddress);
                break;
            }
        }

        if (LocationHelper.getLastAddress(helper) != null) {
            return Observable.just(LocationHelper.getLastAddress(helper));
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * The error is ignored, and the web lookup uses the same fix's coordinates.
     */
    public final Observable fallbackGeocode(Location location, Throwable error) throws Exception {
        return LocationHelper.geocodeObservable(helper, location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null fix is reported as a null result without starting any lookup.
        if (location == null) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        // Try the system geocoder first and fall back to the web API on failure.
        Observable.just(location).flatMap((current) -> {
            return geocodeLocation(context, current);
        }).subscribeOn(Schedulers.io()).onErrorResumeNext((throwable) -> {
            return fallbackGeocode(location, (Throwable) throwable);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GeocodeObserver(this, this));
    }

    /**
     * Provider and status changes are ignored; only the delivered fix drives the lookup.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
