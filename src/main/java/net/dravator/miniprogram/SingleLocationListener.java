/*
 * Receives the single fix that LocationHelper.requestLocation asked for and resolves it to an
 * Address on the RxJava io scheduler. A hit is stored in the helper's lastAddress, and the Address
 * or an error is delivered on the Android main thread to a LocationObserver. A null fix reports
 * onLocation(null) at once, and provider and status events are ignored.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


public final class SingleLocationListener implements LocationListener {
    public final Context context;
    public final LocationCallback callback;
    public final LocationHelper helper;

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public SingleLocationListener(LocationHelper helper, LocationCallback callback, Context context) {
        this.helper = helper;
        this.callback = callback;
        this.context = context;
    }

    public final void onLocationChanged(Location location) {
        if (location == null) {
            this.callback.onLocation(null);
            return;
        }
        // Reverse geocoding is retried up to three times before giving up
        Observable.just(location).flatMap((Function<Location, Observable<Object>>) location1 -> {
            // The loop stops at the first non-null result. Each attempt asks the geocoder for up
            // to three results, so a null, null, address sequence stores the address on the third
            // try.
            for (int i = 0; i < 3; i++) {
                Address address = LocationHelper.getAddressFromLocation(this.context, location1.getLatitude(), location1.getLongitude());
                if (address != null) {
                    this.helper.lastAddress = address;
                    break;
                }
            }
            // requestLocation cleared lastAddress before asking for this fix, so a non-null value
            // here is the address just found; if all three attempts fail, the stream emits an
            // error instead.
            Address lastAddress = this.helper.lastAddress;
            if (lastAddress != null) {
                return Observable.just((Object) lastAddress);
            }
            return Observable.error(new Throwable());
        }).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationObserver(this, this));
    }
}
