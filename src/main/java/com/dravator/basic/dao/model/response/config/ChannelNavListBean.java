/*
 * Has no fields, so writeToParcel writes nothing and the Parcel constructor reads nothing;
 * rebuilding it from a Parcel gives a fresh empty object.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the top navigation's channel list.
 */
public class ChannelNavListBean implements Parcelable {

    public ChannelNavListBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ChannelNavListBean(Parcel in) {
    }

    public static final Creator<ChannelNavListBean> CREATOR = new Creator<ChannelNavListBean>() {
        @Override
        public ChannelNavListBean createFromParcel(Parcel source) {
            return new ChannelNavListBean(source);
        }

        @Override
        public ChannelNavListBean[] newArray(int size) {
            return new ChannelNavListBean[size];
        }
    };
}
