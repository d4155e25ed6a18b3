/*
 * Describes one picture with its ids, image path, file details, sort position and title, and makes
 * it Parcelable. writeToParcel and the Parcel constructor handle the sixteen fields in one shared
 * order, so a change to one must be mirrored in the other.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureBean implements Parcelable {

    private String author;
    private String channelId;
    private String contentId;
    private String createTime;
    private String description;
    private String filename;
    private String id;
    private String imgPath;
    private String imgWh;
    /**
     * One of the three int fields; the others are linkType and sort. All the remaining fields are
     * strings, and the parcel order must keep each int at its own position.
     */
    private int isCrop;
    private int linkType;
    private String md5;
    private String otherUrl;
    private String picName;
    /**
     * Kept as an int and parcelled with writeInt; the value is not interpreted or checked anywhere
     * in this class.
     */
    private int sort;
    private String title;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgWh() {
        return imgWh;
    }

    public void setImgWh(String imgWh) {
        this.imgWh = imgWh;
    }

    public int getIsCrop() {
        return isCrop;
    }

    public void setIsCrop(int isCrop) {
        this.isCrop = isCrop;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen values. Positions 10, 11 and 15 (isCrop, linkType and sort) are ints and the
     * rest are strings. Moving a string past an int would make the reader pull a string where an
     * int belongs, and would misplace everything after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeString(this.channelId);
        dest.writeString(this.contentId);
        dest.writeString(this.createTime);
        dest.writeString(this.description);
        dest.writeString(this.filename);
        dest.writeString(this.id);
        dest.writeString(this.imgPath);
        dest.writeString(this.imgWh);
        dest.writeInt(this.isCrop);
        dest.writeInt(this.linkType);
        dest.writeString(this.md5);
        dest.writeString(this.otherUrl);
        dest.writeString(this.picName);
        dest.writeInt(this.sort);
        dest.writeString(this.title);
    }

    public PictureBean() {
    }

    /**
     * Reads back in the order writeToParcel used, author first and title last. Two adjacent
     * strings read in the wrong order would quietly swap values instead of failing.
     */
    public PictureBean(Parcel in) {
        this.author = in.readString();
        this.channelId = in.readString();
        this.contentId = in.readString();
        this.createTime = in.readString();
        this.description = in.readString();
        this.filename = in.readString();
        this.id = in.readString();
        this.imgPath = in.readString();
        this.imgWh = in.readString();
        this.isCrop = in.readInt();
        this.linkType = in.readInt();
        this.md5 = in.readString();
        this.otherUrl = in.readString();
        this.picName = in.readString();
        this.sort = in.readInt();
        this.title = in.readString();
    }

    /**
     * Creator without a prefix names Parcelable.Creator, since the class implements Parcelable and
     * so inherits that nested interface. Android reads this public static field to rebuild
     * pictures from a Parcel and to allocate arrays of them.
     */
    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
