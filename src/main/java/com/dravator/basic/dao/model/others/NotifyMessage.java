/*
 * Message model holding display fields (title, id, content type, list pattern, URL, child flag,
 * code, content, message type) and a second group with message id, detail path, type, creation
 * time and push id. writeToParcel defines one fourteen-field order. The parcel constructor builds
 * a new instance from it, and readFromParcel refills an existing one, so all three must change
 * together. mListpattern is reachable through two getter/setter pairs.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyMessage implements Parcelable {


    /**
     * title : 618是什么节
     * id : 6
     * contentType : 0
     * pubUrl : /m/1581261/wifi_media/index.shtml?id=6&type=0&theme=0
     * isChild : 0
     * msgCode : 107
     * content : 2018年空气质量排名公布！扬州不够里，却闯进全省前5名！
     * msgType : 1//0:全站推送、1:后台定向推送
     * mListpattern:5，自定义模板
     */

    private String title;
    private String id;
    private int contentType;
    /**
     * Written and read as an int right after contentType. getmListpattern/setmListpattern and
     * getListpattern/setListpattern both use this one field, so a value set through either pair is
     * seen by both.
     */
    private int mListpattern;
    private String pubUrl;
    private int isChild;
    /**
     * msgCode and msgType are Strings even though the sample above shows numbers, and they are
     * parceled with writeString.
     */
    private String msgCode;
    private String content;
    private String msgType;

    /**
     * The second group of fields is parceled after msgType, in the order messageId,
     * detailJsonPath, type, createtime, pushId.
     */
    private String messageId;
    private String detailJsonPath;
    private String type;
    private String createtime;
    private String pushId;

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public int getIsChild() {
        return isChild;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Reads the same field as getmListpattern. For example, setListpattern(5) makes
     * getmListpattern() return 5.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public void setListpattern(int listpattern) {
        mListpattern = listpattern;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    public NotifyMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints interleave: two strings, two ints, a string, an int, then eight
        // strings. A reader that swaps a readInt for a readString at any step throws off
        // everything after it.
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.pubUrl);
        dest.writeInt(this.isChild);
        dest.writeString(this.msgCode);
        dest.writeString(this.content);
        dest.writeString(this.msgType);
        dest.writeString(this.messageId);
        dest.writeString(this.detailJsonPath);
        dest.writeString(this.type);

        dest.writeString(this.createtime);
        dest.writeString(this.pushId);
    }


    /**
     * Overwrites every field of this instance from the parcel in writeToParcel's order, unlike the
     * constructor, which makes a new object. It is a plain public method here, not an override.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.id = source.readString();
        this.contentType = source.readInt();
        this.mListpattern = source.readInt();
        this.pubUrl = source.readString();
        this.isChild = source.readInt();
        this.msgCode = source.readString();
        this.content = source.readString();
        this.msgType = source.readString();

        this.messageId = source.readString();
        this.detailJsonPath = source.readString();
        this.type = source.readString();

        this.createtime = source.readString();
        this.pushId = source.readString();
    }

    /**
     * Reads the same fourteen values as readFromParcel. For example, a message written with
     * contentType 0 and mListpattern 5 yields readInt 0 and then readInt 5, right after the id
     * string.
     */
    public NotifyMessage(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        this.pubUrl = in.readString();
        this.isChild = in.readInt();
        this.msgCode = in.readString();
        this.content = in.readString();
        this.msgType = in.readString();

        this.messageId = in.readString();
        this.detailJsonPath = in.readString();
        this.type = in.readString();

        this.createtime = in.readString();
        this.pushId = in.readString();
    }

    /**
     * Rebuilds instances through the parcel constructor, not through readFromParcel.
     */
    public static final Creator<NotifyMessage> CREATOR = new Creator<NotifyMessage>() {
        @Override
        public NotifyMessage createFromParcel(Parcel source) {
            return new NotifyMessage(source);
        }

        @Override
        public NotifyMessage[] newArray(int size) {
            return new NotifyMessage[size];
        }
    };
}
