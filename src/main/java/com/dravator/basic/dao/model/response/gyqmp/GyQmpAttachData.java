/*
 * Declares no fields, so parcelling it writes nothing and unparcelling reads nothing; a round trip
 * just produces a new empty instance.
 */
package com.dravator.basic.dao.model.response.gyqmp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attachment of an event in the event list.
 */
public class GyQmpAttachData implements Parcelable {

    public GyQmpAttachData() {
    }

    @Override
    public int describeContents() {
        // 0 declares that none of the parcelled contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected GyQmpAttachData(Parcel in) {
    }

    public static final Creator<GyQmpAttachData> CREATOR = new Creator<GyQmpAttachData>() {
        @Override
        public GyQmpAttachData createFromParcel(Parcel source) {
            return new GyQmpAttachData(source);
        }

        @Override
        public GyQmpAttachData[] newArray(int size) {
            return new GyQmpAttachData[size];
        }
    };
}
