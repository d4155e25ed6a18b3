/*
 * Describes one file tied to an apply record id, with its path, a numeric type, a delete flag and
 * a serial number, and carries it across a Parcel. Unlike the response classes beside it, it
 * implements Parcelable directly and has no base fields, so the parcel holds only these seven
 * values.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFileBean implements Parcelable{

    private String applyRecordId;
    private String createTime;
    private String filePath;
    private int fileType;
    private String id;
    private int isDelete;
    private int serialNum;

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getSerialNum() {
        return serialNum;
    }


    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public MediaFileBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints alternate here: three strings, one int, a string, then two ints. The
        // constructor must repeat this exact mix, because reading an int where a string was
        // written misreads everything after it.
        dest.writeString(this.applyRecordId);
        dest.writeString(this.createTime);
        dest.writeString(this.filePath);
        dest.writeInt(this.fileType);
        dest.writeString(this.id);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.serialNum);
    }

    /**
     * Mirrors writeToParcel; a null string written there reads back as null here.
     */
    public MediaFileBean(Parcel in) {
        this.applyRecordId = in.readString();
        this.createTime = in.readString();
        this.filePath = in.readString();
        this.fileType = in.readInt();
        this.id = in.readString();
        this.isDelete = in.readInt();
        this.serialNum = in.readInt();
    }

    /**
     * Used by Android and by createTypedArrayList in other classes to rebuild entries; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<MediaFileBean> CREATOR = new Parcelable.Creator<MediaFileBean>() {
        @Override
        public MediaFileBean createFromParcel(Parcel source) {
            return new MediaFileBean(source);
        }

        @Override
        public MediaFileBean[] newArray(int size) {
            return new MediaFileBean[size];
        }
    };
}
