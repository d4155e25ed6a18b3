/*
 * Carries one lesseeId string between Android components through a Parcel. writeToParcel writes
 * that string, and the Parcel constructor, readFromParcel and CREATOR all read it back, so the
 * write and the reads must change together if a field is added.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityListParams implements Parcelable {

    private String lesseeId;

    public ActivityListParams() {
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }


    // 描述内容的特别的对象
    @Override
    public int describeContents() {
        // Returns 0 because the only field is a String, so there are no file descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lesseeId);
    }

    public ActivityListParams(Parcel in) {
        this.lesseeId = in.readString();
    }


    /**
     * Refills an existing instance from the parcel's current position, where the Parcel
     * constructor builds a new one.
     */
    public void readFromParcel(Parcel source) {
        this.lesseeId = source.readString();
    }

    public static final Creator<ActivityListParams> CREATOR = new Creator<ActivityListParams>() {
        @Override
        public ActivityListParams createFromParcel(Parcel source) {
            return new ActivityListParams(source);
        }

        @Override
        public ActivityListParams[] newArray(int size) {
            return new ActivityListParams[size];
        }
    };
}
