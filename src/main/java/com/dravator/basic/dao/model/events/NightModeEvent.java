/*
 * Parcelable marker event with no fields. writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so the Parcel round trip only recreates an empty instance through CREATOR.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class NightModeEvent implements Parcelable {

    public NightModeEvent() {
    }

    public NightModeEvent(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<NightModeEvent> CREATOR = new Creator<NightModeEvent>() {
        @Override
        public NightModeEvent createFromParcel(Parcel in) {
            return new NightModeEvent(in);
        }

        @Override
        public NightModeEvent[] newArray(int size) {
            return new NightModeEvent[size];
        }
    };
}
