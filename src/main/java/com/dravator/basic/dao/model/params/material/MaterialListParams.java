/*
 * Holds paging values, a source and uploader filters for a material list query, and moves them
 * through an Android Parcel. The uploader id and name setters turn null or empty input into an
 * empty string, while the other setters store input as given. writeToParcel writes two ints and
 * then three strings. The Parcel constructor and readFromParcel read them back in that same order,
 * which is what keeps each value in its own field.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MaterialListParams implements Parcelable {

    /**
     * uploaderId : 上传人ID
     * uploaderName : 上传人名称
     */
    private int pageNum;
    private int pageSize;
    private String source;
    private String uploaderId;
    private String uploaderName;

    public MaterialListParams() {
    }


    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUploaderId() {
        return uploaderId;
    }

    public void setUploaderId(String uploaderId) {
        // TextUtils.isEmpty is true for both null and "", so either input is stored as an empty
        // string and getUploaderId does not return null right after this setter runs.
        if (TextUtils.isEmpty(uploaderId))
            this.uploaderId = "";
        else
            this.uploaderId = uploaderId;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        // Same rule as setUploaderId: null or "" becomes an empty string.
        if (TextUtils.isEmpty(uploaderName))
            this.uploaderName = "";
        else
            this.uploaderName = uploaderName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is pageNum, pageSize, source, uploaderId, uploaderName; a read in a
        // different order would put values into the wrong fields without any error, e.g. pageSize
        // landing in pageNum.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.source);
        dest.writeString(this.uploaderId);
        dest.writeString(this.uploaderName);
    }

    /**
     * Assigns fields directly instead of going through the setters, so an uploader string written
     * as null comes back as null, not as an empty string.
     */
    public MaterialListParams(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.source = in.readString();
        this.uploaderId = in.readString();
        this.uploaderName = in.readString();
    }


    /**
     * Mirrors the Parcel constructor on an existing object; a field added to writeToParcel has to
     * be read here and in the constructor at the same position.
     */
    public void readFromParcel(Parcel source) {
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
        this.source = source.readString();
        this.uploaderId = source.readString();
        this.uploaderName = source.readString();
    }

    public static final Creator<MaterialListParams> CREATOR = new Creator<MaterialListParams>() {
        @Override
        public MaterialListParams createFromParcel(Parcel source) {
            return new MaterialListParams(source);
        }

        @Override
        public MaterialListParams[] newArray(int size) {
            return new MaterialListParams[size];
        }
    };
}
