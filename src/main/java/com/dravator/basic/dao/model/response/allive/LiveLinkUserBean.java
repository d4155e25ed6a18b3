/*
 * Plain data holder for one user entry with media details, a status, a type, an lmType and a
 * timestamp, passable between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor serialise the ten fields in one fixed order. OnlineFansBean builds instances through
 * the no-argument constructor and the setters.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveLinkUserBean implements Parcelable {

    private String mediaId;
    private String mediaName;
    private String mediaLogo;
    private int status;
    private String type;
    private String userId;
    private String userHeadImg;
    private String userName;
    private int lmType;
    /**
     * Held as a long and written with writeLong, so the full 64-bit value survives the parcel
     * round trip.
     */
    private long timestamp;

    public int getLmType() {
        return lmType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setLmType(int lmType) {
        this.lmType = lmType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LiveLinkUserBean() {
    }


    /**
     * Field order here is the wire format. Strings and ints share one stream with no tags, so
     * reading them back in any other order would shift every later value into the wrong field.
     * writeString accepts null strings, so unset fields survive as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaLogo);
        dest.writeInt(this.status);
        dest.writeString(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userHeadImg);
        dest.writeString(this.userName);
        dest.writeInt(this.lmType);
        dest.writeLong(this.timestamp);
    }

    /**
     * Lets Android rebuild single instances, and arrays of them, from a parcel. newArray returns
     * an array of nulls of the given size.
     */
    public static final Creator<LiveLinkUserBean> CREATOR = new Creator<LiveLinkUserBean>() {
        @Override
        public LiveLinkUserBean createFromParcel(Parcel source) {
            return new LiveLinkUserBean(source);
        }

        @Override
        public LiveLinkUserBean[] newArray(int size) {
            return new LiveLinkUserBean[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote: mediaId, mediaName, mediaLogo, status, type,
     * userId, userHeadImg, userName, lmType, timestamp.
     */
    public LiveLinkUserBean(Parcel in) {
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaLogo = in.readString();
        this.status = in.readInt();
        this.type = in.readString();
        this.userId = in.readString();
        this.userHeadImg = in.readString();
        this.userName = in.readString();
        this.lmType = in.readInt();
        this.timestamp = in.readLong();
    }
}
