/*
 * Builds the request parameters for a phone verification call. The phone and appId fields sit on
 * top of PublicCloudBaseParam, getMap exports them as string pairs, and they can also be passed
 * through a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.PublicCloudBaseParam;

import java.util.HashMap;

public class VerifyPhoneParam extends PublicCloudBaseParam {
    public static final Parcelable.Creator<VerifyPhoneParam> CREATOR = new Parcelable.Creator<VerifyPhoneParam>() {
        @Override
        public VerifyPhoneParam createFromParcel(Parcel source) {
            return new VerifyPhoneParam(source);
        }

        @Override
        public VerifyPhoneParam[] newArray(int size) {
            return new VerifyPhoneParam[size];
        }
    };

    private String phone;
    private String appId;

    public VerifyPhoneParam() {
    }

    public VerifyPhoneParam(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.appId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls the parent's getMap first, then puts phone and appId into the inherited map and
     * returns that same map. Calling it again overwrites these two keys rather than adding
     * duplicates, and null values are stored as null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        map.put("appId", appId);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Overrides the parent's accessor so that reads and writes use this class's own appId field,
     * which is the one getMap and writeToParcel use.
     */
    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public void setAppId(String appid) {
        this.appId = appid;
    }


    public void readFromParcel(Parcel source) {
        this.phone = source.readString();
        this.appId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.appId);
    }
}
