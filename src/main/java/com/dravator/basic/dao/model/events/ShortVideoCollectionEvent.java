/*
 * Records whether one item at a given position is collected, with an optional media id and content
 * type, and is Parcelable. Four constructors cover different argument sets; fields a constructor
 * omits keep their defaults, null for mediaId and 0 for contentType. The boolean travels through
 * the Parcel as a byte.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortVideoCollectionEvent implements Parcelable {

    /**
     *  id 新闻id
     *  isCollect 是否收藏 true1 false0
     *  position 视频位置
     */
    private String id, mediaId;
    private boolean isCollect;
    private int position, contentType;

    /**
     * Leaves mediaId null and contentType 0.
     */
    public ShortVideoCollectionEvent(String id, boolean isCollect, int position){
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
    }

    /**
     * Sets everything except contentType, which stays 0.
     */
    public ShortVideoCollectionEvent(String id, boolean isCollect, int position, String mediaId){
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
        this.mediaId = mediaId;
    }

    /**
     * The only constructor besides the Parcel one that sets all five fields.
     */
    public ShortVideoCollectionEvent(String id, boolean isCollect, int position, String mediaId,int contentType){
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
        this.mediaId = mediaId;
        this.contentType = contentType;
    }

    /**
     * Like the five-argument form but without mediaId, which stays null.
     */
    public ShortVideoCollectionEvent(String id, boolean isCollect, int position, int contentType){
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
        this.contentType = contentType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, isCollect, position, mediaId, contentType; the Parcel constructor reads in
        // the same order, and a mismatch would shift every following value.
        dest.writeString(this.id);
        // Stored as one byte, 1 for true and 0 for false; reading treats any non-zero byte as
        // true, so a byte of 2 would also read as collected.
        dest.writeByte(isCollect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(this.mediaId);
        dest.writeInt(this.contentType);
    }

    public ShortVideoCollectionEvent(Parcel in) {
        this.id = in.readString();
        this.isCollect = in.readByte() != 0;
        this.position = in.readInt();
        this.mediaId = in.readString();
        this.contentType = in.readInt();
    }

    public static final Creator<ShortVideoCollectionEvent> CREATOR = new Creator<ShortVideoCollectionEvent>() {
        @Override
        public ShortVideoCollectionEvent createFromParcel(Parcel source) {
            return new ShortVideoCollectionEvent(source);
        }

        @Override
        public ShortVideoCollectionEvent[] newArray(int size) {
            return new ShortVideoCollectionEvent[size];
        }
    };
}
