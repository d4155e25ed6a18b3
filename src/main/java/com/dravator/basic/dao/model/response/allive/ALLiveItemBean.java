/*
 * Holds one live-stream list entry: host identity, title, cover, counters, state, start time,
 * duration, audit note and sort level, as a Parcelable response object. Each field is a plain
 * String or int with a getter and setter that check nothing, so callers get back exactly what was
 * set or unparcelled. writeToParcel writes the base fields and then sixteen own fields, and the
 * Parcel constructor reads them back in the same sequence; CREATOR rebuilds instances through that
 * constructor.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 主播mediaRoomNum,
 * 主播mediaId,
 * 主播名mediaName,
 * 主播logo,
 * 直播标题title,
 * 直播封面图castCoverImg,
 * 直播id: contentId,
 * 直播状态: state,
 * 观看人数:onlineUser,
 * 观看次数:visitCount,
 * 直播开始时间:createtime,
 * 直播视频时长:duration,
 * isVipAuthentication    是否vip认证  0  否 1 是
 * 1：已通过
 * 0：未审核
 * 2：未通过
 * auditMind
 * sortLevel   置顶级别 0 为未置顶  1 到10  置顶 1最上  10 最下
 */

public class ALLiveItemBean extends BaseResponse {

    private String castCoverImg;
    /**
     * castState and state are separate ints, and no setter keeps them in step, so code reading one
     * does not see changes made to the other.
     */
    private int castState;

    private String contentId;
    private String mediaId;
    private String mediaName;
    private String mediaRoomNum;
    private String mediaLogo;
    private int isVipAuthentication;
    private String title;
    private int onlineUser;
    private int visitCount;
    private int state;
    /**
     * createtime is kept as a String exactly as received; nothing here parses it or checks its
     * format.
     */
    private String createtime;
    private int duration;

    private String auditMind;
    /**
     * setSortLevel does no range check, so any int, including values outside the documented
     * pinning levels, is stored and parceled as is.
     */
    private int sortLevel;
    public ALLiveItemBean() {
    }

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

    public String getMediaLogo() {
        return mediaLogo;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAuditMind() {
        return auditMind;
    }

    public void setAuditMind(String auditMind) {
        this.auditMind = auditMind;
    }

    public int getSortLevel() {
        return sortLevel;
    }

    public void setSortLevel(int sortLevel) {
        this.sortLevel = sortLevel;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only content flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String fields may be null; Parcel.writeString records null and readString returns null,
        // so unset fields come back as null rather than empty.
        super.writeToParcel(dest, flags);
        // This order must match the constructor read for read: swapping mediaId and mediaName on
        // one side only would silently exchange their values, and moving a String past an int
        // would misread every later field.
        dest.writeString(this.castCoverImg);
        dest.writeInt(this.castState);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaRoomNum);
        dest.writeString(this.mediaLogo);
        dest.writeInt(this.isVipAuthentication);
        dest.writeString(this.title);
        dest.writeInt(this.onlineUser);
        dest.writeInt(this.visitCount);
        dest.writeInt(this.state);
        dest.writeString(this.createtime);
        dest.writeInt(this.duration);
        dest.writeString(this.auditMind);
        dest.writeInt(this.sortLevel);
    }

    /**
     * Used by CREATOR; super(in) must run first because the base writeToParcel output sits ahead
     * of these fields in the Parcel.
     */
    public ALLiveItemBean(Parcel in) {
        super(in);
        this.castCoverImg = in.readString();
        this.castState = in.readInt();
        this.contentId = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaRoomNum = in.readString();
        this.mediaLogo = in.readString();
        this.isVipAuthentication = in.readInt();
        this.title = in.readString();
        this.onlineUser = in.readInt();
        this.visitCount = in.readInt();
        this.state = in.readInt();
        this.createtime = in.readString();
        this.duration = in.readInt();
        this.auditMind = in.readString();
        this.sortLevel = in.readInt();
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ALLiveItemBean> CREATOR = new Parcelable.Creator<ALLiveItemBean>() {
        @Override
        public ALLiveItemBean createFromParcel(Parcel source) {
            return new ALLiveItemBean(source);
        }

        @Override
        public ALLiveItemBean[] newArray(int size) {
            return new ALLiveItemBean[size];
        }
    };
}
