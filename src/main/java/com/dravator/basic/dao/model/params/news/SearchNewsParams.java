/*
 * Holds a news search query: channel, keyword and paging. getMap adds these four values as text to
 * the inherited map after the base call. The same fields are parceled after the base class's
 * fields and read back by the Parcel constructor in the same order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchNewsParams extends BaseParam {

    private String channelId;

    private String keyword;

    /**
     * 页面
     */
    private int pageNum;

    /**
     * 每页条目数
     */
    private int pageSize;

    public SearchNewsParams() {

    }

    public String getChannelId() {
        return channelId;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The keyword is passed as is, so an unset keyword is put as null. Paging ints become
        // text, so pageNum 3 is sent as "3".
        super.getMap();
        map.put("channelId", channelId);
        map.put("keyword", keyword);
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

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        // The order is base fields, channelId, keyword, pageNum, pageSize, and the Parcel
        // constructor reads in exactly that sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public SearchNewsParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Android's unparceling looks up this named static field. It creates instances through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SearchNewsParams> CREATOR = new Parcelable.Creator<SearchNewsParams>() {
        @Override
        public SearchNewsParams createFromParcel(Parcel source) {
            return new SearchNewsParams(source);
        }

        @Override
        public SearchNewsParams[] newArray(int size) {
            return new SearchNewsParams[size];
        }
    };
}
