/*
 * Holds the request for one page of a channel's content list, plus values that travel with it but
 * never reach the request map: a JSON path, a direct-JSON flag, a version, and pull-refresh and
 * sticky-news flags. getMap emits channelId only when it is set, and always emits pageNum and
 * pageSize. clone lets callers take a copy to vary, and a Parcel round trip keeps every field.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsContentListParams extends BaseParam implements Cloneable {
    private String channelId;
    private int pageNum;
    private int pageSize;

    private String jsonPath;

    /**
     * Defaults to true for instances made with the no-arg constructor; the Parcel constructor
     * overwrites it with the stored value.
     */
    private boolean isPullRefresh = true;

    private boolean isRequestJson;//是否直接请求json
    private long version;

    private boolean isRequestStickyNews;

    public NewsContentListParams() {
    }


    /**
     * Returns whatever super.clone() produces; if that throws CloneNotSupportedException, the
     * fallback is a new default instance, so the caller gets pageNum 0, no channelId and
     * isPullRefresh true instead of a copy.
     */
    @Override
    public Object clone() {
        Object copyListParams = null;
        try {
            copyListParams = super.clone();
        } catch (
                CloneNotSupportedException e) {
            copyListParams = new NewsContentListParams();
        }
        return copyListParams;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // TextUtils.isEmpty is true for both null and "", so in either case the channelId key is
        // left out instead of being sent empty.
        if (!TextUtils.isEmpty(channelId)) {
            map.put("channelId", channelId);
        }
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getVersion() {
        return version;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public boolean isRequestJson() {
        return isRequestJson;
    }

    public boolean isRequestStickyNews() {
        return isRequestStickyNews;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    public void setRequestJson(boolean requestJson) {
        isRequestJson = requestJson;
    }

    public void setRequestStickyNews(boolean requestStickyNews) {
        isRequestStickyNews = requestStickyNews;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * ============================ Parcelable==============================================================
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.jsonPath);
        // Booleans are stored as one byte each, 1 or 0, and read back as true for any non-zero
        // byte.
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequestJson ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequestStickyNews ? (byte) 1 : (byte) 0);
        dest.writeLong(this.version);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, after the base class consumes
     * its own part; adding a field means adding it at the same position in both methods.
     */
    public NewsContentListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.jsonPath = in.readString();
        this.isPullRefresh = in.readByte() != 0;
        this.isRequestJson = in.readByte() != 0;
        this.isRequestStickyNews = in.readByte() != 0;
        this.version = in.readLong();
    }

    public static final Parcelable.Creator<NewsContentListParams> CREATOR = new Parcelable.Creator<NewsContentListParams>() {
        @Override
        public NewsContentListParams createFromParcel(Parcel source) {
            return new NewsContentListParams(source);
        }

        @Override
        public NewsContentListParams[] newArray(int size) {
            return new NewsContentListParams[size];
        }
    };
}
