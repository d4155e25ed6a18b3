/*
 * Holds one file attached to a post: identifiers, paths, a cover image, name and suffix, imgH and
 * imgW values, a duration, a type code and a sort value. CityPostBean parcels lists of it with
 * writeTypedList and rebuilds them through this class's CREATOR. writeToParcel, readFromParcel and
 * the Parcel constructor all walk the same sixteen fields in declaration order, and a change to
 * one must be made to all three.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

public class PostFileBean implements Parcelable {

    private String contentId;
    private String coverId;
    private String coverImg;
    private String createtime;
    /**
     * Held as a long and parceled with writeLong and readLong, so it takes a 64-bit slot in the
     * Parcel, unlike the int fields around it.
     */
    private long duration;
    private int fileType;
    private String filename;
    private String id;
    private int imgH;
    private int imgW;
    private String path;
    private String path_s;
    private String realname;
    private int sort;
    private String subPath;
    private String suffix;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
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

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath_s() {
        return path_s;
    }

    public void setPath_s(String path_s) {
        this.path_s = path_s;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSubPath() {
        return subPath;
    }

    public void setSubPath(String subPath) {
        this.subPath = subPath;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Returns 0 because no written value is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order: duration is the only long, fileType, imgH, imgW and
     * sort are ints, and the rest are Strings; each read must use the same type at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.coverId);
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeLong(this.duration);
        dest.writeInt(this.fileType);
        dest.writeString(this.filename);
        dest.writeString(this.id);
        dest.writeInt(this.imgH);
        dest.writeInt(this.imgW);
        dest.writeString(this.path);
        dest.writeString(this.path_s);
        dest.writeString(this.realname);
        dest.writeInt(this.sort);
        dest.writeString(this.subPath);
        dest.writeString(this.suffix);
    }

    /**
     * Creates an empty entry with null strings and zero numbers, for filling through setters or
     * JSON reading.
     */
    public PostFileBean() {
    }

    /**
     * Refills an existing instance, overwriting all sixteen fields in writeToParcel's order; the
     * Parcel constructor and CREATOR do not call it but repeat the same reads themselves.
     */
    public void readFromParcel(Parcel source) {
        this.contentId = source.readString();
        this.coverId = source.readString();
        this.coverImg = source.readString();
        this.createtime = source.readString();
        this.duration = source.readLong();
        this.fileType = source.readInt();
        this.filename = source.readString();
        this.id = source.readString();
        this.imgH = source.readInt();
        this.imgW = source.readInt();
        this.path = source.readString();
        this.path_s = source.readString();
        this.realname = source.readString();
        this.sort = source.readInt();
        this.subPath = source.readString();
        this.suffix = source.readString();
    }

    /**
     * Builds a new instance with the same reads as readFromParcel; CREATOR calls it, including
     * once for each element when CityPostBean rebuilds its files list.
     */
    public PostFileBean(Parcel in) {
        this.contentId = in.readString();
        this.coverId = in.readString();
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.duration = in.readLong();
        this.fileType = in.readInt();
        this.filename = in.readString();
        this.id = in.readString();
        this.imgH = in.readInt();
        this.imgW = in.readInt();
        this.path = in.readString();
        this.path_s = in.readString();
        this.realname = in.readString();
        this.sort = in.readInt();
        this.subPath = in.readString();
        this.suffix = in.readString();
    }

    /**
     * The framework's factory for this type; newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<PostFileBean> CREATOR = new Parcelable.Creator<PostFileBean>() {
        @Override
        public PostFileBean createFromParcel(Parcel source) {
            return new PostFileBean(source);
        }

        @Override
        public PostFileBean[] newArray(int size) {
            return new PostFileBean[size];
        }
    };
}
