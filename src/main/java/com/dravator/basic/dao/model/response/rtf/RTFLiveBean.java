/*
 * Holds one live channel entry as plain fields and moves it between Android components through a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * and CREATOR hands each incoming Parcel to that constructor. Three overrides give the
 * BaseLiveBean view of the entry: getSourceId returns id, getSourceName returns title, and
 * getLiveType maps the numeric type to a string code. Of the other getters, only getUrl and
 * isOpenRecord reshape a field instead of returning it as stored.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class RTFLiveBean implements Parcelable, BaseLiveBean {

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the requested size with every
     * slot null.
     */
    public static final Creator<RTFLiveBean> CREATOR = new Creator<RTFLiveBean>() {
        @Override
        public RTFLiveBean createFromParcel(Parcel in) {
            return new RTFLiveBean(in);
        }

        @Override
        public RTFLiveBean[] newArray(int size) {
            return new RTFLiveBean[size];
        }
    };

    private String channelName;
    private String code;
    private String coverImg;
    private String coverImg_s;
    private String createtime;
    private String id;
    private String siteId;
    private String title;
    private String url;
    private String otherUrl;
    private String liveProgramName;
    private String shareUrl;
    private String roomId;
    private int sort;
    private int type;
    private int chatRoomType;
    private int chatType;
    private int linkType;
    /**
     * 1开启录制，0不录制
     */
    private int recordSwitch;
    private int isBroadcastImg;
    private int shieldStatus;

    /**
     * Reads in the same sequence writeToParcel writes: eight strings from channelName to title,
     * then sort and type, then five strings from url to roomId, then six ints. Sort and type sit
     * mid-stream rather than in declaration order. Adding or moving a field needs the same edit in
     * both methods, or every later value is read from the wrong slot.
     */
    public RTFLiveBean(Parcel in) {
        channelName = in.readString();
        code = in.readString();
        coverImg = in.readString();
        coverImg_s = in.readString();
        createtime = in.readString();
        id = in.readString();
        siteId = in.readString();
        title = in.readString();
        sort = in.readInt();
        type = in.readInt();
        url = in.readString();
        otherUrl = in.readString();
        liveProgramName = in.readString();
        shareUrl = in.readString();
        roomId = in.readString();
        chatRoomType = in.readInt();
        chatType = in.readInt();
        linkType = in.readInt();
        recordSwitch = in.readInt();
        isBroadcastImg = in.readInt();
        shieldStatus = in.readInt();
    }

    /**
     * Leaves every String null and every int 0, so until they are set getUrl returns "",
     * isOpenRecord returns false and getLiveType returns "4".
     */
    public RTFLiveBean() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form carries no file descriptors.
        return 0;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getCode() {
        return code;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    @Override
    public String getLiveType() {
        // Only type 2 yields "3". Any other value, including the default 0, yields "4".
        if (type == 2) {
            return "3";
        } else {
            return "4";
        }
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public int getRecordSwitch() {
        return recordSwitch;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * The BaseLiveBean source id is the same value as getId, and the source name below is the same
     * value as getTitle.
     */
    @Override
    public String getSourceId() {
        return id;
    }

    @Override
    public String getSourceName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        // Replaces a missing url with an empty string so callers can use it without a null check.
        // otherUrl and shareUrl get no such guard.
        return url == null ? "" : url;
    }

    public boolean isOpenRecord() {
        // Only exactly 1 counts as on. A value of 0, a negative value or 2 all return false.
        if (recordSwitch == 1) {
            return true;
        } else {
            return false;
        }
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setRecordSwitch(int recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelName);
        dest.writeString(code);
        dest.writeString(coverImg);
        dest.writeString(coverImg_s);
        dest.writeString(createtime);
        dest.writeString(id);
        dest.writeString(siteId);
        dest.writeString(title);
        dest.writeInt(sort);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(otherUrl);
        dest.writeString(liveProgramName);
        dest.writeString(shareUrl);
        dest.writeString(roomId);
        dest.writeInt(chatRoomType);
        dest.writeInt(chatType);
        dest.writeInt(linkType);
        dest.writeInt(recordSwitch);
        dest.writeInt(isBroadcastImg);
        dest.writeInt(shieldStatus);
    }
}
