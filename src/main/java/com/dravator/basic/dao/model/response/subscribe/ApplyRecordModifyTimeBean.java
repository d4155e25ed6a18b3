/*
 * A parcelable holding no fields; its writeToParcel and Parcel constructor are both empty, so a
 * round trip through a Parcel gives back a fresh empty instance.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When an application record was last changed.
 */
public class ApplyRecordModifyTimeBean implements Parcelable {

    public ApplyRecordModifyTimeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written here, so the Parcel constructor must read nothing either; the two have to
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ApplyRecordModifyTimeBean(Parcel in) {
    }

    public static final Creator<ApplyRecordModifyTimeBean> CREATOR = new Creator<ApplyRecordModifyTimeBean>() {
        @Override
        public ApplyRecordModifyTimeBean createFromParcel(Parcel source) {
            return new ApplyRecordModifyTimeBean(source);
        }

        @Override
        public ApplyRecordModifyTimeBean[] newArray(int size) {
            return new ApplyRecordModifyTimeBean[size];
        }
    };
}
