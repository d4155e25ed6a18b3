/*
 * Parcelable event carrying one media id string. writeToParcel writes it, and the Parcel
 * constructor, which CREATOR calls, reads it back. A null id comes back as null.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaChangeEvent implements Parcelable {


    private String mediaId;



    public MediaChangeEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Must read the same single string that writeToParcel writes; adding a field means adding it
     * to both, in the same order.
     */
    public MediaChangeEvent(Parcel in) {
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
    }

    public static final Parcelable.Creator<MediaChangeEvent> CREATOR = new Parcelable.Creator<MediaChangeEvent>() {
        @Override
        public MediaChangeEvent createFromParcel(Parcel source) {
            return new MediaChangeEvent(source);
        }

        @Override
        public MediaChangeEvent[] newArray(int size) {
            return new MediaChangeEvent[size];
        }
    };
}
