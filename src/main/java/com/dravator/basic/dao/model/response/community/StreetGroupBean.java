/*
 * Declares no fields, so its Parcel methods write and read nothing, and a round trip just yields a
 * new empty instance.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One group of streets in the community street list.
 */
public class StreetGroupBean implements Parcelable {

    public StreetGroupBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected StreetGroupBean(Parcel in) {
    }

    public static final Creator<StreetGroupBean> CREATOR = new Creator<StreetGroupBean>() {
        @Override
        public StreetGroupBean createFromParcel(Parcel source) {
            return new StreetGroupBean(source);
        }

        @Override
        public StreetGroupBean[] newArray(int size) {
            return new StreetGroupBean[size];
        }
    };
}
