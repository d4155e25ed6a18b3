/*
 * Records whether one item at a given position is praised, with a media id and content type, and
 * is Parcelable. The four-argument constructor omits mediaId, leaving it null. Its Parcel layout
 * has the same field order and byte-encoded boolean as ShortVideoCollectionEvent, but the two are
 * separate classes with separate CREATORs.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortVideoPraiseEvent implements Parcelable {

    /**
     *  id 新闻id
     *  isPraise 是否点赞 true1 false0
     *  position 视频位置
     */
    private String id, mediaId;
    private boolean isPraise;
    private int position;
    private int contentType;

    public ShortVideoPraiseEvent(String id, boolean isPraise, int position, String mediaId,int contentType){
        this.id = id;
        this.isPraise = isPraise;
        this.position = position;
        this.mediaId = mediaId;
        this.contentType = contentType;
    }

    /**
     * Leaves mediaId null; contentType must still be supplied here.
     */
    public ShortVideoPraiseEvent(String id, boolean isPraise, int position, int contentType){
        this.id = id;
        this.isPraise = isPraise;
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

    public boolean isPraise() {
        return isPraise;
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

    public void setPraise(boolean praise) {
        isPraise = praise;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as id, isPraise, position, mediaId, contentType, and the Parcel
        // constructor reads them back in that exact order.
        dest.writeString(this.id);
        // Written as 1 or 0; on reading, any non-zero byte becomes true, so a written 1 reads back
        // true and 0 reads back false.
        dest.writeByte(isPraise ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(this.mediaId);
        dest.writeInt(this.contentType);
    }

    public ShortVideoPraiseEvent(Parcel in) {
        this.id = in.readString();
        this.isPraise = in.readByte() != 0;
        this.position = in.readInt();
        this.mediaId = in.readString();
        this.contentType = in.readInt();
    }

    public static final Creator<ShortVideoPraiseEvent> CREATOR = new Creator<ShortVideoPraiseEvent>() {
        @Override
        public ShortVideoPraiseEvent createFromParcel(Parcel source) {
            return new ShortVideoPraiseEvent(source);
        }

        @Override
        public ShortVideoPraiseEvent[] newArray(int size) {
            return new ShortVideoPraiseEvent[size];
        }
    };
}
