/*
 * Carries a mediaId and an integer isSubscribe flag through a Parcel, one string followed by one
 * int, with getters and setters around them.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class X5MediaFollowBean implements Parcelable {

    private String mediaId;
    /**
     * Stored as an int, not a boolean, so any value can be set and parcelled. The class does not
     * check or restrict it.
     */
    private int isSubscribe;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public X5MediaFollowBean() {
    }

    /**
     * Reads mediaId then isSubscribe, the order writeToParcel writes them in.
     */
    public X5MediaFollowBean(Parcel in) {
        this.mediaId = in.readString();
        this.isSubscribe = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeInt(this.isSubscribe);
    }

    public static final Parcelable.Creator<X5MediaFollowBean> CREATOR = new Parcelable.Creator<X5MediaFollowBean>() {
        @Override
        public X5MediaFollowBean createFromParcel(Parcel source) {
            return new X5MediaFollowBean(source);
        }

        @Override
        public X5MediaFollowBean[] newArray(int size) {
            return new X5MediaFollowBean[size];
        }
    };
}
