/*
 * Collects a keyword, paging values and optional filters (color, channel codes, channel ids,
 * content types) for a search request. getMap turns them into key/value pairs over the base
 * entries, and the Parcel pair moves them between components. The two use different field orders.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommunitySearchParams extends BaseParam {
    private String keyword;
    private String pageNum;
    private String pageSize;
    private String color;//颜色

    private String channelCodes;//栏目Code
    private String channelIds;//栏目Id
    private String contentTypes;// 稿件详情路由类型

    public CommunitySearchParams() {
    }

    public String getChannelCodes() {
        return channelCodes;
    }

    public String getChannelIds() {
        return channelIds;
    }

    public String getColor() {
        return color;
    }

    public String getContentTypes() {
        return contentTypes;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // All seven keys are put unconditionally, unlike the optional keys in the other community
        // params. Any unset field goes out as a null value, which HashMap stores without error, so
        // the seven keys are present whether or not they were set.
        super.getMap();
        map.put("keyword",keyword);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // channelIds and channelCodes are each held and sent as one string, passed through without
        // parsing.
        map.put("channelIds",channelIds);
        map.put("contentTypes",contentTypes);
        map.put("channelCodes",channelCodes);
        map.put("color",color);
        return map;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setChannelCodes(String channelCodes) {
        this.channelCodes = channelCodes;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContentTypes(String contentTypes) {
        this.contentTypes = contentTypes;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is keyword, pageNum, pageSize, color, channelCodes, channelIds,
        // contentTypes, which differs from getMap's order. Only this order and the reads in the
        // Parcel constructor have to agree.
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
        dest.writeString(this.color);
        dest.writeString(this.channelCodes);
        dest.writeString(this.channelIds);
        dest.writeString(this.contentTypes);
    }

    public CommunitySearchParams(Parcel in) {
        // Reads the fields in exactly the write order. Swapping two reads would put one string
        // into the other's field without any error, since every entry is a plain string.
        super(in);
        this.keyword = in.readString();
        this.pageNum = in.readString();
        this.pageSize = in.readString();
        this.color = in.readString();
        this.channelCodes = in.readString();
        this.channelIds = in.readString();
        this.contentTypes = in.readString();
    }

    public static final Parcelable.Creator<CommunitySearchParams> CREATOR = new Parcelable.Creator<CommunitySearchParams>() {
        @Override
        public CommunitySearchParams createFromParcel(Parcel source) {
            return new CommunitySearchParams(source);
        }

        @Override
        public CommunitySearchParams[] newArray(int size) {
            return new CommunitySearchParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
