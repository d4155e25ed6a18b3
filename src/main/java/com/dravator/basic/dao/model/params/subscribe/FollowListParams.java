/*
 * Holds paging values and an optional keyword for a follow-list request. getMap turns them into
 * string request parameters, and the class also moves them between Android components as a
 * Parcelable. The base class state is written and read first, then this class's fields in one
 * fixed order that writeToParcel and the Parcel constructor must share. needCache and
 * isPullRefresh travel only through the parcel; getMap does not send them.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowListParams extends BaseParam {
    private boolean needCache;
    /**
     * Defaults to true for a new instance; a parcel restores whatever value was written.
     */
    private boolean isPullRefresh = true;
    private int pageNum;
    private int pageSize;
    private String keyword;

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    public FollowListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value of super.getMap() is dropped; the entries below go into the inherited
        // map field, and that map is returned.
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // TextUtils.isEmpty is true for null and for "". With pageNum 2, pageSize 20 and no
        // keyword, the map gets pageNum "2" and pageSize "20" and no keyword key.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
        // Each boolean travels as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.needCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
    }

    public FollowListParams(Parcel in) {
        // Reads in exactly the order writeToParcel wrote: base fields, pageNum, pageSize, keyword,
        // needCache, isPullRefresh. A change on either side must be mirrored on the other.
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
        this.needCache = in.readByte() != 0;
        this.isPullRefresh = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FollowListParams> CREATOR = new Parcelable.Creator<FollowListParams>() {
        @Override
        public FollowListParams createFromParcel(Parcel source) {
            return new FollowListParams(source);
        }

        @Override
        public FollowListParams[] newArray(int size) {
            return new FollowListParams[size];
        }
    };
}
