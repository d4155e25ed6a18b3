/*
 * Describes one entry in a live listing, such as its cover image, broadcast state, content and
 * media ids, room number, title and viewer counts, on top of the shared base response. It moves
 * through an Android Parcel after the base fields in a mixed layout where one int sits between
 * strings, and the parcel constructor reads the values back in the same sequence.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class TxLiveItemBean extends BaseResponse {
    private String castCoverImg;
    /**
     * Held as an int here, unlike the string castState in LiveDetailResponse; this class gives its
     * values no meaning.
     */
    private int castState;
    private String contentId;
    private String mediaId;
    private String mediaName;
    private String mediaRoomNum;
    private String mediaLogo;
    private String title;
    /**
     * Online users and visit count are separate ints that travel last in the parcel.
     */
    private int onlineUser;
    private int visitCount;

    public String getCastCoverImg() {
        return castCoverImg;
    }

    public void setCastCoverImg(String castCoverImg) {
        this.castCoverImg = castCoverImg;
    }

    public int getCastState() {
        return castState;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaRoomNum() {
        return mediaRoomNum;
    }

    public void setMediaRoomNum(String mediaRoomNum) {
        this.mediaRoomNum = mediaRoomNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(int onlineUser) {
        this.onlineUser = onlineUser;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.castCoverImg);
        // The int sits second, between two strings; the reader must take an int at this same point
        // or every later value shifts.
        dest.writeInt(this.castState);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaRoomNum);
        dest.writeString(this.mediaLogo);
        dest.writeString(this.title);
        dest.writeInt(this.onlineUser);
        // Layout after the base fields: string, int, six strings, then two ints.
        dest.writeInt(this.visitCount);
    }

    /**
     * Leaves strings null and numbers 0 until the setters fill them.
     */
    public TxLiveItemBean() {
    }

    /**
     * Mirrors the write order exactly, starting with super(in) for the base fields.
     */
    public TxLiveItemBean(Parcel in) {
        super(in);
        this.castCoverImg = in.readString();
        this.castState = in.readInt();
        this.contentId = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaRoomNum = in.readString();
        this.mediaLogo = in.readString();
        this.title = in.readString();
        this.onlineUser = in.readInt();
        this.visitCount = in.readInt();
    }

    /**
     * Lets Android rebuild one entry from a parcel and size arrays of entries.
     */
    public static final Parcelable.Creator<TxLiveItemBean> CREATOR = new Parcelable.Creator<TxLiveItemBean>() {
        @Override
        public TxLiveItemBean createFromParcel(Parcel source) {
            return new TxLiveItemBean(source);
        }

        @Override
        public TxLiveItemBean[] newArray(int size) {
            return new TxLiveItemBean[size];
        }
    };
}
