/*
 * A Parcelable type with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so CREATOR only produces new empty instances.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's instant messaging account for the live room.
 */
public class UserImInfoBean implements Parcelable {

    public UserImInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, matching the empty write, so the parcel position is left where it was and any
     * following data is read correctly.
     */
    protected UserImInfoBean(Parcel in) {
    }

    public static final Creator<UserImInfoBean> CREATOR = new Creator<UserImInfoBean>() {
        @Override
        public UserImInfoBean createFromParcel(Parcel source) {
            return new UserImInfoBean(source);
        }

        @Override
        public UserImInfoBean[] newArray(int size) {
            return new UserImInfoBean[size];
        }
    };
}
