/*
 * Carries the outcome of one upload as a Parcelable so it can travel inside an Intent. It holds
 * the task id, local path, result URL, and the OSS credentials, endpoint, bucket and object key
 * that were used. writeToParcel and the Parcel constructor move the eight strings in one fixed
 * order.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 功能描述: 上传 oss 结果
 */
public class OssResult implements Parcelable {

    private String taskId;
    private String localUrl;
    /**
     * Set by the uploader from the upload info's net URL, which on success is the endpoint, bucket
     * and key joined by slashes.
     */
    private String completeResultUrl;

    private String ossAccessId;
    private String ossAccessKey;
    private String ossEndPoint;
    private String ossBucketName;
    private String ossObjectKey;

    public OssResult() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in only one of the two shifts every later value into the wrong field. Null strings
     * come back as null.
     */
    public OssResult(Parcel in) {
        taskId = in.readString();
        localUrl = in.readString();
        completeResultUrl = in.readString();
        ossAccessId = in.readString();
        ossAccessKey = in.readString();
        ossEndPoint = in.readString();
        ossBucketName = in.readString();
        ossObjectKey = in.readString();
    }

    /**
     * The platform uses this to rebuild instances, for example when the receiver calls
     * getParcelable or getParcelableArrayList.
     */
    public static final Creator<OssResult> CREATOR = new Creator<OssResult>() {
        @Override
        public OssResult createFromParcel(Parcel in) {
            return new OssResult(in);
        }

        @Override
        public OssResult[] newArray(int size) {
            return new OssResult[size];
        }
    };

    public String getCompleteResultUrl() {
        return completeResultUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getOssAccessId() {
        return ossAccessId;
    }

    public String getOssAccessKey() {
        return ossAccessKey;
    }

    public String getOssBucketName() {
        return ossBucketName;
    }

    public String getOssEndPoint() {
        return ossEndPoint;
    }

    public String getOssObjectKey() {
        return ossObjectKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCompleteResultUrl(String completeResultUrl) {
        this.completeResultUrl = completeResultUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setOssAccessId(String ossAccessId) {
        this.ossAccessId = ossAccessId;
    }

    public void setOssAccessKey(String ossAccessKey) {
        this.ossAccessKey = ossAccessKey;
    }

    public void setOssBucketName(String ossBucketName) {
        this.ossBucketName = ossBucketName;
    }

    public void setOssEndPoint(String ossEndPoint) {
        this.ossEndPoint = ossEndPoint;
    }

    public void setOssObjectKey(String ossObjectKey) {
        this.ossObjectKey = ossObjectKey;
    }

    @Override
    public String toString() {
        return "OssResult{" + "taskId='" + taskId + '\'' + ", localUrl='" + localUrl + '\'' + ", completeResultUrl='" + completeResultUrl + '\'' + ", ossAccessId='" + ossAccessId + '\'' + ", ossAccessKey='" + ossAccessKey + '\'' + ", ossEndPoint='" + ossEndPoint + '\'' + ", ossBucketName='" + ossBucketName + '\'' + ", ossObjectKey='" + ossObjectKey + '\'' + '}';
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(localUrl);
        dest.writeString(completeResultUrl);
        dest.writeString(ossAccessId);
        dest.writeString(ossAccessKey);
        dest.writeString(ossEndPoint);
        dest.writeString(ossBucketName);
        dest.writeString(ossObjectKey);
    }
}
