/*
 * Collects the fields for creating a recorded video entry: user name, optional media id, title,
 * file URL, channel type, description, cover and duration. getMap emits these fields as a request
 * map. mediaId is the only field dropped when absent; every other field is put even when null. The
 * Parcel form writes the base fields, then these eight strings in declaration order, and the
 * Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @description：新建爱录拍拍参数
 */
public class CreatALPaipaiParams extends BaseParam {

    private String userName;
    private String mediaId;     //	媒资id
    private String title;       //视频标题
    private String fileUrl;     //视频地址
    private String channelType; //分类id
    private String description; //视频描述
    private String cover;       //封面图地址
    private String duration;    //时长

    public CreatALPaipaiParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base entries are filled into the inherited map first, and this method returns that
        // same map.
        super.getMap();
        map.put("userName", userName);
        // TextUtils.isEmpty treats both null and "" as empty. So mediaId null or "" adds no key,
        // while "m1" adds mediaId=m1.
        if (!TextUtils.isEmpty(mediaId)) {
            map.put("mediaId", mediaId);
        }
        // The remaining keys are put unconditionally, so an unset title, cover or duration appears
        // with a null value.
        map.put("title", title);
        map.put("fileUrl", fileUrl);
        map.put("channelType", channelType);
        map.put("description", description);
        map.put("cover", cover);
        map.put("duration", duration);
        return map;

    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Second spelling of the userName getter; it returns the same field as getUserName.
     */
    public String getUsername() {
        return userName;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Second spelling of the setter; it writes the same userName field as setUserName, so
     * whichever is called last wins.
     */
    public void setUsername(String username) {
        this.userName = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (userName, mediaId, title, fileUrl, channelType, description, cover,
        // duration) must match the Parcel constructor one for one.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userName);
        dest.writeString(this.mediaId);
        dest.writeString(this.title);
        dest.writeString(this.fileUrl);
        dest.writeString(this.channelType);
        dest.writeString(this.description);
        dest.writeString(this.cover);
        dest.writeString(this.duration);
    }

    /**
     * Reads strings in the exact order writeToParcel wrote them, after super(in) has consumed the
     * base fields. Inserting or reordering a field here without changing writeToParcel shifts
     * every later value.
     */
    public CreatALPaipaiParams(Parcel in) {
        super(in);
        this.userName = in.readString();
        this.mediaId = in.readString();
        this.title = in.readString();
        this.fileUrl = in.readString();
        this.channelType = in.readString();
        this.description = in.readString();
        this.cover = in.readString();
        this.duration = in.readString();
    }

    /**
     * Creator the framework uses by name to unparcel this type and to build typed arrays.
     */
    public static final Creator<CreatALPaipaiParams> CREATOR = new Creator<CreatALPaipaiParams>() {
        @Override
        public CreatALPaipaiParams createFromParcel(Parcel source) {
            return new CreatALPaipaiParams(source);
        }

        @Override
        public CreatALPaipaiParams[] newArray(int size) {
            return new CreatALPaipaiParams[size];
        }
    };
}
