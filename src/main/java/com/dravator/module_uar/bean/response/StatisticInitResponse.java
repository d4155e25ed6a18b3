/*
 * Holds four values (a reporting setting string, app and platform ids, and a status code) and
 * moves them through a Parcel. It stands alone rather than extending UarBaseResponse, so it has
 * none of the _success, msg or result fields, and its status is its own int field.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticInitResponse implements Parcelable {

    private String userBehaviorReporting;
    private String appId;
    private String platformId;
    /**
     * status is 0 until set, so an object never filled looks the same as one explicitly given
     * status 0.
     */
    private int status;

    public StatisticInitResponse() {
    }

    public String getAppId() {
        return appId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUserBehaviorReporting() {
        return userBehaviorReporting;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserBehaviorReporting(String userBehaviorReporting) {
        this.userBehaviorReporting = userBehaviorReporting;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userBehaviorReporting);
        dest.writeString(this.appId);
        dest.writeString(this.platformId);
        dest.writeInt(this.status);
    }

    /**
     * Reads the three strings and then the int, in the order writeToParcel wrote them.
     */
    public StatisticInitResponse(Parcel in) {
        this.userBehaviorReporting = in.readString();
        this.appId = in.readString();
        this.platformId = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<StatisticInitResponse> CREATOR = new Parcelable.Creator<StatisticInitResponse>() {
        @Override
        public StatisticInitResponse createFromParcel(Parcel source) {
            return new StatisticInitResponse(source);
        }

        @Override
        public StatisticInitResponse[] newArray(int size) {
            return new StatisticInitResponse[size];
        }
    };
}
