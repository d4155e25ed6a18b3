/*
 * Holds one record of mostly String and int values plus a boolean selection flag, and serializes
 * it through an Android Parcel. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The boolean is
 * carried as a single byte because the fields are written one by one with per-type Parcel calls.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The bean is mutable and not synchronized, and it does not override equals, so comparisons are by
 * object identity.
 */
public class ProgramBean implements Parcelable {

    private int isLiving;
    private String startTimeStr;
    private String endTimeStr;
    private String channelId;
    private String code;
    private String cover;
    private String cover_s;
    private String createtime;
    private String id;
    private int isClose;
    private int offlineSort;
    private String offlineTime;
    private String programName;
    private String siteId;
    private int sort;
    private int state;
    private int type;
    /**
     * isSelect is the only boolean field. It defaults to false and is set through setSelect, whose
     * parameter name differs from the field, so no this qualifier is needed.
     */
    private boolean isSelect;
    private String shareUrl;
    private String roomId;
    private int chatRoomType;
    private int chatType;

    public int getIsLiving() {
        return isLiving;
    }


    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }


    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover_s() {
        return cover_s;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public int getOfflineSort() {
        return offlineSort;
    }

    public void setOfflineSort(int offlineSort) {
        this.offlineSort = offlineSort;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * All fields keep their defaults here: ints 0, Strings null, isSelect false. Parcelling the
     * result is still valid.
     */
    public ProgramBean() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order below must match the Parcel constructor field for field. Inserting a field
     * in the middle on one side only shifts every later read onto the wrong data. The flags
     * argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isLiving);
        dest.writeString(this.startTimeStr);
        dest.writeString(this.endTimeStr);
        dest.writeString(this.channelId);
        dest.writeString(this.code);
        dest.writeString(this.cover);
        dest.writeString(this.cover_s);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeInt(this.isClose);
        dest.writeInt(this.offlineSort);
        dest.writeString(this.offlineTime);
        dest.writeString(this.programName);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.state);
        dest.writeInt(this.type);
        // Encodes true as byte 1 and false as byte 0. For example, setSelect(true) writes 1, and
        // the constructor's comparison 1 != 0 restores true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.shareUrl);
        dest.writeString(this.roomId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
    }

    /**
     * Android looks this object up by reflection, so it must remain public, static, final and
     * named CREATOR.
     */
    public static final Creator<ProgramBean> CREATOR = new Creator<ProgramBean>() {
        @Override
        public ProgramBean createFromParcel(Parcel source) {
            return new ProgramBean(source);
        }

        @Override
        public ProgramBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ProgramBean[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them, including isSelect, which sits
     * between type and shareUrl.
     */
    public ProgramBean(Parcel in) {
        this.isLiving = in.readInt();
        this.startTimeStr = in.readString();
        this.endTimeStr = in.readString();
        this.channelId = in.readString();
        this.code = in.readString();
        this.cover = in.readString();
        this.cover_s = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.isClose = in.readInt();
        this.offlineSort = in.readInt();
        this.offlineTime = in.readString();
        this.programName = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.state = in.readInt();
        this.type = in.readInt();
        // Any nonzero byte reads as true, so only 0 yields false.
        this.isSelect = in.readByte() != 0;
        this.shareUrl = in.readString();
        this.roomId = in.readString();
        // chatRoomType and chatType are the last two ints in the stream, and any new field must be
        // appended after them in both methods.
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
    }


}
