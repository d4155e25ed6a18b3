/*
 * Carries the detail response for one live channel, extending BaseResponse so that the base fields
 * travel in the same Parcel ahead of this class's own. writeToParcel calls the superclass first
 * and then writes seventeen values. The Parcel constructor and readFromParcel each call the
 * superclass and then read those values back in the same order. CREATOR routes incoming Parcels to
 * the constructor, while readFromParcel refills an existing object. Unlike RTFLiveBean it adds
 * programName and has no coverImg_s, title, otherUrl, linkType or shieldStatus.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class RTFLiveInfoResult extends BaseResponse {


    /**
     * Android locates this field on the concrete class, so the subclass declares its own.
     * createFromParcel goes through the Parcel constructor, so the superclass part is read first.
     */
    public static final Parcelable.Creator<RTFLiveInfoResult> CREATOR = new Parcelable.Creator<RTFLiveInfoResult>() {
        @Override
        public RTFLiveInfoResult createFromParcel(Parcel source) {
            return new RTFLiveInfoResult(source);
        }

        @Override
        public RTFLiveInfoResult[] newArray(int size) {
            return new RTFLiveInfoResult[size];
        }
    };

    private String channelName;
    private String code;
    private String coverImg;
    private String createtime;
    private String id;
    private String siteId;
    private String url;
    private String roomId;
    private String liveProgramName;
    private String shareUrl;
    private String programName;
    private int sort;
    private int type;
    private int chatRoomType;
    private int chatType;
    private int recordSwitch;
    private int isBroadcastImg;

    /**
     * Leaves strings null and ints 0 until setters or readFromParcel fill them.
     */
    public RTFLiveInfoResult() {
    }

    /**
     * super(in) must run first because writeToParcel puts the base fields ahead of these. After
     * that, strings and ints are interleaved exactly as written, with liveProgramName, shareUrl
     * and programName last.
     */
    public RTFLiveInfoResult(Parcel in) {
        super(in);
        channelName = in.readString();
        code = in.readString();
        coverImg = in.readString();
        createtime = in.readString();
        id = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        type = in.readInt();
        url = in.readString();
        roomId = in.readString();
        chatRoomType = in.readInt();
        chatType = in.readInt();
        recordSwitch = in.readInt();
        isBroadcastImg = in.readInt();
        liveProgramName = in.readString();
        shareUrl = in.readString();
        programName = in.readString();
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

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getProgramName() {
        return programName;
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

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    /**
     * Unlike RTFLiveBean.getUrl, this returns null when the url was never set.
     */
    public String getUrl() {
        return url;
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

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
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

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.channelName = source.readString();
        this.code = source.readString();
        this.coverImg = source.readString();
        this.createtime = source.readString();
        this.id = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.type = source.readInt();
        this.url = source.readString();
        this.roomId = source.readString();
        this.chatRoomType = source.readInt();
        this.chatType = source.readInt();
        this.recordSwitch = source.readInt();
        this.isBroadcastImg = source.readInt();
        liveProgramName = source.readString();
        shareUrl = source.readString();
        programName = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelName);
        dest.writeString(code);
        dest.writeString(coverImg);
        dest.writeString(createtime);
        dest.writeString(id);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(roomId);
        dest.writeInt(chatRoomType);
        dest.writeInt(chatType);
        dest.writeInt(recordSwitch);
        dest.writeInt(isBroadcastImg);
        dest.writeString(liveProgramName);
        dest.writeString(shareUrl);
        dest.writeString(programName);
    }
}
