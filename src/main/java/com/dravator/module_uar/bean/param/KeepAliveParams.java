/*
 * Carries a keep-alive message with platform, app, user and device ids and a long time value,
 * parcelled after the UarBaseParams fields and rebuilt through CREATOR.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class KeepAliveParams extends UarBaseParams {
    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private long time;

    public String getAppId() {
        return appId;
    }

    public String getDevId() {
        return devId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, then the four id strings in the order the Parcel constructor
        // reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        // time is written with writeLong and must be read with readLong; reading it as an int
        // would take only half of its eight bytes and misalign anything read afterwards.
        dest.writeLong(this.time);
    }

    public KeepAliveParams() {
    }

    /**
     * Calls super(in) before reading its own fields so the base-class values are consumed first,
     * as writeToParcel wrote them.
     */
    public KeepAliveParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.time = in.readLong();
    }

    public static final Parcelable.Creator<KeepAliveParams> CREATOR = new Parcelable.Creator<KeepAliveParams>() {
        @Override
        public KeepAliveParams createFromParcel(Parcel source) {
            return new KeepAliveParams(source);
        }

        @Override
        public KeepAliveParams[] newArray(int size) {
            return new KeepAliveParams[size];
        }
    };
}
