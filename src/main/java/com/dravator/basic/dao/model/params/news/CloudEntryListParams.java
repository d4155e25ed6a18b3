/*
 * Adds no fields of its own to PublicCloudListCommonParams; it serves as its own Parcelable type.
 * Its CREATOR rebuilds instances through the Parcel constructor, which lets the base class read
 * all of the state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.PublicCloudListCommonParams;

public class CloudEntryListParams extends PublicCloudListCommonParams {

    /**
     * Starts with the base class's default state. All values come from the inherited setters.
     */
    public CloudEntryListParams() {

    }

    public static final Creator<CloudEntryListParams> CREATOR = new Creator<CloudEntryListParams>() {
        @Override
        public CloudEntryListParams createFromParcel(Parcel source) {
            return new CloudEntryListParams(source);
        }

        @Override
        public CloudEntryListParams[] newArray(int size) {
            return new CloudEntryListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base class's fields are written, because this class declares none.
        super.writeToParcel(dest, flags);
    }

    public CloudEntryListParams(Parcel in) {
        super(in);
    }
}
