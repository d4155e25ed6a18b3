/*
 * Plain holder for thirteen fields, nine strings and four ints, that flattens itself to an Android
 * Parcel and rebuilds from one. writeToParcel and the Parcel constructor walk the fields in the
 * same declaration order, and CREATOR ties createFromParcel to that constructor. Nothing here
 * validates or derives values.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class PoliticContentBean implements Parcelable {

    private String author;
    private String authorId;
    /**
     * The int fields default to 0 when unset; their values are stored and passed through with no
     * range check.
     */
    private int contentType;
    /**
     * Creation time is kept as a String; nothing in this class parses it.
     */
    private String createtime;
    private String id;
    private int isPublic;
    private int originType;
    private String pubUnitId;
    private String pubUnitName;
    private String shareUrl;
    private String siteId;
    private int sort;
    private String title;

    public String getAuthor() {
        return author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getOriginType() {
        return originType;
    }

    public String getPubUnitId() {
        return pubUnitId;
    }

    public String getPubUnitName() {
        return pubUnitName;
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

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public void setPubUnitId(String pubUnitId) {
        this.pubUnitId = pubUnitId;
    }

    public void setPubUnitName(String pubUnitName) {
        this.pubUnitName = pubUnitName;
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

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel keeps no field names, so the constructor must read a String, a
        // String, an int, and so on in exactly this sequence. A null String is written as null and
        // read back as null.
        dest.writeString(this.author);
        dest.writeString(this.authorId);
        dest.writeInt(this.contentType);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeInt(this.isPublic);
        dest.writeInt(this.originType);
        dest.writeString(this.pubUnitId);
        dest.writeString(this.pubUnitName);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.title);
    }

    /**
     * The no-arg constructor leaves all strings null and all ints 0 until the setters are called.
     */
    public PoliticContentBean() {
    }

    public PoliticContentBean(Parcel in) {
        this.author = in.readString();
        this.authorId = in.readString();
        this.contentType = in.readInt();
        this.createtime = in.readString();
        this.id = in.readString();
        this.isPublic = in.readInt();
        this.originType = in.readInt();
        this.pubUnitId = in.readString();
        this.pubUnitName = in.readString();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
        // Swapping any two reads, such as siteId and sort, would misalign every value after them,
        // since the Parcel holds only raw values in write order.
        this.sort = in.readInt();
        this.title = in.readString();
    }

    /**
     * The framework uses this to rebuild instances and typed arrays; newArray only allocates,
     * leaving each slot null.
     */
    public static final Parcelable.Creator<PoliticContentBean> CREATOR = new Parcelable.Creator<PoliticContentBean>() {
        @Override
        public PoliticContentBean createFromParcel(Parcel source) {
            return new PoliticContentBean(source);
        }

        @Override
        public PoliticContentBean[] newArray(int size) {
            return new PoliticContentBean[size];
        }
    };
}
