/*
 * Holds one message entry (content, creation time, ids, source fields, a state and a translator
 * id) and converts it to and from an Android Parcel. The Parcel constructor, readFromParcel and
 * writeToParcel all share one layout of four strings followed by four ints. Changing any one of
 * them means changing all three. TranslationMsgListResponse builds its list from this class's
 * CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslationMsgListBean implements Parcelable {

    private String content;
    private String createTime;
    private String id;
    private String siteId;
    /**
     * id and siteId are Strings while sourceId and translatorId are ints, so each is written with
     * the matching Parcel call.
     */
    private int sourceId;
    private int sourceType;
    private int state;
    private int translatorId;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getState() {
        return state;
    }

    public int getTranslatorId() {
        return translatorId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTranslatorId(int translatorId) {
        this.translatorId = translatorId;
    }

    /**
     * Leaves the Strings null and the ints 0, to be filled through the setters.
     */
    public TranslationMsgListBean() {
    }

    public TranslationMsgListBean(Parcel in) {
        // Reads the four strings, then the four ints. A String that was written as null comes back
        // as null.
        this.content = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.sourceId = in.readInt();
        this.sourceType = in.readInt();
        this.state = in.readInt();
        this.translatorId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same sequence the constructor and readFromParcel read, and inserting a field
        // anywhere shifts all later values. For example, adding a string before sourceId without
        // reading it would make sourceId read that string's length instead of its value.
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeInt(this.sourceId);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.state);
        dest.writeInt(this.translatorId);
    }

    /**
     * Refills an existing object in place, overwriting every field in the same order the
     * constructor uses.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.createTime = source.readString();
        this.id = source.readString();
        this.siteId = source.readString();
        this.sourceId = source.readInt();
        this.sourceType = source.readInt();
        this.state = source.readInt();
        this.translatorId = source.readInt();
    }

    public static final Parcelable.Creator<TranslationMsgListBean> CREATOR = new Parcelable.Creator<TranslationMsgListBean>() {
        @Override
        public TranslationMsgListBean createFromParcel(Parcel source) {
            return new TranslationMsgListBean(source);
        }

        @Override
        public TranslationMsgListBean[] newArray(int size) {
            return new TranslationMsgListBean[size];
        }
    };
}
