/*
 * Holds the query for a page of recommended videos tied to a channel and a content item. getMap
 * adds channel id, channel code, content id and the paging numbers to the inherited map. Parcel
 * support writes the same five fields after the base class's fields. They are restored either into
 * a new instance through the Parcel constructor or into an existing one through readFromParcel,
 * and all three paths keep one order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RecommendVideoListParam extends BaseParam {

    private String channelId;
    private String channelCode;
    private String contentId;
    private int pageNum;
    private int pageSize;

    public RecommendVideoListParam() {
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is not used. The entries go into the inherited map field,
        // which is what gets returned. Paging ints become text, so pageNum 1 and pageSize 20 are
        // sent as "1" and "20".
        super.getMap();
        map.put("channelId", channelId);
        map.put("channelCode", channelCode);
        map.put("contentId", contentId);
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

    /**
     * Three strings are read, then pageNum before pageSize. This matches writeToParcel and the
     * Parcel constructor, so reordering any one of the three paths breaks the others.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        channelId = source.readString();
        channelCode = source.readString();
        contentId = source.readString();
        pageNum = source.readInt();
        pageSize = source.readInt();
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then channelId, channelCode, contentId, pageNum, pageSize. Any new
        // field must be appended at the same position in all three read and write paths.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public RecommendVideoListParam(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.channelCode = in.readString();
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Looked up by name when Android unparcels this type. It delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<RecommendVideoListParam> CREATOR = new Parcelable.Creator<RecommendVideoListParam>() {
        @Override
        public RecommendVideoListParam createFromParcel(Parcel source) {
            return new RecommendVideoListParam(source);
        }

        @Override
        public RecommendVideoListParam[] newArray(int size) {
            return new RecommendVideoListParam[size];
        }
    };
}
