/*
 * Upload request parameters holding a device token, a position, a token and two optional fields.
 * getMap always adds deviceToken, latitude, longitude and token, and adds address and lesseeId
 * only when they are non-empty. The six strings are written after the base fields in a fixed
 * order, which both the Parcel constructor and readFromParcel read back the same way.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReporterUploadParams extends BaseParam {

    private String deviceToken;
    /**
     * Latitude and longitude are kept as strings and sent unchanged, with no parsing or range
     * check.
     */
    private String latitude;
    private String longitude;
    private String token;
    private String address;
    private String lesseeId;

    public ReporterUploadParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("deviceToken", deviceToken);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("token", token);
        // TextUtils.isEmpty treats both null and "" as empty, so an address of "" is left out of
        // the map entirely instead of being sent blank.
        if (!TextUtils.isEmpty(address)) {
            map.put("address", address);
        }
        // Same rule as address: lesseeId is present only when it has at least one character.
        if (!TextUtils.isEmpty(lesseeId)) {
            map.put("lesseeId", lesseeId);
        }
        return map;
    }

    public String getToken() {
        return token;
    }

    /**
     * Reads the six strings from the Parcel's current position in the order writeToParcel writes
     * them; the base fields are not read here.
     */
    @Override
    public void readFromParcel(Parcel in) {
        this.deviceToken = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.token = in.readString();
        this.address = in.readString();
        this.lesseeId = in.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceToken);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.token);
        dest.writeString(this.address);
        dest.writeString(this.lesseeId);
    }

    /**
     * Reads the base fields first through super(in), then the six strings in write order.
     */
    public ReporterUploadParams(Parcel in) {
        super(in);
        this.deviceToken = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.token = in.readString();
        this.address = in.readString();
        this.lesseeId = in.readString();
    }

    public static final Parcelable.Creator<ReporterUploadParams> CREATOR = new Parcelable.Creator<ReporterUploadParams>() {
        @Override
        public ReporterUploadParams createFromParcel(Parcel source) {
            return new ReporterUploadParams(source);
        }

        @Override
        public ReporterUploadParams[] newArray(int size) {
            return new ReporterUploadParams[size];
        }
    };
}
