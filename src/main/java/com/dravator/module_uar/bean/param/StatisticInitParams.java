/*
 * Carries four string settings (os, time, appSecret, packageName) through a Parcel. Unlike the
 * other param beans it does not extend UarBaseParams, so its stream holds no sdkVersion or
 * appVersion header. writeToParcel and the Parcel constructor use the same order of four strings.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticInitParams implements Parcelable {

    private String os;
    /**
     * time is kept as a String here, while PushNewsParams keeps its time as a long.
     */
    private String time;
    private String appSecret;
    private String packageName;

    public StatisticInitParams() {
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getOs() {
        return os;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTime() {
        return time;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.os);
        dest.writeString(this.time);
        dest.writeString(this.appSecret);
        dest.writeString(this.packageName);
    }

    /**
     * Must read the four strings in the order writeToParcel writes them. A null field is written
     * and read back as null.
     */
    public StatisticInitParams(Parcel in) {
        this.os = in.readString();
        this.time = in.readString();
        this.appSecret = in.readString();
        this.packageName = in.readString();
    }

    public static final Parcelable.Creator<StatisticInitParams> CREATOR = new Parcelable.Creator<StatisticInitParams>() {
        @Override
        public StatisticInitParams createFromParcel(Parcel source) {
            return new StatisticInitParams(source);
        }

        @Override
        public StatisticInitParams[] newArray(int size) {
            return new StatisticInitParams[size];
        }
    };
}
