/*
 * Carries an item's id, subscribe state, praise count, praise state and a tag, and is Parcelable.
 * Besides the Parcel constructor only a no-argument one exists, so callers fill every field
 * through setters; ints start at 0 and strings at null.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class StateEvent implements Parcelable {

    private String id;
    private int subscribeType;  //0:未订阅   1:已订阅
    private int praiseCount;
    private int praiseState;    //0:未点赞   1:已点赞
    private String tag;

    public StateEvent(){

    }

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public int getSubscribeType() {
        return subscribeType;
    }

    public String getTag() {
        return tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public void setSubscribeType(int subscribeType) {
        this.subscribeType = subscribeType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, subscribeType, praiseCount, praiseState, tag, and the Parcel
        // constructor reads in the same order; reordering one side alone would put values into the
        // wrong fields.
        dest.writeString(this.id);
        dest.writeInt(this.subscribeType);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.praiseState);
        dest.writeString(this.tag);
    }

    public StateEvent(Parcel in) {
        this.id = in.readString();
        this.subscribeType = in.readInt();
        this.praiseCount = in.readInt();
        this.praiseState = in.readInt();
        this.tag = in.readString();
    }

    /**
     * Used by Android to rebuild StateEvent objects from a Parcel through the Parcel constructor,
     * and to allocate typed arrays of them.
     */
    public static final Creator<StateEvent> CREATOR = new Creator<StateEvent>() {
        @Override
        public StateEvent createFromParcel(Parcel source) {
            return new StateEvent(source);
        }

        @Override
        public StateEvent[] newArray(int size) {
            return new StateEvent[size];
        }
    };
}
