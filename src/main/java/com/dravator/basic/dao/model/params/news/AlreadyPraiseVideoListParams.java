/*
 * Holds paging and channel arguments for a list request: page number, page size, a content type
 * and a channel id. getMap sends the page values and channel id, with a fixed content type. Parcel
 * carries all four fields after the base class's fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AlreadyPraiseVideoListParams extends BaseParam implements Cloneable {
    private int pageNum;
    private int pageSize;
    private int contentType;
    private String channelId;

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

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Page values are always sent, as "0" when never set. No range check is made, so negative
        // numbers pass through as they are.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("channelId", channelId);
        // The key is always the constant 4. The contentType field set through setContentType is
        // carried only by Parcel and does not reach this map.
        map.put("contentType", String.valueOf(4));
        return map;
    }

    public static final Parcelable.Creator<AlreadyPraiseVideoListParams> CREATOR = new Parcelable.Creator<AlreadyPraiseVideoListParams>() {
        @Override
        public AlreadyPraiseVideoListParams createFromParcel(Parcel source) {
            return new AlreadyPraiseVideoListParams(source);
        }

        @Override
        public AlreadyPraiseVideoListParams[] newArray(int size) {
            return new AlreadyPraiseVideoListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.contentType);
        dest.writeString(this.channelId);
    }

    public AlreadyPraiseVideoListParams() {
    }

    /**
     * Reads base fields, then pageNum, pageSize, contentType and channelId, in writeToParcel's
     * order.
     */
    public AlreadyPraiseVideoListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.contentType = in.readInt();
        this.channelId = in.readString();
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads only the four fields declared here, in write order, starting at the parcel's
        // current position.
        pageNum = source.readInt();
        pageSize = source.readInt();
        contentType = source.readInt();
        channelId = source.readString();
    }

}
