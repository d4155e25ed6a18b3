/*
 * Holds one push message entry with content, timing, status and link fields, and parcels it as
 * fourteen strings and three ints. It has most of PushMessageDetail's fields, but stores
 * contentType as an int and adds status and url. writeToParcel, the Parcel constructor and
 * readFromParcel share one field order, so a change in one must be made in all three.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMsgChildEntity implements Parcelable {
    private String content;

    private String contentId;

    /**
     * An int here, parceled with writeInt. PushMessageDetail keeps the same-named field as a
     * String, so values can't move between the two classes field for field without conversion.
     */
    private int contentType;

    private String createtime;

    private String detailJsonPath;

    private String flat;

    private String id;

    private String img;

    private int isTiming;

    private String siteId;

    /**
     * Has no counterpart in PushMessageDetail; it travels as the third int, between siteId and
     * timing.
     */
    private int status;

    private String timing;

    private String title;

    private String type;

    private String userId;

    private String userName;

    /**
     * Declared, written and read last in all three parceling methods. Appending any new field
     * after it, in all three, leaves existing positions unchanged.
     */
    private String url;

    public PushMsgChildEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public String getFlat() {
        return flat;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsTiming() {
        return isTiming;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getStatus() {
        return status;
    }

    public String getTiming() {
        return timing;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Refills this object from a Parcel in the exact order writeToParcel uses. It repeats the
     * constructor's reads, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.contentId = source.readString();
        this.contentType = source.readInt();
        this.createtime = source.readString();
        this.detailJsonPath = source.readString();
        this.flat = source.readString();
        this.id = source.readString();
        this.img = source.readString();
        this.isTiming = source.readInt();
        this.siteId = source.readString();
        this.status = source.readInt();
        this.timing = source.readString();
        this.title = source.readString();
        this.type = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.url = source.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * The parameter is named createTime, but it stores into the createtime field.
     */
    public void setCreatetime(String createTime) {
        this.createtime = createTime;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsTiming(int isTiming) {
        this.isTiming = isTiming;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * This order defines the stream. The strings and the three ints (contentType, isTiming,
     * status) sit at fixed positions, and a Parcel keeps no field names, so reading out of order
     * shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
        dest.writeString(this.createtime);
        dest.writeString(this.detailJsonPath);
        dest.writeString(this.flat);
        dest.writeString(this.id);
        dest.writeString(this.img);
        dest.writeInt(this.isTiming);
        dest.writeString(this.siteId);
        dest.writeInt(this.status);
        dest.writeString(this.timing);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.url);
    }

    /**
     * Reads in writeToParcel's order, and CREATOR builds new instances through it. Null strings
     * come back as null.
     */
    public PushMsgChildEntity(Parcel in) {
        this.content = in.readString();
        this.contentId = in.readString();
        this.contentType = in.readInt();
        this.createtime = in.readString();
        this.detailJsonPath = in.readString();
        this.flat = in.readString();
        this.id = in.readString();
        this.img = in.readString();
        this.isTiming = in.readInt();
        this.siteId = in.readString();
        this.status = in.readInt();
        this.timing = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.url = in.readString();
    }

    /**
     * Creator is usable without qualification because the class implements Parcelable, whose
     * nested Creator interface it inherits as a member type.
     */
    public static final Creator<PushMsgChildEntity> CREATOR = new Creator<PushMsgChildEntity>() {
        @Override
        public PushMsgChildEntity createFromParcel(Parcel source) {
            return new PushMsgChildEntity(source);
        }

        @Override
        public PushMsgChildEntity[] newArray(int size) {
            return new PushMsgChildEntity[size];
        }
    };
}
