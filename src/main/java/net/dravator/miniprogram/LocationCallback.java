/*
 * Reports LocationHelper.requestLocation results: an address (null on failure), missing
 * permission, or disabled location services.
 */
package net.dravator.miniprogram;

import android.content.Context;

import net.dravator.miniprogram.beans.MPAddressInfo;

public interface LocationCallback {
    void onLocation(MPAddressInfo mPAddressInfo);

    void onNoPermission();

    void onServiceClose(Context context, LocationCallback locationCallback);
}
