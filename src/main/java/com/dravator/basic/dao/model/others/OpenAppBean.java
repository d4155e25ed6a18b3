/*
 * Carries the identifiers needed to open a piece of content, filled either by Gson from JSON or
 * through a Parcel when passed between Android components. The Parcel form has no field names.
 * writeToParcel writes all 23 fields in one fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that same order with the same types. Adding, removing or
 * reordering a field therefore means changing all three places together.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OpenAppBean implements Parcelable {

    private String id;
    private String targetUserId;
    private String topicId;
    private String posterId;
    /**
     * Gson fills miniId from a JSON key named either "miniId" or "appId", and writes it back as
     * "miniId". If both keys arrive in one object, the value Gson processes last wins.
     */
    @SerializedName(value = "miniId",alternate = {"appId"})
    private String miniId;
    private String miniPath;
    private String contentType;
    private String newContentType;
    /**
     * Primitive fields such as this one stay 0 when the JSON lacks the key or no setter is called,
     * and that 0 is also what the Parcel carries.
     */
    private int detailType;
    private String mediaId;
    private String mListPattern;
    private String programId;
    private String detailId;
    private String vodId;
    private String pid;
    private String url;
    private String roomId;
    private int chatRoomType;
    private int chatType;
    private String signToken;
    private int isVideoConfer;
    private String meetingId;
    /**
     * Stored in the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isNrr;

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getPosterId() {
        return posterId;
    }

    public void setPosterId(String posterId) {
        this.posterId = posterId;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getNewContentType() {
        return newContentType;
    }

    public void setNewContentType(String newContentType) {
        this.newContentType = newContentType;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getmListPattern() {
        return mListPattern;
    }

    public void setmListPattern(String mListPattern) {
        this.mListPattern = mListPattern;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSignToken() {
        return signToken;
    }

    public void setSignToken(String signToken) {
        this.signToken = signToken;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public int getIsVideoConfer() {
        return isVideoConfer;
    }

    public void setIsVideoConfer(int isVideoConfer) {
        this.isVideoConfer = isVideoConfer;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    /**
     * Gson maps this field by its name isNrr, not by these accessor names, so renaming the field
     * changes the JSON key.
     */
    public boolean isNrr() {
        return isNrr;
    }

    public void setNrr(boolean nrr) {
        isNrr = nrr;
    }

    /**
     * Leaves every String field null, every int 0 and isNrr false until setters or Gson fill them.
     */
    public OpenAppBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in declaration order. A reader that uses the wrong type for a slot, or skips one,
     * misreads every later field. For example, swapping the reads of chatRoomType and chatType
     * would silently swap their values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.targetUserId);
        dest.writeString(this.topicId);
        dest.writeString(this.posterId);
        dest.writeString(this.miniId);
        dest.writeString(this.miniPath);
        dest.writeString(this.contentType);
        dest.writeString(this.newContentType);
        // detailType sits between newContentType and mediaId in the stream, written with writeInt
        // to match readInt on the other side.
        dest.writeInt(this.detailType);
        dest.writeString(this.mediaId);
        dest.writeString(this.mListPattern);
        dest.writeString(this.programId);
        dest.writeString(this.detailId);
        dest.writeString(this.vodId);
        dest.writeString(this.pid);
        dest.writeString(this.url);
        dest.writeString(this.roomId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        dest.writeString(this.signToken);
        dest.writeInt(this.isVideoConfer);
        dest.writeString(this.meetingId);
        // Any nonzero byte reads back as true, so the round trip keeps true as true and false as
        // false.
        dest.writeByte(this.isNrr ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this existing instance from a Parcel, overwriting every field. It is not part of the
     * Parcelable interface and mirrors the Parcel constructor step for step, so both must change
     * together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.targetUserId = source.readString();
        this.topicId = source.readString();
        this.posterId = source.readString();
        this.miniId = source.readString();
        this.miniPath = source.readString();
        this.contentType = source.readString();
        this.newContentType = source.readString();
        this.detailType = source.readInt();
        this.mediaId = source.readString();
        this.mListPattern = source.readString();
        this.programId = source.readString();
        this.detailId = source.readString();
        this.vodId = source.readString();
        this.pid = source.readString();
        this.url = source.readString();
        this.roomId = source.readString();
        this.chatRoomType = source.readInt();
        this.chatType = source.readInt();
        this.signToken = source.readString();
        this.isVideoConfer = source.readInt();
        this.meetingId = source.readString();
        this.isNrr = source.readByte() != 0;
    }

    /**
     * Invoked by CREATOR when a Parcel is turned back into an object, and reads in exactly the
     * order writeToParcel wrote.
     */
    public OpenAppBean(Parcel in) {
        this.id = in.readString();
        this.targetUserId = in.readString();
        this.topicId = in.readString();
        this.posterId = in.readString();
        this.miniId = in.readString();
        this.miniPath = in.readString();
        this.contentType = in.readString();
        this.newContentType = in.readString();
        this.detailType = in.readInt();
        this.mediaId = in.readString();
        this.mListPattern = in.readString();
        this.programId = in.readString();
        this.detailId = in.readString();
        this.vodId = in.readString();
        this.pid = in.readString();
        this.url = in.readString();
        this.roomId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.signToken = in.readString();
        this.isVideoConfer = in.readInt();
        this.meetingId = in.readString();
        this.isNrr = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<OpenAppBean> CREATOR = new Parcelable.Creator<OpenAppBean>() {
        @Override
        public OpenAppBean createFromParcel(Parcel source) {
            return new OpenAppBean(source);
        }

        @Override
        public OpenAppBean[] newArray(int size) {
            return new OpenAppBean[size];
        }
    };
}
