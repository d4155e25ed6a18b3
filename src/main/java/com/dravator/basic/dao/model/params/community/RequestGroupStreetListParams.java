/*
 * Holds a group id plus an optional user id and coordinates for a group street list request. It
 * converts them into a request map or a Parcel.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestGroupStreetListParams extends BaseParam {

    private String userId;
    private String groupId;
    /**
     * Longitude and latitude are stored as strings and sent as given, with no numeric parsing or
     * range check.
     */
    private String longitude;
    private String latitude;

    public RequestGroupStreetListParams() {
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // userId, longitude and latitude are each added only when non-null and non-empty, and each
        // is checked on its own, so a longitude without a latitude is sent alone. groupId is
        // always put, even when null. For example, userId "", longitude "120.1" and latitude null
        // give longitude and groupId on top of the base entries.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        map.put("groupId",groupId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userId, groupId, longitude, latitude, which differs from the
        // declaration order; the Parcel constructor reads in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.groupId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }

    public RequestGroupStreetListParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.groupId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
    }

    public static final Parcelable.Creator<RequestGroupStreetListParams> CREATOR = new Parcelable.Creator<RequestGroupStreetListParams>() {
        @Override
        public RequestGroupStreetListParams createFromParcel(Parcel source) {
            return new RequestGroupStreetListParams(source);
        }

        @Override
        public RequestGroupStreetListParams[] newArray(int size) {
            return new RequestGroupStreetListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
