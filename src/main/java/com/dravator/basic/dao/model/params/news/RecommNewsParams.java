/*
 * Holds the query for a recommended-news page request: device, user, channel, recommendation slot,
 * client version, page size and number, and refresh type. Callers fill it through the setters.
 * getMap then turns the fields into string pairs on top of the map the base class returns. The
 * same fields can cross Android component boundaries as a Parcel. writeToParcel and the Parcel
 * constructor handle them in one fixed order, after the base class's own fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RecommNewsParams extends BaseParam {

    /**
     * 设备唯一标识
     */
    private String devId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 频道ID
     */
    private String channelId;
    /**
     * 推荐位ID
     */
    private String recPosId;
    /**
     * 当前版本号
     */
    private String version;
    /**
     * 每页条目数
     */
    private int pageSize;
    /**
     * 页面
     */
    private int pageNum;
    /**
     * 刷新类型
     */
    private int reloadType;

    public RecommNewsParams() {

    }

    public String getChannelId() {
        return channelId;
    }

    public String getDevId() {
        return devId;
    }

    /**
     * Adds these entries to the map returned by the base call. The three ints become decimal text,
     * so pageNum 2 is sent as "2" and an unset int as "0". Unset Strings are put with a null
     * value, which HashMap allows, so their keys are still present.
     */
    @Override public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        map.put("devId", devId);
        map.put("userId", userId);
        map.put("recPosId", recPosId);
        map.put("channelId", channelId);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("reloadType", String.valueOf(reloadType));
        map.put("version", version);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRecPosId() {
        return recPosId;
    }

    public int getReloadType() {
        return reloadType;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setReloadType(int reloadType) {
        this.reloadType = reloadType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first because the Parcel constructor reads them through
        // super(in). The order here must match the reads exactly: devId, userId, recPosId,
        // channelId, then pageSize, pageNum, reloadType, then version.
        super.writeToParcel(dest, flags);
        dest.writeString(this.devId);
        dest.writeString(this.userId);
        dest.writeString(this.recPosId);
        dest.writeString(this.channelId);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.reloadType);
        dest.writeString(this.version);
    }

    /**
     * Reads back what writeToParcel wrote, field for field in the same order. Swapping two reads
     * of the same type would silently put values into the wrong fields.
     */
    public RecommNewsParams(Parcel in) {
        super(in);
        this.devId = in.readString();
        this.userId = in.readString();
        this.recPosId = in.readString();
        this.channelId = in.readString();
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.reloadType = in.readInt();
        this.version = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<RecommNewsParams> CREATOR = new Parcelable.Creator<RecommNewsParams>() {
        @Override
        public RecommNewsParams createFromParcel(Parcel source) {
            return new RecommNewsParams(source);
        }

        @Override
        public RecommNewsParams[] newArray(int size) {
            return new RecommNewsParams[size];
        }
    };
}
