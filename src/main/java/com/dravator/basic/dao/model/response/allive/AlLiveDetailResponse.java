/*
 * Holds the full detail of one live broadcast: host identity, four playback addresses, recording
 * and share links, a group id, counters, flags, notice text and times, and shop settings. It adds
 * no logic beyond getters and setters; each value is stored and returned unchanged. writeToParcel
 * appends 27 fields after the base fields and the Parcel constructor reads the same 27 in the same
 * order, so a new field has to be inserted at matching positions in both.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * castState  0 直播开始，3直播中断，4直播结束
 */
public class AlLiveDetailResponse extends BaseResponse {


    /**
     * isLiveShop  是否有商品 0表示 没有，1表示 有
     * shopJsonUrl  关联商品地址
     * sendPresent    是否可以送礼物   1  是
     */

    private String title;
    /**
     * roomNum is a String, so room numbers keep any leading zeros or letters as received.
     */
    private String roomNum;
    private String mediaLogo;
    private String mediaName;
    private String mediaId;
    /**
     * playUrlFlv, playUrl, playUrlRtmp and playUrlHls are independent; no getter falls back from
     * one to another, so a caller wanting a given format has to handle its being null.
     */
    private String playUrlFlv;
    private String playUrl;
    private String playUrlRtmp;
    private String playUrlHls;
    /**
     * recordUrl is stored separately from the live play addresses and is kept whatever castState
     * holds.
     */
    private String recordUrl;
    /**
     * castState is a plain int; nothing checks it against the values listed in the class comment.
     */
    private int castState;
    private String shareUrl;
    private String groupId;
    private int visitCount;
    /**
     * visitCount, roomUsers and onlineUser are three separate counters; nothing here derives one
     * from another or keeps them consistent.
     */
    private int roomUsers;
    private int sumPraiseCount;
    /**
     * isComment, isVipAuthentication, isLiveShop and sendPresent are ints used as flags; their
     * setters accept any int, not only 0 or 1, and that value is parceled unchanged.
     */
    private int isComment;
    private int onlineUser;
    private String userId;
    private int isVipAuthentication;
    private String notice;
    /**
     * startTime and noticeStartTime are Strings kept as received; nothing here parses or compares
     * them.
     */
    private String startTime;
    private String noticeStartTime;
    private String coverImg;
    private int isLiveShop;
    /**
     * shopJsonUrl is stored independently of isLiveShop; setting one does not change the other.
     */
    private String shopJsonUrl;
    private int sendPresent;
    /**
     * The explicit super() behaves like the implicit call; base fields start in whatever state the
     * base no-argument constructor leaves them.
     */
    public AlLiveDetailResponse() {
        super();
    }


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

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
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

    public int getCastState() {
        return castState;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public int getSumPraiseCount() {
        return sumPraiseCount;
    }

    public void setSumPraiseCount(int sumPraiseCount) {
        this.sumPraiseCount = sumPraiseCount;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(int onlineUser) {
        this.onlineUser = onlineUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getNoticeStartTime() {
        return noticeStartTime;
    }

    public void setNoticeStartTime(String noticeStartTime) {
        this.noticeStartTime = noticeStartTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getIsLiveShop() {
        return isLiveShop;
    }

    public void setIsLiveShop(int isLiveShop) {
        this.isLiveShop = isLiveShop;
    }

    public String getShopJsonUrl() {
        return shopJsonUrl;
    }

    public void setShopJsonUrl(String shopJsonUrl) {
        this.shopJsonUrl = shopJsonUrl;
    }


    public int getSendPresent() {
        return sendPresent;
    }

    public void setSendPresent(int sendPresent) {
        this.sendPresent = sendPresent;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first because the Parcel constructor consumes them through
        // super(in) before it reads title.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.roomNum);
        dest.writeString(this.mediaLogo);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaId);
        dest.writeString(this.playUrlFlv);
        dest.writeString(this.playUrl);
        dest.writeString(this.playUrlRtmp);
        dest.writeString(this.playUrlHls);
        dest.writeString(this.recordUrl);
        // castState sits between the Strings recordUrl and shareUrl; reads are positional, so its
        // readInt in the constructor has to stay at the same spot.
        dest.writeInt(this.castState);
        dest.writeString(this.shareUrl);
        dest.writeString(this.groupId);
        dest.writeInt(this.visitCount);
        dest.writeInt(this.roomUsers);
        dest.writeInt(this.sumPraiseCount);
        dest.writeInt(this.isComment);
        dest.writeInt(this.onlineUser);
        dest.writeString(this.userId);
        dest.writeInt(this.isVipAuthentication);
        dest.writeString(this.notice);
        dest.writeString(this.startTime);
        dest.writeString(this.noticeStartTime);
        dest.writeString(this.coverImg);
        dest.writeInt(this.isLiveShop);
        dest.writeString(this.shopJsonUrl);
        dest.writeInt(this.sendPresent);
    }

    /**
     * Reads the 27 fields in exactly the order writeToParcel wrote them; a null String written
     * there comes back as null here.
     */
    public AlLiveDetailResponse(Parcel in) {
        super(in);
        this.title = in.readString();
        this.roomNum = in.readString();
        this.mediaLogo = in.readString();
        this.mediaName = in.readString();
        this.mediaId = in.readString();
        this.playUrlFlv = in.readString();
        this.playUrl = in.readString();
        this.playUrlRtmp = in.readString();
        this.playUrlHls = in.readString();
        this.recordUrl = in.readString();
        this.castState = in.readInt();
        this.shareUrl = in.readString();
        this.groupId = in.readString();
        this.visitCount = in.readInt();
        this.roomUsers = in.readInt();
        this.sumPraiseCount = in.readInt();
        this.isComment = in.readInt();
        this.onlineUser = in.readInt();
        this.userId = in.readString();
        this.isVipAuthentication = in.readInt();
        this.notice = in.readString();
        this.startTime = in.readString();
        this.noticeStartTime = in.readString();
        this.coverImg = in.readString();
        this.isLiveShop = in.readInt();
        this.shopJsonUrl = in.readString();
        this.sendPresent = in.readInt();
    }

    /**
     * Android uses this static field to rebuild the class from a Parcel; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<AlLiveDetailResponse> CREATOR = new Parcelable.Creator<AlLiveDetailResponse>() {
        @Override
        public AlLiveDetailResponse createFromParcel(Parcel source) {
            return new AlLiveDetailResponse(source);
        }

        @Override
        public AlLiveDetailResponse[] newArray(int size) {
            return new AlLiveDetailResponse[size];
        }
    };
}
