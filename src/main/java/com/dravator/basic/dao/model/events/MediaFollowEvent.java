/*
 * Parcelable event carrying a media id, an int subscribe state and a position. The Parcel is
 * written and read in the order mediaId, isSubscribe, position, so the constructor and
 * writeToParcel must change together. The two-argument constructor leaves position at 0.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFollowEvent implements Parcelable {


    private String mediaId;



    /**
     * An int rather than a boolean; it holds whatever the sender passes, with no check here.
     */
    private int isSubscribe;
    /**
     * Defaults to 0 when the two-argument constructor is used, which is also a valid first index,
     * so receivers cannot tell an unset position from position 0.
     */
    private int position;

    public MediaFollowEvent(String mediaId,int isSubscribe) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Reads in the same order as writeToParcel. Swapping the order on either side silently mixes
     * up isSubscribe and position, since both are ints.
     */
    public MediaFollowEvent(Parcel in) {
        this.mediaId = in.readString();
        this.isSubscribe = in.readInt();
        this.position = in.readInt();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MediaFollowEvent(String mediaId,int isSubscribe,int position) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeInt(this.isSubscribe);
        dest.writeInt(this.position);
    }

    public static final Parcelable.Creator<MediaFollowEvent> CREATOR = new Parcelable.Creator<MediaFollowEvent>() {
        @Override
        public MediaFollowEvent createFromParcel(Parcel in) {
            return new MediaFollowEvent(in);
        }

        @Override
        public MediaFollowEvent[] newArray(int size) {
            return new MediaFollowEvent[size];
        }
    };
}
