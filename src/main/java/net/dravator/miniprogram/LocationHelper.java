/*
 * Gets the device position once and turns it into an MPAddressInfo, or uses dialogs to ask the
 * user to enable location. requestLocation checks the location service, permissions and providers,
 * then hands a SingleLocationListener to LocationManager. That listener reverse-geocodes through
 * getAddressFromLocation and stores the hit in lastAddress, which toAddressInfo reads to compose
 * the address text. lastAddress lives on the singleton and holds only the latest result, so
 * requestLocation clears it before each new request. The static dialog helpers send the user
 * either to the system location settings or to this app's details page.
 */
package net.dravator.miniprogram;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import androidx.core.location.LocationManagerCompat;

import java.util.HashMap;
import java.util.List;

import net.dravator.miniprogram.beans.MPAddressInfo;

public final class LocationHelper {
    public static final LocationHelper instance = new LocationHelper();
    /**
     * Latest reverse-geocoding result: SingleLocationListener writes it, requestLocation clears
     * it, and toAddressInfo reads it to build the address string.
     */
    public Address lastAddress;

    /**
     * An openSystemLocation of "1" allows the service-disabled prompt, and any other value
     * suppresses it. Most paths report through the callback at once, a started request reports
     * later through SingleLocationListener, and when neither the network nor the gps provider is
     * enabled the method returns without calling back at all.
     */
    public void requestLocation(final Context context, String openSystemLocation, final LocationCallback callback) {
        // "location" is the value of Context.LOCATION_SERVICE.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        if (locationManager == null) {
            callback.onLocation(null);
        } else if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            // Both fine and coarse permission must be granted; missing either reports
            // onNoPermission.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    // Cleared before the request so that, if geocoding this fix fails,
                    // SingleLocationListener cannot report an address left over from an earlier
                    // request.
                    this.lastAddress = null;
                    // getProviders(true) lists only enabled providers; network is chosen whenever
                    // present, and gps only when network is absent.
                    List providers = locationManager.getProviders(true);
                    String provider;
                    if (providers.contains("network")) {
                        provider = "network";
                    } else if (providers.contains("gps")) {
                        provider = "gps";
                    } else {
                        return;
                    }
                    // One fix is delivered to the listener on the main looper, so the callback
                    // runs later from there rather than from this method.
                    locationManager.requestSingleUpdate(provider, new SingleLocationListener(this, callback, context), Looper.getMainLooper());
                    return;
                }
                callback.onNoPermission();
            } else {
                callback.onNoPermission();
            }
        } else {
            // The preferences are initialised on demand before they are read.
            if (PrefsHolder.preferences == null) {
                PrefsHolder.init(context);
            }
            // The stored value is a timestamp, or 0 when none was stored. The prompt is offered
            // only when openSystemLocation is "1" and that timestamp is not today. With a time
            // from today the caller gets onLocation(null) and no prompt; with 0 the date is in
            // 1970, so the prompt is offered.
            long disabledDate = PrefsHolder.preferences.getLong("KEY_DISABLE_LOCATION_DATE", 0);
            if ("1".equals(openSystemLocation)) {
                if (!DateUtils.isToday(disabledDate)) {
                    callback.onServiceClose(context, callback);
                    return;
                }
            }
            callback.onLocation(null);
        }
    }

    /**
     * Only an AppCompatActivity context can host the dialog; for any other context nothing is
     * shown and the callback is never called. The button listeners go into static fields of
     * LocationDialogFragment, not the Bundle, and each call overwrites them.
     */
    public static void showOpenLocationDialog(Context context, final LocationCallback locationCallback) {
        if (context instanceof AppCompatActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "温馨提示");
            bundle.putString("message", "检测到您未打开地理位置权限，为了给您提供更精准的服务，请前往开启。");
            bundle.putString("positiveText", "设置");
            LocationDialogFragment.positiveListener = view -> openLocationSettings(context, locationCallback, view);
            bundle.putString("negativeText", "取消");
            // Both buttons end in onLocation(null): cancel reports it directly, and settings
            // reports it right after launching the settings screen.
            LocationDialogFragment.negativeListener = view -> locationCallback.onLocation(null);
            LocationDialogFragment locationDialogFragment = new LocationDialogFragment();
            locationDialogFragment.setArguments(bundle);
            locationDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "OpenLocationDialog");
        }
    }

    /**
     * A non-cancelable dialog, so back presses and outside taps don't dismiss it. The positive
     * button opens this app's details page, the negative one only closes the dialog, and neither
     * reports to any callback.
     */
    public static void showLocationSettingsDialog(final Context context) {
        new AlertDialog.Builder(context).setCancelable(false).setTitle("温馨提示").setMessage("检测到您未打开地理位置权限，请前往开启").setPositiveButton("设置", (dialogInterface, which) -> openAppSettings(context, dialogInterface, which)).setNegativeButton("取消", (dialogInterface, which) -> {
        }).create().show();
    }

    /**
     * Returns the first of up to three geocoder results, but only if at least one of admin area,
     * sub-admin area, locality or sub-locality is non-empty. An empty or null list, an address
     * lacking all four, or any exception such as an IOException gives null.
     */
    public static Address getAddressFromLocation(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context);
        try {
            // This overload blocks while geocoding, which is why SingleLocationListener calls it
            // on the io scheduler.
            List addresses = geocoder.getFromLocation(latitude, longitude, 3);
            if (addresses != null) {
                if (addresses.size() > 0) {
                    Address address = (Address) addresses.get(0);
                    if (TextUtils.isEmpty(address.getAdminArea()) && TextUtils.isEmpty(address.getSubAdminArea())) {
                        if (TextUtils.isEmpty(address.getLocality())) {
                            if (TextUtils.isEmpty(address.getSubLocality())) {
                                return null;
                            }
                        }
                    }
                    return address;
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public static void openLocationSettings(Context context, LocationCallback locationCallback, View view) {
        // onLocation(null) follows at once; it doesn't wait for the user to come back from
        // settings.
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        locationCallback.onLocation(null);
    }

    /**
     * Opens this app's details page through a package: URI; if no activity handles the intent, the
     * exception is logged and nothing else happens.
     */
    public static void openAppSettings(final Context context, DialogInterface dialogInterface, int which) {
        try {
            Uri uri = Uri.parse("package:".concat(String.valueOf(context.getPackageName())));
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Coordinates, country, region names, POI name and address lines come from the argument, but
     * the composed address string comes from lastAddress, so the two agree only when the argument
     * is lastAddress. The string is province + city + district + detail, where detail is an
     * address line with leading region names removed, so they appear once and in a fixed order.
     */
    public final MPAddressInfo toAddressInfo(Address address) {
        String detail = null;
        if (address == null) {
            return null;
        }
        MPAddressInfo addressInfo = new MPAddressInfo();
        addressInfo.setLatitude(address.getLatitude());
        addressInfo.setLongitude(address.getLongitude());
        addressInfo.setCountry(address.getCountryName());
        addressInfo.setProvince(address.getAdminArea());
        addressInfo.setCity(address.getLocality());
        addressInfo.setDistrict(address.getSubLocality());
        addressInfo.setStreet(address.getThoroughfare());
        addressInfo.setStreetNum(address.getSubThoroughfare());
        Address address2 = this.lastAddress;
        // The admin area serves as the province prefix.
        String adminArea = address2 == null ? "" : address2.getAdminArea();
        Address address3 = this.lastAddress;
        // With a sub-locality present, the city is the locality and the district is the
        // sub-locality. Without one, each name moves up a level: the sub-admin area becomes the
        // city and the locality becomes the district.
        String locality = address3 == null ? "" : address3.getSubLocality() == null ? this.lastAddress.getSubAdminArea() : this.lastAddress.getLocality();
        Address address4 = this.lastAddress;
        String subLocality = address4 == null ? "" : address4.getSubLocality() == null ? this.lastAddress.getLocality() : this.lastAddress.getSubLocality();
        Address address5 = this.lastAddress;
        String districtPrefix = "";
        if (address5 != null) {
            detail = address5.getAddressLine(0);
            String addressLine2 = this.lastAddress.getAddressLine(1);
            String addressLine3 = this.lastAddress.getAddressLine(2);
            Address address6 = this.lastAddress;
            String countryName = address6 == null ? "" : address6.getCountryName();
            Address address7 = this.lastAddress;
            String adminArea2 = address7 == null ? "" : address7.getAdminArea();
            // With no admin area, detail stays the raw first address line.
            if (adminArea2 != null) {
                // An empty first line falls back to the feature name, for example a building or
                // place name.
                if (TextUtils.isEmpty(detail)) {
                    detail = this.lastAddress.getFeatureName();
                } else if (TextUtils.isEmpty(detail) || (countryName != null && detail.startsWith(countryName)) || detail.startsWith(adminArea2)) {
                    // With only one address line, the names are stripped in order: province, then
                    // city, then district. Each step runs only if the previous one removed
                    // something. Example: province Guangdong, city Shenzhen, district Nanshan and
                    // line "GuangdongShenzhen Keji Road 1" give detail " Keji Road 1", and the
                    // final address becomes "GuangdongShenzhenNanshan Keji Road 1".
                    if (TextUtils.isEmpty(addressLine2)) {
                        // Strips the province, city and district prefixes from the first address line
                        Address address8 = this.lastAddress;
                        String provincePrefix = address8 == null ? "" : address8.getAdminArea();
                        // A line that begins with the country but not the province is left
                        // unchanged, country name included.
                        String withoutProvince = (provincePrefix == null || !detail.startsWith(provincePrefix)) ? detail : detail.substring(provincePrefix.length());
                        if (!TextUtils.equals(detail, withoutProvince)) {
                            Address address9 = this.lastAddress;
                            String cityPrefix = address9 == null ? "" : address9.getSubLocality() == null ? this.lastAddress.getSubAdminArea() : this.lastAddress.getLocality();
                            detail = (cityPrefix == null || !withoutProvince.startsWith(cityPrefix)) ? withoutProvince : withoutProvince.substring(cityPrefix.length());
                            if (!TextUtils.equals(detail, withoutProvince)) {
                                Address address10 = this.lastAddress;
                                if (address10 != null) {
                                    districtPrefix = address10.getSubLocality() == null ? this.lastAddress.getLocality() : this.lastAddress.getSubLocality();
                                }
                                String withoutDistrict = (districtPrefix == null || !detail.startsWith(districtPrefix)) ? detail : detail.substring(districtPrefix.length());
                                if (!TextUtils.equals(detail, withoutDistrict)) {
                                    detail = withoutDistrict;
                                }
                            } else {
                                // Only the province matched, so the district is not tried and
                                // detail keeps the text after the province.
                                detail = withoutProvince;
                            }
                        }
                    } else if ((countryName != null && addressLine2.startsWith(countryName)) || addressLine2.startsWith(adminArea2)) {
                        if (TextUtils.isEmpty(addressLine3)) {
                            Address address11 = this.lastAddress;
                            String provincePrefix = address11 == null ? "" : address11.getAdminArea();
                            String withoutProvince = (provincePrefix == null || !detail.startsWith(provincePrefix)) ? detail : detail.substring(provincePrefix.length());
                            if (!TextUtils.equals(detail, withoutProvince)) {
                                Address address12 = this.lastAddress;
                                String cityPrefix = address12 == null ? "" : address12.getSubLocality() == null ? this.lastAddress.getSubAdminArea() : this.lastAddress.getLocality();
                                detail = (cityPrefix == null || !withoutProvince.startsWith(cityPrefix)) ? withoutProvince : withoutProvince.substring(cityPrefix.length());
                                if (!TextUtils.equals(detail, withoutProvince)) {
                                    Address address13 = this.lastAddress;
                                    if (address13 != null) {
                                        if (address13.getSubLocality() == null) {
                                            districtPrefix = this.lastAddress.getLocality();
                                        } else {
                                            districtPrefix = this.lastAddress.getSubLocality();
                                        }
                                    }
                                    String withoutDistrict = (districtPrefix == null || !detail.startsWith(districtPrefix)) ? detail : detail.substring(districtPrefix.length());
                                    if (!TextUtils.equals(detail, withoutDistrict)) {
                                        detail = withoutDistrict;
                                    }
                                } else {
                                    detail = withoutProvince;
                                }
                            }
                        } else {
                            // With three lines, the third becomes detail as it is.
                            detail = addressLine3;
                        }
                    } else {
                        // A second line that begins with neither name is taken as detail as it is.
                        detail = addressLine2;
                    }
                }
            }
        }
        addressInfo.setAddress(adminArea + locality + subLocality + detail);
        addressInfo.setPoiName(address.getFeatureName());
        // Keys run over the line indices 0 to getMaxAddressLineIndex(); that index is -1 for an
        // address with no lines, which leaves the map empty.
        HashMap addressLines = new HashMap();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            addressLines.put(Integer.valueOf(i), address.getAddressLine(i));
        }
        addressInfo.setmAddressLines(addressLines);
        return addressInfo;
    }
}
