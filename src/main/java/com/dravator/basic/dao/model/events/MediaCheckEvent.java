/*
 * Parcelable event carrying one int type, sent through the Parcel as a single int.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaCheckEvent implements Parcelable {

    /**
     * These are not final, so they can be reassigned at runtime and are not compile-time
     * constants; they cannot be used as switch case labels.
     */
    public static int RELOAD_USER_INFO = 0;
    public static int RELOAD_USER_UI = 1;

    private int type;

    /**
     * Stores any int; nothing checks that it matches one of the two constants.
     */
    public MediaCheckEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MediaCheckEvent(Parcel in) {
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
    }

    public static final Parcelable.Creator<MediaCheckEvent> CREATOR = new Parcelable.Creator<MediaCheckEvent>() {
        @Override
        public MediaCheckEvent createFromParcel(Parcel source) {
            return new MediaCheckEvent(source);
        }

        @Override
        public MediaCheckEvent[] newArray(int size) {
            return new MediaCheckEvent[size];
        }
    };
}
