/*
 * Turns the device's current position into an address for a LocationResultCallback, and keeps the
 * latest result in lastAddress for the text and coordinate getters. requestLocation checks the
 * location switch and the permissions. It then either asks an AMap service found through ARouter
 * or registers a LocationUpdater for one platform fix. That updater geocodes with geocodeSync and
 * falls back to fetchRegeocode, which corrects the point with wgs84ToGcj02 and queries the AMap
 * web API. Both geocoding paths store their Address in lastAddress before toAddressInfo converts
 * it, so the getters and the delivered result describe the same place.
 */
package net.dravator.location.sys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Query;
import retrofit2.http.GET;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import androidx.core.location.LocationManagerCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.PromptDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.service.AMapLocationService;
import com.dravator.xinhuasdk.utils.CacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LocationHelper {

    public static final String BASE_URL = "https://restapi.amap.com/";
    public static final String API_KEY = "YOUR_AMAP_KEY";
    /**
     * Shared instance used by the callback's default promptLocationSwitch. The constructor stays
     * public, so other instances with their own lastAddress can still be created.
     */
    public static final LocationHelper INSTANCE = new LocationHelper();
    public final double PI = 3.14159265358979323846;
    /**
     * Most recent resolved address. While it is null, the region getters return empty text and the
     * coordinate getters return 0.0. requestLocation clears it before each platform or AMap
     * lookup.
     */
    public Address lastAddress;
    /**
     * Listener from the latest platform-provider request, held so stopLocationUpdates can
     * unregister it. The AMap service path does not touch it.
     */
    private LocationListener pendingListener;

    public LocationHelper() {
    }

    /**
     * Both fine and coarse permission must be granted; if either is missing, the result is false.
     */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void openAppSettingsOnClick(Context context, DialogInterface dialog, int which) {
        openAppDetailsSettings(context);
    }

    public static void cancelPermissionDialogOnClick(DialogInterface dialog, int which) {
    }

    public static void openLocationSettingsOnClick(Context context, LocationHelper.LocationResultCallback callback, View view) {
        openLocationSettings(context, callback);
    }

    /**
     * Cancelling the location-switch dialog ends the request with a null result.
     */
    public static void cancelLocationSettingsOnClick(LocationHelper.LocationResultCallback callback, View view) {
        callback.onResult((AddressInfo) null);
    }

    /**
     * Opens this app's system details page. If no activity handles the intent, the exception is
     * printed and nothing else happens.
     */
    public static void openAppDetailsSettings(Context context) {
        try {
            Uri packageURI = Uri.parse("package:" + context.getPackageName());
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports a null result right after launching the settings screen, so the caller gets its
     * answer without waiting for the user to return.
     */
    public static void openLocationSettings(Context context, LocationHelper.LocationResultCallback callback) {
        Intent locationSourceIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        context.startActivity(locationSourceIntent);
        callback.onResult((AddressInfo) null);
    }

    /**
     * Static bridges that LocationUpdater uses to reach the helper's geocoders and its
     * lastAddress. setLastAddress returns the value it stored.
     */
    public static Observable geocodeObservable(LocationHelper helper, double lat, double lng) {
        return helper.fetchRegeocode(lat, lng);
    }

    public static Address reverseGeocodeSync(LocationHelper helper, Context context, double lat, double lng) {
        return helper.geocodeSync(context, lat, lng);
    }

    public static Address getLastAddress(LocationHelper helper) {
        return helper.lastAddress;
    }

    public static Address setLastAddress(LocationHelper helper, Address address) {
        helper.lastAddress = address;
        return address;
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    // Converts WGS-84 coordinates to GCJ-02; points outside China are returned unchanged.
    public double[] wgs84ToGcj02(double lat, double lng) {
        // Example: a point at lat 48.85, lng 2.35 has a longitude below 72.004, so a new array
        // holding the same pair comes back unchanged.
        if (this.isOutsideChina(lat, lng)) {
            return new double[]{lat, lng};
        } else {
            // Both offsets are computed from the point's distance to the reference point at
            // longitude 105, latitude 35. They are then turned into degree offsets using the
            // latitude-dependent factors magic and sqrtMagic.
            double dLat = this.transformLat(lng - 105.0, lat - 35.0);
            double dLng = this.transformLng(lng - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * this.PI;
            double magic = Math.sin(radLat);
            magic = 1.0 - 0.00669342162296594323 * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            dLat = dLat * 180.0 / (6335552.717000426 / (magic * sqrtMagic) * this.PI);
            dLng = dLng * 180.0 / (6378245.0 / sqrtMagic * Math.cos(radLat) * this.PI);
            // The result keeps the input order, latitude first and longitude second.
            return new double[]{lat + dLat, lng + dLng};
        }
    }

    /**
     * Builds an Address only when status is "1" and both the regeocode and address objects are
     * present. Otherwise the stream fails with a bare Throwable, which GeocodeObserver turns into
     * a null result.
     */
    public final Observable buildAddressFromRegeocode(double lat, double lng, Regeocode geocode) throws Exception {
        Address address = null;
        Regeocode.RegeocodeInfo regeocodeInfo;
        Regeocode.RegeocodeInfo.RegeocodeAddress regeocodeAddress;
        if (geocode != null && geocode.isOk() && (regeocodeInfo = Regeocode.getRegeocode(geocode)) != null && (regeocodeAddress = Regeocode.RegeocodeInfo.getAddress(regeocodeInfo)) != null) {
            address = new Address(Locale.getDefault());
            address.setCountryName(regeocodeAddress.getCountry());
            address.setLatitude(lat);
            address.setLongitude(lng);
            address.setAdminArea(regeocodeAddress.getProvince());
            address.setLocality(regeocodeAddress.getCity());
            address.setSubLocality(regeocodeAddress.getDistrict());
            Regeocode.RegeocodeInfo.RegeocodeAddress.BuildingInfo buildingInfo = regeocodeAddress.getBuilding();
            if (buildingInfo != null) {
                // Name and number are joined directly, and a null part is written as the text
                // "null".
                address.setFeatureName(buildingInfo.getName() + buildingInfo.getNumber());
            }
        }

        if (address != null) {
            // Stored before emitting, so toAddressInfo, which builds its full address text from
            // lastAddress, sees this same address.
            this.lastAddress = address;
            return Observable.just(address);
        } else {
            return Observable.error(new Throwable());
        }
    }

    /**
     * Copies the AMap service's AddressInfo into an Address kept as lastAddress so the getters
     * work, then passes the original AddressInfo to the callback unchanged. Returns null to
     * satisfy the Unit return type of the Kotlin lambda.
     */
    public final Unit onAmapLocationResult(LocationResultCallback callback, AddressInfo addressInfo) {
        Address address = new Address(Locale.getDefault());
        address.setCountryName(addressInfo.getCountry());
        address.setLatitude(addressInfo.getLatitude());
        address.setLongitude(addressInfo.getLongitude());
        address.setAdminArea(addressInfo.getProvince());
        address.setLocality(addressInfo.getCity());
        address.setSubLocality(addressInfo.getDistrict());
        address.setFeatureName(addressInfo.getPoiName());
        address.setAddressLine(0, addressInfo.getAddress());
        this.lastAddress = address;
        callback.onResult(addressInfo);
        return null;
    }

    /**
     * A coarse rectangle rather than a border test. Longitude 72.004 to 137.8347 and latitude
     * 0.8293 to 55.8271 count as inside, bounds included.
     */
    public final boolean isOutsideChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * The positive button opens the app details page. The negative button only closes the dialog
     * and reports nothing to any callback.
     */
    public void showLocationPermissionDialog(@NonNull Context context) {
        (new AlertDialog.Builder(context)).setCancelable(false).setTitle("温馨提示").setMessage("检测到您未打开地理位置权限，请前往开启").setPositiveButton("设置", (dialog, which) -> {
            openAppSettingsOnClick(context, dialog, which);
        }).setNegativeButton("取消", (dialog, which) -> {
            cancelPermissionDialogOnClick(dialog, which);
        }).create().show();
    }

    /**
     * Both buttons end with a null result for the callback. The dialog is shown only when the
     * context is an RxAppCompatActivity; for any other context nothing appears and the callback is
     * not called.
     */
    public void showLocationSwitchDialog(@NonNull Context context, @NonNull LocationHelper.LocationResultCallback callback) {
        PromptDialog dialog = new PromptDialog();
        dialog.setCancelable(false);
        dialog.setTitleText("温馨提示");
        dialog.setMessageText("需要打开系统定位开关，用于提供精确的定位类服务");
        dialog.setPositiveButton("设置", (v) -> {
            openLocationSettingsOnClick(context, callback, v);
        });
        dialog.setNegativeButton("取消", (v) -> {
            cancelLocationSettingsOnClick(callback, v);
        });
        if (context instanceof RxAppCompatActivity) {
            dialog.showDialog(((RxAppCompatActivity) context).getSupportFragmentManager());
        }

    }

    /**
     * Checks run in order: location switch off, then missing permission, then the AMap service if
     * ARouter provides one, else a single platform fix. The immediate answers are null results.
     * Real addresses arrive later through the callback.
     */
    @SuppressLint({"MissingPermission"})
    public void requestLocation(@NonNull Context context, String enableLocation, @NonNull LocationHelper.LocationResultCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            if (!LocationManagerCompat.isLocationEnabled(manager)) {
                // The switch prompt is offered only when enableLocation is "1" and the day saved
                // in CacheUtils is not today. requestLocationOnce passes "", so it never prompts.
                long saveMills = CacheUtils.getLong(context, "KEY_DISABLE_LOCATION_DATE");
                if (TextUtils.equals("1", enableLocation) && !DateUtils.isToday(saveMills)) {
                    callback.promptLocationSwitch(context, callback);
                } else {
                    callback.onResult((AddressInfo) null);
                }

            } else if (!hasLocationPermission(context)) {
                // The default onNoPermission does nothing, so reacting to a missing permission is
                // up to the caller's implementation.
                callback.onNoPermission();
            } else {
                // Cleared so LocationUpdater.geocodeLocation, which checks lastAddress after its
                // retries, cannot report the previous fix's address.
                this.lastAddress = null;
                AMapLocationService amapService = (AMapLocationService) ARouter.getInstance().navigation(AMapLocationService.class);
                if (amapService != null) {
                    amapService.locateAddress(context, (addressInfo) -> onAmapLocationResult(callback, addressInfo));
                } else {
                    // Only enabled providers are listed. Network is preferred over gps, and if
                    // neither is enabled the method returns with no listener registered.
                    List<String> providers = manager.getProviders(true);
                    String provider = "network";
                    if (providers.contains("network")) {
                        provider = "network";
                    } else {
                        if (!providers.contains("gps")) {
                            return;
                        }

                        provider = "gps";
                    }

                    // Stored so stopLocationUpdates can cancel a fix that has not arrived yet. The
                    // update is delivered on the main looper.
                    this.pendingListener = this.createLocationListener(context, callback);
                    manager.requestSingleUpdate(provider, this.pendingListener, Looper.getMainLooper());
                }
            }

        } else {
            callback.onResult((AddressInfo) null);
        }
    }

    public void requestLocationOnce(@NonNull Context context, @NonNull LocationResultCallback callback) {
        requestLocation(context, "", callback);
    }

    public void stopLocationUpdates(Context context) {
        // Removes the listener registered in requestLocation, if one is still held.
        LocationListener listener = this.pendingListener;
        if (listener != null) {
            // Cleared before removal, so a second call finds nothing and does nothing.
            this.pendingListener = null;
            this.removeLocationListener(context, listener);
        }
    }

    /**
     * Does nothing if the system returns no LocationManager.
     */
    public void removeLocationListener(Context context, LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(listener);
        }

    }

    /**
     * Blocking platform reverse geocode. Up to three results are requested but only the first is
     * used. That result is dropped when admin area, sub-admin area, locality and sub-locality are
     * all empty. Any exception yields null.
     */
    @Nullable
    public final Address geocodeSync(Context context, double lat, double lng) {
        Geocoder geocoder = new Geocoder(context);
        Address address = null;

        try {
            List<Address> addressList = geocoder.getFromLocation(lat, lng, 3);
            if (null != addressList && addressList.size() > 0) {
                address = addressList.get(0);
                if (TextUtils.isEmpty(address.getAdminArea()) && TextUtils.isEmpty(address.getSubAdminArea()) && TextUtils.isEmpty(address.getLocality()) && TextUtils.isEmpty(address.getSubLocality())) {
                    address = null;
                }
            }
        } catch (Exception e) {
        }

        return address;
    }

    // Reverse-geocodes through the AMap web API, using the GCJ-02 corrected point for the result.
    public final Observable<Address> fetchRegeocode(double lat, double lng) {
        double[] corrected = this.wgs84ToGcj02(lat, lng);
        double correctedLat = corrected[0];
        double correctedLng = corrected[1];
        // The query sends the input coordinates as "lng,lat". The Address built in
        // buildAddressFromRegeocode carries the corrected pair computed above.
        String location = lng + "," + lat;
        // A new Retrofit client is built on every call. The request and the mapping run on the io
        // scheduler, and results are delivered there too.
        return (new Retrofit.Builder()).baseUrl("https://restapi.amap.com/").addCallAdapterFactory(RxJava3CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(GeocodeService.class).requestRegeocode("YOUR_AMAP_KEY", location).subscribeOn(Schedulers.io()).flatMap((regeocode) -> {
            return this.buildAddressFromRegeocode(correctedLat, correctedLng, regeocode);
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * A null prefix leaves source as it is, and an empty prefix matches but removes nothing.
     */
    public final String trimPrefix(String source, String prefix) {
        if (prefix == null) {
            return source;
        } else {
            return source.startsWith(prefix) ? source.substring(prefix.length()) : source;
        }
    }

    /**
     * Strips province, then district, then city from the front, taking each from lastAddress, and
     * stops at the first one that does not match. Example: with province "P", district "D" and
     * city "C", "PDC 5 Main" becomes "DC 5 Main", then "C 5 Main", then " 5 Main". With
     * lastAddress null every prefix is empty, so the line comes back unchanged.
     */
    public final String trimRegionPrefix(@NonNull String addressLine) {
        String newLine = this.trimPrefix(addressLine, this.getProvince());
        if (TextUtils.equals(addressLine, newLine)) {
            return addressLine;
        } else {
            String withoutDistrict = this.trimPrefix(newLine, this.getDistrict());
            if (TextUtils.equals(withoutDistrict, newLine)) {
                return newLine;
            } else {
                String withoutCity = this.trimPrefix(withoutDistrict, this.getCity());
                return TextUtils.equals(withoutDistrict, withoutCity) ? withoutDistrict : withoutCity;
            }
        }
    }

    /**
     * A polynomial plus sine series in the two offsets from the reference point. transformLng has
     * the same shape; the two differ in their polynomial terms, their sine amplitudes, and which
     * offset drives the last two sine terms.
     */
    public final double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += 2.0 * (20.0 * Math.sin(6.0 * x * this.PI) + 20.0 * Math.sin(2.0 * x * this.PI)) / 3.0;
        ret += 2.0 * (20.0 * Math.sin(y * this.PI) + 40.0 * Math.sin(y / 3.0 * this.PI)) / 3.0;
        ret += 2.0 * (160.0 * Math.sin(y / 12.0 * this.PI) + 320.0 * Math.sin(y * this.PI / 30.0)) / 3.0;
        return ret;
    }

    public final double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += 2.0 * (20.0 * Math.sin(6.0 * x * this.PI) + 20.0 * Math.sin(2.0 * x * this.PI)) / 3.0;
        ret += 2.0 * (20.0 * Math.sin(x * this.PI) + 40.0 * Math.sin(x / 3.0 * this.PI)) / 3.0;
        ret += 2.0 * (150.0 * Math.sin(x / 12.0 * this.PI) + 300.0 * Math.sin(x / 30.0 * this.PI)) / 3.0;
        return ret;
    }

    /**
     * The LocationUpdater is also the listener. Through GeocodeObserver it unregisters itself once
     * a geocoded address completes.
     */
    public final LocationListener createLocationListener(Context context, LocationResultCallback callback) {
        return new LocationUpdater(this, callback, context);
    }

    /**
     * Null in, null out. The full address text comes from buildFullAddress, which reads
     * lastAddress rather than the argument; on both geocoding paths lastAddress was set to this
     * same address first.
     */
    public AddressInfo toAddressInfo(Address address) {
        if (address == null) {
            return null;
        } else {
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setLatitude(address.getLatitude());
            addressInfo.setLongitude(address.getLongitude());
            addressInfo.setCountry(address.getCountryName());
            addressInfo.setProvince(address.getAdminArea());
            addressInfo.setCity(address.getLocality());
            addressInfo.setDistrict(address.getSubLocality());
            addressInfo.setStreet(address.getThoroughfare());
            addressInfo.setStreetNum(address.getSubThoroughfare());
            addressInfo.setAddress(this.buildFullAddress());
            addressInfo.setPoiName(address.getFeatureName());
            // Keys are line indexes. An Address with no lines reports a maximum index of -1, so
            // the map stays empty.
            HashMap<Integer, String> addressLines = new HashMap();

            // getMaxAddressLineIndex() is the index of the last line, so it is included.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); ++i) {
                addressLines.put(i, address.getAddressLine(i));
            }

            addressInfo.setmAddressLines(addressLines);
            return addressInfo;
        }
    }

    @Nullable
    public Address getAddress() {
        return this.lastAddress;
    }

    @NonNull
    public final String describeAddress(@NonNull Address address) {
        return String.format("%s, subLocality=%s, subThoroughfare=%s", address.toString(), address.getSubLocality(), address.getSubThoroughfare());
    }

    @Nullable
    public String getDistrict() {
        return this.lastAddress == null ? "" : (this.lastAddress.getSubLocality() == null ? this.lastAddress.getSubAdminArea() : this.lastAddress.getLocality());
    }

    public String getCountryName() {
        return this.lastAddress == null ? "" : this.lastAddress.getCountryName();
    }

    @Nullable
    public String getDetailAddress() {
        return this.formatDetailAddress(this.lastAddress);
    }

    @Nullable
    public String formatDetailAddress(Address address) {
        if (address == null) {
            return null;
        } else {
            String detailAddress = address.getAddressLine(0);
            String subAdminArea = address.getAddressLine(1);
            String subLocality = address.getAddressLine(2);
            String countryName = this.getCountryName();
            String province = this.getProvince();
            if (province == null) {
                return detailAddress;
            } else if (TextUtils.isEmpty(detailAddress)) {
                return address.getFeatureName();
            } else if (!TextUtils.isEmpty(detailAddress) && (countryName == null || !detailAddress.startsWith(countryName)) && !detailAddress.startsWith(province)) {
                return detailAddress;
            } else if (TextUtils.isEmpty(subAdminArea)) {
                return this.trimRegionPrefix(detailAddress);
            } else if ((countryName == null || !subAdminArea.startsWith(countryName)) && !subAdminArea.startsWith(province)) {
                return subAdminArea;
            } else {
                return TextUtils.isEmpty(subLocality) ? this.trimRegionPrefix(detailAddress) : subLocality;
            }
        }
    }

    @Nullable
    public String getCity() {
        return this.lastAddress == null ? "" : (this.lastAddress.getSubLocality() == null ? this.lastAddress.getLocality() : this.lastAddress.getSubLocality());
    }

    /**
     * Joins province, district, city and detail address with no separators. String.format writes
     * any null part as "null".
     */
    public String buildFullAddress() {
        String province = this.getProvince();
        return String.format("%s%s%s%s", province, this.getDistrict(), this.getCity(), this.getDetailAddress());
    }

    public double getLatitude() {
        return this.lastAddress == null ? (double) 0.0F : this.lastAddress.getLatitude();
    }

    public double getLongitude() {
        return this.lastAddress == null ? (double) 0.0F : this.lastAddress.getLongitude();
    }

    @Nullable
    public String getProvince() {
        return this.lastAddress == null ? "" : this.lastAddress.getAdminArea();
    }

    /**
     * Retrofit endpoint resolved against the base URL. The key and location become query
     * parameters, and Gson fills Regeocode from the JSON body.
     */
    public interface GeocodeService {
        @GET("/v3/geocode/regeo")
        Observable<Regeocode> requestRegeocode(@Query("key") String key, @Query("location") String location);
    }

    /**
     * Only onResult must be implemented, and a null argument means no address was obtained.
     * promptLocationSwitch defaults to the shared instance's switch dialog.
     */
    public interface LocationResultCallback {
        default void promptLocationSwitch(Context context, @NonNull LocationResultCallback callback) {
            LocationHelper.getInstance().showLocationSwitchDialog(context, callback);
        }

        default void onNoPermission() {
        }

        void onResult(@Nullable AddressInfo addressInfo);
    }

    /**
     * Gson fills these fields by name from the response. isOk treats only a status of exactly "1"
     * as success, so a null or empty status fails.
     */
    public static class Regeocode {
        public String status;
        public RegeocodeInfo regeocode;

        public static RegeocodeInfo getRegeocode(Regeocode geocode) {
            return geocode.regeocode;
        }

        public boolean isOk() {
            if (TextUtils.isEmpty(this.status)) {
                return false;
            } else {
                return "1".equals(this.status);
            }
        }

        public static class RegeocodeInfo {
            public RegeocodeAddress address;

            public static RegeocodeAddress getAddress(RegeocodeInfo regeocodeInfo) {
                return regeocodeInfo.address;
            }

            public static class RegeocodeAddress {
                public String country;
                public String province;
                public String city;
                public String district;
                public BuildingInfo building;

                public String getCity() {
                    return this.city;
                }

                public String getCountry() {
                    return this.country;
                }

                public String getDistrict() {
                    return this.district;
                }

                public String getProvince() {
                    return this.province;
                }

                public BuildingInfo getBuilding() {
                    return this.building;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setBuilding(BuildingInfo building) {
                    this.building = building;
                }

                public static class BuildingInfo {
                    public String number;
                    public String name;

                    public String getNumber() {
                        return this.number;
                    }

                    public String getName() {
                        return this.name;
                    }

                    public void setNumber(String number) {
                        this.number = number;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
