/*
 * Wraps a single media id string, and can be written to and rebuilt from an Android Parcel.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishSuccessEvent implements Parcelable {

    private String mediaId;

    public PublishSuccessEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the Parcel constructor reads it back with readString, so a null
        // id round-trips as null.
        dest.writeString(this.mediaId);
    }

    public PublishSuccessEvent(Parcel in) {
        this.mediaId = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor and newArray
     * only allocates an empty array.
     */
    public static final Parcelable.Creator<PublishSuccessEvent> CREATOR = new Parcelable.Creator<PublishSuccessEvent>() {
        @Override
        public PublishSuccessEvent createFromParcel(Parcel source) {
            return new PublishSuccessEvent(source);
        }

        @Override
        public PublishSuccessEvent[] newArray(int size) {
            return new PublishSuccessEvent[size];
        }
    };
}
