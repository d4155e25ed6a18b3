/*
 * Keeps a pair of coordinate strings and carries them across a Parcel. writeToParcel writes
 * longitude and then latitude, and the Parcel constructor, which CREATOR calls, reads them back in
 * that same order.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a login happened: longitude and latitude.
 */
public class GcBean implements Parcelable {

    private String longitude;
    private String latitude;

    public GcBean(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }

    /**
     * Reads in the order writeToParcel wrote. If either side swaps its two lines, the longitude
     * and latitude are exchanged with no error.
     */
    protected GcBean(Parcel in) {
        this.longitude = in.readString();
        this.latitude = in.readString();
    }

    public static final Creator<GcBean> CREATOR = new Creator<GcBean>() {
        @Override
        public GcBean createFromParcel(Parcel source) {
            return new GcBean(source);
        }

        @Override
        public GcBean[] newArray(int size) {
            return new GcBean[size];
        }
    };
}
