/*
 * Describes one live room for display: title, room number, host user, media source, three play
 * addresses, a recording address, broadcast state, share address and counts. Everything travels
 * through an Android Parcel after the base response fields as fourteen strings followed by three
 * ints, and the parcel constructor reads them back in exactly that order. Otherwise the
 * no-argument constructor plus the setters fill it.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LiveDetailResponse extends BaseResponse {
    private String title;
    private String roomNum;
    private String roomUserId; //用户id
    private String roomUserAvatar;//用户头像
    private String roomUserName;//用户名称
    private String mediaLogo;
    private String mediaName;
    private String mediaId;
    /**
     * The three play addresses are stored side by side, one per stream format, and this class does
     * not pick between them.
     */
    private String playUrlFlv;
    private String playUrlRtmp;
    private String playUrlHls;
    private String recordUrl;
    private String castState;
    /**
     * Kept as a string here, while TxLiveItemBean holds its own castState as an int, so comparing
     * the two needs a conversion.
     */
    private String shareUrl;
    /**
     * Visit and room-user counts are plain ints, copied as they are into the parcel.
     */
    private int visitCount;
    private int roomUsers;
    /**
     * Stored as an int rather than a boolean; this class gives its values no meaning.
     */
    private int isComment;

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getRoomNum() {
        return roomNum;
    }
    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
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

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getCastState() {
        return castState;
    }

    public void setCastState(String castState) {
        this.castState = castState;
    }

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public String getPlayUrlRtmp() {
        return playUrlRtmp;
    }

    public void setPlayUrlRtmp(String playUrlRtmp) {
        this.playUrlRtmp = playUrlRtmp;
    }

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getRoomUserId() {
        return roomUserId;
    }

    public void setRoomUserId(String roomUserId) {
        this.roomUserId = roomUserId;
    }

    public String getRoomUserAvatar() {
        return roomUserAvatar;
    }

    public void setRoomUserAvatar(String roomUserAvatar) {
        this.roomUserAvatar = roomUserAvatar;
    }

    public String getRoomUserName() {
        return roomUserName;
    }

    public void setRoomUserName(String roomUserName) {
        this.roomUserName = roomUserName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getRoomUsers() {
        return roomUsers;
    }

    public void setRoomUsers(int roomUsers) {
        this.roomUsers = roomUsers;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the parcel constructor's super(in) consumes them before the
        // fields below.
        super.writeToParcel(dest, flags);
        // The fourteen strings run from title to shareUrl in this order, and any field added,
        // removed or moved here must be changed at the same position in the parcel constructor.
        dest.writeString(this.title);
        dest.writeString(this.roomNum);
        dest.writeString(this.roomUserId);
        dest.writeString(this.roomUserAvatar);
        dest.writeString(this.roomUserName);
        dest.writeString(this.mediaLogo);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaId);
        dest.writeString(this.playUrlFlv);
        dest.writeString(this.playUrlRtmp);
        dest.writeString(this.playUrlHls);
        dest.writeString(this.recordUrl);
        dest.writeString(this.castState);
        dest.writeString(this.shareUrl);
        // The three ints follow every string, in the order visitCount, roomUsers, isComment.
        dest.writeInt(this.visitCount);
        dest.writeInt(this.roomUsers);
        dest.writeInt(this.isComment);
    }

    /**
     * Leaves strings null and counts 0 until the setters fill them.
     */
    public LiveDetailResponse() {
    }

    /**
     * Reads the same 14 strings and then 3 ints. A mismatch would not always fail loudly: if
     * visitCount and roomUsers were swapped here, a room with 120 visits and 8 users would come
     * back as 8 visits and 120 users.
     */
    public LiveDetailResponse(Parcel in) {
        super(in);
        this.title = in.readString();
        this.roomNum = in.readString();
        this.roomUserId = in.readString();
        this.roomUserAvatar = in.readString();
        this.roomUserName = in.readString();
        this.mediaLogo = in.readString();
        this.mediaName = in.readString();
        this.mediaId = in.readString();
        this.playUrlFlv = in.readString();
        this.playUrlRtmp = in.readString();
        this.playUrlHls = in.readString();
        this.recordUrl = in.readString();
        this.castState = in.readString();
        this.shareUrl = in.readString();
        this.visitCount = in.readInt();
        this.roomUsers = in.readInt();
        this.isComment = in.readInt();
    }

    /**
     * Lets Android rebuild this response from a parcel and size arrays of it.
     */
    public static final Parcelable.Creator<LiveDetailResponse> CREATOR = new Parcelable.Creator<LiveDetailResponse>() {
        @Override
        public LiveDetailResponse createFromParcel(Parcel source) {
            return new LiveDetailResponse(source);
        }

        @Override
        public LiveDetailResponse[] newArray(int size) {
            return new LiveDetailResponse[size];
        }
    };
}
