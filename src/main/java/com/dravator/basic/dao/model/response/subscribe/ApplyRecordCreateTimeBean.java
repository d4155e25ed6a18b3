/*
 * A parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so passing an instance through a Parcel yields a new empty instance.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When an application record was created.
 */
public class ApplyRecordCreateTimeBean implements Parcelable {

    public ApplyRecordCreateTimeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes; any field added here must be written in this method and read in the Parcel
     * constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ApplyRecordCreateTimeBean(Parcel in) {
    }

    public static final Creator<ApplyRecordCreateTimeBean> CREATOR = new Creator<ApplyRecordCreateTimeBean>() {
        @Override
        public ApplyRecordCreateTimeBean createFromParcel(Parcel source) {
            return new ApplyRecordCreateTimeBean(source);
        }

        @Override
        public ApplyRecordCreateTimeBean[] newArray(int size) {
            return new ApplyRecordCreateTimeBean[size];
        }
    };
}
