/*
 * Pairs an int state with a String id, and can be flattened into an Android Parcel and rebuilt
 * from one.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class PaiCollectEvent implements Parcelable {

    private int state;
    private String id;

    public PaiCollectEvent(int state, String id){
        this.state = state;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The state is written before the id, and the Parcel constructor reads them in the same
        // order; the two must change together or the fields read back shifted.
        dest.writeInt(this.state);
        dest.writeString(this.id);
    }

    public PaiCollectEvent(Parcel in) {
        this.state = in.readInt();
        this.id = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<PaiCollectEvent> CREATOR = new Parcelable.Creator<PaiCollectEvent>() {
        @Override
        public PaiCollectEvent createFromParcel(Parcel source) {
            return new PaiCollectEvent(source);
        }

        @Override
        public PaiCollectEvent[] newArray(int size) {
            return new PaiCollectEvent[size];
        }
    };
}
