/*
 * Holds the fields for creating a live broadcast and turns them into a string map for a request
 * and into an Android Parcel. getMap calls super.getMap() first and ignores what it returns. It
 * then adds its own keys to the inherited map field and returns that same map. writeToParcel and
 * the Parcel constructor handle the base data first, then the ten fields in one shared order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * <pre>
 *     @desc:创建直播
 * </pre>
 */
public class CreatLiveParams extends BaseParam {

    private String username;
    private String mediaId;
    private String title;
    private String cover;
    /**
     * This field is stored, exposed and parcelled, but getMap sends a fixed value in its place, so
     * setIscheck does not change the request.
     */
    private String ischeck;
    private String isUpTop;
    private String isLiveShop;
    /**
     * This field travels through the parcel like the others, but getMap ignores it and always
     * sends its own constant, so setChannelType does not change the request.
     */
    private String channelType;
    private String notice;
    private String startTime;

    public String getChannelType() {
        return channelType;
    }

    public String getCover() {
        return cover;
    }

    public String getIsLiveShop() {
        return isLiveShop;
    }

    public String getIsUpTop() {
        return isUpTop;
    }

    public String getIscheck() {
        return ischeck;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value is ignored, and the keys below go into the inherited map field.
        // Whatever the base put there stays, unless a key of the same name is put again and
        // overwritten.
        super.getMap();
        // Fields that were never set are still put, so the map can carry null values under these
        // keys.
        map.put("username", username);
        map.put("mediaId", mediaId);
        map.put("title", title);
        map.put("cover", cover);
        map.put("ischeck", "0");//直播固定传0，不使用字段值
        map.put("channelType", "1");//直播固定传1，不使用字段值
        map.put("notice", notice);
        map.put("startTime", startTime);
        map.put("isUpTop", isUpTop);
        map.put("isLiveShop", isLiveShop);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getNotice() {
        return notice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIsLiveShop(String isLiveShop) {
        this.isLiveShop = isLiveShop;
    }

    public void setIsUpTop(String isUpTop) {
        this.isUpTop = isUpTop;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public CreatLiveParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.username);
        dest.writeString(this.mediaId);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        // The parcel order here puts ischeck and channelType between cover and notice, and isUpTop
        // and isLiveShop last. This differs from getMap's order. Only this method and the Parcel
        // constructor need to agree.
        dest.writeString(this.ischeck);
        dest.writeString(this.channelType);
        dest.writeString(this.notice);
        dest.writeString(this.startTime);
        dest.writeString(this.isUpTop);
        dest.writeString(this.isLiveShop);
    }

    public CreatLiveParams(Parcel in) {
        // The base data is read first, as in writeToParcel. Reading in another order would shift
        // every later string into the wrong field.
        super(in);
        this.username = in.readString();
        this.mediaId = in.readString();
        this.title = in.readString();
        this.cover = in.readString();
        this.ischeck = in.readString();
        this.channelType = in.readString();
        this.notice = in.readString();
        this.startTime = in.readString();
        this.isUpTop = in.readString();
        this.isLiveShop = in.readString();
    }

    /**
     * Android unparcels through this public static field found by name, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<CreatLiveParams> CREATOR = new Parcelable.Creator<CreatLiveParams>() {
        @Override
        public CreatLiveParams createFromParcel(Parcel source) {
            return new CreatLiveParams(source);
        }

        @Override
        public CreatLiveParams[] newArray(int size) {
            return new CreatLiveParams[size];
        }
    };
}
