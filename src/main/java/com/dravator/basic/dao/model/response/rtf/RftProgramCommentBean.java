/*
 * Holds a single comment on a program: the commenter's id, name and icon, the replied-to user's
 * id, name and icon, the text, and an int id and level. It is a standalone Parcelable with no base
 * class. The Parcel constructor, readFromParcel and writeToParcel share one fixed sequence of
 * thirteen strings and two ints. RftProgramCommentResult packs a list of these through CREATOR, so
 * any change to the sequence also changes how that list is encoded.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class RftProgramCommentBean implements Parcelable {


    /**
     * createTypedArrayList in RftProgramCommentResult calls createFromParcel once per element, and
     * each call reads its own fifteen values in turn.
     */
    public static final Creator<RftProgramCommentBean> CREATOR = new Creator<RftProgramCommentBean>() {
        @Override
        public RftProgramCommentBean createFromParcel(Parcel source) {
            return new RftProgramCommentBean(source);
        }

        @Override
        public RftProgramCommentBean[] newArray(int size) {
            return new RftProgramCommentBean[size];
        }
    };

    private String channelId;
    private String createtime;
    private String programId;
    private String programVodId;
    private String replyId;
    private String replyUserId;
    private String replyUserName;
    private String replyUserIcon;
    private String siteId;
    private String txt;
    private String userId;
    private String userName;
    private String userIcon;
    /**
     * The id is an int here while the other ids are strings, so it stays 0 rather than null when
     * never set.
     */
    private int id;
    private int level;

    public RftProgramCommentBean() {
    }

    /**
     * Reads channelId and createtime, then the two ints id and level, then eleven strings. The
     * ints sit second and third in the stream although they are declared last, so field
     * declaration order is no guide to the stream order.
     */
    public RftProgramCommentBean(Parcel in) {
        channelId = in.readString();
        createtime = in.readString();
        id = in.readInt();
        level = in.readInt();
        programId = in.readString();
        programVodId = in.readString();
        replyId = in.readString();
        replyUserId = in.readString();
        replyUserName = in.readString();
        replyUserIcon = in.readString();
        siteId = in.readString();
        txt = in.readString();
        userId = in.readString();
        userName = in.readString();
        userIcon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramVodId() {
        return programVodId;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyUserIcon() {
        return replyUserIcon;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTxt() {
        return txt;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void readFromParcel(Parcel source) {
        this.channelId = source.readString();
        this.createtime = source.readString();
        this.id = source.readInt();
        this.level = source.readInt();
        this.programId = source.readString();
        this.programVodId = source.readString();
        this.replyId = source.readString();
        this.replyUserId = source.readString();
        this.replyUserName = source.readString();
        this.replyUserIcon = source.readString();
        this.siteId = source.readString();
        this.txt = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.userIcon = source.readString();
    }


    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramVodId(String programVodId) {
        this.programVodId = programVodId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyUserIcon(String replyUserIcon) {
        this.replyUserIcon = replyUserIcon;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(createtime);
        dest.writeInt(id);
        dest.writeInt(level);
        dest.writeString(programId);
        dest.writeString(programVodId);
        dest.writeString(replyId);
        dest.writeString(replyUserId);
        dest.writeString(replyUserName);
        dest.writeString(replyUserIcon);
        dest.writeString(siteId);
        dest.writeString(txt);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userIcon);
    }
}
