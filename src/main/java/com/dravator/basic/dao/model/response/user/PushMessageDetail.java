/*
 * Holds the details of one push message, such as its title, content, image, timing settings and
 * user fields, and flattens them into a Parcel as fourteen strings and one int. writeToParcel, the
 * Parcel constructor and readFromParcel all handle the same fifteen fields in the same order.
 * CREATOR builds new instances through the constructor, while readFromParcel refills an existing
 * one. A new field must be placed at the same position in all three methods.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMessageDetail implements Parcelable {
    private String id;

    private String createtime;

    private String siteId;

    private String title;

    private String content;

    private String flat;

    private String type;

    private String img;

    private String contentId;

    private String contentType;

    private String timing;

    /**
     * The only int field in this class; it is parceled with writeInt between timing and userId,
     * and every other field goes as a string.
     */
    private int isTiming;

    private String userId;

    private String userName;

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public Object getContentType() {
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

    public String getTiming() {
        return timing;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * The parameter is named createTime, but it fills the lower-case createtime field that
     * getCreatetime returns.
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

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared after the accessors, but it is the last value in the stream for all three parceling
     * methods.
     */
    private String detailJsonPath;

    public PushMessageDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads into this existing object in the order writeToParcel writes. It must stay identical to
     * the Parcel constructor; otherwise an object rebuilt here would differ from one rebuilt
     * through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.createtime = source.readString();
        this.siteId = source.readString();
        this.title = source.readString();
        this.content = source.readString();
        this.flat = source.readString();
        this.type = source.readString();
        this.img = source.readString();
        this.contentId = source.readString();
        this.contentType = source.readString();
        this.timing = source.readString();
        this.isTiming = source.readInt();
        this.userId = source.readString();
        this.userName = source.readString();
        this.detailJsonPath = source.readString();
    }

    /**
     * A Parcel stores no field names, so these positions are the format. Moving isTiming relative
     * to a string would misalign every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest. writeString(this.id);
        dest. writeString(this.createtime);
        dest. writeString(this.siteId);
        dest. writeString(this.title);
        dest. writeString(this.content);
        dest. writeString(this.flat);
        dest. writeString(this.type);
        dest. writeString(this.img);
        dest. writeString(this.contentId);
        dest. writeString(this.contentType);
        dest. writeString(this.timing);
        dest. writeInt(this.isTiming);
        dest. writeString(this.userId);
        dest. writeString(this.userName);
        dest. writeString(this.detailJsonPath);
    }

    /**
     * Same reads as readFromParcel, used by CREATOR. A null string written above reads back as
     * null.
     */
    public PushMessageDetail(Parcel in) {
        this.id = in.readString();
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.flat = in.readString();
        this.type = in.readString();
        this.img = in.readString();
        this.contentId = in.readString();
        this.contentType = in.readString();
        this.timing = in.readString();
        this.isTiming = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.detailJsonPath = in.readString();
    }

    /**
     * Creator the platform calls when this object is read, for example through readParcelable in
     * PushMessageDetailResponse.
     */
    public static final Parcelable.Creator<PushMessageDetail> CREATOR = new Parcelable.Creator<PushMessageDetail>() {
        @Override
        public PushMessageDetail createFromParcel(Parcel source) {
            return new PushMessageDetail(source);
        }

        @Override
        public PushMessageDetail[] newArray(int size) {
            return new PushMessageDetail[size];
        }
    };
}
