package com.dravator.xinhuasdk.ossUpload.oss;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.BaseUploadInfo;

/**
 * OSS上传文件信息
 */
public class OssUploadInfo extends BaseUploadInfo implements Parcelable {
    /**
     * 任务ID
     */
    private String taskId;
    /**
     * 文件上传的本地地址
     */
    private String localPath;
    /**
     * 本地文件映射到OSS服务器上的网络地址。在文件上传成功后回存该字段
     */
    private String netUrl;

    public OssUploadInfo() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them: localPath, netUrl, then taskId.
     */
    public OssUploadInfo(Parcel in) {
        localPath = in.readString();
        netUrl = in.readString();
        taskId = in.readString();
    }

    public static final Creator<OssUploadInfo> CREATOR = new Creator<OssUploadInfo>() {
        @Override
        public OssUploadInfo createFromParcel(Parcel in) {
            return new OssUploadInfo(in);
        }

        @Override
        public OssUploadInfo[] newArray(int size) {
            return new OssUploadInfo[size];
        }
    };

    /**
     * 获取任务编号
     */
    @Override
    public String getTaskId() {
        return taskId;
    }

    /**
     * 文件上传的本地地址
     */
    @Override
    public String getLocalPath() {
        return localPath;
    }

    /**
     * 获取文件完成云端的地址
     */
    @Override
    public String getNetUrl() {
        return netUrl;
    }

    /**
     * 文件上传的本地地址
     */
    public String getLocalUrl() {
        // Same field as getLocalPath, so both getters always agree.
        return localPath;
    }

    /**
     * 获取文件完成云端的地址
     */
    public String getCompleteResultUrl() {
        // Same field as getNetUrl. It stays null until a successful upload sets it.
        return netUrl;
    }

    /**
     * 设置任务的唯一Id
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * 设置本地文件路径
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * 设置网络地址
     */
    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order. taskId is written last,
        // so it survives parcelling.
        dest.writeString(localPath);
        dest.writeString(netUrl);
        dest.writeString(taskId);
    }
}
