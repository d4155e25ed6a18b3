/*
 * Parcelable event carrying one post id, the only field written and read. The Parcel constructor,
 * readFromParcel and CREATOR all read it back as one string, matching writeToParcel.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class DeletePostDetailEvent implements Parcelable {
    private String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public DeletePostDetailEvent(String postId) {
        this.postId = postId;
    }

    /**
     * Leaves postId null; writeString accepts null, and the read side then returns null.
     */
    public DeletePostDetailEvent() {
    }

    public DeletePostDetailEvent(Parcel in) {
        this.postId = in.readString();
    }

    /**
     * Refills an existing instance from a Parcel positioned at the written string; it must read
     * exactly what writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.postId = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.postId);
    }

    public static final Parcelable.Creator<DeletePostDetailEvent> CREATOR = new Parcelable.Creator<DeletePostDetailEvent>() {
        @Override
        public DeletePostDetailEvent createFromParcel(Parcel source) {
            return new DeletePostDetailEvent(source);
        }

        @Override
        public DeletePostDetailEvent[] newArray(int size) {
            return new DeletePostDetailEvent[size];
        }
    };
}
