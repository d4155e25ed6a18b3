/*
 * Holds the settings for an object-storage upload on top of BaseResponse's fields. These are an
 * access key id and secret, a security token, an endpoint, a bucket, a region, and lists of object
 * names and file URLs. A parcel can fill it in two ways: the Parcel constructor builds new
 * instances through CREATOR, and readFromParcel refills an existing one. Both read the base fields
 * through super and then the same eight values in writeToParcel's order, so the three methods have
 * to change together.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class OSSConfigBean extends BaseResponse {
    private String accessKeyId;
    private String securityToken;
    private String endPoint;
    private String bucketName;
    private String region;
    private String accessKeySecret;
    /**
     * objectName and fileUrl are string lists parcelled with
     * writeStringList/createStringArrayList. A null list reads back as null.
     */
    private List<String> objectName;

    private List<String> fileUrl;

    @Override
    public int describeContents() {
        return 0;
    }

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

    public List<String> getFileUrl() {
        return fileUrl;
    }

    public List<String> getObjectName() {
        return objectName;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.accessKeyId = in.readString();
        this.securityToken = in.readString();
        this.endPoint = in.readString();
        this.bucketName = in.readString();
        this.region = in.readString();
        this.accessKeySecret = in.readString();
        this.objectName = in.createStringArrayList();
        this.fileUrl = in.createStringArrayList();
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

    public void setFileUrl(List<String> fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setObjectName(List<String> objectName) {
        this.objectName = objectName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accessKeyId);
        dest.writeString(this.securityToken);
        dest.writeString(this.endPoint);
        dest.writeString(this.bucketName);
        dest.writeString(this.region);
        dest.writeString(this.accessKeySecret);
        dest.writeStringList(this.objectName);
        dest.writeStringList(this.fileUrl);
    }

    /**
     * Leaves every own field null until the setters or readFromParcel fill them.
     */
    public OSSConfigBean() {
    }

    /**
     * Reads the same values as readFromParcel, but the base class reads its fields through
     * super(in) while the object is being constructed.
     */
    public OSSConfigBean(Parcel in) {
        super(in);
        this.accessKeyId = in.readString();
        this.securityToken = in.readString();
        this.endPoint = in.readString();
        this.bucketName = in.readString();
        this.region = in.readString();
        this.accessKeySecret = in.readString();
        this.objectName = in.createStringArrayList();
        this.fileUrl = in.createStringArrayList();
    }

    public static final Parcelable.Creator<OSSConfigBean> CREATOR = new Parcelable.Creator<OSSConfigBean>() {
        @Override
        public OSSConfigBean createFromParcel(Parcel source) {
            return new OSSConfigBean(source);
        }

        @Override
        public OSSConfigBean[] newArray(int size) {
            return new OSSConfigBean[size];
        }
    };
}
