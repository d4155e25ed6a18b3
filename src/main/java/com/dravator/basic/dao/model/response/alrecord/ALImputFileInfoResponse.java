/*
 * Holds the values its getters expose for a file upload: key id, key secret, security token,
 * endpoint, bucket name, and two string lists of object names and file URLs. It extends the shared
 * response base and appends its own fields to the Parcel after the base data: five strings, then
 * the two lists. The constructor and writeToParcel handle them in the same order, so a new field
 * must go into both at the same position.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 描述：阿里云文件上传需要用到的所有信息
 */
public class ALImputFileInfoResponse extends BaseResponse {

    private String accessKeyId;
    private String securityToken;
    private String endPoint;
    private String bucketName;
    private String accessKeySecret;
    private List<String> objectName;
    private List<String> fileUrl;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    /**
     * Getters hand out the stored list itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<String> getFileUrl() {
        return fileUrl;
    }

    public List<String> getObjectName() {
        return objectName;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * The setter keeps the caller's list reference, not a copy.
     */
    public void setFileUrl(List<String> fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setObjectName(List<String> objectName) {
        this.objectName = objectName;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }


    public ALImputFileInfoResponse() {
    }

    public ALImputFileInfoResponse(Parcel in) {
        super(in);
        accessKeyId = in.readString();
        securityToken = in.readString();
        endPoint = in.readString();
        bucketName = in.readString();
        accessKeySecret = in.readString();
        // createStringArrayList builds a new ArrayList from the Parcel. It returns null when
        // writeStringList was given a null list, so a list that was absent before parcelling stays
        // null afterwards.
        objectName = in.createStringArrayList();
        fileUrl = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(accessKeyId);
        dest.writeString(securityToken);
        dest.writeString(endPoint);
        dest.writeString(bucketName);
        dest.writeString(accessKeySecret);
        // Lists are written after all five strings; each carries a length prefix, which tells the
        // reader how many entries to take.
        dest.writeStringList(objectName);
        dest.writeStringList(fileUrl);
    }

    public static final Parcelable.Creator<ALImputFileInfoResponse> CREATOR = new Parcelable.Creator<ALImputFileInfoResponse>() {
        @Override
        public ALImputFileInfoResponse createFromParcel(Parcel in) {
            return new ALImputFileInfoResponse(in);
        }

        @Override
        public ALImputFileInfoResponse[] newArray(int size) {
            return new ALImputFileInfoResponse[size];
        }
    };
}
