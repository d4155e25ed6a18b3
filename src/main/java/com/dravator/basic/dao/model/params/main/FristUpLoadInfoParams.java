/*
 * Holds nine descriptive strings about the app, the device and a collection time. Unlike the other
 * parameter classes here, it implements Parcelable directly instead of extending the base
 * parameter class. As a result it has no getMap and no base fields, and its parcel form is just
 * the nine strings. writeToParcel and the parcel constructor share one order, from platformId to
 * collectTime, and the creator rebuilds instances from that form.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

public class FristUpLoadInfoParams implements Parcelable {

    /**
     * Every field starts as null and is filled only through its setter or the parcel constructor.
     */
    private String platformId;
    private String appId;
    private String appName;
    private String version;
    private String devId;
    private String osName;
    private String market;
    private String phoneVendor;
    private String collectTime;


    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getDevId() {
        return devId;
    }

    public String getMarket() {
        return market;
    }

    public String getOsName() {
        return osName;
    }

    public String getPhoneVendor() {
        return phoneVendor;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getVersion() {
        return version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setPhoneVendor(String phoneVendor) {
        this.phoneVendor = phoneVendor;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is no super call, so nothing comes before these strings in the parcel and a reader
        // must start directly with platformId.
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.version);
        dest.writeString(this.devId);
        dest.writeString(this.osName);
        dest.writeString(this.market);
        dest.writeString(this.phoneVendor);
        dest.writeString(this.collectTime);
    }

    public FristUpLoadInfoParams() {
    }

    public FristUpLoadInfoParams(Parcel in) {
        // Reads the nine strings in write order. Reordering either side would, for example, put
        // the appId value into platformId.
        this.platformId = in.readString();
        this.appId = in.readString();
        this.appName = in.readString();
        this.version = in.readString();
        this.devId = in.readString();
        this.osName = in.readString();
        this.market = in.readString();
        this.phoneVendor = in.readString();
        this.collectTime = in.readString();
    }

    /**
     * Uses the nested Creator type of Parcelable; Android calls it to rebuild single objects and
     * typed arrays.
     */
    public static final Creator<FristUpLoadInfoParams> CREATOR = new Creator<FristUpLoadInfoParams>() {
        @Override
        public FristUpLoadInfoParams createFromParcel(Parcel source) {
            return new FristUpLoadInfoParams(source);
        }

        @Override
        public FristUpLoadInfoParams[] newArray(int size) {
            return new FristUpLoadInfoParams[size];
        }
    };
}
