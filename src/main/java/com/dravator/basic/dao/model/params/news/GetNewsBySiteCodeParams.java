/*
 * Holds the parameters for fetching a news list by site and channel, paged by pageNum and
 * pageSize. getMap sends only the site code, the channel code and the paging values. The two flags
 * isPullRefresh and isRequestStickyNews stay on the object and travel only through the Parcel,
 * where each is stored as a single byte.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 获取新闻列表的参数
 */
public class GetNewsBySiteCodeParams extends BaseParam {
    private String siteCode;
    private String channelCode;
    private int pageNum;
    private int pageSize;
    /**
     * Starts as true, so a new instance counts as a pull refresh until setPullRefresh(false) is
     * called. The Parcel constructor overwrites it with the stored byte.
     */
    private boolean isPullRefresh = true;
    private boolean isRequestStickyNews;


    public int describeContents() {
        return 0;
    }

    public String getChannelCode() {
        return channelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs before these puts, so these four keys hold this class's values in
        // the returned map. The ints go in as decimal text, so pageSize 10 becomes "10".
        super.getMap();
        map.put("siteCode", siteCode);
        map.put("channelCode", channelCode);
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

    public String getSiteCode() {
        return siteCode;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public boolean isRequestStickyNews() {
        return isRequestStickyNews;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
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

    public void setRequestStickyNews(boolean requestStickyNews) {
        isRequestStickyNews = requestStickyNews;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public GetNewsBySiteCodeParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.siteCode);
        dest.writeString(this.channelCode);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // Each boolean takes one byte, 1 for true and 0 for false. On reading, any non-zero byte
        // counts as true.
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequestStickyNews ? (byte) 1 : (byte) 0);
    }

    public GetNewsBySiteCodeParams(Parcel in) {
        super(in);
        this.siteCode = in.readString();
        this.channelCode = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.isPullRefresh = in.readByte() != 0;
        this.isRequestStickyNews = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GetNewsBySiteCodeParams> CREATOR = new Parcelable.Creator<GetNewsBySiteCodeParams>() {
        @Override
        public GetNewsBySiteCodeParams createFromParcel(Parcel source) {
            return new GetNewsBySiteCodeParams(source);
        }

        @Override
        public GetNewsBySiteCodeParams[] newArray(int size) {
            return new GetNewsBySiteCodeParams[size];
        }
    };
}
